/*
 * Abstract binding for the change-password layout. It exposes the layout's fChangePwdBtn button,
 * holds a bindable ChangePwdModel in mViewModel, and provides static inflate and bind factories
 * that all resolve to R.layout.fragment_change_pwd; setViewModel is left to a subclass.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.R;
import com.welvetor.heart.user.ChangePwdModel;

public abstract class FragmentChangePwdBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view found in the layout, so callers can reach the
   * button directly without looking it up.
   */
  @NonNull
  public final Button fChangePwdBtn;

  /**
   * Null until a subclass stores a model through setViewModel; getViewModel returns it as is.
   */
  @Bindable
  protected ChangePwdModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes the slots a subclass can
   * register observables in.
   */
  protected FragmentChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fChangePwdBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fChangePwdBtn = fChangePwdBtn;
  }

  public abstract void setViewModel(@Nullable ChangePwdModel ViewModel);

  @Nullable
  public ChangePwdModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object-typed component is passed through unchanged. With attachToRoot false, root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentChangePwdBinding>inflateInternal(inflater, R.layout.fragment_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false yields a root view that is not attached to any parent.
    return ViewDataBinding.<FragmentChangePwdBinding>inflateInternal(inflater, R.layout.fragment_change_pwd, null, false, component);
  }

  public static FragmentChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that already exists rather than inflating one, and casts the
    // result to this type.
    return (FragmentChangePwdBinding)bind(component, view, R.layout.fragment_change_pwd);
  }
}
