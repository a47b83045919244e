/*
 * Gives a scanning fragment typed access to the three views of the fragment_scan layout. The
 * SurfaceView shows the camera picture, the zxing ViewfinderView is drawn over it, and the
 * ImageView acts as the flash switch. A caller gets an instance from inflate, which builds a new
 * tree, or from bind, which wraps an existing one. The subclass looks up the views and passes them
 * to the constructor.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;
import com.welvetor.heart.R;

/**
 * Typed view holder for layout fragment_scan: the camera surface, the finder frame and the flash
 * toggle. The layout declares no variable.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Takes views already found in the tree. The subclass passes zero as _localFieldCount because
   * nothing in this layout is observed.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlash, SurfaceView surfaceView, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlash = ivFlash;
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed fragment_scan layout id. The other overloads
    // only supply the default component or a null parent.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of a fragment_scan layout.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
