/*
 * Typed entry point for the classification_fragment layout: static inflate and bind methods build
 * the concrete binding through ViewDataBinding, and the instance keeps one bindable
 * ClassificationModel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Every path therefore ends
 * in inflateInternal or bind with the same layout id. Subclasses implement setModel and write
 * mModel; getModel only reads it back.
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
import com.welvetor.heart.classification.ClassificationModel;

/**
 * Typed view holder for layout classification_fragment, which holds no looked-up view; only the
 * bindable model.
 */
public abstract class ClassificationFragmentBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass's setModel can write it; null until a model is set.
   */
  @Bindable
  protected ClassificationModel mModel;

  protected ClassificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ClassificationModel model);

  @Nullable
  public ClassificationModel getModel() {
    return mModel;
  }

  @NonNull
  public static ClassificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ClassificationFragmentBinding>inflateInternal(inflater, R.layout.classification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClassificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ClassificationFragmentBinding>inflateInternal(inflater, R.layout.classification_fragment, null, false, component);
  }

  public static ClassificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassificationFragmentBinding)bind(component, view, R.layout.classification_fragment);
  }
}
