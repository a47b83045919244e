/*
 * Gives typed access to the three order status tabs and the ViewPager of fragment_my_order, and
 * keeps the order model set on it. The static inflate and bind helpers all resolve through
 * ViewDataBinding with R.layout.fragment_my_order. The concrete subclass implements setModel and
 * decides what, if anything, a model change updates.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvetor.heart.R;
import com.welvetor.heart.order.MyOrderModel;

/**
 * Typed view holder for layout fragment_my_order: the three status tabs and the pager, plus a
 * model that no view expression reads.
 */
public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView fMyOrderTvAll;

  @NonNull
  public final TextView fMyOrderTvPaid;

  @NonNull
  public final TextView fMyOrderTvToBePaid;

  @NonNull
  public final ViewPager fMyOrderVp;

  /**
   * Only the subclass setModel writes this field, so it is null until a model is set.
   */
  @Bindable
  protected MyOrderModel mModel;

  /**
   * The three TextView parameters share one type, so a subclass that passed them in the wrong
   * order would still compile but would attach the wrong tab to each field.
   */
  protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fMyOrderTvAll,
      TextView fMyOrderTvPaid,
      TextView fMyOrderTvToBePaid,
      ViewPager fMyOrderVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fMyOrderTvAll = fMyOrderTvAll;
    this.fMyOrderTvPaid = fMyOrderTvPaid;
    this.fMyOrderTvToBePaid = fMyOrderTvToBePaid;
    this.fMyOrderVp = fMyOrderVp;
  }

  public abstract void setModel(@Nullable MyOrderModel model);

  @Nullable
  public MyOrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form lets the caller supply a DataBindingComponent instead of the default one, and
    // otherwise behaves like the three-argument inflate.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where it
    // is needed.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
  }

  public static FragmentMyOrderBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_my_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
  }
}
