/*
 * Shows the shopping cart list, its selection and running total, and passes every change on to
 * ShoppingCartModel. initData fetches the cart into mList and hands that same list to the model,
 * so later edits to mList are what onCreateOrder reads. A row tap records the tapped item in
 * onClickShoppingDetailBean. The delete and quantity observers set up in initView act on that item
 * when the server answers. After each change the item count is posted as a MainTitleEvent, and the
 * EventBus registration made in initView is released in onDestroy.
 */
package com.welvetor.heart.shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.commonsdk.event.DeleteShopEvent;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.ShoppingCartAdapter;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.databinding.FragmentShoppingCartBinding;
import com.welvetor.heart.detail.ProductDetailFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */
public class ShoppingCartFragment
        extends CommonMVVMFragment<FragmentShoppingCartBinding,ShoppingCartModel>
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the cart items the page works on; after updatePayment the model keeps a reference to
     * this same list.
     */
    List<PaymentBean.ShoppingDetailBean> mList = new ArrayList<>();
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Item count sent in each MainTitleEvent; it is reset from the list whenever items are loaded
     * or removed.
     */
    private int cartNumber = 0;
    RecyclerView mShoppingCartRv;
    CheckBox allSelect;

    public static ShoppingCartFragment newInstance() {
        Bundle args = new Bundle();
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroy, so DeleteShopEvent reaches onEvent for as
        // long as the page exists.
        EventBus.getDefault().register(this);
        allSelect = view.findViewById(R.id.f_shopping_cart_cb_all_check);
        allSelect.setOnCheckedChangeListener(this);
        mShoppingCartRv = view.findViewById(R.id.f_shopping_cart_rv);
        //商城购物车
        shoppingCartAdapter = new ShoppingCartAdapter((viewId, pos, datas) -> {
            // Kept in fields so the observers below know which item the pending delete or quantity
            // request is about.
            onClickShoppingDetailBean = (PaymentBean.ShoppingDetailBean) datas[0];
            onClickPosition = pos;
            if (viewId == R.id.adapter_shopping_cart_iv_delete) {
                //删除商品
                mModel.deleteCartShop("" + onClickShoppingDetailBean.getId());
                // The item leaves mList and the adapter together, once mDeleteCart reports success.
                mModel.updatePayment(mList);
            } else if (viewId == R.id.adapter_shopping_cart_av) {
                //点击数量
                mModel.updatePayment(mList);
                // Sends the item's new count to the server; if that request fails, the mUpDateCart
                // observer restores the previous count.
                mModel.addCartList(onClickShoppingDetailBean.getId(), onClickShoppingDetailBean.getCartNumber());
            } else if (viewId == R.id.adapter_shopping_cart_cb_check) {
                //勾选商品
                mModel.setSumMoney(shoppingCartAdapter.getDatas());
            } else if (viewId == R.id.adapter_shopping_cart_rl) {
                //商品详情
                startFragment(ProductDetailFragment.newInstance(onClickShoppingDetailBean.getSpuId()));
            }
        });
        mShoppingCartRv.setAdapter(shoppingCartAdapter);
        RvHelper.setRvLinearVertical(mShoppingCartRv, shoppingCartAdapter);
        //删除商品
        mModel.mDeleteCart.observe(getViewLifecycleOwner(), success -> {
            if (success) {
                // Removes the item tapped last, which is the one whose delete request just
                // succeeded.
                mList.remove(onClickShoppingDetailBean);
                shoppingCartAdapter.remove(onClickShoppingDetailBean);
                cartNumber = shoppingCartAdapter.getDatas().size();
                EventBus.getDefault().post(new MainTitleEvent(TAG, getResources().getString(R.string.main_bottom_shopping_cart_name), cartNumber));
            }
            // Also runs when the delete fails, so the total always matches the rows now listed.
            mModel.setSumMoney(shoppingCartAdapter.getDatas());
            isDataEmptyView();
        });
        //更新商品数量
        mModel.mUpDateCart.observe(getViewLifecycleOwner(), success -> {
            // The model outlives this page, so a reopened cart gets the last answer too: only a
            // change made on this page (a row was tapped) is put back.
            if (!success && onClickShoppingDetailBean != null) {
                // Puts the count back on the item tapped, wherever it now stands in mList.
                onClickShoppingDetailBean.setCartNumber(onClickShoppingDetailBean.getLastCartNumber());
                shoppingCartAdapter.notifyDataSetChanged();
            }
            // Recomputed from the adapter data whether the update succeeded or was undone.
            mModel.setSumMoney(shoppingCartAdapter.getDatas());
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteShopEvent deleteShopEvent) {
        // Deletes every checked item, each with its own delete request; these rows leave the list
        // at once instead of waiting for mDeleteCart.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                onClickShoppingDetailBean = mList.get(i);
                mModel.deleteCartShop("" + onClickShoppingDetailBean.getId());
                shoppingCartAdapter.remove(onClickShoppingDetailBean);
                // Stepping i back keeps the loop on the item that slid into the freed slot; with
                // items 0 and 1 both checked, removing 0 moves 1 to index 0, which is then checked
                // next.
                mList.remove(i--);
            }
        }
        cartNumber = mList.size();
        // Clears the select-all box, since no checked items are left.
        allSelect.setChecked(false);
        EventBus.getDefault().post(new MainTitleEvent(TAG, getResources().getString(R.string.main_bottom_shopping_cart_name), cartNumber));
    }


    /**
     * The item from the latest row tap or bulk delete; null until one of these happens.
     */
    private PaymentBean.ShoppingDetailBean onClickShoppingDetailBean;
    private int onClickPosition;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each delivery replaces the contents of mList; when the list is empty per
        // CheckObjectUtil, mList stays empty and the count is 0.
        mModel.getCartList().observe(getViewLifecycleOwner(), list -> {
            mList.clear();
            cartNumber = 0;
            if (!CheckObjectUtil.isEmpty(list)) {
                cartNumber = list.size();
                mList.addAll(list);
            }
            EventBus.getDefault().post(new MainTitleEvent(TAG, getResources().getString(R.string.main_bottom_shopping_cart_name), cartNumber));
            shoppingCartAdapter.setDataList(mList);
            isDataEmptyView();
        });
        // Passes the list reference before it is filled, so the model sees the items once the
        // observer adds them.
        mModel.updatePayment(mList);
    }


    /**
     * Shows the empty-cart image exactly when mList has no items.
     */
    private void isDataEmptyView() {
        if (mList.size() == 0) {
            mView.fShoppingCartIvEmpty.setVisibility(View.VISIBLE);
        } else {
            mView.fShoppingCartIvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posts the count again so the main title shows this page's number each time the page
        // becomes visible.
        EventBus.getDefault().post(new MainTitleEvent(TAG, getResources().getString(R.string.main_bottom_shopping_cart_name), cartNumber));
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sets every item to the box's state, so toggling select-all overrides any single-row
        // choices; the total and rows are refreshed afterwards.
        for (PaymentBean.ShoppingDetailBean shoppingDetailBean : mList) {
            shoppingDetailBean.setCheck(isChecked);
        }
        mModel.setSumMoney(mList);
        shoppingCartAdapter.notifyDataSetChanged();
    }
}
