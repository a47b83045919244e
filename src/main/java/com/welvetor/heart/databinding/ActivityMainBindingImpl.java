/*
 * Implements activity_main's binding by finding the views once, handing them to the parent
 * constructor and tracking pending work in mDirtyFlags. The layout has no expressions, so a rebind
 * only clears the flags.
 */
package com.welvetor.heart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to the slot that mapBindings fills in the bindings array.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (the drawer), so mapBindings is sized 4.
    sViewsWithIds.put(R.id.fl_container, 1);
    sViewsWithIds.put(R.id.nav_view, 2);
    sViewsWithIds.put(R.id.elv, 3);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots read here must match sViewsWithIds: 0 is the drawer, 3 the list, 1 the container
    // and 2 the navigation view. A mismatch throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ExpandableListView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.material.navigation.NavigationView) bindings[2]
        );
    // Drops the tag that was used during lookup, then setRootTag attaches this binding to the root
    // view.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Java runs the all-ones field initializer before this constructor body, so this
        // overwrites it and leaves one bit pending after construction.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id of "model"
    if (BR.model == variableId) {
      setModel((com.welvetor.heart.MainModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without calling requestRebind or notifyPropertyChanged, so setting a model
   * leaves mDirtyFlags unchanged.
   */
  public void setModel(@Nullable com.welvetor.heart.MainModel Model) {
    // No expression in the layout reads the model, so it is only stored.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
