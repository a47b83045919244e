/*
 * Implements the email-login binding. Views 0 to 10 are found by their binding tags and the check
 * box by id. The model's account and password ObservableFields are watched as local fields 0 and
 * 1, and each change sets a bit in mDirtyFlags. executeBindings consumes those bits later, pushing
 * field values into the two EditTexts, while the two inverse listeners push typed text back into
 * the model. All eight click listeners share one dispatch method that rereads mModel, so swapping
 * models needs no re-wiring.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

/**
 * Binds fragment_email_login to an EmailLoginModel: account and password two-way, and eight
 * clickable views to the model's register, login and agreement methods.
 */
public class FragmentEmailLoginBindingImpl extends FragmentEmailLoginBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the check box needs an id lookup; the other views carry binding tags. Slot 11 is
        // the next free slot after the root at 0 and the ten tagged views at 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are the account and password inputs; views 3 to 10 only carry
     * click listeners.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.account.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.welvetor.heart.user.login.EmailLoginModel model = mModel;
            // mModel is read when the change happens, so text typed while no model or no account
            // field is bound is dropped rather than stored.
            if (model != null && model.account != null) {
                model.account.set(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.welvetor.heart.user.login.EmailLoginModel model = mModel;
            // Uses the same guard as the account listener: the typed password is kept only when a
            // model with a non-null password field is bound.
            if (model != null && model.password != null) {
                model.password.set(callbackArg_0);
            }
        }
    };

    /**
     * Scans the tree once into a 12-slot array: slot 0 is the root, 1 to 10 are the tagged views
     * and 11 is the check box.
     */
    public FragmentEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes model.account and slot 1 observes model.password,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag used to find this view, so the view's tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Links the root back to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 8 follow views 3 to 10 in order; each listener calls back into
        // _internalCallbackOnClick with its id.
        mCallback2 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.welvetor.heart.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.welvetor.heart.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.welvetor.heart.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.welvetor.heart.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.welvetor.heart.generated.callback.OnClickListener(this, 8);
        // Must run after the listeners exist. It sets only bit 3, and the first executeBindings
        // uses that bit to attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. Bit 3 alone lies inside masks 0xd
                // and 0xe, so it makes executeBindings reread both fields and reattach every
                // listener.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout.
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.user.login.EmailLoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.user.login.EmailLoginModel Model) {
        // The field is written before the bit is set, so a rebind that is already scheduled reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 lies in both masks 0xd and 0xe, so a new model rereads account and password
            // and reregisters both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the updateRegistration calls in executeBindings: 0 for account
            // and 1 for password.
            case 0 :
                return onChangeModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAccount(androidx.databinding.ObservableField<java.lang.String> ModelAccount, int fieldId) {
        // Only a whole-object change counts, which is what ObservableField.set sends. Returning
        // true asks the base class to schedule a rebind, and any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        // Bit 1 is covered only by mask 0xe, so a password change leaves the account text alone.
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
            // The flags are taken and cleared under the lock. A change that arrives during binding
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelAccount = null;
        java.lang.String modelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
        java.lang.String modelPasswordGet = null;
        com.welvetor.heart.user.login.EmailLoginModel model = mModel;

        // 0xf covers every bit. With flags at 0x8 right after construction, both reads below run.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is bits 0, 2 and 3: an account change, a new model or a full refresh. For
            // example, flags 0x2 (password only) give 0x2 & 0xd = 0, so the account read is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read model.account
                    modelAccount = (model != null) ? model.account : null;
                    // Moves the slot 0 observer to the current field, or drops it when the model
                    // or its field is null, so a replaced model stops driving this view.
                    updateRegistration(0, modelAccount);
                    if (modelAccount != null) {
                        // read model.account.get()
                        modelAccountGet = modelAccount.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    // read model.password
                    modelPassword = (model != null) ? model.password : null;
                    updateRegistration(1, modelPassword);
                    if (modelPassword != null) {
                        // read model.password.get()
                        modelPasswordGet = modelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only when bit 0, 2 or 3 was set, so an edit to the password field never
            // rewrites the account field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAccountGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPasswordGet);
        }
        // Only invalidateAll sets bit 3, so watchers and click listeners are attached on the first
        // pass and after a full invalidate, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the inverse listener is passed and the three text callbacks are null, so each
            // edit just copies the text into model.account.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // Views 3 to 10 get listeners 1 to 8 in order; the switch in _internalCallbackOnClick
            // relies on that pairing.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no model set does nothing.
        switch(sourceId) {
            // Source id 1 comes from view 3 and runs toRegister. Ids 2 to 8 run toRetrievePwd,
            // toLogin, toWxLogin, toFacebookLogin, toGoogleLogin, onRegisterUserServer and
            // onRegisterPrivateServer in turn, and an unknown id matches no case.
            case 1: {
                // mModel is copied to a local at click time, so each click goes to whichever model
                // is bound then.
                com.welvetor.heart.user.login.EmailLoginModel model = mModel;
                if (model != null) {
                    model.toRegister();
                }
                break;
            }
            case 2: {
                com.welvetor.heart.user.login.EmailLoginModel model = mModel;
                if (model != null) {
                    model.toRetrievePwd();
                }
                break;
            }
            case 3: {
                com.welvetor.heart.user.login.EmailLoginModel model = mModel;
                if (model != null) {
                    model.toLogin();
                }
                break;
            }
            case 4: {
                com.welvetor.heart.user.login.EmailLoginModel model = mModel;
                if (model != null) {
                    model.toWxLogin();
                }
                break;
            }
            case 5: {
                com.welvetor.heart.user.login.EmailLoginModel model = mModel;
                if (model != null) {
                    model.toFacebookLogin();
                }
                break;
            }
            case 6: {
                com.welvetor.heart.user.login.EmailLoginModel model = mModel;
                if (model != null) {
                    model.toGoogleLogin();
                }
                break;
            }
            case 7: {
                com.welvetor.heart.user.login.EmailLoginModel model = mModel;
                if (model != null) {
                    model.onRegisterUserServer();
                }
                break;
            }
            case 8: {
                com.welvetor.heart.user.login.EmailLoginModel model = mModel;
                if (model != null) {
                    model.onRegisterPrivateServer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.account
        flag 1 (0x2L): model.password
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
