/*
 * Connects a registration form to a RegisterModel. Four EditTexts show the model's userPhone,
 * userVer, userPassword1 and userPassword2 observable strings and write typed text back into them.
 * A CountdownView and three TextViews forward their clicks to model methods. All pending work is
 * tracked in one bit mask, mDirtyFlags: setViewModel, invalidateAll and the field callbacks routed
 * through onFieldChange set bits, and executeBindings takes the mask, clears it under the lock,
 * and refreshes only the views whose bits are set. Text edits travel back through the
 * InverseBindingListener fields, and clicks arrive at _internalCallbackOnClick with the integer
 * source id fixed in the constructor.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

/**
 * Implements the callback Listener so that each of the four OnClickListener wrappers built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id rather than by a binding tag get a fixed slot. Here the
        // check_box lands in slot 9 of the bindings array, which the private constructor hands to
        // the superclass as the CheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
            /**
             * Runs when the phone EditText's text changes and copies the current text into
             * viewModel.userPhone. If there is no model yet, or its userPhone field is null, the
             * edit is silently dropped and the view and model drift apart until the next rebind.
             */
            private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.userPhone.get()
                    //         is viewModel.userPhone.set((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                    // localize variables for thread safety
                    // viewModel.userPhone != null
                    boolean viewModelUserPhoneJavaLangObjectNull = false;
                    // viewModel
                    com.welvetor.heart.user.register.RegisterModel viewModel = mViewModel;
                    // viewModel.userPhone
                    androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    // The model is read once into a local, so a concurrent setViewModel cannot
                    // swap it between the null check and the set call.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelUserPhone = viewModel.userPhone;

                        viewModelUserPhoneJavaLangObjectNull = (viewModelUserPhone) != (null);
                        if (viewModelUserPhoneJavaLangObjectNull) {




                            viewModelUserPhone.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            };
    @NonNull
    private final android.widget.EditText mboundView2;
            /**
             * Same write-back as the phone listener, but for the second EditText into
             * viewModel.userVer. A missing model or field drops the edit.
             */
            private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.userVer.get()
                    //         is viewModel.userVer.set((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
                    // localize variables for thread safety
                    // viewModel.userVer != null
                    boolean viewModelUserVerJavaLangObjectNull = false;
                    // viewModel
                    com.welvetor.heart.user.register.RegisterModel viewModel = mViewModel;
                    // viewModel.userVer
                    androidx.databinding.ObservableField<java.lang.String> viewModelUserVer = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelUserVer = viewModel.userVer;

                        viewModelUserVerJavaLangObjectNull = (viewModelUserVer) != (null);
                        if (viewModelUserVerJavaLangObjectNull) {




                            viewModelUserVer.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            };
    @NonNull
    private final android.widget.EditText mboundView4;
            /**
             * Write-back from the fourth EditText into viewModel.userPassword1, skipped when the
             * model or field is null.
             */
            private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.userPassword1.get()
                    //         is viewModel.userPassword1.set((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
                    // localize variables for thread safety
                    // viewModel.userPassword1 != null
                    boolean viewModelUserPassword1JavaLangObjectNull = false;
                    // viewModel
                    com.welvetor.heart.user.register.RegisterModel viewModel = mViewModel;
                    // viewModel.userPassword1
                    androidx.databinding.ObservableField<java.lang.String> viewModelUserPassword1 = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelUserPassword1 = viewModel.userPassword1;

                        viewModelUserPassword1JavaLangObjectNull = (viewModelUserPassword1) != (null);
                        if (viewModelUserPassword1JavaLangObjectNull) {




                            viewModelUserPassword1.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            };
    @NonNull
    private final android.widget.EditText mboundView5;
            /**
             * Write-back from the fifth EditText into viewModel.userPassword2, skipped when the
             * model or field is null.
             */
            private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.userPassword2.get()
                    //         is viewModel.userPassword2.set((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
                    // localize variables for thread safety
                    // viewModel.userPassword2 != null
                    boolean viewModelUserPassword2JavaLangObjectNull = false;
                    // viewModel
                    com.welvetor.heart.user.register.RegisterModel viewModel = mViewModel;
                    // viewModel.userPassword2
                    androidx.databinding.ObservableField<java.lang.String> viewModelUserPassword2 = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelUserPassword2 = viewModel.userPassword2;

                        viewModelUserPassword2JavaLangObjectNull = (viewModelUserPassword2) != (null);
                        if (viewModelUserPassword2JavaLangObjectNull) {




                            viewModelUserPassword2.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            };
    /**
     * Slot 3 only ever receives a click listener (source id 1, sendCode) and has no text binding.
     */
    @NonNull
    private final com.welvetor.heart.view.CountdownView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * The four click wrappers are wired as follows: mCallback30 (id 1) on mboundView3, mCallback31
     * (id 2) on mboundView6, mCallback32 (id 3) on mboundView7 and mCallback33 (id 4) on
     * mboundView8. The ids are the switch cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings scans the root for 10 views, slots 0 to 9. Slots 0–8 are the bound views and
     * slot 9 is the check_box registered in sViewsWithIds.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four observable fields that executeBindings
        // registers under ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[9]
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback32 = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        // Each wrapper carries the source id that _internalCallbackOnClick switches on.
        // Renumbering these ids requires changing the matching switch cases.
        mCallback33 = new com.welvetor.heart.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        // Leaves exactly flag 0x20 set and schedules the first executeBindings pass, which both
        // fills the texts and attaches the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full refresh, because every read and setText
                // mask in executeBindings includes that bit. For example, 0x20 & 0x31 is nonzero,
                // so userVer is reread. 0x20 is also the only bit that attaches the text watchers
                // and click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and the constructor's invalidateAll resets it to 0x20.
            // This returns true until an executeBindings pass has cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false so the caller learns that this
        // layout has no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.welvetor.heart.user.register.RegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.heart.user.register.RegisterModel ViewModel) {
        // The field is stored before the flag is raised, so the pass triggered below reads the new
        // model. Bit 0x10 sits in all four field masks, so every field is reread. It is not in
        // 0x20, so the listeners are not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property, separately from scheduling
        // the rebind below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is userVer, 1
        // is userPassword2, 2 is userPassword1 and 3 is userPhone. An unknown id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserVer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPassword1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserVer(androidx.databinding.ObservableField<java.lang.String> ViewModelUserVer, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other fieldId returns
        // false and leaves the mask untouched. The same rule holds in the three handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPassword2(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPassword2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPassword1(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPassword1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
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
        // The mask is snapshotted and reset in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserVerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserVer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPassword2 = null;
        java.lang.String viewModelUserPassword2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPassword1 = null;
        java.lang.String viewModelUserPassword1Get = null;
        java.lang.String viewModelUserPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        com.welvetor.heart.user.register.RegisterModel viewModel = mViewModel;

        // 0x3f covers all six flags, so the field reads are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the userVer bit (0x1), the viewModel bit (0x10) and the initial bit
            // (0x20). For example, after setViewModel the mask is 0x10, and 0x10 & 0x31 = 0x10, so
            // userVer is read from the new model.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.userVer
                    viewModelUserVer = (viewModel != null) ? viewModel.userVer : null;

                    // Moves the change listener to the current userVer field, or drops it when the
                    // field is null, so later changes on this field reach onFieldChange case 0.
                    updateRegistration(0, viewModelUserVer);


                    // With no model or no field the value stays null, and that null is what
                    // setText receives further down.
                    if (viewModelUserVer != null) {
                        // read viewModel.userVer.get()
                        viewModelUserVerGet = viewModelUserVer.get();
                    }
            }
            // 0x32 is the userPassword2 bit (0x2) plus the viewModel and initial bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.userPassword2
                    viewModelUserPassword2 = (viewModel != null) ? viewModel.userPassword2 : null;

                    updateRegistration(1, viewModelUserPassword2);


                    if (viewModelUserPassword2 != null) {
                        // read viewModel.userPassword2.get()
                        viewModelUserPassword2Get = viewModelUserPassword2.get();
                    }
            }
            // 0x34 is the userPassword1 bit (0x4) plus the viewModel and initial bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.userPassword1
                    viewModelUserPassword1 = (viewModel != null) ? viewModel.userPassword1 : null;

                    updateRegistration(2, viewModelUserPassword1);


                    if (viewModelUserPassword1 != null) {
                        // read viewModel.userPassword1.get()
                        viewModelUserPassword1Get = viewModelUserPassword1.get();
                    }
            }
            // 0x38 is the userPhone bit (0x8) plus the viewModel and initial bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.userPhone
                    viewModelUserPhone = (viewModel != null) ? viewModel.userPhone : null;

                    updateRegistration(3, viewModelUserPhone);


                    if (viewModelUserPhone != null) {
                        // read viewModel.userPhone.get()
                        viewModelUserPhoneGet = viewModelUserPhone.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the text is only set when a fresh value was
        // computed. For example, a userPhone change gives 0x8, which updates mboundView1 alone.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserPhoneGet);
        }
        // Only invalidateAll sets 0x20, so these watchers and click listeners are attached on the
        // first pass and after an explicit invalidateAll, never on ordinary field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback31);
            this.mboundView7.setOnClickListener(mCallback32);
            this.mboundView8.setOnClickListener(mCallback33);
        }
        // Each setText below uses the same mask as its read, so a view is never written with a
        // null that was skipped rather than read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserVerGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserPassword1Get);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserPassword2Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case re-reads mViewModel and does nothing when it is null, so a click made before
        // setViewModel is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.heart.user.register.RegisterModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3, from mboundView7.
                    viewModel.onRegisterPrivateServer();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.heart.user.register.RegisterModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 4, from mboundView8.
                    viewModel.onRegister();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.heart.user.register.RegisterModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from the CountdownView. Only this handler passes the
                    // clicked view through to the model.
                    viewModel.sendCode(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.heart.user.register.RegisterModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2, from mboundView6.
                    viewModel.onRegisterUserServer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userVer
        flag 1 (0x2L): viewModel.userPassword2
        flag 2 (0x4L): viewModel.userPassword1
        flag 3 (0x8L): viewModel.userPhone
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
