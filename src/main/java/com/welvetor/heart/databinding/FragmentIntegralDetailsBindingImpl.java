/*
 * Keeps the header of the points history in step with the IntegralDetailsModel held in mModel.
 * setModel and the four ObservableField listeners only set bits in mDirtyFlags and queue a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the fields whose
 * bits are set, re-registers listeners on them, and then writes the values into the header views.
 * Bits 4 (new model) and 5 (full refresh) are part of every mask checked there, so either one
 * redoes all four views.
 */
package com.welvetor.heart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

/**
 * Binds an IntegralDetailsModel to the header of the points history: the visibility of the header
 * block, the two titles and the points (or balance) figure.
 */
public class FragmentIntegralDetailsBindingImpl extends FragmentIntegralDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression take slots 5 to 8, after the root and the
        // four bound views in slots 0 to 4, which is why mapBindings is sized 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh, 5);
        sViewsWithIds.put(R.id.ch_header, 6);
        sViewsWithIds.put(R.id.f_integral_detail_rv, 7);
        sViewsWithIds.put(R.id.cf_footer, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentIntegralDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-slot array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding may listen to, matching ids 0 to 3
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[8]
            , (com.welvetor.heart.view.refresh.RefreshHeader) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view is now reached through its field, so the tag is cleared once it is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties the root view to this binding so a later lookup on the same view finds
        // it.
        setRootTag(root);
        // Without this first invalidate nothing would be shown until the model or a field changed;
        // 0x20 makes the first pass set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x20 is in every mask in executeBindings, so any bits it
                // overwrites are covered anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since sIncludes is null and no other bindings
            // are included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.integral.IntegralDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.integral.IntegralDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in every mask, so a new model, or null, makes the next pass re-read all four
            // fields and move the listeners from the old model's fields to the new ones.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding's own model property;
        // requestRebind then queues executeBindings instead of running it here.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 commissionVisibility, 1
        // userOneTitle, 2 userPoint, 3 userTwoTitle. Returning true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCommissionVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelUserOneTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelUserPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelUserTwoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id this binding never registered causes no rebind.
        return false;
    }
    private boolean onChangeModelCommissionVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelCommissionVisibility, int fieldId) {
        // ObservableField.set reports a change of the whole object, which arrives as BR._all; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserOneTitle(androidx.databinding.ObservableField<java.lang.String> ModelUserOneTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPoint(androidx.databinding.ObservableField<java.lang.String> ModelUserPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: setting userPoint sets 0x4 here. In executeBindings, 0x31, 0x32 and
                    // 0x38 each AND 0x4 to zero and only 0x34 matches, so only the points text is
                    // redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserTwoTitle(androidx.databinding.ObservableField<java.lang.String> ModelUserTwoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The results start at 0 and null, so with no model the visibility value is 0 and the
        // texts are null.
        int androidxDatabindingViewDataBindingSafeUnboxModelCommissionVisibilityGet = 0;
        java.lang.String modelUserOneTitleGet = null;
        java.lang.String modelUserPointGet = null;
        java.lang.String modelUserTwoTitleGet = null;
        com.welvetor.heart.integral.IntegralDetailsModel model = mModel;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is this field's own bit plus the new-model and full-refresh bits; the branches
            // below follow the same pattern with 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x31L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> modelCommissionVisibility = null;
                    java.lang.Integer modelCommissionVisibilityGet = null;
                    if (model != null) {
                        // read model.commissionVisibility
                        modelCommissionVisibility = model.commissionVisibility;
                    }
                    // Registration runs even with null. That drops the listener on the previous
                    // model's field, so a replaced model no longer triggers rebinds, and it
                    // listens on the new field under id 0.
                    updateRegistration(0, modelCommissionVisibility);
                    // If the field or its value is null, safeUnbox below turns the null Integer
                    // into 0, which is View.VISIBLE, so the block is shown when no value is set.
                    if (modelCommissionVisibility != null) {
                        // read model.commissionVisibility.get()
                        modelCommissionVisibilityGet = modelCommissionVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.commissionVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelCommissionVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCommissionVisibilityGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelUserOneTitle = null;
                    if (model != null) {
                        // read model.userOneTitle
                        modelUserOneTitle = model.userOneTitle;
                    }
                    updateRegistration(1, modelUserOneTitle);
                    if (modelUserOneTitle != null) {
                        // read model.userOneTitle.get()
                        modelUserOneTitleGet = modelUserOneTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelUserPoint = null;
                    if (model != null) {
                        // read model.userPoint
                        modelUserPoint = model.userPoint;
                    }
                    updateRegistration(2, modelUserPoint);
                    if (modelUserPoint != null) {
                        // read model.userPoint.get()
                        modelUserPointGet = modelUserPoint.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelUserTwoTitle = null;
                    if (model != null) {
                        // read model.userTwoTitle
                        modelUserTwoTitle = model.userTwoTitle;
                    }
                    updateRegistration(3, modelUserTwoTitle);
                    if (modelUserTwoTitle != null) {
                        // read model.userTwoTitle.get()
                        modelUserTwoTitleGet = modelUserTwoTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The int goes straight to setVisibility, so the model has to hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelCommissionVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Views are written only after all reads are done, and each one only when its own mask
            // matches.
            TextViewBindingAdapter.setText(this.mboundView2, modelUserOneTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelUserPointGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, modelUserTwoTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.commissionVisibility
        flag 1 (0x2L): model.userOneTitle
        flag 2 (0x4L): model.userPoint
        flag 3 (0x8L): model.userTwoTitle
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
