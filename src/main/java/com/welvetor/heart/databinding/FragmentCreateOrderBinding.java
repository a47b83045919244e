/*
 * Holds typed references to the id'd views of fragment_create_order (four ImageViews, two
 * LinearLayouts and a TextView) together with a CreateOrderModel, and offers inflate and bind
 * factories for that layout. The references are final and set once by the constructor from views a
 * concrete subclass locates, so callers can use them straight after inflation. The model lives in
 * mModel, which the subclass's setModel writes and getModel returns.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.R;
import com.welvetor.heart.order.CreateOrderModel;

/**
 * Typed view holder for layout fragment_create_order: the views with ids, plus the bindable model.
 */
public abstract class FragmentCreateOrderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, like every view field here.
   */
  @NonNull
  public final ImageView fConfirmAnOrderIvAddress;

  @NonNull
  public final ImageView fConfirmAnOrderIvAli;

  @NonNull
  public final ImageView fConfirmAnOrderIvArrow;

  @NonNull
  public final ImageView fConfirmAnOrderIvWx;

  @NonNull
  public final LinearLayout fConfirmAnOrderLl;

  @NonNull
  public final TextView fCreateOrderFranchiseesName;

  @NonNull
  public final LinearLayout fCreateOrderLl;

  @Bindable
  protected CreateOrderModel mModel;

  /**
   * Each view is stored as given; _localFieldCount tells the base class how many observable fields
   * the subclass may register.
   */
  protected FragmentCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fConfirmAnOrderIvAddress,
      ImageView fConfirmAnOrderIvAli,
      ImageView fConfirmAnOrderIvArrow,
      ImageView fConfirmAnOrderIvWx,
      LinearLayout fConfirmAnOrderLl,
      TextView fCreateOrderFranchiseesName,
      LinearLayout fCreateOrderLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fConfirmAnOrderIvAddress = fConfirmAnOrderIvAddress;
    this.fConfirmAnOrderIvAli = fConfirmAnOrderIvAli;
    this.fConfirmAnOrderIvArrow = fConfirmAnOrderIvArrow;
    this.fConfirmAnOrderIvWx = fConfirmAnOrderIvWx;
    this.fConfirmAnOrderLl = fConfirmAnOrderLl;
    this.fCreateOrderFranchiseesName = fCreateOrderFranchiseesName;
    this.fCreateOrderLl = fCreateOrderLl;
  }

  /**
   * Abstract, so the concrete binding decides how the views follow the new model; null is
   * accepted.
   */
  public abstract void setModel(@Nullable CreateOrderModel model);

  @Nullable
  public CreateOrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, null, false, component);
  }

  public static FragmentCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_create_order layout; the cast assumes the binding
    // found for it has this type.
    return (FragmentCreateOrderBinding)bind(component, view, R.layout.fragment_create_order);
  }
}
