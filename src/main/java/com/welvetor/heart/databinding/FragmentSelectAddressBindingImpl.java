/*
 * Maps the select address layout into its fields and accepts a model without binding any
 * expression to the views. The dirty flags only reach the base class through hasPendingBindings:
 * invalidateAll sets 0x2 and executeBindings clears it. setModel and onFieldChange never change
 * the flags, so setting a model neither schedules a pass nor refreshes a view.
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

public class FragmentSelectAddressBindingImpl extends FragmentSelectAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list sits in slot 1 and the button in slot 2, and slot 0 is the root.
    sViewsWithIds.put(R.id.f_edit_address_rv, 1);
    sViewsWithIds.put(R.id.f_edit_address_add_btn, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A 3-slot array holds the root, the list and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots are reserved, because the layout watches nothing.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty once, so the first pass runs and clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Takes only BR.model; other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id of "model"
    if (BR.model == variableId) {
      setModel((com.welvetor.heart.address.SelectAddressModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.welvetor.heart.address.SelectAddressModel Model) {
    // Only the reference is stored, with no dirty bit, no property notification and no rebind
    // request.
    this.mModel = Model;
  }

  /**
   * Always returns false, since no observable was ever registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flags, which makes hasPendingBindings false again; no view is touched.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
