/*
 * Gives typed access to the email-login layout. The static inflate and bind entry points hand
 * R.layout.fragment_email_login to ViewDataBinding, which builds the concrete subclass. Callers
 * then attach a login model through setModel. This class only holds the model and the check box;
 * the subclass decides how setting the model refreshes the views.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.R;
import com.welvetor.heart.user.login.EmailLoginModel;

/**
 * Binding for fragment_email_login: the agreement check box and the EmailLoginModel under the
 * variable name model.
 */
public abstract class FragmentEmailLoginBinding extends ViewDataBinding {
  /**
   * Looked up by view id when the binding is created and never reassigned afterwards.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Written only through setModel. getModel returns it as is, so it is null until a model is
   * attached.
   */
  @Bindable
  protected EmailLoginModel mModel;

  protected FragmentEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * The subclass implements this, and it also marks the model dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable EmailLoginModel model);

  @Nullable
  public EmailLoginModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, null, false, component);
  }

  public static FragmentEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_email_login instead of inflating a new one.
    return (FragmentEmailLoginBinding)bind(component, view, R.layout.fragment_email_login);
  }
}
