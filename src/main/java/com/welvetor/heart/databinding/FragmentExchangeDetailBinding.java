/*
 * Declares the binding type for the fragment_exchange_detail layout. It exposes three ImageViews
 * and a bindable ExchangeDetailModel that subclasses set through setModel and callers read through
 * getModel. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds the concrete subclass; the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.R;
import com.welvetor.heart.exchange.ExchangeDetailModel;

public abstract class FragmentExchangeDetailBinding extends ViewDataBinding {
  public final ImageView fConfirmAnOrderIvAddress;

  public final ImageView fConfirmAnOrderIvArrow;

  public final ImageView fExchangeDetailIcon;

  /**
   * Read by getModel; only the subclass's setModel writes it.
   */
  @Bindable
  protected ExchangeDetailModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views arrive
   * already looked up.
   */
  protected FragmentExchangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fConfirmAnOrderIvAddress, ImageView fConfirmAnOrderIvArrow,
      ImageView fExchangeDetailIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fConfirmAnOrderIvAddress = fConfirmAnOrderIvAddress;
    this.fConfirmAnOrderIvArrow = fConfirmAnOrderIvArrow;
    this.fExchangeDetailIcon = fExchangeDetailIcon;
  }

  public abstract void setModel(@Nullable ExchangeDetailModel model);

  @Nullable
  public ExchangeDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overload decides which
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeDetailBinding>inflateInternal(inflater, R.layout.fragment_exchange_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentExchangeDetailBinding>inflateInternal(inflater, R.layout.fragment_exchange_detail, null, false, component);
  }

  public static FragmentExchangeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library bind the view as fragment_exchange_detail; the cast relies
    // on the view coming from that layout.
    return (FragmentExchangeDetailBinding)bind(component, view, R.layout.fragment_exchange_detail);
  }
}
