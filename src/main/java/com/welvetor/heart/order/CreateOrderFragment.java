/*
 * Shows the order being confirmed, built from a PaymentBean passed in the fragment arguments.
 * initView reads the bean, fills one row per shopping item into a container and pushes the address
 * and pay type into the bound model, which initData then sets up with this fragment. EventBus
 * events and the back key replace or clear the shown address. A store popup records the picked
 * index and bean, which initView shows again when the view is rebuilt. isUpdateAddress links the
 * address event to onSupportVisible: once an address event arrives, the address list is no longer
 * reloaded.
 */
package com.welvetor.heart.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.utils.UIUtils;
import com.welvetor.heart.MyApplication;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.StoreInfoBean;
import com.welvetor.heart.databinding.FragmentCreateOrderBinding;
import com.welvetor.heart.holder.ShopDetailHolder;
import com.welvetor.heart.view.popwindow.PopWindowSelectStore;
import com.welvetor.heart.view.popwindow.PopWindowSelectType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建订单
 */
public class CreateOrderFragment extends CommonMVVMFragment<FragmentCreateOrderBinding, CreateOrderModel> {

    private PaymentBean paymentBean;

    private PopWindowSelectType sexWindowSelectType;

    private PopWindowSelectStore storeWindow;

    List<StoreInfoBean> list = new ArrayList<>();

    private int selectItem;

    private StoreInfoBean storeInfoBean;

    private boolean isUpdateAddress = false;

    private LinearLayout mContainerLl;

    /**
     * The bean is stored under the key "param", the same key initView reads back.
     */
    public static CreateOrderFragment newInstance(PaymentBean paymentBean) {
        Bundle args = new Bundle();
        CreateOrderFragment fragment = new CreateOrderFragment();
        args.putSerializable("param", paymentBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // The view is built again for the same instance, which stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Relies on the fragment having been created through newInstance; otherwise there are no
        // arguments to read.
        paymentBean = (PaymentBean) getArguments().getSerializable("param");
        mContainerLl = rootView.findViewById(R.id.f_confirm_an_order_ll);
        // If the item list is null, the address and pay type are skipped as well.
        if (paymentBean != null && paymentBean.getList() != null) {
            addProductData(paymentBean.getList(), mContainerLl);
            if (paymentBean.getAddress() != null) {
                mModel.updateAddressUI(paymentBean.getAddress());
            }
            mModel.updatePayType(paymentBean.getPayType());
        }
        // storeInfoBean is only set by the popup click, so it is null on the first build and
        // reshows the picked store on later builds.
        if (null != storeInfoBean) {
            mModel.updateStore(storeInfoBean.getStoreName() + "- " + storeInfoBean.getStoreAddress(), storeInfoBean.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressDetailBean event) {
        if (event != null) {
            // Marks that an address was chosen, so onSupportVisible no longer overwrites it with a
            // fetched list.
            isUpdateAddress = true;
            mModel.updateAddressUI(event);
        }
    }


    /**
     * 接收字符串事件，"close" 时清空地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (TextUtils.equals(event, "close")) {
            // Passing null clears the address shown by the model.
            mModel.updateAddressUI(null);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.setInit(this, paymentBean);
    }

    /**
     * 门店选择弹窗
     */
    public void showStoreWindow(List<StoreInfoBean> storeInfoList) {
        // The popup is given this same list object when first created, so it is refilled in place
        // rather than replaced.
        list.clear();
        for (int i = 0; i < storeInfoList.size(); i++) {
            StoreInfoBean infoBean = storeInfoList.get(i);
            list.add(infoBean);
            if (i == 0) {
                // The first store becomes the app-wide default even before the user picks one.
                MyApplication.storeInfoBean = infoBean;
            }
        }
        if (storeWindow == null) {
            storeWindow = new PopWindowSelectStore(_mActivity, mView.fCreateOrderLl, list, selectItem);
        }
        // The listener is set again on every call, so it reads from this call's storeInfoList.
        storeWindow.setOnListViewItemClickListener((selectItem, clickedBean) -> {
            storeWindow.applyDim(1.f);
            storeWindow.dismiss();
            // Dropping the window means the next call builds a new one, opened at the updated
            // selectItem.
            storeWindow = null;
            this.selectItem = selectItem;
            storeInfoBean = storeInfoList.get(selectItem);
            mModel.updateStore(storeInfoBean.getStoreName() + "- " + storeInfoBean.getStoreAddress(), storeInfoBean.getId());
        });
        if (!storeWindow.isShowing()) {
            storeWindow.showPopWindowSelectType();
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // After an address event sets the flag to true, this branch is skipped from then on.
        if (!isUpdateAddress) {
            mModel.getAddressList();
            isUpdateAddress = false;
        }
        EventBus.getDefault().post(new MainTitleEvent(TAG, getResources().getString(R.string.confirm_order)));
    }

    /**
     * 添加数据
     */
    private void addProductData(List<PaymentBean.ShoppingDetailBean> list, LinearLayout mRootLl) {

        // Matches the child count to the item count before binding. For example, 5 rows and 3
        // items removes 2 rows from the front; 2 rows and 4 items appends 2 inflated rows.
        if (list.size() > 0) {
            int childCount = mRootLl.getChildCount();
            if (childCount == list.size()) {
                setChildData(list, mRootLl);
            } else if (childCount > list.size()) {
                int i = childCount - list.size();
                for (int j = 0; j < i; j++) {
                    View view = mRootLl.getChildAt(0);
                    mRootLl.removeView(view);
                }
                setChildData(list, mRootLl);
            } else if (childCount < list.size()) {
                int k = list.size() - childCount;
                for (int j = 0; j < k; j++) {
                    View childView = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.adapter_shop_detail, mRootLl, false);
                    mRootLl.addView(childView);
                }
                setChildData(list, mRootLl);
            }
        } else {
            // An empty item list leaves no rows.
            mRootLl.removeAllViews();
        }

    }

    private void setChildData(List<PaymentBean.ShoppingDetailBean> list, LinearLayout mRootLl) {
        for (int i = 0; i < list.size(); i++) {
            View childAt = mRootLl.getChildAt(i);
            ShopDetailHolder shopDetailHolder = new ShopDetailHolder(childAt);
            // The same index is passed for both position arguments.
            shopDetailHolder.setData(list, list.get(i), i, i);
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_create_order;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration guard in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (mModel != null) {
            // Clears the address on back, as the "close" event does.
            mModel.updateAddressUI(null);
        }
        return super.onBackPressedSupport();
    }


    @Override
    protected int getModelFromXmlID() {
        // Data-binding variable id under which the model is bound in the layout.
        return BR.model;
    }

}
