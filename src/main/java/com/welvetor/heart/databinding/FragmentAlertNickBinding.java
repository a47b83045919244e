/*
 * Typed entry point for the fragment_alert_nick layout that carries one bindable AlterNickModel.
 * The component-free inflate and bind overloads forward DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. Those all use the same layout id and return the result as this type.
 * setModel is left to the subclass, which also writes mModel.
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
import com.welvetor.heart.user.AlterNickModel;

/**
 * Binding for fragment_alert_nick with one AlterNickModel variable.
 */
public abstract class FragmentAlertNickBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; the subclass's bindings and click handler read it each time they
   * run.
   */
  @Bindable
  protected AlterNickModel mModel;

  protected FragmentAlertNickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AlterNickModel model);

  @Nullable
  public AlterNickModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAlertNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take that parent's layout parameters
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertNickBinding>inflateInternal(inflater, R.layout.fragment_alert_nick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertNickBinding>inflateInternal(inflater, R.layout.fragment_alert_nick, null, false, component);
  }

  public static FragmentAlertNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertNickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated fragment_alert_nick layout.
    return (FragmentAlertNickBinding)bind(component, view, R.layout.fragment_alert_nick);
  }
}
