/*
 * Base binding for the fragment_retrieve_pwd layout that holds a RetrievePwdModel, leaving
 * setModel for a subclass to implement. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the component.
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
import com.welvetor.heart.user.RetrievePwdModel;

public abstract class FragmentRetrievePwdBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and returned as-is by getModel. It is null until a model is
   * set.
   */
  @Bindable
  protected RetrievePwdModel mModel;

  protected FragmentRetrievePwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RetrievePwdModel model);

  @Nullable
  public RetrievePwdModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through, so the layout can take its layout params
    // from root without being added to it.
    return ViewDataBinding.<FragmentRetrievePwdBinding>inflateInternal(inflater, R.layout.fragment_retrieve_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the root view itself.
    return ViewDataBinding.<FragmentRetrievePwdBinding>inflateInternal(inflater, R.layout.fragment_retrieve_pwd, null, false, component);
  }

  public static FragmentRetrievePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetrievePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the bind call returns a binding for this layout id.
    return (FragmentRetrievePwdBinding)bind(component, view, R.layout.fragment_retrieve_pwd);
  }
}
