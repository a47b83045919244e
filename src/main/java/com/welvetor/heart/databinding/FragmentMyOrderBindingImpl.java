/*
 * Finds the root LinearLayout and the four views with ids in fragment_my_order, hands them to the
 * parent, and stores the model without binding it to any view. Its dirty flags only ever hold 0x2,
 * which invalidateAll sets. executeBindings has no view to update, so it just clears the flags,
 * and hasPendingBindings reports true until that happens.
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

public class FragmentMyOrderBindingImpl extends FragmentMyOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the array that mapBindings fills. The constructor
    // reads the views back from the same slots.
    sViewsWithIds = new SparseIntArray();
    // Uses slots 1 to 4. Slot 0 is the root, so mapBindings is sized 5.
    sViewsWithIds.put(R.id.f_my_order_tv_to_be_paid, 1);
    sViewsWithIds.put(R.id.f_my_order_tv_paid, 2);
    sViewsWithIds.put(R.id.f_my_order_tv_all, 3);
    sViewsWithIds.put(R.id.f_my_order_vp, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and returns an array of 5 views indexed by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMyOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: no observable is ever registered.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to recognise the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs: the field starts as all ones, and this leaves only the
        // invalidate-all bit.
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
    // Returns false for any other id, which tells the caller the variable does not belong to this
    // layout.
    boolean variableSet = true;
    // 1 is the variable id of "model"
    if (BR.model == variableId) {
      setModel((com.welvetor.heart.order.MyOrderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.welvetor.heart.order.MyOrderModel Model) {
    // Stores only: no expression in the layout reads the model.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so a change notification never schedules a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Setting the flags to 0 ends the pending work, and hasPendingBindings returns false from
      // then on.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
