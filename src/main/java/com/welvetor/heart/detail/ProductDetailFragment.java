/*
 * Shows one product's detail page: an image banner, name and price, a web view of the product's
 * detail page, and two buttons that open a spec popup for adding to the cart or buying now.
 * initData takes a product from the arguments or fetches it through ProductDetailModel, and
 * initViewData then fills the page and starts two observers. One observer turns the spec groups
 * into materialIndex and skuName, and the other passes each fetched SKU to the popup and to
 * shoppingDetailBean. A button tap sets goType and calls ToConfigure, which checks the product,
 * login and store before it creates or reshows the popup. The popup's callback reads goType,
 * materialIndex and shoppingDetailBean when the user confirms, so those fields must be current at
 * that moment.
 */
package com.welvetor.heart.detail;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.event.MainStoreEvent;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.heart.BR;
import com.welvetor.heart.MyApplication;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.GoodSizeBean;
import com.welvetor.heart.bean.IntegralMallBean;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.ProductBean;
import com.welvetor.heart.databinding.FragmentProductDetailBinding;
import com.welvetor.heart.order.CreateOrderFragment;
import com.welvetor.heart.user.login.LoginFragment;
import com.welvetor.heart.view.popwindow.GoodSizePopupWindow;
import com.vansz.glideimageloader.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.litepal.LitePal;

