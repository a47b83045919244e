/*
 * Base binding for fragment_pay_result that keeps only the pay result model, which is why its
 * constructor takes no views. All inflate and bind helpers go through ViewDataBinding with
 * R.layout.fragment_pay_result. The subclass implements setModel and does the visibility and click
 * binding.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.R;
import com.welvetor.heart.pay.PayResultModel;

/**
 * Typed view holder for layout fragment_pay_result: no view has an id; the model drives them all.
 */
public abstract class FragmentPayResultBinding extends ViewDataBinding {
  /**
   * This is null until setModel is called. The subclass reads it on every rebind and on every
   * click.
   */
  @Bindable
  protected PayResultModel mModel;

  /**
   * _localFieldCount sizes the table of watched observables, and the subclass passes 2.
   */
  protected FragmentPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PayResultModel model);

  @Nullable
  public PayResultModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params during inflation, and attachToRoot decides whether
    // the view is also added to it.
    return ViewDataBinding.<FragmentPayResultBinding>inflateInternal(inflater, R.layout.fragment_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentPayResultBinding>inflateInternal(inflater, R.layout.fragment_pay_result, null, false, component);
  }

  public static FragmentPayResultBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_pay_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPayResultBinding)bind(component, view, R.layout.fragment_pay_result);
  }
}
