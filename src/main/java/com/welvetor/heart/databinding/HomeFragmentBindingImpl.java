/*
 * Generated implementation that builds the home_fragment binding from a view tree. The public
 * constructor has mapBindings walk the root and fill a seven-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 6 are the views that sViewsWithIds maps to them. The private
 * constructor then casts those slots into the base class fields. mDirtyFlags records pending work
 * under this object's lock. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it, because no layout expression reads the model.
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

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array, and these numbers must match the indices cast
    // in the private constructor, or views end up in the wrong fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl_refresh, 1);
    sViewsWithIds.put(R.id.ch_header, 2);
    sViewsWithIds.put(R.id.home_banner, 3);
    sViewsWithIds.put(R.id.rv_top_message, 4);
    sViewsWithIds.put(R.id.rv_content, 5);
    sViewsWithIds.put(R.id.cf_footer, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields: the layout watches no observables, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6]
        , (com.welvetor.heart.view.refresh.RefreshHeader) bindings[2]
        , (com.youth.banner.Banner) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind() on that view can find it.
    setRootTag(root);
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
        // Read under the same lock the writers take, so a flag set on another thread is seen here.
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
      setModel((com.welvetor.heart.home.HomeModel) variable);
    }
    else {
      // Unknown ids return false, so callers can tell the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.welvetor.heart.home.HomeModel Model) {
    // No expression in the layout reads the model, so it is only stored.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from the model, so executing only clears the flags, and
      // hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
