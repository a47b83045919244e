/*
 * Declares the binding shape for the lease layout: the four views that layout exposes by id and a
 * MyLeaseModel variable. Its static inflate and bind methods produce instances for
 * R.layout.fragment_my_lease, and a subclass supplies setModel and the binding logic.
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
import com.welvetor.heart.lease.MyLeaseModel;

public abstract class FragmentMyLeaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView fMyLeaseTvAll;

  @NonNull
  public final TextView fMyLeaseTvPaid;

  @NonNull
  public final TextView fMyLeaseTvToBePaid;

  @NonNull
  public final ViewPager fMyLeaseVp;

  @Bindable
  protected MyLeaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The four
   * views arrive already located by the subclass.
   */
  protected FragmentMyLeaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fMyLeaseTvAll, TextView fMyLeaseTvPaid, TextView fMyLeaseTvToBePaid,
      ViewPager fMyLeaseVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fMyLeaseTvAll = fMyLeaseTvAll;
    this.fMyLeaseTvPaid = fMyLeaseTvPaid;
    this.fMyLeaseTvToBePaid = fMyLeaseTvToBePaid;
    this.fMyLeaseVp = fMyLeaseVp;
  }

  public abstract void setModel(@Nullable MyLeaseModel model);

  @Nullable
  public MyLeaseModel getModel() {
    return mModel;
  }

  /**
   * Passes the default binding component on; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentMyLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyLeaseBinding>inflateInternal(inflater, R.layout.fragment_my_lease, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMyLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyLeaseBinding>inflateInternal(inflater, R.layout.fragment_my_lease, null, false, bindingComponent);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  @NonNull
  public static FragmentMyLeaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLeaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentMyLeaseBinding)bind(bindingComponent, view, R.layout.fragment_my_lease);
  }
}
