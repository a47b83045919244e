/*
 * Declares the typed binding for the fragment_to_be_paid layout. It exposes the layout's
 * RecyclerView and holds the bound ToBePaidModel, while a subclass supplies setModel and the view
 * updates. Every static inflate and bind factory ends in a library call with this layout's
 * resource id, using either the default binding component or one passed in.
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
import com.welvetor.heart.order.ToBePaidModel;

/**
 * Typed view holder for layout fragment_to_be_paid: the product list, plus the bindable model.
 */
public abstract class FragmentToBePaidBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor once the library has found it in the inflated tree, and
   * never reassigned.
   */
  @NonNull
  public final RecyclerView fToBePaidRv;

  /**
   * Written only by the subclass's setModel, so it is null until a model is bound.
   */
  @Bindable
  protected ToBePaidModel mModel;

  protected FragmentToBePaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fToBePaidRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fToBePaidRv = fToBePaidRv;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted and clears the
   * model.
   */
  public abstract void setModel(@Nullable ToBePaidModel model);

  @Nullable
  public ToBePaidModel getModel() {
    return mModel;
  }

  /**
   * Uses the library's default component. The root and attachToRoot arguments have the usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentToBePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToBePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToBePaidBinding>inflateInternal(inflater, R.layout.fragment_to_be_paid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached to anything.
   */
  @NonNull
  public static FragmentToBePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToBePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToBePaidBinding>inflateInternal(inflater, R.layout.fragment_to_be_paid, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentToBePaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToBePaidBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentToBePaidBinding)bind(component, view, R.layout.fragment_to_be_paid);
  }
}
