/*
 * Keeps one EditText and an AlterNickModel's newNickName in step in both directions, and sends
 * clicks on a second view to the model. A three-bit mask records what changed: 0x1 for the
 * nickname field, 0x2 for a new model, 0x4 for the first pass. setModel, field changes and
 * invalidateAll set bits and request a rebind, and executeBindings consumes them. Edits flow back
 * through the inverse listener, and clicks go through mCallback1 to _internalCallbackOnClick.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.heart.BR;

/**
 * Binds fragment_alert_nick to an AlterNickModel: the nickname two-way and the save view to
 * updateNickName.
 */
public class FragmentAlertNickBindingImpl extends FragmentAlertNickBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newNickName.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // The typed text is discarded when no model or no newNickName field is set.
            com.welvetor.heart.user.AlterNickModel model = mModel;
            if (model != null && model.newNickName != null) {
                model.newNickName.set(callbackArg_0);
            }
        }
    };

    public FragmentAlertNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the EditText and the TextView, matched by their
        // binding tags since no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAlertNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for model.newNickName; it must match onFieldChange and the
        // updateRegistration call.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 exists, since the 0x4 pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4; the nickname mask 0x7 includes it, so the first pass still reads
                // and registers the field.
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.user.AlterNickModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.user.AlterNickModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new model's nickname is read and registered,
            // while the listener wiring under 0x4 is not repeated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNewNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNewNickName(androidx.databinding.ObservableField<java.lang.String> ModelNewNickName, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks the nickname dirty.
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
        // The mask is copied and zeroed under the lock, so changes made during binding trigger a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelNewNickName = null;
        java.lang.String modelNewNickNameGet = null;
        com.welvetor.heart.user.AlterNickModel model = mModel;

        // Example: after the user types, the inverse listener sets newNickName, onFieldChange sets
        // 0x1, and this pass re-reads the field and calls setText, which skips the view because
        // its text already matches.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    // read model.newNickName
                    modelNewNickName = (model != null) ? model.newNickName : null;
                    // With a null field this drops the watch on a previous model's field.
                    updateRegistration(0, modelNewNickName);
                    if (modelNewNickName != null) {
                        // read model.newNickName.get()
                        modelNewNickNameGet = modelNewNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNewNickNameGet);
        }
        // The watcher and click listener are attached only on the pass after invalidateAll. Both
        // read mModel when they fire, so a later setModel needs no re-wiring.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no model set does nothing.
        switch(sourceId) {
            // Id 1 is the one given to mCallback1, which is set on mboundView2.
            case 1: {
                com.welvetor.heart.user.AlterNickModel model = mModel;
                if (model != null) {
                    model.updateNickName();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.newNickName
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
