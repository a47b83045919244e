/*
 * Typed entry point for the fragment_add_new_receipt layout, holding one bindable
 * AddNewReceiptModel that subclasses read when binding. The inflate overloads without a component
 * argument delegate with DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, then casts the result to this
 * type.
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
import com.welvetor.heart.address.AddNewReceiptModel;

/**
 * Typed view holder for layout fragment_add_new_receipt: no view has an id; the model drives them
 * all.
 */
public abstract class FragmentAddNewReceiptBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and read by its bindings and click handlers; null until a
   * model is set.
   */
  @Bindable
  protected AddNewReceiptModel mModel;

  protected FragmentAddNewReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AddNewReceiptModel model);

  @Nullable
  public AddNewReceiptModel getModel() {
    // Returns whatever setModel last stored, including null.
    return mModel;
  }

  @NonNull
  public static FragmentAddNewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewReceiptBinding>inflateInternal(inflater, R.layout.fragment_add_new_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<FragmentAddNewReceiptBinding>inflateInternal(inflater, R.layout.fragment_add_new_receipt, null, false, component);
  }

  public static FragmentAddNewReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_add_new_receipt
    // layout.
    return (FragmentAddNewReceiptBinding)bind(component, view, R.layout.fragment_add_new_receipt);
  }
}
