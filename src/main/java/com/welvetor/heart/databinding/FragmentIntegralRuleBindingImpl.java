/*
 * Binds the rule layout, which has no expressions, so the binding only maps the root and the
 * WebView, stores the model and clears its one dirty bit. invalidateAll and executeBindings still
 * run, so hasPendingBindings turns false once the first queued pass has run.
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

public class FragmentIntegralRuleBindingImpl extends FragmentIntegralRuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Uses slots 1 to 1. Slot 0 is the root, so mapBindings is sized 2.
    sViewsWithIds.put(R.id.f_rule_explain_wv, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentIntegralRuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentIntegralRuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: no observable is ever registered.
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This first invalidate queues one rebind, and that pass only clears the bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit in use; any non-zero value keeps hasPendingBindings true until
        // executeBindings runs.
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
      // An unknown id returns false, so the caller knows the variable is not part of this layout.
      setModel((com.welvetor.heart.integral.IntegralRuleModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No dirty bit and no rebind request follow, so hasPendingBindings is unaffected and getModel
   * returns the value at once.
   */
  public void setModel(@Nullable com.welvetor.heart.integral.IntegralRuleModel Model) {
    // Stores only: no expression in the layout reads the model.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so any field change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write; clearing the bits is what ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
