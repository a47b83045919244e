/*
 * Keeps four EditTexts in sync with four ObservableField<String> values of a RetrievePwdModel in
 * both directions, and routes two clicks to the model. Model to view: a field change or setModel
 * sets a dirty bit and requests a rebind, and executeBindings reads the fields, re-registers them
 * and writes their text. View to model: text watchers, installed only on a full pass, call the
 * inverse listeners, which push the edited text back into the same fields. The inverse listeners
 * and click callbacks read mModel each time they run, so they follow whichever model is current.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.heart.BR;

/**
 * Binds fragment_retrieve_pwd to a RetrievePwdModel: phone, code and the two passwords two-way, the
 * countdown view to sendCode and the submit view to onRetrievePwd.
 */
public class FragmentRetrievePwdBindingImpl extends FragmentRetrievePwdBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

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
    private final android.widget.EditText mboundView2;
    @NonNull
    private final com.welvetor.heart.view.CountdownView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The listeners hold source ids 1 and 2, which select the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of mboundView1 through the watcher that executeBindings
        // installs under flag 0x20.
        @Override
        public void onChange() {
            // Inverse of model.userPhone.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mModel is read now rather than when the listener was created, so an edit goes to the
            // current model. If there is no model or userPhone is null, the edit is dropped.
            com.welvetor.heart.user.RetrievePwdModel model = mModel;
            if (model != null && model.userPhone != null) {
                // set notifies with BR._all, which marks flag 0x1 and schedules a rebind that
                // writes the same text back. TextViewBindingAdapter.setText skips text equal to
                // what the view shows, so the round trip neither resets the cursor nor loops.
                model.userPhone.set(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip for mboundView2 and model.userVer, marking flag 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userVer.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.welvetor.heart.user.RetrievePwdModel model = mModel;
            if (model != null && model.userVer != null) {
                model.userVer.set(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip for mboundView4 and model.userPassword1, marking flag 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userPassword1.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.welvetor.heart.user.RetrievePwdModel model = mModel;
            if (model != null && model.userPassword1 != null) {
                model.userPassword1.set(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip for mboundView5 and model.userPassword2, marking flag 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userPassword2.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.welvetor.heart.user.RetrievePwdModel model = mModel;
            if (model != null && model.userPassword2 != null) {
                model.userPassword2.set(callbackArg_0);
            }
        }
    };

    public FragmentRetrievePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six bound views at 1 to 6. All are found by binding
        // tag, since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRetrievePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per ObservableField. Slots 0 to 3 match the updateRegistration
        // calls in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welvetor.heart.view.CountdownView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        // The scheduled first pass attaches the watchers and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside all four masks, 0x31 to 0x38, so a full pass writes every field.
                // It is also the only bit that installs the watchers and click listeners.
                mDirtyFlags = 0x20L;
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
            setModel((com.welvetor.heart.user.RetrievePwdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.user.RetrievePwdModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is inside every per-field mask, so a new model re-reads and re-registers all
            // four fields. The watchers stay as they are, because they read mModel themselves.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are userPhone, userVer, userPassword1 and userPassword2, in the order
        // executeBindings registers them.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelUserVer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelUserPassword1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelUserPassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        // ObservableField.set notifies with BR._all, so this is the path a value change takes. Any
        // other fieldId returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserVer(androidx.databinding.ObservableField<java.lang.String> ModelUserVer, int fieldId) {
        // A userVer change sets bit 0x2, which only mask 0x32 picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPassword1(androidx.databinding.ObservableField<java.lang.String> ModelUserPassword1, int fieldId) {
        // A userPassword1 change sets bit 0x4, which only mask 0x34 picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPassword2(androidx.databinding.ObservableField<java.lang.String> ModelUserPassword2, int fieldId) {
        // A userPassword2 change sets bit 0x8, which only mask 0x38 picks up.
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
            // Copying and clearing under the lock means a change arriving during binding sets new
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null, so a null model or a null field passes null to setText and
        // the box ends up empty.
        androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
        java.lang.String modelUserPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserVer = null;
        java.lang.String modelUserVerGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserPassword1 = null;
        java.lang.String modelUserPassword1Get = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserPassword2 = null;
        java.lang.String modelUserPassword2Get = null;
        com.welvetor.heart.user.RetrievePwdModel model = mModel;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x1, 0x10 and 0x20 combined. For example, typing in the phone box sets only
            // 0x1; 0x1 masked with 0x32, 0x34 or 0x38 gives 0, so only userPhone is read and only
            // mboundView1 is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read model.userPhone
                    modelUserPhone = (model != null) ? model.userPhone : null;
                    // Moves the slot 0 listener to the current userPhone, and a null value only
                    // unregisters. A field that has been replaced therefore stops triggering
                    // rebinds.
                    updateRegistration(0, modelUserPhone);
                    if (modelUserPhone != null) {
                        // read model.userPhone.get()
                        modelUserPhoneGet = modelUserPhone.get();
                    }
            }

            // 0x32 is 0x2, 0x10 and 0x20 combined: a userVer change, a new model, or a full pass.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read model.userVer
                    modelUserVer = (model != null) ? model.userVer : null;
                    updateRegistration(1, modelUserVer);
                    if (modelUserVer != null) {
                        // read model.userVer.get()
                        modelUserVerGet = modelUserVer.get();
                    }
            }

            // 0x34 is 0x4, 0x10 and 0x20 combined, and it governs userPassword1 and mboundView4.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read model.userPassword1
                    modelUserPassword1 = (model != null) ? model.userPassword1 : null;
                    updateRegistration(2, modelUserPassword1);
                    if (modelUserPassword1 != null) {
                        // read model.userPassword1.get()
                        modelUserPassword1Get = modelUserPassword1.get();
                    }
            }

            // 0x38 is 0x8, 0x10 and 0x20 combined, and it governs userPassword2 and mboundView5.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read model.userPassword2
                    modelUserPassword2 = (model != null) ? model.userPassword2 : null;
                    updateRegistration(3, modelUserPassword2);
                    if (modelUserPassword2 != null) {
                        // read model.userPassword2.get()
                        modelUserPassword2Get = modelUserPassword2.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelUserPhoneGet);
        }
        // Only the views whose masks matched are written, using the values read above.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUserVerGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUserPassword1Get);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelUserPassword2Get);
        }
        // This runs only on a full invalidation, because the listener objects never change after
        // construction. mboundView3, the CountdownView, gets a click listener instead of a
        // watcher.
        if ((dirtyFlags & 0x20L) != 0) {
            // The before and on-change callbacks are null, so after each edit only the inverse
            // listener runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // mboundView6 triggers onRetrievePwd through callback source id 2.
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no model set does nothing.
        switch(sourceId) {
            // sendCode receives the clicked view, which is the CountdownView, as its argument.
            case 1: {
                com.welvetor.heart.user.RetrievePwdModel model = mModel;
                if (model != null) {
                    model.sendCode(callbackArg_0);
                }
                break;
            }
            // onRetrievePwd gets no view argument. By the time of the click, the inverse listeners
            // have already copied the typed text into the model's fields.
            case 2: {
                com.welvetor.heart.user.RetrievePwdModel model = mModel;
                if (model != null) {
                    model.onRetrievePwd();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userPhone
        flag 1 (0x2L): model.userVer
        flag 2 (0x4L): model.userPassword1
        flag 3 (0x8L): model.userPassword2
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
