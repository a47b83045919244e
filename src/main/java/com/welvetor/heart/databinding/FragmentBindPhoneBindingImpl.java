/*
 * Keeps a bind-phone form in sync with a BindPhoneModel: two EditTexts read and write
 * model.userPhone and model.userCode, a CountdownView click calls model.sendCode and a TextView
 * click calls model.onBindPhone. setModel and the field observers only mark bits in mDirtyFlags
 * and request a rebind, and executeBindings consumes those bits to decide what to re-read and
 * which views to refresh. User edits return to the model through two InverseBindingListeners, and
 * a missing model or field turns every access into a no-op.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.heart.BR;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no id-mapped views, so
     * mapBindings fills only the five bound view slots.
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
    private final com.welvetor.heart.view.CountdownView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fires on edits to mboundView1 after executeBindings attaches its watcher. It stores the
        // text in model.userPhone, and ignores it while mModel or userPhone is null.
        @Override
        public void onChange() {
            // Inverse of model.userPhone.get()
            //         is model.userPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.welvetor.heart.user.BindPhoneModel model = mModel;
            // model.userPhone != null
            boolean modelUserPhoneJavaLangObjectNull = false;
            // model.userPhone
            androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserPhone = model.userPhone;

                modelUserPhoneJavaLangObjectNull = (modelUserPhone) != (null);
                if (modelUserPhoneJavaLangObjectNull) {




                    // This set triggers onFieldChange slot 0, which marks flag 0x1 and rebinds the
                    // same text into mboundView1. TextViewBindingAdapter.setText ignores text
                    // equal to what is shown, so the cycle ends there.
                    modelUserPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView2 into model.userCode, which reports back as flag 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userCode.get()
            //         is model.userCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model.userCode
            androidx.databinding.ObservableField<java.lang.String> modelUserCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.userCode != null
            boolean modelUserCodeJavaLangObjectNull = false;
            // model
            com.welvetor.heart.user.BindPhoneModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserCode = model.userCode;

                modelUserCodeJavaLangObjectNull = (modelUserCode) != (null);
                if (modelUserCodeJavaLangObjectNull) {




                    modelUserCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 for userPhone and 1 for userCode, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welvetor.heart.view.CountdownView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        // Both listeners route to _internalCallbackOnClick on this object; id 1 selects sendCode
        // and id 2 selects onBindPhone.
        mCallback19 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        // Runs after every final field is set, because it schedules the first binding pass that
        // uses the views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so the all-ones initial value becomes just 0x8.
                // That is enough for a full pass, since the 0xd, 0xe and 0xf masks each include
                // 0x8.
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
        boolean variableSet = true;
        // Only BR.model is accepted; for any other id nothing changes and false is returned.
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.user.BindPhoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.user.BindPhoneModel Model) {
        // The model is stored before flag 0x4 is raised, so the rebind sees it. Flag 0x4 is inside
        // both 0xd and 0xe, so userPhone and userCode are both re-read and re-registered; a null
        // model clears both registrations.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelUserCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        // Only BR._all, the id an ObservableField uses on set, raises flag 0x1. Returning true has
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelUserCode(androidx.databinding.ObservableField<java.lang.String> ModelUserCode, int fieldId) {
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
            // Taking and zeroing the flags under the lock means an update arriving during this
            // pass sets new bits for the next pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserPhoneGet = null;
        java.lang.String modelUserCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserCode = null;
        com.welvetor.heart.user.BindPhoneModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so userPhone is re-read when it fired, when the model was
            // replaced, or after invalidateAll. Example: with only flag 0x4 set, 0x4 & 0xd is 0x4,
            // so both this block and the 0xe block run.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.userPhone
                    modelUserPhone = model.userPhone;
                }
                // Passing null here drops the observer from a previous model's userPhone, so slot
                // 0 always follows the current field.
                updateRegistration(0, modelUserPhone);


                if (modelUserPhone != null) {
                    // read model.userPhone.get()
                    modelUserPhoneGet = modelUserPhone.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.userCode
                    modelUserCode = model.userCode;
                }
                updateRegistration(1, modelUserCode);


                if (modelUserCode != null) {
                    // read model.userCode.get()
                    modelUserCodeGet = modelUserCode.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value is passed on, so stale text from a previous model is cleared.
            TextViewBindingAdapter.setText(this.mboundView1, modelUserPhoneGet);
        }
        // Text watchers and click listeners are installed only on the 0x8 pass from invalidateAll
        // and are left untouched by later passes.
        if ((dirtyFlags & 0x8L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelUserCodeGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.welvetor.heart.user.BindPhoneModel model = mModel;



        // Nothing happens for a null model or for a source id other than 1 or 2.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // sendCode gets the clicked view, the CountdownView mboundView3.
                    model.sendCode(callbackArg_0);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBindPhone();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userPhone
        flag 1 (0x2L): model.userCode
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
