/*
 * Keeps the three password EditTexts of fragment_change_pwd in step with the userPassword,
 * userPassword1 and userPassword2 observable fields of the view model in both directions, and
 * forwards the button click to updatePassword. A model change or a field change only sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later takes the bits, re-registers on
 * whichever fields are dirty and writes only the affected views. Typed text flows back through the
 * inverse listeners, which set the field, and that in turn marks the field's bit. The text
 * watchers and the click listener are attached once, in the first pass after construction.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.heart.BR;

/**
 * Binds fragment_change_pwd to a ChangePwdModel: old, new and confirmed password two-way, and the
 * button to updatePassword.
 */
public class FragmentChangePwdBindingImpl extends FragmentChangePwdBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no extra id-only views for mapBindings
     * to collect.
     */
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
    private final android.widget.EditText mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView1's text changes and copies it into userPassword; with no model or
        // no field set, the typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Read once, so the null check and the write use the same model.
            com.welvetor.heart.user.ChangePwdModel viewModel = mViewModel;
            if (viewModel != null && viewModel.userPassword != null) {
                // This set marks flag 0x1 through onFieldChange, so the next pass writes the same
                // text back; TextViewBindingAdapter.setText skips text equal to what is shown,
                // which stops the echo from looping.
                viewModel.userPassword.set(callbackArg_0);
            }
        }
    };
    /**
     * Same as the listener above, for mboundView2 and userPassword1.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword1.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.welvetor.heart.user.ChangePwdModel viewModel = mViewModel;
            if (viewModel != null && viewModel.userPassword1 != null) {
                viewModel.userPassword1.set(callbackArg_0);
            }
        }
    };
    /**
     * Same again, for mboundView3 and userPassword2.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword2.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.welvetor.heart.user.ChangePwdModel viewModel = mViewModel;
            if (viewModel != null && viewModel.userPassword2 != null) {
                viewModel.userPassword2.set(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings collects the five tagged views into an array indexed by binding number: the root
     * at 0, the three EditTexts at 1 to 3 and the button at 4.
     */
    public FragmentChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching registration ids 0
        // to 2 in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag frees it once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.fChangePwdBtn.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x10 bit and
        // schedules the first pass, which reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: every mask tested in executeBindings contains 0x10, so it
                // forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvetor.heart.user.ChangePwdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.heart.user.ChangePwdModel ViewModel) {
        // The model is stored before its bit is set under the lock, so a pass that takes bit 0x8
        // reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the 0x19, 0x1a and 0x1c masks, so a new model re-reads and re-registers
            // all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration: 0, 1 and 2 for the
        // three password fields; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPassword1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPassword, int fieldId) {
        // ObservableField.set reports its change under BR._all; any other property id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPassword1(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPassword1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPassword2(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPassword2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPassword = null;
        java.lang.String viewModelUserPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPassword1 = null;
        java.lang.String viewModelUserPassword1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPassword2 = null;
        java.lang.String viewModelUserPassword2Get = null;
        // Local copy, so the whole pass works from one model.
        com.welvetor.heart.user.ChangePwdModel viewModel = mViewModel;

        // All five flags lie within 0x1f, so this check passes whenever any bit was set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines 0x1, 0x8 and 0x10: userPassword itself changed, the model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.userPassword
                    viewModelUserPassword = (viewModel != null) ? viewModel.userPassword : null;
                    // Moves registration id 0 to the current field and drops the listener on an
                    // earlier model's field; with a null model the field is null and nothing is
                    // watched.
                    updateRegistration(0, viewModelUserPassword);
                    // With no field the value stays null, and null is what setText receives below.
                    if (viewModelUserPassword != null) {
                        // read viewModel.userPassword.get()
                        viewModelUserPasswordGet = viewModelUserPassword.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.userPassword1
                    viewModelUserPassword1 = (viewModel != null) ? viewModel.userPassword1 : null;
                    updateRegistration(1, viewModelUserPassword1);
                    if (viewModelUserPassword1 != null) {
                        // read viewModel.userPassword1.get()
                        viewModelUserPassword1Get = viewModelUserPassword1.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.userPassword2
                    viewModelUserPassword2 = (viewModel != null) ? viewModel.userPassword2 : null;
                    updateRegistration(2, viewModelUserPassword2);
                    if (viewModelUserPassword2 != null) {
                        // read viewModel.userPassword2.get()
                        viewModelUserPassword2Get = viewModelUserPassword2.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the same mask as the read, so a view is written only in a pass that read its
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserPasswordGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: typing in mboundView2 sets userPassword1, which raises only 0x2; 0x2 & 0x19
            // and 0x2 & 0x1c are both zero, so only mboundView2 is rewritten and the other two
            // EditTexts are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserPassword1Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserPassword2Get);
        }
        // Attached only on the full pass started by invalidateAll, not on model changes, since the
        // listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // Clicks reach _internalCallbackOnClick through mCallback1 with source id 1.
            this.fChangePwdBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // Read at click time, so the click goes to whichever model is set then.
                com.welvetor.heart.user.ChangePwdModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updatePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPassword
        flag 1 (0x2L): viewModel.userPassword1
        flag 2 (0x4L): viewModel.userPassword2
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
