/*
 * Gives typed access to the SmartRefreshLayout with its header and footer and to the RecyclerView
 * of fragment_paymented, and keeps the model set on it. All inflate and bind helpers go through
 * ViewDataBinding with R.layout.fragment_paymented. The subclass implements setModel and any
 * binding work.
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
import com.welvetor.heart.order.PaymentedModel;
import com.welvetor.heart.view.refresh.RefreshHeader;

/**
 * Typed view holder for layout fragment_paymented: the refresh layout with its header and footer
 * and the order list, plus a model that no view expression reads.
 */
public abstract class FragmentPaymentedBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final RefreshHeader chHeader;

  @NonNull
  public final RecyclerView fPaymentedRv;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Only the subclass setModel writes this field, so it is null until a model is set.
   */
  @Bindable
  protected PaymentedModel mModel;

  /**
   * The parameters come in field-name order: footer, header, list, refresh layout. This differs
   * from the slot order the subclass reads the views in, so each argument must be matched by its
   * slot.
   */
  protected FragmentPaymentedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfFooter,
      RefreshHeader chHeader,
      RecyclerView fPaymentedRv,
      SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.chHeader = chHeader;
    this.fPaymentedRv = fPaymentedRv;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setModel(@Nullable PaymentedModel model);

  @Nullable
  public PaymentedModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPaymentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pass a DataBindingComponent. A non-null root lends layout params, and
    // attachToRoot decides whether the view is also added.
    return ViewDataBinding.<FragmentPaymentedBinding>inflateInternal(inflater, R.layout.fragment_paymented, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentPaymentedBinding>inflateInternal(inflater, R.layout.fragment_paymented, null, false, component);
  }

  public static FragmentPaymentedBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_paymented.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentedBinding)bind(component, view, R.layout.fragment_paymented);
  }
}
