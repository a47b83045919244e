/*
 * Holds the lease order list view and a LeaseOrderModel variable, and offers inflate and bind to
 * get the binding from R.layout.fragment_lease_order or from views already inflated from it.
 * setModel is abstract and is left to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.heart.R;
import com.welvetor.heart.lease.LeaseOrderModel;

/**
 * Binding for R.layout.fragment_lease_order: the order list. No expression reads the model.
 */
public abstract class FragmentLeaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fLeaseOrderRv;

  /**
   * Stored by the subclass's setModel and returned by getModel; code that needs the model takes it
   * from here.
   */
  @Bindable
  protected LeaseOrderModel mModel;

  protected FragmentLeaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fLeaseOrderRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list arrives already cast from its mapped slot, and callers reach it through this field.
    this.fLeaseOrderRv = fLeaseOrderRv;
  }

  public abstract void setModel(@Nullable LeaseOrderModel model);

  @Nullable
  public LeaseOrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLeaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overloads let the caller
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only its layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentLeaseOrderBinding>inflateInternal(inflater, R.layout.fragment_lease_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaseOrderBinding>inflateInternal(inflater, R.layout.fragment_lease_order, null, false, component);
  }

  public static FragmentLeaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding type to create for the given view.
    return (FragmentLeaseOrderBinding)bind(component, view, R.layout.fragment_lease_order);
  }
}
