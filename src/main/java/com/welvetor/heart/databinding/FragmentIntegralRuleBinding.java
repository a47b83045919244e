/*
 * Holds the rule page layout's WebView and an IntegralRuleModel variable, and offers inflate and
 * bind to obtain the binding from R.layout.fragment_integral_rule or from a view tree already
 * inflated from it. setModel is abstract, and the subclass decides whether the model reaches any
 * view.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.R;
import com.welvetor.heart.integral.IntegralRuleModel;

/**
 * Binding for R.layout.fragment_integral_rule: the WebView that shows the rule page.
 */
public abstract class FragmentIntegralRuleBinding extends ViewDataBinding {
  @NonNull
  public final WebView fRuleExplainWv;

  /**
   * Written by the subclass's setModel and returned by getModel; nothing in this class reads it.
   */
  @Bindable
  protected IntegralRuleModel mModel;

  protected FragmentIntegralRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView fRuleExplainWv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The WebView arrives already cast from its mapped slot and is held here so callers can load
    // the page through fRuleExplainWv.
    this.fRuleExplainWv = fRuleExplainWv;
  }

  public abstract void setModel(@Nullable IntegralRuleModel model);

  @Nullable
  public IntegralRuleModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; the deprecated overloads take one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentIntegralRuleBinding>inflateInternal(inflater, R.layout.fragment_integral_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralRuleBinding>inflateInternal(inflater, R.layout.fragment_integral_rule, null, false, component);
  }

  public static FragmentIntegralRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding type to build for this view.
    return (FragmentIntegralRuleBinding)bind(component, view, R.layout.fragment_integral_rule);
  }
}
