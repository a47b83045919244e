/*
 * Gives typed access to the exchanged-records screen. The inflate and bind entry points resolve
 * R.layout.fragment_exchanged_records through ViewDataBinding, and the constructor receives the
 * four views the subclass looks up by id. Callers reach the refresh container, its header and
 * footer, and the record list directly through the final fields. The model passed to setModel is
 * only held.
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
import com.welvetor.heart.exchange.ExchangedRecordsModel;
import com.welvetor.heart.view.refresh.RefreshHeader;

/**
 * Binding for R.layout.fragment_exchanged_records: the refresh layout with its header, footer and
 * the record list. No expression reads the model.
 */
public abstract class FragmentExchangedRecordsBinding extends ViewDataBinding {
  /**
   * Footer view inside srlRefresh; assigned once in the constructor.
   */
  @NonNull
  public final ClassicsFooter cfFooter;

  /**
   * Header view of srlRefresh, of the RefreshHeader type from com.welvetor.heart.view.refresh.
   */
  @NonNull
  public final RefreshHeader chHeader;

  /**
   * List view for the records; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView fExchangedGiftsRv;

  /**
   * Container that holds chHeader and cfFooter; all four view fields stay fixed for the life of
   * the binding.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Kept for callers through getModel; the subclass's setModel only stores it and changes no view.
   */
  @Bindable
  protected ExchangedRecordsModel mModel;

  /**
   * Views arrive in the order footer, header, list, refresh layout, and the subclass passes its
   * binding slots in that order.
   */
  protected FragmentExchangedRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfFooter,
      RefreshHeader chHeader,
      RecyclerView fExchangedGiftsRv,
      SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.chHeader = chHeader;
    this.fExchangedGiftsRv = fExchangedGiftsRv;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setModel(@Nullable ExchangedRecordsModel model);

  @Nullable
  public ExchangedRecordsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentExchangedRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangedRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangedRecordsBinding>inflateInternal(inflater, R.layout.fragment_exchanged_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangedRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangedRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentExchangedRecordsBinding>inflateInternal(inflater, R.layout.fragment_exchanged_records, null, false, component);
  }

  public static FragmentExchangedRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangedRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout rather than inflating a new one.
    return (FragmentExchangedRecordsBinding)bind(component, view, R.layout.fragment_exchanged_records);
  }
}
