/*
 * Holds references to the fragment_select_address views, an add button and a RecyclerView, plus
 * the SelectAddressModel given to it. Instances come from the static inflate or bind methods keyed
 * by this layout's id. The subclass only stores the model and pushes nothing into these views, so
 * the button and the list must be set up by the code that owns the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.heart.R;
import com.welvetor.heart.address.SelectAddressModel;

public abstract class FragmentSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView fEditAddressAddBtn;

  @NonNull
  public final RecyclerView fEditAddressRv;

  @Bindable
  protected SelectAddressModel mModel;

  /**
   * The two views arrive already looked up; _localFieldCount is 0 for this layout because nothing
   * is observed.
   */
  protected FragmentSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fEditAddressAddBtn, RecyclerView fEditAddressRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fEditAddressAddBtn = fEditAddressAddBtn;
    this.fEditAddressRv = fEditAddressRv;
  }

  /**
   * Records the model reference only, and null is accepted.
   */
  public abstract void setModel(@Nullable SelectAddressModel model);

  @Nullable
  public SelectAddressModel getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, null, false, component);
  }

  /**
   * Wraps an already inflated root view of fragment_select_address.
   */
  public static FragmentSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectAddressBinding)bind(component, view, R.layout.fragment_select_address);
  }
}
