/*
 * Gives typed access to eight views of fragment_product_detail (the image banner, the name, the
 * two price texts, a LinearLayout, the NestedScrollWebView and two action texts) and keeps the
 * model set on it. All inflate and bind helpers go through ViewDataBinding with
 * R.layout.fragment_product_detail. The subclass implements setModel and any binding from the
 * model to these views.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.R;
import com.welvetor.heart.detail.ProductDetailModel;
import com.welvetor.heart.webview.NestedScrollWebView;
import com.youth.banner.Banner;

/**
 * Typed view holder for layout fragment_product_detail: the image banner, name, prices, the
 * details web view and the two buttons, plus the bindable model.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner fProductDetailBanner;

  @NonNull
  public final TextView fProductDetailBuyImmediately;

  @NonNull
  public final LinearLayout fProductDetailLl;

  @NonNull
  public final TextView fProductDetailMaxPrice;

  @NonNull
  public final TextView fProductDetailMinPrice;

  @NonNull
  public final TextView fProductDetailName;

  @NonNull
  public final TextView fProductDetailToCart;

  @NonNull
  public final NestedScrollWebView fProductDetailWv;

  /**
   * Only the subclass setModel writes this field, so it is null until a model is set.
   */
  @Bindable
  protected ProductDetailModel mModel;

  /**
   * Parameters come in field-name order. Five of them are TextViews, so a subclass passing them in
   * the wrong order would still compile but would mix up the name, the prices and the two actions.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner fProductDetailBanner, TextView fProductDetailBuyImmediately,
      LinearLayout fProductDetailLl, TextView fProductDetailMaxPrice,
      TextView fProductDetailMinPrice, TextView fProductDetailName, TextView fProductDetailToCart,
      NestedScrollWebView fProductDetailWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fProductDetailBanner = fProductDetailBanner;
    this.fProductDetailBuyImmediately = fProductDetailBuyImmediately;
    this.fProductDetailLl = fProductDetailLl;
    this.fProductDetailMaxPrice = fProductDetailMaxPrice;
    this.fProductDetailMinPrice = fProductDetailMinPrice;
    this.fProductDetailName = fProductDetailName;
    this.fProductDetailToCart = fProductDetailToCart;
    this.fProductDetailWv = fProductDetailWv;
  }

  public abstract void setModel(@Nullable ProductDetailModel model);

  @Nullable
  public ProductDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pass a DataBindingComponent. A non-null root lends layout params, and
    // attachToRoot decides whether the view is also added.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_product_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
