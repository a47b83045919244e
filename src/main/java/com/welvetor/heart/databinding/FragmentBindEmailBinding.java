/*
 * Gives typed access to the fragment_bind_email layout: the static inflate and bind factories
 * create or attach a binding for that layout, and a subclass stores the model through setModel,
 * which getModel then reads back.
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
import com.welvetor.heart.user.BindEmailModel;

/**
 * Binding for fragment_bind_email with one BindEmailModel variable.
 */
public abstract class FragmentBindEmailBinding extends ViewDataBinding {
  @Bindable
  protected BindEmailModel mModel;

  protected FragmentBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how the views follow the new model; null is
   * accepted.
   */
  public abstract void setModel(@Nullable BindEmailModel model);

  @Nullable
  public BindEmailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindEmailBinding>inflateInternal(inflater, R.layout.fragment_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentBindEmailBinding>inflateInternal(inflater, R.layout.fragment_bind_email, null, false, component);
  }

  public static FragmentBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_bind_email layout; the cast assumes the binding
    // found for it is of this type.
    return (FragmentBindEmailBinding)bind(component, view, R.layout.fragment_bind_email);
  }
}
