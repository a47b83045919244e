/*
 * Binds the seek tab layout the same way the seek result binding does: the model's statusLayout
 * observable is watched, and its value is passed to the error layout through ViewAdapter.updateUI.
 * Bit 0x1 marks a statusLayout change, 0x2 a new model and 0x4 a full invalidation. Writers set
 * these bits under the lock and request a rebind, and executeBindings copies and clears them
 * before refreshing the error layout. The tab strip and the ViewPager are only looked up here and
 * never updated.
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

public class FragmentSeekTabBindingImpl extends FragmentSeekTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 2 and 3 come from ids, slot 0 is the root, and the error layout in slot 1 is located by
   * its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.f_seek_result_stb, 2);
    sViewsWithIds.put(R.id.f_seek_result_viewPager, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSeekTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A 4-slot array covers the root, the error layout, the tab strip and the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSeekTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved, for model.statusLayout.
    super(bindingComponent, root, 1
        , (com.welvetor.commonsdk.view.ErrorLayout) bindings[1]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // Clears the mapping tags on the error layout and the root once their views are captured.
    this.errorLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first pass updates the error layout even when no model has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only BR.model and returns false for other ids so the caller knows this layout does
    // not declare them.
    boolean variableSet = true;
    // 1 is the variable id of "model"
    if (BR.model == variableId) {
      setModel((com.welvetor.heart.seek.SeekTabModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.welvetor.heart.seek.SeekTabModel Model) {
    // Storing the model before flagging bit 0x2 ensures the scheduled pass sees it.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Announces the model change to binding observers, then asks for the rebind that re-registers
    // slot 0.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, which holds statusLayout, is observed.
    switch (localFieldId) {
        case 0 :
            return onChangeModelStatusLayout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelStatusLayout(androidx.databinding.ObservableField<java.lang.Integer> ModelStatusLayout, int fieldId) {
    // 0 means all properties changed
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the reset happen together under the lock, so bits set during this pass remain
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxModelStatusLayoutGet = 0;
    com.welvetor.heart.seek.SeekTabModel model = mModel;
    androidx.databinding.ObservableField<java.lang.Integer> modelStatusLayout = null;
    java.lang.Integer modelStatusLayoutGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.statusLayout
                    modelStatusLayout = model.statusLayout;
                }
                // Points slot 0 at the current statusLayout, or clears it when there is no model,
                // so only the bound model's field causes rebinds.
                updateRegistration(0, modelStatusLayout);


                if (modelStatusLayout != null) {
                    // read model.statusLayout.get()
                    modelStatusLayoutGet = modelStatusLayout.get();
                }

        // A null model or a null field value becomes 0; for example, right after construction with
        // no model, updateUI receives 0.
        androidxDatabindingViewDataBindingSafeUnboxModelStatusLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusLayoutGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs whenever any of the three bits was set, which includes the first pass after
        // construction.
        com.welvetor.commonsdk.binding.layout.ViewAdapter.updateUI(this.errorLayout, androidxDatabindingViewDataBindingSafeUnboxModelStatusLayoutGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
