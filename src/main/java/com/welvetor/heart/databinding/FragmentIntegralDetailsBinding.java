/*
 * Gives typed access to the integral-details screen. Inflate and bind resolve
 * R.layout.fragment_integral_details through ViewDataBinding into the concrete subclass, whose
 * constructor passes in the refresh container, its header and footer, and the list. Callers reach
 * those views through the final fields and attach an IntegralDetailsModel with setModel. This
 * class only keeps the model for getModel.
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
import com.welvetor.heart.integral.IntegralDetailsModel;
import com.welvetor.heart.view.refresh.RefreshHeader;

/**
 * Binding for R.layout.fragment_integral_details: the refresh layout with its header, footer and the
 * list; the header texts are bound in the subclass.
 */
public abstract class FragmentIntegralDetailsBinding extends ViewDataBinding {
  /**
   * Footer of srlRefresh; assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ClassicsFooter cfFooter;

  /**
   * Header view used by srlRefresh, of the RefreshHeader type from
   * com.welvetor.heart.view.refresh.
   */
  @NonNull
  public final RefreshHeader chHeader;

  /**
   * List view for the details; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView fIntegralDetailRv;

  /**
   * Container that holds chHeader and cfFooter.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected IntegralDetailsModel mModel;

  /**
   * Parameters come in the order footer, header, list, refresh layout, and the subclass must pass
   * its views in that same order.
   */
  protected FragmentIntegralDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfFooter,
      RefreshHeader chHeader,
      RecyclerView fIntegralDetailRv,
      SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.chHeader = chHeader;
    this.fIntegralDetailRv = fIntegralDetailRv;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setModel(@Nullable IntegralDetailsModel model);

  @Nullable
  public IntegralDetailsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralDetailsBinding>inflateInternal(inflater, R.layout.fragment_integral_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentIntegralDetailsBinding>inflateInternal(inflater, R.layout.fragment_integral_details, null, false, component);
  }

  public static FragmentIntegralDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentIntegralDetailsBinding)bind(component, view, R.layout.fragment_integral_details);
  }
}
