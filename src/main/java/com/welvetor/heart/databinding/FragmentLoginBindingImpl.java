/*
 * Keeps the login screen's views in step with a LoginModel and forwards its clicks to that model.
 * The two EditTexts are bound both ways: executeBindings copies model.account and model.password
 * into them, and accountAttrChanged and passwordAttrChanged write typed text back into those
 * ObservableFields. Shared state lives in mDirtyFlags, where bit 0x1 marks a password field
 * change, 0x2 an account field change, 0x4 a new model and 0x8 a full rebind. setModel,
 * onFieldChange and invalidateAll set bits, and executeBindings takes and clears them in one
 * locked step. Eight click listeners carry source ids 1 to 8, and _internalCallbackOnClick maps
 * each id to one model method, doing nothing while no model is set.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.generated.callback.OnClickListener;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array.
        // The register start text goes to slot 11 and the check box to slot 12, after slots 0 to
        // 10, which the constructor reads for the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_login_register_tv_start, 11);
        sViewsWithIds.put(R.id.check_box, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.EditText accountEdit;
    @NonNull
    private final android.widget.TextView registerPrivateView;
    @NonNull
    private final android.widget.EditText passwordEdit;
    @NonNull
    private final android.widget.TextView registerView;
    @NonNull
    private final android.widget.TextView retrievePwdView;
    @NonNull
    private final android.widget.TextView loginView;
    @NonNull
    private final android.widget.FrameLayout wxLoginView;
    @NonNull
    private final android.widget.FrameLayout facebookLoginView;
    @NonNull
    private final android.widget.FrameLayout googleLoginView;
    @NonNull
    private final android.widget.TextView registerUserView;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each click listener wraps this binding with the source id that _internalCallbackOnClick
     * switches on. For example, mCallback3 carries id 3 and is set on loginView, so a tap there
     * ends in model.toLogin().
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs when passwordEdit's text changes, once executeBindings has attached it on a 0x8 pass,
     * and pushes that text into model.password. If the model or its password field is null, the
     * typed text stays only in the view.
     */
    private androidx.databinding.InverseBindingListener passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            java.lang.String callbackArg_0 = null;
            // Get String Value from Data Binding Component
            callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // model
            com.welvetor.heart.user.login.LoginModel model = mModel;
            // model.password
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.password;

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    // The write goes through ObservableField.set, so observers of model.password
                    // learn of the new value, including this binding once registration 0 points at
                    // that field.
                    modelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as passwordAttrChanged for accountEdit and model.account. Typed text is stored
     * only when both the model and model.account are non-null.
     */
    private androidx.databinding.InverseBindingListener accountAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.account.get()
            java.lang.String callbackArg_0 = null;
            // Get String Value from Data Binding Component
            callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // model
            com.welvetor.heart.user.login.LoginModel model = mModel;
            // model.account
            androidx.databinding.ObservableField<java.lang.String> modelAccount = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.account != null
            boolean modelAccountJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAccount = model.account;

                modelAccountJavaLangObjectNull = (modelAccount) != (null);
                if (modelAccountJavaLangObjectNull) {




                    modelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 13-slot array, and the private constructor then takes
     * every view from those slots.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: id 0 for model.password and id 1 for
        // model.account, the same ids that updateRegistration and onFieldChange use. Slots 12 and
        // 11 go to the parent as the check box and the register start text.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found this view by its layout tag, and the tag is cleared once the view is
        // held. Each bound view below goes through the same step.
        this.rootLayout.setTag(null);
        this.accountEdit = (android.widget.EditText) bindings[1];
        this.accountEdit.setTag(null);
        this.registerPrivateView = (android.widget.TextView) bindings[10];
        this.registerPrivateView.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.registerView = (android.widget.TextView) bindings[3];
        this.registerView.setTag(null);
        this.retrievePwdView = (android.widget.TextView) bindings[4];
        this.retrievePwdView.setTag(null);
        this.loginView = (android.widget.TextView) bindings[5];
        this.loginView.setTag(null);
        this.wxLoginView = (android.widget.FrameLayout) bindings[6];
        this.wxLoginView.setTag(null);
        this.facebookLoginView = (android.widget.FrameLayout) bindings[7];
        this.facebookLoginView.setTag(null);
        this.googleLoginView = (android.widget.FrameLayout) bindings[8];
        this.googleLoginView.setTag(null);
        this.registerUserView = (android.widget.TextView) bindings[9];
        this.registerUserView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.welvetor.heart.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.welvetor.heart.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.welvetor.heart.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.welvetor.heart.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.welvetor.heart.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8, so the first executeBindings both fills the text fields and attaches
        // every listener. It also overwrites the all-ones value that mDirtyFlags starts with.
        invalidateAll();
    }

    /**
     * Resets pending work to exactly 0x8, which the masks 0xd, 0xe and 0x8 in executeBindings all
     * include, so the next pass redoes everything. Any bits already pending are replaced, not
     * kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, whether from a new model, a field change or
     * invalidateAll, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id returns false and changes nothing. A value that is
     * not a LoginModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.model == variableId) {
                setModel((com.welvetor.heart.user.login.LoginModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.user.login.LoginModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both fields without reattaching listeners. With
            // flags 0x4, 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4, but 0x4 & 0x8 = 0.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told its model property changed before a rebind is
        // requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Routes a change from registration 0 or 1 to its handler. Any other local id returns false,
     * meaning the change needs no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts: it adds bit 0x1 and returns true to report the change.
     * Any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeModelPassword, but for the account field, and sets bit 0x2.
     */
    private boolean onChangeModelAccount(androidx.databinding.ObservableField<java.lang.String> ModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change that arrives during the pass
     * therefore sets fresh bits that stay pending for a later pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPasswordGet = null;
        com.welvetor.heart.user.login.LoginModel model = mModel;
        java.lang.String modelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> modelAccount = null;

        // 0xf is the union of all four bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = 0x8 | 0x4 | 0x1, so the password is reread after invalidateAll, a new
                // model or a password field change. An account-only change does not reread it:
                // flags 0x2 give 0x2 & 0xd = 0.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.password
                            modelPassword = model.password;
                        }
                        // Runs even when model is null, pointing registration 0 at the current
                        // password field or at null. onFieldChange therefore follows the current
                        // model's field.
                        updateRegistration(0, modelPassword);


                        // With no model or no field, modelPasswordGet stays null, and that null is
                        // what setText receives below.
                        if (modelPassword != null) {
                            // read model.password.get()
                            modelPasswordGet = modelPassword.get();
                        }
                }
                // 0xe = 0x8 | 0x4 | 0x2, the account counterpart of the 0xd mask above.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (model != null) {
                            // read model.account
                            modelAccount = model.account;
                        }
                        updateRegistration(1, modelAccount);


                        if (modelAccount != null) {
                            // read model.account.get()
                            modelAccountGet = modelAccount.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, modelAccountGet);
        }
        // Only invalidateAll sets bit 0x8. The text watchers and click listeners are therefore
        // attached on the first pass and after later invalidateAll calls, not on every model or
        // text change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, (null), (null), (null), accountAttrChanged);
            // Callback numbers do not follow view order; for example, registerPrivateView gets
            // mCallback8 and registerView gets mCallback1. Check the pairing here before changing
            // a case in _internalCallbackOnClick.
            this.registerPrivateView.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (null), (null), (null), passwordAttrChanged);
            this.registerView.setOnClickListener(mCallback1);
            this.retrievePwdView.setOnClickListener(mCallback2);
            this.loginView.setOnClickListener(mCallback3);
            this.wxLoginView.setOnClickListener(mCallback4);
            this.facebookLoginView.setOnClickListener(mCallback5);
            this.googleLoginView.setOnClickListener(mCallback6);
            this.registerUserView.setOnClickListener(mCallback7);
        }
        // The password text is written after the listeners are attached, under the same 0xd mask
        // that decided whether modelPasswordGet was read.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, modelPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id held by the listener that fired. Each case reads mModel once and
        // calls one model method, and ids outside 1 to 8 match no case and do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // model
                com.welvetor.heart.user.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 3 comes from loginView.
                    model.toLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.welvetor.heart.user.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 4 comes from wxLoginView.
                    model.toWxLogin();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                com.welvetor.heart.user.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 7 comes from registerUserView.
                    model.onRegisterUserServer();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                com.welvetor.heart.user.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 6 comes from googleLoginView.
                    model.toGoogleLogin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.welvetor.heart.user.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 5 comes from facebookLoginView.
                    model.toFacebookLogin();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                com.welvetor.heart.user.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 8 comes from registerPrivateView.
                    model.onRegisterPrivateServer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.welvetor.heart.user.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 2 comes from retrievePwdView.
                    model.toRetrievePwd();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.welvetor.heart.user.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 1 comes from registerView.
                    model.toRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
