/*
 * Maps the inflated seek result layout into fields, watches the model's statusLayout observable
 * and passes its integer value to the error layout through ViewAdapter.updateUI. Three dirty bits
 * drive updates: 0x1 when the observed statusLayout changes, 0x2 when a model is set, and 0x4 when
 * everything is invalidated. setModel, onFieldChange and invalidateAll set these bits and ask for
 * a rebind. executeBindings later reads and clears the bits under the same lock, and it refreshes
 * the error layout if any bit was set.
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

public class FragmentSeekResultBindingImpl extends FragmentSeekResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, and
   * slot 1, the error layout, has no entry here and is found by its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.f_seek_result_sort_table, 2);
    sViewsWithIds.put(R.id.f_seek_result_sort_popularity, 3);
    sViewsWithIds.put(R.id.f_seek_result_sort_price_ll, 4);
    sViewsWithIds.put(R.id.f_seek_result_sort_price, 5);
    sViewsWithIds.put(R.id.f_seek_result_sort_iv_direction, 6);
    sViewsWithIds.put(R.id.f_seek_result_sort_new_arrivals, 7);
    sViewsWithIds.put(R.id.f_seek_result_sort_discount, 8);
    sViewsWithIds.put(R.id.f_seek_result_rv_type, 9);
    sViewsWithIds.put(R.id.f_seek_result_refresh, 10);
    sViewsWithIds.put(R.id.f_seek_result_header, 11);
    sViewsWithIds.put(R.id.f_seek_result_rv, 12);
    sViewsWithIds.put(R.id.f_seek_result_footer, 13);
    sViewsWithIds.put(R.id.f_seek_result_tv_result, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSeekResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds a 15-slot array: the root at 0, the error layout at 1 and the thirteen id views at 2
    // to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentSeekResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single observable slot, used for model.statusLayout; each array slot is
    // cast to the view type found at that place in the layout.
    super(bindingComponent, root, 1
        , (com.welvetor.commonsdk.view.ErrorLayout) bindings[1]
        , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[13]
        , (com.welvetor.heart.view.refresh.RefreshHeader) bindings[11]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the binding tags on the error layout and the root, which were needed only while
    // mapping.
    this.errorLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding so a later lookup from that view can return it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings call pushes an initial status to the
    // error layout even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so this also replaces the all-ones starting value; 0x4 alone
        // satisfies the 0x7 mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still pending; the lock is the one the writers use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the model id is accepted, and any other id returns false; a value that is not a
    // SeekResultModel fails the cast with a ClassCastException.
    boolean variableSet = true;
    // 1 is the variable id of "model"
    if (BR.model == variableId) {
      setModel((com.welvetor.heart.seek.SeekResultModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.welvetor.heart.seek.SeekResultModel Model) {
    // The reference is stored before the bit is set, so the next executeBindings reads the new
    // model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that the model property changed, then schedules the pass
    // that moves the listener to the new model's statusLayout.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the one registered for statusLayout in executeBindings; changes reported for any
    // other slot are ignored.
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
      // The flags are copied and reset under the lock, so a change that arrives while this pass
      // runs sets new bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxModelStatusLayoutGet = 0;
    com.welvetor.heart.seek.SeekResultModel model = mModel;
    androidx.databinding.ObservableField<java.lang.Integer> modelStatusLayout = null;
    java.lang.Integer modelStatusLayoutGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.statusLayout
                    modelStatusLayout = model.statusLayout;
                }
                // Moves the slot 0 listener to the current statusLayout; with a null model the
                // slot is cleared, so an earlier model's field stops triggering rebinds.
                updateRegistration(0, modelStatusLayout);


                if (modelStatusLayout != null) {
                    // read model.statusLayout.get()
                    modelStatusLayoutGet = modelStatusLayout.get();
                }

        // safeUnbox maps a missing value to 0: with no model, or with a statusLayout holding null,
        // updateUI receives 0.
        androidxDatabindingViewDataBindingSafeUnboxModelStatusLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusLayoutGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs on every pass that had any of the three bits set, even when the status value is
        // unchanged.
        com.welvetor.commonsdk.binding.layout.ViewAdapter.updateUI(this.errorLayout, androidxDatabindingViewDataBindingSafeUnboxModelStatusLayoutGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
