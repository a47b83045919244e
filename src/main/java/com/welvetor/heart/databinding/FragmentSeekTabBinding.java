/*
 * Holds typed references to the fragment_seek_tab views, which are an error layout, a sliding tab
 * strip and a ViewPager, along with the SeekTabModel they are bound to. Instances come from the
 * static inflate or bind methods, which pass this layout's id to the data binding runtime. A model
 * is then supplied through setModel, whose implementing subclass performs the view updates.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvetor.commonsdk.view.ErrorLayout;
import com.welvetor.heart.R;
import com.welvetor.heart.seek.SeekTabModel;

public abstract class FragmentSeekTabBinding extends ViewDataBinding {
  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final SlidingTabLayout fSeekResultStb;

  @NonNull
  public final ViewPager fSeekResultViewPager;

  @Bindable
  protected SeekTabModel mModel;

  /**
   * The three views arrive already found in the inflated hierarchy; _localFieldCount sets how many
   * observables can be watched at once.
   */
  protected FragmentSeekTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayout errorLayout, SlidingTabLayout fSeekResultStb, ViewPager fSeekResultViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.fSeekResultStb = fSeekResultStb;
    this.fSeekResultViewPager = fSeekResultViewPager;
  }

  /**
   * The implementation records the model and requests a rebind; passing null is permitted.
   */
  public abstract void setModel(@Nullable SeekTabModel model);

  @Nullable
  public SeekTabModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component; root gives layout parameters and receives the root view
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the parent-less overload below, which are the only places
    // that name this layout's id.
    return ViewDataBinding.<FragmentSeekTabBinding>inflateInternal(inflater, R.layout.fragment_seek_tab, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters yet.
   */
  @NonNull
  public static FragmentSeekTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeekTabBinding>inflateInternal(inflater, R.layout.fragment_seek_tab, null, false, component);
  }

  /**
   * Binds an existing root view of fragment_seek_tab instead of inflating a new one.
   */
  public static FragmentSeekTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeekTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeekTabBinding)bind(component, view, R.layout.fragment_seek_tab);
  }
}
