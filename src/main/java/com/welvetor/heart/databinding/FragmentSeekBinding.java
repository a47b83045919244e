/*
 * Pairs the two views of the fragment_seek layout with a SeekModel kept for the fragment. A caller
 * gets an instance from inflate, which builds the fragment_seek tree, or from bind, which wraps an
 * existing tree. The subclass supplies the views and implements setModel, and getModel returns
 * whatever was last stored.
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

import com.welvetor.commonsdk.view.ErrorLayout;
import com.welvetor.heart.R;
import com.welvetor.heart.seek.SeekModel;

/**
 * Typed view holder for layout fragment_seek: the empty-state layout and the search history list,
 * plus the bindable model.
 */
public abstract class FragmentSeekBinding extends ViewDataBinding {
  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final RecyclerView fSeekRv;

  /**
   * Set only through the subclass's setModel, which stores it without triggering a rebind.
   */
  @Bindable
  protected SeekModel mModel;

  /**
   * The subclass passes zero for _localFieldCount, because this layout observes no fields of the
   * model.
   */
  protected FragmentSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayout errorLayout,
      RecyclerView fSeekRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.fSeekRv = fSeekRv;
  }

  public abstract void setModel(@Nullable SeekModel model);

  @Nullable
  public SeekModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach inflateInternal with the fragment_seek layout id. The shorter
    // overloads add the default component, or a null parent that is not attached.
    return ViewDataBinding.<FragmentSeekBinding>inflateInternal(inflater, R.layout.fragment_seek, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeekBinding>inflateInternal(inflater, R.layout.fragment_seek, null, false, component);
  }

  public static FragmentSeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_seek layout.
    return (FragmentSeekBinding)bind(component, view, R.layout.fragment_seek);
  }
}
