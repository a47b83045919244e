/*
 * Shows the home screen: an image banner, a vertical list of head messages and a vertical content
 * list whose rows can hold video players. All three are fed by HomeModel's LiveData streams, and
 * the observers write into the adapters and refresh layout created in initView and configRefresh.
 * Subscribing also starts the first requests, since each HomeModel getter makes a network call.
 * Pull-to-refresh stops videos and asks the model to reload all three streams, and the same
 * observers then update the views again. Video playback is also stopped when its row scrolls away
 * or the fragment is hidden, and back presses go to the player first.
 */
package com.welvetor.heart.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.event.RefreshEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.HeadMessageAdapter;
import com.welvetor.heart.adapter.HomeContentAdapter;
import com.welvetor.heart.bean.ClassifyProductBean;
import com.welvetor.heart.bean.HeadMessageBean;
import com.welvetor.heart.bean.HomeBannerBean;
import com.welvetor.heart.bean.HomeContentBean;
import com.welvetor.heart.databinding.HomeFragmentBinding;
import com.welvetor.heart.detail.ProductDetailFragment;
import com.welvetor.heart.seek.SeekResultFragment;
import com.welvetor.heart.webview.ArticleDetailFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends CommonMVVMFragment<HomeFragmentBinding, HomeModel> {

    /**
     * Creates the fragment with an empty argument bundle; this class reads no arguments.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.home_fragment;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    private Banner mBanner;
    /**
     * Holds the last non-empty banner list received. The banner click handler indexes into it, so
     * it must match the images given to the banner.
     */
    private List<HomeBannerBean> homeBannerBeans;
    private RecyclerView headMessageRv;
    private HeadMessageAdapter headMessageAdapter;
    private RecyclerView contentRv;
    private HomeContentAdapter homeContentAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private RefreshHeader mHeader;

    @Override
    protected void initView(View view) {
        configRefresh(view);
        configBanner();
        headMessageRv = mView.rvTopMessage;
        // Tapping a head message opens its url in an article page; the adapter passes the clicked
        // bean as the first element of dataList.
        headMessageAdapter = new HeadMessageAdapter((type, position, dataList) -> {
            start(ArticleDetailFragment.newInstance(((HeadMessageBean) dataList[0]).getUrl()));
        });
        headMessageRv.setAdapter(headMessageAdapter);
        RvHelper.setRvLinearVertical(headMessageRv, headMessageAdapter);


        contentRv = mView.rvContent;
        // The content adapter reports several actions through one callback, told apart by type;
        // dataList[0] is the HomeContentBean of the row.
        homeContentAdapter = new HomeContentAdapter((type, position, dataList) -> {
            // Type -2 only redraws the whole list.
            if (type == -2) {
                homeContentAdapter.notifyDataSetChanged();
                return;
            }
            if (type == -1) {
                // Type -1 opens one product, and position indexes the row's own product list, not
                // the adapter.
                startFragment(ProductDetailFragment.newInstance(((HomeContentBean) dataList[0]).getList().get(position)));
            }
            if (type == -3) {
                HomeContentBean homeContentBean = (HomeContentBean) dataList[0];
                // For type -3, a row without products opens nothing; otherwise its products are
                // wrapped in a ClassifyProductBean and shown on the search result page under the
                // home key.
                if (homeContentBean.getList() == null || homeContentBean.getList().size() == 0) {
                    return;
                }
                ClassifyProductBean classifyProductBean = new ClassifyProductBean();
                classifyProductBean.setList(homeContentBean.getList());
                start(SeekResultFragment.newInstance("result_key_home", classifyProductBean));
            }
        });
        RvHelper.setRvLinearVertical(contentRv, homeContentAdapter);
        // Watches rows leaving the screen so a video does not keep playing off screen.
        contentRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.adapter_home_content_iv_video);
                // Acts only if the detached row holds a player whose source contains the URL now
                // playing; other rows leaving the screen leave playback alone.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // Fullscreen playback is kept even though its row has scrolled off.
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    @Override
    protected void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Calling getBannerItem also starts the banner request; the same LiveData then receives
        // every later refresh result.
        mModel.getBannerItem().observe(getViewLifecycleOwner(), homeBannerBeans -> {
            // An empty or null result keeps the previous banner images; a failed request posts
            // null.
            if (!CheckObjectUtil.isEmpty(homeBannerBeans)) {
                this.homeBannerBeans = homeBannerBeans;
                if (mBanner != null) {
                    mBanner.setImages(this.homeBannerBeans);
                    mBanner.start();
                }
            }
            // Each of the three observers ends both indicators, so the refresh spinner stops when
            // the first of the three responses arrives, not the last.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        });
        mModel.getHeaderItem().observe(getViewLifecycleOwner(), headMessageBeans -> {
            if (!CheckObjectUtil.isEmpty(headMessageBeans)) {
                headMessageAdapter.setDataList(headMessageBeans);
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        });
        mModel.getHomeContent().observe(getViewLifecycleOwner(), homeContentBeans -> {
            if (!CheckObjectUtil.isEmpty(homeContentBeans)) {
                homeContentAdapter.setDataList(homeContentBeans);
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        });
    }

    private void configRefresh(View root) {
        mRefreshLayout = root.findViewById(R.id.srl_refresh);
        ClassicsFooter mClassicsFooter = root.findViewById(R.id.cf_footer);
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        mClassicsFooter.getTitleText().setTextSize(10);
        mClassicsFooter.getTitleText().setTextColor(getResources().getColor(R.color.public_313131));
        Drawable loadingDrawable = getResources().getDrawable(R.drawable.public_loading);
        mClassicsFooter.setProgressDrawable(loadingDrawable);
        mHeader = root.findViewById(R.id.ch_header);
        mRefreshLayout.setFooterHeight(0.0f);
        // Pull-to-refresh stops any playing video, reloads all three streams, and posts a
        // RefreshEvent so other EventBus subscribers can reload too.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            Jzvd.releaseAllVideos();
            mModel.getRefreshData();
            EventBus.getDefault().post(new RefreshEvent(""));
        });
        // The home screen has no paging, so load-more just ends both indicators at once.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        });
    }


    private void configBanner() {
        mBanner = mView.homeBanner;
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        // Position is the banner page index into homeBannerBeans, the list last given to
        // setImages. A banner without products opens nothing.
        mBanner.setOnBannerListener(position -> {
            HomeBannerBean bannerBean = homeBannerBeans.get(position);
            if (bannerBean.getList() == null || bannerBean.getList().size() == 0) {
                return;
            }
            ClassifyProductBean classifyProductBean = new ClassifyProductBean();
            classifyProductBean.setList(bannerBean.getList());
            start(SeekResultFragment.newInstance("result_key_home", classifyProductBean));
        });
        // The banner is given the bean objects themselves as images, so each path is a
        // HomeBannerBean and its url is loaded with Glide.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                HomeBannerBean bannerBean = (HomeBannerBean) path;
                Glide.with(getContext()).load(bannerBean.getUrl()).into(imageView);
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // The video player gets the back press first; when it reports that it handled it, the
        // fragment does not go back.
        if (Jzvd.backPress()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posts the screen title each time the fragment becomes visible.
        EventBus.getDefault().post(new MainTitleEvent(TAG, "主页"));
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Releases every video player when the fragment is hidden, so playback does not continue
        // behind another screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBanner != null) {
            //开始轮播
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBanner != null) {
            //结束轮播
            mBanner.stopAutoPlay();
        }
    }
}
