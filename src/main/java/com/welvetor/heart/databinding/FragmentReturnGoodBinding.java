/*
 * Gives a fragment typed access to the eight LinearLayout and NestedScrollView containers of the
 * fragment_return_good layout, and holds one bindable ReturnGoodModel. A caller gets an instance
 * in one of two ways: an inflate method builds the view tree from the layout, or bind wraps a tree
 * that already exists. The concrete subclass fills the view fields and implements setModel. The
 * model lives in mModel, which setModel writes and getModel reads back.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.R;
import com.welvetor.heart.order.ReturnGoodModel;

/**
 * Typed view holder for layout fragment_return_good: the views with ids, plus the bindable model.
 */
public abstract class FragmentReturnGoodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fMyManagerBankCardLl;

  @NonNull
  public final LinearLayout fMyManagerBankCardNameLl;

  @NonNull
  public final LinearLayout fMyManagerLl;

  @NonNull
  public final LinearLayout fMyManagerReturnNameLl;

  @NonNull
  public final LinearLayout fMyManagerReturnOddNumberLl;

  @NonNull
  public final LinearLayout fMyManagerReturnPhoneLl;

  @NonNull
  public final NestedScrollView fMyManagerSv;

  @NonNull
  public final LinearLayout fReturnGoodLl;

  @Bindable
  protected ReturnGoodModel mModel;

  /**
   * The subclass calls this with views it has already looked up in the inflated tree.
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected FragmentReturnGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fMyManagerBankCardLl,
      LinearLayout fMyManagerBankCardNameLl,
      LinearLayout fMyManagerLl,
      LinearLayout fMyManagerReturnNameLl,
      LinearLayout fMyManagerReturnOddNumberLl,
      LinearLayout fMyManagerReturnPhoneLl,
      NestedScrollView fMyManagerSv,
      LinearLayout fReturnGoodLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fMyManagerBankCardLl = fMyManagerBankCardLl;
    this.fMyManagerBankCardNameLl = fMyManagerBankCardNameLl;
    this.fMyManagerLl = fMyManagerLl;
    this.fMyManagerReturnNameLl = fMyManagerReturnNameLl;
    this.fMyManagerReturnOddNumberLl = fMyManagerReturnOddNumberLl;
    this.fMyManagerReturnPhoneLl = fMyManagerReturnPhoneLl;
    this.fMyManagerSv = fMyManagerSv;
    this.fReturnGoodLl = fReturnGoodLl;
  }

  public abstract void setModel(@Nullable ReturnGoodModel model);

  @Nullable
  public ReturnGoodModel getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static FragmentReturnGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so the caller only chooses the parent and
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnGoodBinding>inflateInternal(inflater, R.layout.fragment_return_good, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturnGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is inflated unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentReturnGoodBinding>inflateInternal(inflater, R.layout.fragment_return_good, null, false, component);
  }

  public static FragmentReturnGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnGoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_return_good layout. The cast assumes the
    // binding found for that view is of this type.
    return (FragmentReturnGoodBinding)bind(component, view, R.layout.fragment_return_good);
  }
}
