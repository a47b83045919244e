/*
 * Declares the typed handle for the home_fragment layout: each public final field holds one view
 * from the inflated tree, and mModel holds the bindable HomeModel. Every static inflate and bind
 * method funnels into ViewDataBinding, which inflates or wraps the layout and returns the
 * generated subclass. The overloads without a component just pass DataBindingUtil's default
 * component on. Subclasses supply setModel and so decide what storing a model triggers.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.welvetor.heart.R;
import com.welvetor.heart.home.HomeModel;
import com.welvetor.heart.view.refresh.RefreshHeader;
import com.youth.banner.Banner;

/**
 * Typed view holder for layout home_fragment: the refresh layout with its header and footer, the
 * banner and the two lists, plus the bindable model.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final RefreshHeader chHeader;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTopMessage;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @Bindable
  protected HomeModel mModel;

  /**
   * Only the generated subclass calls this, with views already looked up from the layout;
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfFooter,
      RefreshHeader chHeader,
      Banner homeBanner,
      RecyclerView rvContent,
      RecyclerView rvTopMessage,
      SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.chHeader = chHeader;
    this.homeBanner = homeBanner;
    this.rvContent = rvContent;
    this.rvTopMessage = rvTopMessage;
    this.srlRefresh = srlRefresh;
  }

  /**
   * Abstract so the generated implementation decides whether setting the model also schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable HomeModel model);

  @Nullable
  public HomeModel getModel() {
    // Returns whatever the last setModel stored, and null before any call.
    return mModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_fragment under root, attaching only when attachToRoot is true, and
    // returns the binding ViewDataBinding builds for that layout.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on the lookup being keyed to
    // R.layout.home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
