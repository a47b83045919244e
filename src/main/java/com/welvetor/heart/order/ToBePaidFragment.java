/*
 * Shows the items of one order in a vertical list, for an order waiting for payment (type 1) or
 * waiting for verification (type 2). newInstance puts the order and type in the arguments.
 * initView reads them and builds the list and QR dialog, and initData hands them to ToBePaidModel
 * and fills the list. showQRCodeDialog turns a QrCodeBean into an encrypted QR image shown in a
 * popup. Each time the page becomes visible, it clears item selection and posts the title for its
 * type.
 */
package com.welvetor.heart.order;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.utils.JsonUtil;
import com.welvetor.commonsdk.utils.encryption.CryptAES;
import com.welvetor.commonsdk.view.dialog.IMCodeDialog;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.ShopDetailAdapter;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.QrCodeBean;
import com.welvetor.heart.databinding.FragmentToBePaidBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ToBePaidFragment extends CommonMVVMFragment<FragmentToBePaidBinding, ToBePaidModel> {

    private RecyclerView toBePaidRv;
    private ShopDetailAdapter shopDetailAdapter;
    private PaymentBean paymentBean;
    private List<PaymentBean.ShoppingDetailBean> list;
    private int type;
    private IMCodeDialog imCodeDialog;

    /**
     * Use this rather than the constructor, because initView reads both arguments from the bundle.
     */
    public static ToBePaidFragment newInstance(PaymentBean paymentBean, int type) {

        Bundle args = new Bundle();
        ToBePaidFragment fragment = new ToBePaidFragment();
        args.putSerializable("param", paymentBean);
        args.putInt("type", type);      // 1 代表的是待支付  2   代表的是待核销
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_to_be_paid;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected void initView(View rootView) {

        Bundle arguments = getArguments();

        // A missing type reads as 0, which later posts the verification title.
        paymentBean = (PaymentBean) arguments.getSerializable("param");
        type = arguments.getInt("type");

        toBePaidRv = rootView.findViewById(R.id.f_to_be_paid_rv);

        // Item clicks do nothing here.
        shopDetailAdapter = new ShopDetailAdapter((position, view, entity) -> {

        });

        toBePaidRv.setAdapter(shopDetailAdapter);
        RvHelper.setRvLinearVertical(toBePaidRv, shopDetailAdapter);

        imCodeDialog = new IMCodeDialog(mActivity);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.updateUI(this, paymentBean, type);

        // The same item objects are kept so onSupportVisible can reset their selection state.
        list = paymentBean.getList();
        shopDetailAdapter.setDataList(list);
    }


    /**
     * Does nothing for an empty bean. The bitmap is built on a worker thread, and the popup is
     * shown through runOnUiThread because views must be shown on the UI thread.
     */
    public void showQRCodeDialog(QrCodeBean qrCodeBean) {

        if (CheckObjectUtil.isEmpty(qrCodeBean))
            return;

        new Thread(() -> {
            // The bean is turned into JSON and AES-encrypted with CryptAES, and that ciphertext
            // becomes the QR content.
            Bitmap bitmap = createQRCode(mActivity, CryptAES.encrypt(JsonUtil.parseBeanToJson(qrCodeBean), "AES_KEY_HERE_16B", "AES_IV_HERE_016B"));

            if (imCodeDialog != null) {
                imCodeDialog.setImageCode(bitmap);
            }

            mActivity.runOnUiThread(() -> {
                if (imCodeDialog != null) {
                    XPopup.get(mActivity)
                            .asCustom(imCodeDialog)
                            .show();
                }

            });
        }).start();
    }

    /**
     * Ignored when called before initView has created the adapter.
     */
    public void updateAdapter(List<PaymentBean.ShoppingDetailBean>  list) {
        if (shopDetailAdapter != null)
            shopDetailAdapter.setDataList(list);
    }

    private Bitmap createQRCode(Context context, String content) {
        // 600 is the size passed to CodeUtils, and the launcher icon bitmap is passed as the logo.
        return CodeUtils.createQRCode(content, 600, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launch));
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // 清除复选框的选择状态
        if (list != null && shopDetailAdapter != null) {
            for (PaymentBean.ShoppingDetailBean detailBean : list) {
                detailBean.setOrderDetailType(0);
                detailBean.setCheck(false);
            }
            shopDetailAdapter.setDataList(list);
        }

        // Type 1 posts the to-be-paid title; any other type, including a missing one, posts the
        // verification title.
        if (type == 1)
            EventBus.getDefault().post(new MainTitleEvent(TAG, mActivity.getResources().getString(R.string.order_title_to_be_paid)));
        else
            EventBus.getDefault().post(new MainTitleEvent(TAG, getResources().getString(R.string.main_bottom_order_verification)));

    }
}
