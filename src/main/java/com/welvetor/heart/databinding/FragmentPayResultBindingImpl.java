/*
 * Drives the pay result screen from a PayResultModel: two ObservableInt fields set the visibility
 * of the success and failure views, and three clickable views call onToHome, onToOrder and
 * onToPay. Changes arrive through setModel or through the observables. Each ORs a bit into
 * mDirtyFlags and requests a rebind, and executeBindings then snapshots and clears the flags and
 * updates only the views whose bits are set. The click listeners are created once and attached
 * only on a full invalidation, and because they read mModel when clicked, replacing the model
 * needs no new listeners.
 */
package com.welvetor.heart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.BR;

/**
 * Binds a PayResultModel to the pay result layout: the success or failure text and the three
 * buttons.
 */
public class FragmentPayResultBindingImpl extends FragmentPayResultBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because every bound view is found by its binding tag rather than by an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five TextViews at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches payResultSuccessVisibility and slot 1 watches
        // payResultFailVisibility.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        // Sets only 0x8, which both visibility masks contain, so the first pass reads both
        // observables and also attaches all three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any partial bits are dropped. 0x8 alone is enough
                // because the masks 0xd and 0xe both include it.
                mDirtyFlags = 0x8L;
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
        // Returns false for any variable id other than model.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.pay.PayResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.pay.PayResultModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe, so a new model re-reads and re-registers both
            // visibility fields. It does not touch the click listeners, which are bound only under
            // 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. No other ids
        // are ever registered, so the default return of false is never reached.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPayResultSuccessVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelPayResultFailVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPayResultSuccessVisibility(androidx.databinding.ObservableInt ModelPayResultSuccessVisibility, int fieldId) {
        // ObservableInt.set notifies with BR._all, so this is the path a visibility change takes.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayResultFailVisibility(androidx.databinding.ObservableInt ModelPayResultFailVisibility, int fieldId) {
        // Same as the success case, but sets bit 0x2, which only mask 0xe picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both defaults are 0, which is View.VISIBLE, so a null model or a null field leaves the
        // view shown.
        int modelPayResultSuccessVisibilityGet = 0;
        int modelPayResultFailVisibilityGet = 0;
        com.welvetor.heart.pay.PayResultModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 combined: a change to the success field, a new model, or a
            // full invalidate. For example, if only the fail observable changed, the flags are 0x2
            // and 0x2 & 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    androidx.databinding.ObservableInt modelPayResultSuccessVisibility = null;
                    if (model != null) {
                        // read model.payResultSuccessVisibility
                        modelPayResultSuccessVisibility = model.payResultSuccessVisibility;
                    }
                    // Moves the listener in slot 0 from the previously watched observable to this
                    // one, and a null value only unregisters. This keeps only the current model's
                    // field able to trigger rebinds.
                    updateRegistration(0, modelPayResultSuccessVisibility);
                    if (modelPayResultSuccessVisibility != null) {
                        // read model.payResultSuccessVisibility.get()
                        modelPayResultSuccessVisibilityGet = modelPayResultSuccessVisibility.get();
                    }
            }

            // 0xe is 0x2, 0x4 and 0x8 combined: a change to the fail field, a new model, or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    androidx.databinding.ObservableInt modelPayResultFailVisibility = null;
                    if (model != null) {
                        // read model.payResultFailVisibility
                        modelPayResultFailVisibility = model.payResultFailVisibility;
                    }
                    // Slot 1 follows the same re-registration rule as slot 0.
                    updateRegistration(1, modelPayResultFailVisibility);
                    if (modelPayResultFailVisibility != null) {
                        // read model.payResultFailVisibility.get()
                        modelPayResultFailVisibilityGet = modelPayResultFailVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(modelPayResultSuccessVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The fail value drives both view 2 and view 5, so the view that calls onToPay shows
            // and hides together with the failure text.
            this.mboundView2.setVisibility(modelPayResultFailVisibilityGet);
            this.mboundView5.setVisibility(modelPayResultFailVisibilityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These run only under 0x8, which only invalidateAll sets. Views 3, 4 and 5 call
            // onToHome, onToOrder and onToPay.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id with no case does
        // nothing, and a null model also turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welvetor.heart.pay.PayResultModel model = mModel;
                if (model != null) {
                    model.onToHome();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welvetor.heart.pay.PayResultModel model = mModel;
                if (model != null) {
                    model.onToOrder();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.welvetor.heart.pay.PayResultModel model = mModel;
                if (model != null) {
                    model.onToPay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.payResultSuccessVisibility
        flag 1 (0x2L): model.payResultFailVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
