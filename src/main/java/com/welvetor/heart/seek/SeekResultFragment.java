/*
 * Shows a list of products in a two-column grid or a single column, either from a
 * ClassifyProductBean passed in through the arguments or from a re-sorted list that
 * SeekResultModel fetches. initView reads the arguments, wires the sort buttons and calls
 * setRvVertical, which builds an adapter for the current layout and fills it. onSupportVisible
 * refills the list from the argument bean each time the fragment shows. A sort tap sets sortType,
 * asks the model for a fresh list and keeps it in productBeans, so a later layout switch shows the
 * sorted order. The keyType string decides which header views show and whether detail pages open
 * here or through the parent SeekTabFragment.
 */
package com.welvetor.heart.seek;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.view.ErrorLayout;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.GridSeekResultAdapter;
import com.welvetor.heart.adapter.SeekResultAdapter;
import com.welvetor.heart.bean.ClassifyProductBean;
import com.welvetor.heart.bean.ProductBean;
import com.welvetor.heart.databinding.FragmentSeekResultBinding;
import com.welvetor.heart.detail.ProductDetailFragment;
import com.welvetor.heart.view.refresh.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;

public class SeekResultFragment extends CommonMVVMFragment<FragmentSeekResultBinding, SeekResultModel>
        implements View.OnClickListener {

    /**
     * Argument key for the serialized ClassifyProductBean whose list is shown; KEY_TYPE carries
     * the mode string, such as "result_key_home", "result_key_classify" or "result_key_seek".
     */
    public static final String KEY_PARAM = "key_param";
    public static final String KEY_TYPE = "key_type";

    List<ProductBean> mList = new ArrayList<>();
    private RecyclerView mRv;
    private TextView tvSortDiscount;
    private TextView tvSortNewArrivals;
    private TextView tvSortPopularity;
    private TextView tvSortPrice;
    private ImageView ivSortDirection;
    private LinearLayout tvSortPriceLl;
    private ImageView mRvType;
    private TextView tvResult;
    private BaseAdapterRV adapter;
    private SmartRefreshLayout mRefreshLayout;
    private RefreshHeader mHeader;
    /**
     * Names the layout the next setRvVertical call will build, not the one showing now: it is
     * flipped right after each adapter is built, so true at start means the first call builds the
     * grid.
     */
    private boolean isGrid = true;
    private String keyType;
    /**
     * Sort code sent with each request: 1 popularity, 2 and 3 the two price directions, 4 new
     * arrivals, 5 discount. It is 0 until a sort button is tapped, and updateSortUI highlights by
     * the same codes.
     */
    private int sortType = 0;
    /**
     * Class id sent with sort requests; it is read from the argument bean only in
     * "result_key_classify" mode and stays 0 otherwise.
     */
    private int classId = 0;
    /**
     * Price toggle: true means the next price tap sends 2, false means it sends 3.
     */
    private boolean priceSort = true;
    /**
     * Last non-empty list returned by a sort request; null until one arrives, and once set it is
     * used in place of the argument list on layout switches.
     */
    private List<ProductBean> productBeans;
    private ClassifyProductBean productBean;

    /**
     * Puts the mode string and the bean into arguments so they survive recreation; initView reads
     * them back.
     */
    public static SeekResultFragment newInstance(String param, ClassifyProductBean productBean) {
        Bundle bundle = new Bundle();
        SeekResultFragment seekResultFragment = new SeekResultFragment();
        bundle.putString(KEY_TYPE, param);
        bundle.putSerializable(KEY_PARAM, productBean);
        seekResultFragment.setArguments(bundle);
        return seekResultFragment;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_seek_result;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyType = bundle.getString(KEY_TYPE);
            productBean = (ClassifyProductBean) bundle.getSerializable(KEY_PARAM);
        }
        isGrid = true;
        mRv = mView.fSeekResultRv;
        mRvType = mView.fSeekResultRvType;
        tvResult = mView.fSeekResultTvResult;
        tvSortDiscount = mView.fSeekResultSortDiscount;
        tvSortPopularity = mView.fSeekResultSortPopularity;
        tvSortPrice = mView.fSeekResultSortPrice;
        ivSortDirection = mView.fSeekResultSortIvDirection;
        tvSortPriceLl = mView.fSeekResultSortPriceLl;
        tvSortNewArrivals = mView.fSeekResultSortNewArrivals;
        // The sort bar shows only for a bean with a non-zero id; setRvVertical hides it again in
        // home mode, whatever the id.
        if (productBean != null && productBean.getId() != 0) {
            mView.fSeekResultSortTable.setVisibility(View.VISIBLE);
        } else {
            mView.fSeekResultSortTable.setVisibility(View.GONE);
        }

        tvSortDiscount.setOnClickListener(this);
        tvSortPopularity.setOnClickListener(this);
        tvSortPriceLl.setOnClickListener(this);
        tvSortNewArrivals.setOnClickListener(this);


        configRefresh();
        // Each tap on the layout icon rebuilds the adapter in the other layout.
        mRvType.setOnClickListener(v -> {
            setRvVertical();
        });

        // Hides the result header once the first visible item is past position 0, and shows it
        // again at the top only in "result_key_seek" mode.
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast fits the grid
                // manager as well as the linear one.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItem = layoutManager.findFirstVisibleItemPosition();

                if (firstItem > 0) {
                    tvResult.setVisibility(View.GONE);
                } else {
                    if (keyType.equals("result_key_seek")) {
                        tvResult.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // First call runs with isGrid true, so the list first appears as the two-column grid.
        setRvVertical();
    }

    /**
     * Builds a new adapter for the layout that isGrid names, then refreshes header visibility and
     * data. Trace: with isGrid true, the first call sets a GridSeekResultAdapter with 2 columns
     * and flips isGrid to false; the next call sets a SeekResultAdapter in a vertical list and
     * flips it back to true.
     */
    private void setRvVertical() {
        // The selected state is read before the flip, so the icon is selected while the grid is
        // showing.
        mRvType.setSelected(isGrid);

        if (isGrid) {
            // Both adapters open a product detail page for the ProductBean passed as objects[0].
            adapter = new GridSeekResultAdapter((position, index, objects) -> {
                superStartFragment(ProductDetailFragment.newInstance((ProductBean) objects[0]));
            });
            isGrid = false;
            mRv.setAdapter(adapter);
            RvHelper.setRvGridLayout(mRv, adapter, 2);
        } else {
            adapter = new SeekResultAdapter((position, index, objects) -> {
                superStartFragment(ProductDetailFragment.newInstance((ProductBean) objects[0]));
            });
            isGrid = true;
            mRv.setAdapter(adapter);
            RvHelper.setRvLinearVertical(mRv, adapter);
        }

        // These mode checks repeat on every layout switch; classify mode also picks up the class
        // id that sort requests send.
        if (keyType.equals("result_key_classify")) {
            tvResult.setVisibility(View.GONE);
            classId = productBean.getId();
        } else if (keyType.equals("result_key_home")) {
            tvResult.setVisibility(View.GONE);
            mView.fSeekResultSortTable.setVisibility(View.GONE);
        } else {
            tvResult.setVisibility(View.VISIBLE);
        }

        // A missing or empty list shows the no-collection error view in place of the RecyclerView;
        // a null bean leaves both views as they are.
        if (!CheckObjectUtil.isEmpty(productBean)) {
            if (productBean.getList() == null || productBean.getList().size() == 0) {
                mRv.setVisibility(View.GONE);
                mView.errorLayout.setVisibility(View.VISIBLE);
                mView.errorLayout.setStatus(ErrorLayout.STATUS_NO_COLLECTION);
            } else {
                mView.errorLayout.setVisibility(View.GONE);
                mRv.setVisibility(View.VISIBLE);
                // The new adapter is cleared, then given the sorted list if a sort has returned,
                // otherwise the argument list.
                adapter.clearAll();
                if (productBeans == null) {
                    adapter.setDataList(productBean.getList());
                } else {
                    adapter.setDataList(productBeans);
                }
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void configRefresh() {
        mRefreshLayout = mView.fSeekResultRefresh;  /*******刷新布局*********/
        ClassicsFooter fSeekResultFooter = mView.fSeekResultFooter;
        mRefreshLayout.setEnableOverScrollBounce(false);//回弹效果
        mRefreshLayout.setEnableOverScrollDrag(false);//去除越界滚动
        mRefreshLayout.setEnableHeaderTranslationContent(false);//拖动下啦时是否拖动遮盖内容
        fSeekResultFooter.getTitleText().setTextSize(10);
        fSeekResultFooter.getTitleText().setTextColor(getResources().getColor(R.color.public_313131));
        fSeekResultFooter.setProgressDrawable(getResources().getDrawable(R.drawable.public_loading));
        mHeader = mView.fSeekResultHeader;

        // Both listeners end refresh and load-more at once, so pulling fetches no data.
        mRefreshLayout.setOnRefreshListener(layout -> {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        });
    }

    @Override
    public void onClick(View v) {
        // Each case sets the sort code and starts a request; updateSortUI then runs after any
        // click, including an id not listed here.
        switch (v.getId()) {
            case R.id.f_seek_result_sort_discount:
                sortType = 5;
                updateSortProduct();
                break;
            case R.id.f_seek_result_sort_new_arrivals:
                sortType = 4;
                updateSortProduct();
                break;
            case R.id.f_seek_result_sort_popularity:
                sortType = 1;
                updateSortProduct();
                break;
            case R.id.f_seek_result_sort_price_ll:
                // Alternates codes 2 and 3. The first tap sends 2, sets priceSort to false and
                // shows sort_up; the second sends 3, sets it back to true and shows sort_down.
                if (priceSort) {
                    sortType = 2;
                    priceSort = false;
                } else {
                    sortType = 3;
                    priceSort = true;
                }
                ivSortDirection.setImageResource(priceSort ? R.drawable.sort_down : R.drawable.sort_up);
                updateSortProduct();
                break;
        }
        updateSortUI();
    }

    /**
     * Resets all four sort labels to the plain color, then marks the one matching sortType; with
     * sortType 0 none is marked.
     */
    private void updateSortUI() {
        tvSortDiscount.setTextColor(getResources().getColor(R.color.public_333333));
        tvSortPrice.setTextColor(getResources().getColor(R.color.public_333333));
        tvSortPopularity.setTextColor(getResources().getColor(R.color.public_333333));
        tvSortNewArrivals.setTextColor(getResources().getColor(R.color.public_333333));

        switch (sortType) {
            case 1:
                tvSortPopularity.setTextColor(getResources().getColor(R.color.public_AF9751));
                break;
            case 2:
            case 3:
                tvSortPrice.setTextColor(getResources().getColor(R.color.public_AF9751));
                break;
            case 4:
                tvSortNewArrivals.setTextColor(getResources().getColor(R.color.public_AF9751));
                break;
            case 5:
                tvSortDiscount.setTextColor(getResources().getColor(R.color.public_AF9751));
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!CheckObjectUtil.isEmpty(productBean)) {
            if (productBean.getList() == null || productBean.getList().size() == 0) {
                mRv.setVisibility(View.GONE);
                mView.errorLayout.setVisibility(View.VISIBLE);
                mView.errorLayout.setStatus(ErrorLayout.STATUS_NO_COLLECTION);
            } else {
                mView.errorLayout.setVisibility(View.GONE);
                mRv.setVisibility(View.VISIBLE);
                adapter.clearAll();
                adapter.setDataList(productBean.getList());
            }
        }

        // Only home mode sets the main title, using the product list string.
        if (keyType.equals("result_key_home")) {
            EventBus.getDefault().post(new MainTitleEvent(TAG, getResources().getString(R.string.main_bottom_product_list)));
        }
    }

    /**
     * Home mode starts the page from this fragment. Every other mode goes through the parent,
     * which must then be a SeekTabFragment or the cast throws.
     */
    private void superStartFragment(ISupportFragment toFragment) {
        if (keyType.equals("result_key_home")) {
            start(toFragment);
        } else {
            ((SeekTabFragment) getParentFragment()).start(toFragment);
        }
    }

    /**
     * Each call observes a new LiveData from the model, with this fragment as owner. A non-empty
     * answer is stored and shown; any other answer clears the list.
     */
    private void updateSortProduct() {
        mModel.getProductItem(classId, sortType).observe(this, productBeans -> {
            if (!CheckObjectUtil.isEmpty(productBeans)) {
                this.productBeans = productBeans;
                adapter.setDataList(productBeans);
            } else {
                adapter.clearAll();
            }
        });
    }
}
