/*
 * Declares the binding shape for the manager layout: the scrolling container and the
 * CircleImageView portrait found by id, plus a MyManagerModel variable. Static inflate and bind
 * methods are tied to R.layout.fragment_my_manager. A subclass supplies setModel and applies the
 * model to the views.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.R;
import com.welvetor.heart.manage.MyManagerModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyManagerBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView fMyManagerSv;

  @NonNull
  public final CircleImageView ivPortrait;

  @Bindable
  protected MyManagerModel mModel;

  /**
   * The views arrive already located, and _localFieldCount is passed unchanged to the base class.
   */
  protected FragmentMyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView fMyManagerSv, CircleImageView ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fMyManagerSv = fMyManagerSv;
    this.ivPortrait = ivPortrait;
  }

  public abstract void setModel(@Nullable MyManagerModel model);

  @Nullable
  public MyManagerModel getModel() {
    return mModel;
  }

  /**
   * This inflate variant and the other one without a component argument use DataBindingUtil's
   * default component and pass it on.
   */
  @NonNull
  public static FragmentMyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyManagerBinding>inflateInternal(inflater, R.layout.fragment_my_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentMyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyManagerBinding>inflateInternal(inflater, R.layout.fragment_my_manager, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the manager layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentMyManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyManagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentMyManagerBinding)bind(bindingComponent, view, R.layout.fragment_my_manager);
  }
}
