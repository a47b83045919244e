/*
 * Connects an email registration form to an EmailRegisterModel. Four EditText fields are two-way
 * bound to the model's userEmail, userVer, userPassword1 and userPassword2 observable fields. Four
 * clickable views call sendCode, onRegisterUserServer, onRegisterPrivateServer and onRegister.
 * Pending work is kept as bits in mDirtyFlags: setViewModel, invalidateAll and the field-change
 * callbacks set bits and request a rebind, and executeBindings later takes and clears those bits,
 * re-reads only the affected fields and pushes their text into the views. Typing runs an
 * InverseBindingListener that writes the text back into the model, which sends a field change back
 * into the bit-setting path.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

/**
 * Implements the OnClickListener.Listener callback so that all four click listeners can share one
 * dispatch method, _internalCallbackOnClick, keyed by a numeric id.
 */
public class FragmentEmailRegisterBindingImpl extends FragmentEmailRegisterBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by resource id instead of by binding tag, mapped to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The check box is the only view found this way; it lands in bindings[9] and is handed to
        // the superclass constructor, not kept in a field here.
        sViewsWithIds.put(R.id.check_box, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * The view that triggers sendCode; it receives a click listener and no text binding.
     */
    @NonNull
    private final com.welvetor.heart.view.CountdownView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSendCodeCallback;
    /**
     * Each callback field holds an OnClickListener built in the constructor with a fixed id (send
     * code 1, user server 2, private server 3, register 4) that _internalCallbackOnClick switches
     * on.
     */
    @Nullable
    private final android.view.View.OnClickListener mRegisterPrivateServerCallback;
    @Nullable
    private final android.view.View.OnClickListener mRegisterCallback;
    @Nullable
    private final android.view.View.OnClickListener mRegisterUserServerCallback;
    /**
     * Runs when the email field's text changes and copies the current text into
     * viewModel.userEmail. Mapped fields are read at event time, not captured, so a model swapped
     * in later is written correctly.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userEmail.get()
            //         is viewModel.userEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.welvetor.heart.user.register.EmailRegisterModel viewModel = mViewModel;
            // viewModel.userEmail != null
            boolean viewModelUserEmailJavaLangObjectNull = false;
            // viewModel.userEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelUserEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, or a model whose userEmail is null, the typed text is dropped without
            // error and the view keeps it.
            if (viewModelJavaLangObjectNull) {


                // viewModel.userEmail
                viewModelUserEmail = viewModel.userEmail;

                viewModelUserEmailJavaLangObjectNull = ((viewModelUserEmail) != (null));
                if (viewModelUserEmailJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 0, which marks bit 0x1
                    // and schedules a pass that writes the same value back to the view.
                    viewModelUserEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, but for the second EditText and viewModel.userVer;
     * the null guards behave the same way.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userVer.get()
            //         is viewModel.userVer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.userVer
            androidx.databinding.ObservableField<java.lang.String> viewModelUserVer = null;
            // viewModel.userVer != null
            boolean viewModelUserVerJavaLangObjectNull = false;
            // viewModel
            com.welvetor.heart.user.register.EmailRegisterModel viewModel = mViewModel;


            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserVer = viewModel.userVer;

                viewModelUserVerJavaLangObjectNull = ((viewModelUserVer) != (null));
                if (viewModelUserVerJavaLangObjectNull) {




                    viewModelUserVer.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the third EditText's text into viewModel.userPassword1, which is observed through
     * slot 3 and dirty bit 0x8.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword1.get()
            //         is viewModel.userPassword1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welvetor.heart.user.register.EmailRegisterModel viewModel = mViewModel;
            // viewModel.userPassword1 != null
            boolean viewModelUserPassword1JavaLangObjectNull = false;
            // viewModel.userPassword1
            androidx.databinding.ObservableField<java.lang.String> viewModelUserPassword1 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserPassword1 = viewModel.userPassword1;

                viewModelUserPassword1JavaLangObjectNull = ((viewModelUserPassword1) != (null));
                if (viewModelUserPassword1JavaLangObjectNull) {




                    viewModelUserPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the fourth EditText's text into viewModel.userPassword2, which is observed through
     * slot 2 and dirty bit 0x4, so the slot order differs from the view order.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword2.get()
            //         is viewModel.userPassword2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.userPassword2
            androidx.databinding.ObservableField<java.lang.String> viewModelUserPassword2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welvetor.heart.user.register.EmailRegisterModel viewModel = mViewModel;
            // viewModel.userPassword2 != null
            boolean viewModelUserPassword2JavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserPassword2 = viewModel.userPassword2;

                viewModelUserPassword2JavaLangObjectNull = ((viewModelUserPassword2) != (null));
                if (viewModelUserPassword2JavaLangObjectNull) {




                    viewModelUserPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEmailRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, 0 to 8 from tagged views and 9 from the check
        // box id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEmailRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding tracks; they match ids 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view has been mapped to its slot.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mSendCodeCallback = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        mRegisterPrivateServerCallback = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        mRegisterCallback = new com.welvetor.heart.generated.callback.OnClickListener(this, 4);
        mRegisterUserServerCallback = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        // Starts the first pass with bit 0x20, which is what attaches the text watchers and click
        // listeners.
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x20 alone. This is still a full refresh, because every
     * field mask (0x31, 0x32, 0x34, 0x38) includes 0x20; for example, 0x20 & 0x31 = 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no child bindings, so pending work is only the local dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel so the caller can tell the variable
     * does not belong to this layout; the value is ignored in that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.welvetor.heart.user.register.EmailRegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: the next pass reads no fields, unregisters all four slots and sets
     * every text to null.
     */
    public void setViewModel(@Nullable com.welvetor.heart.user.register.EmailRegisterModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every field mask, so all four fields are re-read and
            // re-registered against the new model. It is not part of 0x20, so watchers and click
            // listeners are not attached again; they read mViewModel at event time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 email, 1 userVer, 2 userPassword2, 3
     * userPassword1. A true result tells the caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserVer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserPassword1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelUserEmail, int fieldId) {
        // ObservableField.set reports its change with BR._all, so that id is the one that marks
        // the field dirty; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserVer(androidx.databinding.ObservableField<java.lang.String> ViewModelUserVer, int fieldId) {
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
    private boolean onChangeViewModelUserPassword1(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPassword1, int fieldId) {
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
        // Copy and clear under the lock so that changes arriving during this pass set fresh bits
        // for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.userVer.get()
        java.lang.String viewModelUserVerGet = null;
        // viewModel.userEmail.get()
        java.lang.String viewModelUserEmailGet = null;
        // viewModel.userPassword1
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPassword1 = null;
        // viewModel.userPassword1.get()
        java.lang.String viewModelUserPassword1Get = null;
        // viewModel
        com.welvetor.heart.user.register.EmailRegisterModel viewModel = mViewModel;
        // viewModel.userVer
        androidx.databinding.ObservableField<java.lang.String> viewModelUserVer = null;
        // viewModel.userPassword2
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPassword2 = null;
        // viewModel.userEmail
        androidx.databinding.ObservableField<java.lang.String> viewModelUserEmail = null;
        // viewModel.userPassword2.get()
        java.lang.String viewModelUserPassword2Get = null;

        // 0x3f covers all six flag bits; when none is set, every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is email 0x1, model 0x10 and full refresh 0x20. After only setViewModel, 0x10 &
            // 0x31 = 0x10, so the email is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEmail
                        viewModelUserEmail = viewModel.userEmail;
                    }
                    // Moves slot 0's observation to the current field, or drops it when the field
                    // is null, so changes on a replaced model's field no longer reach this
                    // binding.
                    updateRegistration(0, viewModelUserEmail);

                    // The text stays null when the model or its field is null, and that null is
                    // then set on the view.
                    if (viewModelUserEmail != null) {
                        // read viewModel.userEmail.get()
                        viewModelUserEmailGet = viewModelUserEmail.get();
                    }
            }
            // 0x32 covers userVer 0x2 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userVer
                        viewModelUserVer = viewModel.userVer;
                    }
                    updateRegistration(1, viewModelUserVer);

                    if (viewModelUserVer != null) {
                        // read viewModel.userVer.get()
                        viewModelUserVerGet = viewModelUserVer.get();
                    }
            }
            // 0x34 covers userPassword2 0x4; its observation slot is 2, not 3.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPassword2
                        viewModelUserPassword2 = viewModel.userPassword2;
                    }
                    updateRegistration(2, viewModelUserPassword2);

                    if (viewModelUserPassword2 != null) {
                        // read viewModel.userPassword2.get()
                        viewModelUserPassword2Get = viewModelUserPassword2.get();
                    }
            }
            // 0x38 covers userPassword1 0x8 through slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPassword1
                        viewModelUserPassword1 = viewModel.userPassword1;
                    }
                    updateRegistration(3, viewModelUserPassword1);

                    if (viewModelUserPassword1 != null) {
                        // read viewModel.userPassword1.get()
                        viewModelUserPassword1Get = viewModelUserPassword1.get();
                    }
            }
        }
        // Each view update uses the same mask as the read block above it; a narrower read mask
        // would push a null that was never read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserEmailGet);
        }
        // Only a full refresh attaches the watchers and click listeners, since no other path sets
        // 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher has only an after-change listener, which is the inverse listener that
            // writes into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // The CountdownView gets id 1 (sendCode).
            this.mboundView3.setOnClickListener(mSendCodeCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // The three TextViews get id 2 (user server), 3 (private server) and 4 (register).
            this.mboundView6.setOnClickListener(mRegisterUserServerCallback);
            this.mboundView7.setOnClickListener(mRegisterPrivateServerCallback);
            this.mboundView8.setOnClickListener(mRegisterCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The second EditText shows userVer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserVerGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The third EditText shows userPassword1; the fourth shows userPassword2 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserPassword1Get);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserPassword2Get);
        }
    }
    /**
     * Called by the shared click listeners with the id set in the constructor. mViewModel is read
     * at click time, so clicks before a model is set do nothing. Only sendCode receives the
     * clicked view.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.heart.user.register.EmailRegisterModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendCode(callbackArg_0);
                }
                break;
            }
            // Id 4 is the register button, mboundView8.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.heart.user.register.EmailRegisterModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRegister();
                }
                break;
            }
            // Id 3 is mboundView7.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.heart.user.register.EmailRegisterModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRegisterPrivateServer();
                }
                break;
            }
            // Id 2 is mboundView6.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.heart.user.register.EmailRegisterModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRegisterUserServer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.userVer
        flag 2 (0x4L): viewModel.userPassword2
        flag 3 (0x8L): viewModel.userPassword1
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
