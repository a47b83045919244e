/*
 * Declares the typed view fields, the model slot and the inflate and bind entry points for
 * activity_main, and leaves setModel to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_main. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.welvetor.heart.MainModel;
import com.welvetor.heart.R;

/**
 * Typed view holder for layout activity_main: the drawer (root), its list, the navigation view and
 * the fragment container. The title and search bars are plain includes and have no fields here.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NavigationView navView;

  /**
   * Assigned by the subclass's setModel. getModel returns it as stored, which is null until a
   * model is set.
   */
  @Bindable
  protected MainModel mModel;

  /**
   * Forwards the component, the root and _localFieldCount to ViewDataBinding, and stores each view
   * exactly as passed, since these final fields cannot change later.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ExpandableListView elv, FrameLayout flContainer,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.elv = elv;
    this.flContainer = flContainer;
    this.navView = navView;
  }

  public abstract void setModel(@Nullable MainModel model);

  @Nullable
  public MainModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this behaves like the deprecated overload below called with
    // DataBindingUtil's component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With attachToRoot false it only
    // takes root's layout params, and with root null it gets neither.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
