/*
 * Keeps a bind-email form in sync with a BindEmailModel: two EditTexts read and write
 * model.userEmail and model.userCode, a CountdownView click calls model.sendCode and a TextView
 * click calls model.onBindEmail. setModel and the field observers only set bits in mDirtyFlags and
 * request a rebind, and executeBindings later consumes those bits to choose which fields to
 * re-read and which views to refresh. Typed text flows back through the two
 * InverseBindingListeners, and every model and field access is null-guarded.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.heart.BR;

public class FragmentBindEmailBindingImpl extends FragmentBindEmailBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views mapped by id, so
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
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fires on edits to mboundView1 once its watcher is attached in executeBindings. It copies
        // the text into model.userEmail, and drops it if mModel or userEmail is null.
        @Override
        public void onChange() {
            // Inverse of model.userEmail.get()
            //         is model.userEmail.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.welvetor.heart.user.BindEmailModel model = mModel;
            // model.userEmail != null
            boolean modelUserEmailJavaLangObjectNull = false;
            // model.userEmail
            androidx.databinding.ObservableField<java.lang.String> modelUserEmail = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserEmail = model.userEmail;

                modelUserEmailJavaLangObjectNull = (modelUserEmail) != (null);
                if (modelUserEmailJavaLangObjectNull) {




                    // This set fires onFieldChange for slot 0, which marks flag 0x1 and schedules
                    // a rebind that writes the same text back. TextViewBindingAdapter.setText
                    // skips text equal to what is already shown, which keeps the round trip from
                    // looping.
                    modelUserEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the email listener for mboundView2 and model.userCode, whose change comes back as
     * flag 0x2.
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
            com.welvetor.heart.user.BindEmailModel model = mModel;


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

    public FragmentBindEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBindEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for userEmail and 1 for userCode, the ids
        // used by updateRegistration and onFieldChange.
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
        mCallback28 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        // Both listeners call _internalCallbackOnClick on this object, with source id 1 for
        // sendCode or 2 for onBindEmail.
        mCallback29 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        // Called last, once every final view and listener field is assigned, because it schedules
        // the first binding pass that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced by 0x8 alone.
                // That still reaches every block of executeBindings, since the 0xd, 0xe and 0xf
                // masks all contain 0x8.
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
        // Only BR.model is stored; any other id leaves the binding unchanged and returns false.
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.user.BindEmailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.user.BindEmailModel Model) {
        // mModel is set before the 0x4 bit, so the rebind below reads the new model. Because 0x4
        // lies in both the 0xd and 0xe masks, both fields are re-read and re-registered, and a
        // null model unregisters both.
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
                return onChangeModelUserEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelUserCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserEmail(androidx.databinding.ObservableField<java.lang.String> ModelUserEmail, int fieldId) {
        // Only BR._all, the id an ObservableField reports on set, marks flag 0x1. Returning true
        // makes the base class request a rebind.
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
            // Copy and clear happen under the lock, so a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserEmailGet = null;
        java.lang.String modelUserCodeGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserCode1 = null;
        com.welvetor.heart.user.BindEmailModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelUserEmail1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so userEmail is re-read if it fired, if the model changed,
            // or after invalidateAll. If only userCode changed, dirtyFlags is 0x2 and 0x2 & 0xd is
            // 0, so this block and the mboundView1 update are both skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.userEmail
                    modelUserEmail1 = model.userEmail;
                }
                // Called even with null, which drops the observer on a previous model's userEmail
                // so that slot 0 tracks only the current field.
                updateRegistration(0, modelUserEmail1);


                if (modelUserEmail1 != null) {
                    // read model.userEmail.get()
                    modelUserEmailGet = modelUserEmail1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.userCode
                    modelUserCode1 = model.userCode;
                }
                updateRegistration(1, modelUserCode1);


                if (modelUserCode1 != null) {
                    // read model.userCode.get()
                    modelUserCodeGet1 = modelUserCode1.get();
                }
            }
        }
        // A null value is passed through, which clears text left over from a previous model.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelUserEmailGet);
        }
        // Watchers and click listeners are attached only on the 0x8 pass from invalidateAll; model
        // or field changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback28);
            this.mboundView4.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelUserCodeGet1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.welvetor.heart.user.BindEmailModel model = mModel;



        // A null model, or an id other than 1 or 2, does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // sendCode receives the clicked view, here the CountdownView mboundView3.
                    model.sendCode(callbackArg_0);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBindEmail();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userEmail
        flag 1 (0x2L): model.userCode
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
