/*
 * Concrete binding for fragment_seek. It maps the layout's error layout and list into the base
 * fields, accepts the model variable and keeps it in mModel. No layout expression reads the model,
 * so executeBindings has nothing to apply and only clears the dirty flags.
 */
package com.welvetor.heart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

public class FragmentSeekBindingImpl extends FragmentSeekBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are slots 1 and 2 of the bindings array. Slot 0 is the root LinearLayout, giving three
    // slots in all.
    sViewsWithIds.put(R.id.error_layout, 1);
    sViewsWithIds.put(R.id.f_seek_rv, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSeekBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSeekBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.welvetor.commonsdk.view.ErrorLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 makes hasPendingBindings return true until the next executeBindings clears
        // it.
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
    // Returns true only for BR.model. A value of any other type passed under that id fails the
    // cast with a ClassCastException.
    boolean variableSet = true;
    // 1 is the variable id of "model"
    if (BR.model == variableId) {
      setModel((com.welvetor.heart.seek.SeekModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.welvetor.heart.seek.SeekModel Model) {
    // No expression in the layout reads the model, so it is only stored.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, since the local field count is zero, so there is never a field change
    // to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass. setModel never sets a flag, so a new model on its
      // own schedules no work here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
