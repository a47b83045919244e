/*
 * Holds typed references to every view of the fragment_seek_result layout together with the
 * SeekResultModel bound to it. The views are a sort bar of text and image views, a pull-to-refresh
 * container with its header and footer, the result list, a result text and an error layout. A
 * caller gets an instance from one of the static inflate or bind methods, which pass this layout's
 * id to the data binding runtime, and then supplies a model through setModel. Change tracking and
 * view updates are left to the subclass that implements setModel.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.commonsdk.view.ErrorLayout;
import com.welvetor.heart.R;
import com.welvetor.heart.seek.SeekResultModel;
import com.welvetor.heart.view.refresh.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class FragmentSeekResultBinding extends ViewDataBinding {
  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ClassicsFooter fSeekResultFooter;

  @NonNull
  public final RefreshHeader fSeekResultHeader;

  @NonNull
  public final SmartRefreshLayout fSeekResultRefresh;

  @NonNull
  public final RecyclerView fSeekResultRv;

  @NonNull
  public final ImageView fSeekResultRvType;

  @NonNull
  public final TextView fSeekResultSortDiscount;

  @NonNull
  public final ImageView fSeekResultSortIvDirection;

  @NonNull
  public final TextView fSeekResultSortNewArrivals;

  @NonNull
  public final TextView fSeekResultSortPopularity;

  @NonNull
  public final TextView fSeekResultSortPrice;

  @NonNull
  public final LinearLayout fSeekResultSortPriceLl;

  @NonNull
  public final LinearLayout fSeekResultSortTable;

  @NonNull
  public final TextView fSeekResultTvResult;

  @Bindable
  protected SeekResultModel mModel;

  /**
   * The views arrive already found in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable slots to reserve for change listeners.
   */
  protected FragmentSeekResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayout errorLayout, ClassicsFooter fSeekResultFooter, RefreshHeader fSeekResultHeader,
      SmartRefreshLayout fSeekResultRefresh, RecyclerView fSeekResultRv,
      ImageView fSeekResultRvType, TextView fSeekResultSortDiscount,
      ImageView fSeekResultSortIvDirection, TextView fSeekResultSortNewArrivals,
      TextView fSeekResultSortPopularity, TextView fSeekResultSortPrice,
      LinearLayout fSeekResultSortPriceLl, LinearLayout fSeekResultSortTable,
      TextView fSeekResultTvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.fSeekResultFooter = fSeekResultFooter;
    this.fSeekResultHeader = fSeekResultHeader;
    this.fSeekResultRefresh = fSeekResultRefresh;
    this.fSeekResultRv = fSeekResultRv;
    this.fSeekResultRvType = fSeekResultRvType;
    this.fSeekResultSortDiscount = fSeekResultSortDiscount;
    this.fSeekResultSortIvDirection = fSeekResultSortIvDirection;
    this.fSeekResultSortNewArrivals = fSeekResultSortNewArrivals;
    this.fSeekResultSortPopularity = fSeekResultSortPopularity;
    this.fSeekResultSortPrice = fSeekResultSortPrice;
    this.fSeekResultSortPriceLl = fSeekResultSortPriceLl;
    this.fSeekResultSortTable = fSeekResultSortTable;
    this.fSeekResultTvResult = fSeekResultTvResult;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable SeekResultModel model);

  /**
   * Returns the last model passed to setModel, or null if none has been set.
   */
  @Nullable
  public SeekResultModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentSeekResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the parent-less variant below, and both pass this
   * layout's id so the runtime builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentSeekResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeekResultBinding>inflateInternal(inflater, R.layout.fragment_seek_result, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container until it is added to
   * one.
   */
  @NonNull
  public static FragmentSeekResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeekResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeekResultBinding>inflateInternal(inflater, R.layout.fragment_seek_result, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the view should be the
   * root of fragment_seek_result.
   */
  public static FragmentSeekResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as is, and the cast is needed because the base bind returns
   * the general ViewDataBinding type.
   */
  @Deprecated
  public static FragmentSeekResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeekResultBinding)bind(component, view, R.layout.fragment_seek_result);
  }
}
