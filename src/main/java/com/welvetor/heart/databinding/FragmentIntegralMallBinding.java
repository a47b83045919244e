/*
 * Holds the id-carrying views of the points mall layout and its IntegralMallModel variable, and
 * offers two ways to obtain the binding. inflate builds the views from
 * R.layout.fragment_integral_mall, and bind attaches to a view tree already inflated from that
 * layout. Every instance is a subclass, which implements setModel.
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
import com.welvetor.heart.integral.IntegralMallModel;
import com.welvetor.heart.view.refresh.RefreshHeader;

/**
 * Binding for R.layout.fragment_integral_mall: the refresh layout with its header, footer and the
 * gift grid; the points text and the three links are bound in the subclass.
 */
public abstract class FragmentIntegralMallBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final RefreshHeader chHeader;

  @NonNull
  public final RecyclerView fIntegralMallRv;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Written by the subclass's setModel and returned by getModel; assigning it any other way skips
   * the rebind that setModel queues.
   */
  @Bindable
  protected IntegralMallModel mModel;

  protected FragmentIntegralMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfFooter,
      RefreshHeader chHeader,
      RecyclerView fIntegralMallRv,
      SmartRefreshLayout srlRefresh) {
    // _localFieldCount is the number of observable fields the subclass may listen to; the four
    // views arrive already cast from their mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.chHeader = chHeader;
    this.fIntegralMallRv = fIntegralMallRv;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setModel(@Nullable IntegralMallModel model);

  @Nullable
  public IntegralMallModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads use the default component from DataBindingUtil; the deprecated ones let a
    // caller pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentIntegralMallBinding>inflateInternal(inflater, R.layout.fragment_integral_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentIntegralMallBinding>inflateInternal(inflater, R.layout.fragment_integral_mall, null, false, component);
  }

  public static FragmentIntegralMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralMallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view tree.
    return (FragmentIntegralMallBinding)bind(component, view, R.layout.fragment_integral_mall);
  }
}