public class ProductDetailFragment extends CommonMVVMFragment<FragmentProductDetailBinding, ProductDetailModel>
        implements View.OnClickListener {
    /**
     * Argument keys. Each factory sets only one of them, and initData reads all three.
     */
    public static final String KEY_PARAM = "key_param";
    public static final String KEY_PARAM_ID = "key_param_id";
    public static final String KEY_PARAM_TYPE = "key_param_type";
    /**
     * Set only by the integral mall factory. It is passed to the model fetch, and its id replaces
     * productId.
     */
    IntegralMallBean integralMallBean;
    private int productId;
    private ProductBean productBean;
    /**
     * Spec groups from the latest delivery of the spec observer, empty when the product has none.
     * The buy path reads the spuId of the first entry.
     */
    private ArrayList<GoodSizeBean> label = new ArrayList<>();
    private GoodSizePopupWindow goodSizePopupwindow;
    private LinearLayout ll;
    private Banner mBanner;
    private TransferConfig config;
    private Transferee mTransferee;
    /**
     * Stays -1 until a button is tapped, then becomes 2 for buy now or 1 for add to cart. The
     * popup callback reads it when the user confirms, not when the popup is built, so one popup
     * serves both buttons.
     */
    private int goType = -1;
    /**
     * Key for the SKU fetch, in the form "spuId-materialId-…", or "productId-0" when there are no
     * specs. It is null until the spec observer runs, and onClick treats that as a product not yet
     * configured.
     */
    private String materialIndex;
    private boolean isShortage = false;
    /**
     * Latest SKU delivered by the model. Both confirm paths use it, and they stop with a toast
     * while it is null.
     */
    private PaymentBean.ShoppingDetailBean shoppingDetailBean;

    List<String> imageList = new ArrayList<>();
    /**
     * When this is empty, ToConfigure shows the product name in the popup instead.
     */
    private String skuName = "";

    public static ProductDetailFragment newInstance(ProductBean productBean) {
        Bundle args = new Bundle();
        ProductDetailFragment fragment = new ProductDetailFragment();
        args.putSerializable(KEY_PARAM, productBean);
        fragment.setArguments(args);
        return fragment;
    }

    public static ProductDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        ProductDetailFragment fragment = new ProductDetailFragment();
        args.putInt(KEY_PARAM_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    public static ProductDetailFragment newInstance(IntegralMallBean type) {
        Bundle args = new Bundle();
        ProductDetailFragment fragment = new ProductDetailFragment();
        args.putSerializable(KEY_PARAM_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_product_detail;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected void initView(View view) {
        ll = mView.fProductDetailLl;
        configBanner();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Full-screen image viewer bound to the activity. The banner click opens it with config.
        mTransferee = Transferee.getDefault(mActivity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            productBean = (ProductBean) bundle.getSerializable(KEY_PARAM);
            // getInt returns 0 when the key is absent; the integral mall factory's product is the
            // bean's id, the one the model fetches.
            productId = bundle.getInt(KEY_PARAM_ID);
            integralMallBean = (IntegralMallBean) bundle.getSerializable(KEY_PARAM_TYPE);
            if (integralMallBean != null) {
                productId = integralMallBean.getId();
            }
        }
        // A passed bean renders at once. Otherwise the page waits for the model fetch by
        // productId.
        if (productBean != null) {
            initViewData(productBean);
        } else {
            mModel.getProductDetailInfo(productId, integralMallBean).observe(getViewLifecycleOwner(), productBean -> {
                if (productBean == null) {
                    return;
                }
                // Results for any other id are dropped, so only the product this fragment was
                // opened for is shown.
                if (productId == productBean.getId()) {
                    this.productBean = productBean;
                    initViewData(productBean);
                }
            });
        }

    }

    private void initViewData(ProductBean productBean) {
        // Builds materialIndex as "spuId-materialId-materialId…", taking the first material of
        // every group. Example: spuId 12 with groups starting at materials 3 and 7 gives "12-3-7".
        // skuName collects the same first names, e.g. "'Red' 'L' ".
        mModel.getProductDetail(productBean).observe(this, list -> {
            label.clear();
            isShortage = true;
            if (!CheckObjectUtil.isEmpty(list)) {
                // Both strings are reset before concatenation, so a second delivery does not
                // append to the values from the previous one.
                skuName = "";
                materialIndex = "";
                isShortage = false;
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        materialIndex += list.get(0).getSpuId();
                    }
                    for (int j = 0; j < list.get(i).getList().size(); j++) {
                        if (j == 0) {
                            skuName += "'" + list.get(i).getList().get(j).getMaterialName() + "' ";
                            // Marks the first option of each group as selected, so the popup opens
                            // on the same default that materialIndex encodes.
                            list.get(i).getList().get(0).setSelected(true);
                            materialIndex += "-" + list.get(i).getList().get(0).getMaterialId();
                        }
                    }
                }
                label.addAll(list);
            } else {
                label.clear();
                isShortage = false;
                // Without specs the key is just the product id with "-0", e.g. id 12 gives "12-0".
                materialIndex = productBean.getId() + "-0";
            }
        });
        // Cleared before refilling, so running this method again does not duplicate images.
        imageList.clear();
        if (!TextUtils.isEmpty(productBean.getImages())) {
            try {
                // images holds a JSON array string. If parsing fails partway, the earlier entries
                // stay in the list, no config is built and the banner is not started, but the rest
                // of the method still runs.
                JSONArray jsonArray = new JSONArray(productBean.getImages());
                for (int i = 0; i < jsonArray.length(); i++) {
                    imageList.add((String) jsonArray.get(i));
                }
                // Built only once per fragment, on the first successful parse.
                if (config == null) {
                    config = TransferConfig.build()
                            .setSourceImageList(imageList)
                            .setImageLoader(GlideImageLoader.with(mActivity))
                            .setJustLoadHitImage(false)
                            .enableDragClose(true)
                            .create();
                }
                if (mBanner != null) {
                    mBanner.setImages(imageList);
                    mBanner.start();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mModel.setProductName(productBean.getSpuName());
        mModel.setProductDes(productBean.getTitle());
        // Prices are in hundredths. With currency "$" and minPrice 1999 the label reads "$19.99".
        // Equal min and max leave the range empty; otherwise a max of 2500 adds " - 25.0".
        if (productBean.getMinPrice() == productBean.getMaxPrice()) {
            mModel.setProductMinPrice(productBean.getCurrencyType() + (productBean.getMinPrice()) / 100f + "");
            mModel.setProductMaxPrice("");
        } else {
            mModel.setProductMinPrice(productBean.getCurrencyType() + productBean.getMinPrice() / 100f + "");
            mModel.setProductMaxPrice(" - " + (productBean.getMaxPrice()/100f) + "");
        }
        WebSettings settings = mView.fProductDetailWv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Every load goes to the network instead of the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        mView.fProductDetailWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the page load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links open inside this WebView. Other schemes fall back to the
                // default handling.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        mView.fProductDetailWv.loadUrl(productBean.getDetailsUrl());

        mView.fProductDetailBuyImmediately.setOnClickListener(this);
        mView.fProductDetailToCart.setOnClickListener(this);
        // The item is always stored for the confirm paths, but the popup is updated only after
        // ToConfigure has created it.
        mModel.mProductSkuDetailItemLiveData.observe(this, item -> {
            shoppingDetailBean = item;
            if (goodSizePopupwindow != null) {
                // An empty SKU result dismisses the popup instead of showing stale stock and
                // price.
                if (!CheckObjectUtil.isEmpty(item)) {
                    //商品图片
                    if (TextUtils.isEmpty(item.getImageUrl())) {
                        goodSizePopupwindow.setImgId(productBean.getImgUrl());
                    } else {
                        goodSizePopupwindow.setImgId(item.getImageUrl());
                    }
                    //库存
                    goodSizePopupwindow.setStock(item.getQuantity());
                    //其他
                    goodSizePopupwindow.upDateShoppingDetail(item);
                    //价格
                    item.setCurrencyType(productBean.getCurrencyType());
                    // SKU prices are also in hundredths, so 2000 with "$" shows "$20.0".
                    goodSizePopupwindow.setPrice(productBean.getCurrencyType() + item.getPrice() / 100f + "");
                } else {
                    goodSizePopupwindow.dismiss();
                }
            }
        });
    }

    /**
     * 添加至购物车或立即购买
     */
    private void ToConfigure() {
        // The guards run in order: product loaded, user logged in, store chosen. Each failure
        // stops before the popup is shown, so the user has to tap again.
        if (productBean == null) {
            ToastUtils.show("商品信息获取失败");
            return;
        }
        // A stored UserInfoBean row counts as logged in. If there is none, login is started with
        // request code 2.
        UserInfoBean userInfoBean = LitePal.findFirst(UserInfoBean.class);
        if (userInfoBean == null) {
            start(LoginFragment.newInstance(), 2);
            return;
        }
        if (MyApplication.storeInfoBean == null) {
            //未选择门店
            EventBus.getDefault().post(new MainStoreEvent());
            return;
        }
        if (goodSizePopupwindow == null) {
            goodSizePopupwindow = new GoodSizePopupWindow(this, productBean.getSpuType(), label, (action, s) -> {
                // The callback ignores action 2. For other actions, s containing "-" is a new spec
                // key, s equal to the current amount is a confirm, and an empty s resets the shown
                // image and price.
                if (action == 2) {
                    return;
                }
                if (!TextUtils.isEmpty(s)) {
                    if (s.contains("-")) {
                        materialIndex = s;
                    }
                    // Example: with amount 3, s "3" confirms, while s "12-3-8" is stored as
                    // materialIndex and then fetched on the else branch.
                    if (s.equals(goodSizePopupwindow.getAmount() + "")) {
                        if (shoppingDetailBean == null) {
                            ToastUtils.show("未找到当前商品");
                            return;
                        }
                        //确认
                        if (goType == 2) {
                            //立即购买
                            PaymentBean paymentBean = new PaymentBean();
                            ArrayList<PaymentBean.ShoppingDetailBean> list = new ArrayList<>();
                            shoppingDetailBean.setProductName(productBean.getName());
                            shoppingDetailBean.setImageUrl(productBean.getImgUrl());
                            shoppingDetailBean.setQuantity(goodSizePopupwindow.getAmount());
                            shoppingDetailBean.setCartNumber(goodSizePopupwindow.getAmount());
                            shoppingDetailBean.setCreatedAt(productBean.getCreatedAt());
                            // The order line uses the fetched SKU's id as its sku id.
                            shoppingDetailBean.setSkuId(shoppingDetailBean.getId());
                            shoppingDetailBean.setSpuId(shoppingDetailBean.getSpuId());
                            // When spec groups exist, the spu id is overwritten with the first
                            // group's spuId.
                            if (label.size()!=0){
                                shoppingDetailBean.setSpuId(label.get(0).getSpuId());
                            }
                            shoppingDetailBean.setCurrencyType(productBean.getCurrencyType());
                            shoppingDetailBean.setSpuType(productBean.getSpuType());
                            paymentBean.setSpuType(productBean.getSpuType());
                            paymentBean.setOrderShopType(1);
                            paymentBean.setPayType(1);
                            if (productBean.getSpuType() != 1) {
                                // Fee is in hundredths. For spuType 1 the deposit is added per
                                // unit, so deposit 500, sale price 2000 and amount 2 give 5000;
                                // for other types the same figures give 4000.
                                paymentBean.setFee(shoppingDetailBean.getSalePrice() * goodSizePopupwindow.getAmount());
                            } else {
                                paymentBean.setFee((shoppingDetailBean.getDeposit()+shoppingDetailBean.getSalePrice()) * goodSizePopupwindow.getAmount());
                            }
                            list.add(shoppingDetailBean);
                            paymentBean.setList(list);
                            paymentBean.setCurrencyType(productBean.getCurrencyType());
                            paymentBean.setBody(shoppingDetailBean.getName());
                            // Buy now builds a one-line PaymentBean and opens order creation. Add
                            // to cart goes through the model instead.
                            start(CreateOrderFragment.newInstance(paymentBean));
                        } else {
                            //加入购物车
                            mModel.addCartList(shoppingDetailBean.getId(), goodSizePopupwindow.getAmount());
                        }
                    } else {
                        // A new spec choice fetches its SKU, and the SKU observer then updates the
                        // popup's image, stock and price.
                        mModel.getProductSkuDetail(materialIndex);
                    }
                } else {
                    // Falls back to the product image when the current SKU has no image, then
                    // refetches the SKU for the current key.
                    if (shoppingDetailBean != null && !TextUtils.isEmpty(shoppingDetailBean.getImageUrl())) {
                        goodSizePopupwindow.setImgId(shoppingDetailBean.getImageUrl());
                    } else {
                        goodSizePopupwindow.setImgId(productBean.getImgUrl());
                    }

                    if (productBean.getMinPrice() == productBean.getMaxPrice())
                        goodSizePopupwindow.setPrice(productBean.getCurrencyType() + (productBean.getMinPrice() / 100f) + "");
                    else
                        goodSizePopupwindow.setPrice(productBean.getCurrencyType() + (productBean.getMinPrice() / 100f) + "-" + (productBean.getMaxPrice() / 100f) + "");
                    mModel.getProductSkuDetail(materialIndex);
                }
            });
            // spuType 1, the type whose fee includes a deposit, shows the popup's checkbox and
            // checks it.
            if (productBean.getSpuType() == 1) {
                goodSizePopupwindow.setCbVisibility(true);
                goodSizePopupwindow.setCheckQuart(true);
            } else {
                goodSizePopupwindow.setCbVisibility(false);
            }
            // Preselects the options encoded in materialIndex, matching the first options marked
            // selected by the spec observer.
            goodSizePopupwindow.onSelectGoodSize(materialIndex);
            if (TextUtils.isEmpty(skuName)) {
                skuName = productBean.getName();
                goodSizePopupwindow.setName(skuName, 1);
            } else {
                goodSizePopupwindow.setName(skuName, 0);
            }
            goodSizePopupwindow.showShoppingName(productBean.getSpuName());
            goodSizePopupwindow.setImgId(productBean.getImgUrl());
            if (productBean.getMinPrice() == productBean.getMaxPrice()) {
                goodSizePopupwindow.setPrice(productBean.getCurrencyType() + (productBean.getMinPrice() / 100f) + "");
            } else {
                goodSizePopupwindow.setPrice(productBean.getCurrencyType() + (productBean.getMinPrice() / 100f) + "-" + (productBean.getMaxPrice() / 100f) + "");
            }
            // Dims the window before showing the popup. The dismiss listener, registered only here
            // on creation, restores full alpha for every later dismissal.
            setBackgroundAlpha(0.5f);
            goodSizePopupwindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
            goodSizePopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        } else {
            setBackgroundAlpha(0.5f);
            // A reused popup refetches the SKU for the current key, so the stock and price it
            // shows are fresh.
            if (!TextUtils.isEmpty(materialIndex)) {
                mModel.getProductSkuDetail(materialIndex);
            }
            goodSizePopupwindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        }
    }

    // 弹出框设置背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the same value as both window alpha and dim amount and turns on FLAG_DIM_BEHIND, so
        // 0.5 dims the window and 1 restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        lp.dimAmount = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void configBanner() {
        //轮播图控件
        mBanner = mView.fProductDetailBanner;
        //banner样式
        mBanner.setBannerStyle(1);
        //指示器位置
        mBanner.setIndicatorGravity(6);
        // Opens the full-screen viewer over all parsed images when a banner image is tapped.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                mTransferee.apply(config).show();
            }
        });

        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Images are center-cropped, with icon_default shown when a load fails.
                Glide.with(ProductDetailFragment.this.getContext())
                        .load(path)
                        .centerCrop()
                        .error(R.drawable.icon_default)
                        .into(imageView);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reposts the title event each time this fragment becomes visible.
        EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_product_detail_title)));
    }

    @Override
    public void onClick(View v) {
        // Taps are rejected while isShortage is set, or while materialIndex is still null before
        // the spec observer has run.
        if (isShortage) {
            ToastUtils.show("暂时无货");
            return;
        }
        if (TextUtils.isEmpty(materialIndex)) {
            ToastUtils.show("该商品尚未配置，请联系客服");
            return;
        }
        switch (v.getId()) {
            case R.id.f_product_detail_buy_immediately:
                goType = 2;
                ToConfigure();
                break;
            case R.id.f_product_detail_to_cart:
                goType = 1;
                ToConfigure();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 1 reshows an existing popup. Other codes, including the 2 used for
        // login, get only the base handling.
        if (requestCode == 1) {
            if (goodSizePopupwindow != null) {
                goodSizePopupwindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
            }
        }
    }
}
