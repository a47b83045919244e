/*
 * Holds the pay detail layout's id-carrying views (the address icon, the explanation and info
 * LinearLayouts and the product RecyclerView) plus a LeasePayDetailModel variable. inflate builds
 * the views from R.layout.fragment_lease_pay_detail, and bind attaches to a tree already inflated
 * from it. Every instance is a subclass, which implements setModel.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.heart.R;
import com.welvetor.heart.lease.LeasePayDetailModel;

/**
 * Binding for R.layout.fragment_lease_pay_detail: the address icon, the explanation and info blocks
 * and the product list; the texts are bound in the subclass.
 */
public abstract class FragmentLeasePayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fToBePaidIvAddress;

  @NonNull
  public final LinearLayout fToBePaidLlExplain;

  @NonNull
  public final LinearLayout fToBePaidLlInfo;

  @NonNull
  public final RecyclerView fToBePaidRv;

  /**
   * Written by the subclass's setModel and returned by getModel; assigning it any other way skips
   * whatever rebind setModel triggers.
   */
  @Bindable
  protected LeasePayDetailModel mModel;

  protected FragmentLeasePayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fToBePaidIvAddress,
      LinearLayout fToBePaidLlExplain,
      LinearLayout fToBePaidLlInfo,
      RecyclerView fToBePaidRv) {
    // _localFieldCount is the number of observable fields the subclass may listen to, and the four
    // views come already cast from their mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.fToBePaidIvAddress = fToBePaidIvAddress;
    this.fToBePaidLlExplain = fToBePaidLlExplain;
    this.fToBePaidLlInfo = fToBePaidLlInfo;
    this.fToBePaidRv = fToBePaidRv;
  }

  public abstract void setModel(@Nullable LeasePayDetailModel model);

  @Nullable
  public LeasePayDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLeasePayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; the deprecated overloads take one from
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeasePayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentLeasePayDetailBinding>inflateInternal(inflater, R.layout.fragment_lease_pay_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeasePayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeasePayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentLeasePayDetailBinding>inflateInternal(inflater, R.layout.fragment_lease_pay_detail, null, false, component);
  }

  public static FragmentLeasePayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeasePayDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class builds for this view tree.
    return (FragmentLeasePayDetailBinding)bind(component, view, R.layout.fragment_lease_pay_detail);
  }
}
