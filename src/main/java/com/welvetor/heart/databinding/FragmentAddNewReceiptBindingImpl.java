/*
 * Keeps the address form and an AddNewReceiptModel in step through a seven-bit dirty mask. Each of
 * the model's five observable fields has a local field id (0 to 4) and a bit (0x1 to 0x10); a
 * change to one sets its bit, setModel sets 0x20 and invalidateAll sets 0x40, and each request
 * ends in executeBindings. That method takes and clears the mask under the lock, re-reads and
 * re-registers only the fields whose bits are set, writes them to the views, and on the 0x40 pass
 * alone wires the click and text-change listeners. Typed text flows back through the inverse
 * listeners; clicks reach the model through _internalCallbackOnClick.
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
 * Binds an AddNewReceiptModel to the address form: three edit texts write back to the model, the
 * region text opens the picker, the switch icon toggles the default flag and the save button
 * submits.
 */
public class FragmentAddNewReceiptBindingImpl extends FragmentAddNewReceiptBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse binding: the typed text goes back into model.userName.
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text now in the field as a String; if the model or its userName field is
            // null, the text is dropped and nothing is stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.welvetor.heart.address.AddNewReceiptModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelUserName = model.userName;
                if (modelUserName != null) {
                    // Setting the field notifies its observers, which comes back as
                    // onFieldChange(0) and sets bit 0x1; the following setText sees the same text
                    // and leaves the view alone.
                    modelUserName.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: the typed text goes back into model.userPhone.
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the phone field; typed text is lost while no model is set.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.welvetor.heart.address.AddNewReceiptModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelUserPhone = model.userPhone;
                if (modelUserPhone != null) {
                    modelUserPhone.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: the typed text goes back into model.detailsAddress.
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.welvetor.heart.address.AddNewReceiptModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelDetailsAddress = model.detailsAddress;
                if (modelDetailsAddress != null) {
                    modelDetailsAddress.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentAddNewReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout and 1 to 6 are its tagged children, found
        // by their binding tags since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable on the model; the ids 0 to 4 must match the cases
        // in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) clears the binding tag mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for
        // mboundView3, 2 for mboundView5, 3 for mboundView6, as wired in executeBindings.
        mCallback2 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        // Called last so the 0x40 pass it schedules finds all views and the three click listeners
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: only the one-time bit 0x40 is set. Because
                // every per-field mask in executeBindings includes 0x40, all five fields are still
                // re-read and re-registered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any change until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.model is refused and reported with false.
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.address.AddNewReceiptModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.address.AddNewReceiptModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so swapping the model re-reads all five fields and
            // moves each registration from the old model's field to the new one's. Listeners are
            // not re-attached because 0x40 stays clear.
            mDirtyFlags |= 0x20L;
        }
        // mModel is @Bindable in the base class, so observers of this binding are told the model
        // property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires; localFieldId is the id passed to
        // updateRegistration, and a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCityAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelDetailsAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIsDefaultSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks bit 0x1; any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCityAddress(androidx.databinding.ObservableField<java.lang.String> ModelCityAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetailsAddress(androidx.databinding.ObservableField<java.lang.String> ModelDetailsAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsDefaultSrc(androidx.databinding.ObservableField<java.lang.Integer> ModelIsDefaultSrc, int fieldId) {
        // isDefaultSrc maps to bit 0x10, which only the image view's branch (mask 0x70) reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock, so a change that arrives
        // during binding sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is only read and used inside branches guarded by the same mask, so a null
        // here reaches a view only when the model or its field is null.
        java.lang.String modelUserNameGet = null;
        java.lang.String modelUserPhoneGet = null;
        java.lang.String modelCityAddressGet = null;
        java.lang.String modelDetailsAddressGet = null;
        java.lang.Integer modelIsDefaultSrcGet = null;
        com.welvetor.heart.address.AddNewReceiptModel model = mModel;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is model.userName (0x1), the model itself (0x20) and the first pass (0x40).
            // Example: typing a name sets 0x1, so dirtyFlags is 0x1 and only this branch and the
            // matching setText run; after setModel it is 0x20 and all five branches run.
            if ((dirtyFlags & 0x61L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
                    if (model != null) {
                        // read model.userName
                        modelUserName = model.userName;
                    }
                    // Registers for changes on the current userName field under id 0; with null it
                    // drops the watch on a previous model's field.
                    updateRegistration(0, modelUserName);
                    if (modelUserName != null) {
                        // read model.userName.get()
                        modelUserNameGet = modelUserName.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
                    if (model != null) {
                        // read model.userPhone
                        modelUserPhone = model.userPhone;
                    }
                    updateRegistration(1, modelUserPhone);
                    if (modelUserPhone != null) {
                        // read model.userPhone.get()
                        modelUserPhoneGet = modelUserPhone.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelCityAddress = null;
                    if (model != null) {
                        // read model.cityAddress
                        modelCityAddress = model.cityAddress;
                    }
                    updateRegistration(2, modelCityAddress);
                    if (modelCityAddress != null) {
                        // read model.cityAddress.get()
                        modelCityAddressGet = modelCityAddress.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelDetailsAddress = null;
                    if (model != null) {
                        // read model.detailsAddress
                        modelDetailsAddress = model.detailsAddress;
                    }
                    updateRegistration(3, modelDetailsAddress);
                    if (modelDetailsAddress != null) {
                        // read model.detailsAddress.get()
                        modelDetailsAddressGet = modelDetailsAddress.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> modelIsDefaultSrc = null;
                    if (model != null) {
                        // read model.isDefaultSrc
                        modelIsDefaultSrc = model.isDefaultSrc;
                    }
                    updateRegistration(4, modelIsDefaultSrc);
                    if (modelIsDefaultSrc != null) {
                        // read model.isDefaultSrc.get()
                        modelIsDefaultSrcGet = modelIsDefaultSrc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // setText leaves the view unchanged when its text already matches, so writing back
            // what the inverse listener just stored does not re-trigger the text watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelUserNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUserPhoneGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView3 only displays cityAddress; it has no inverse listener, so its text
            // changes only through the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCityAddressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDetailsAddressGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // safeUnbox turns a null isDefaultSrc into 0 before it is handed to
            // ViewAdapter.setSrc.
            com.welvetor.commonsdk.binding.image.ViewAdapter.setSrc(this.mboundView5, androidx.databinding.ViewDataBinding.safeUnbox(modelIsDefaultSrcGet));
        }
        // Only the first pass after invalidateAll attaches these. The listeners read mModel at
        // event time, so they keep working after setModel swaps the model without being
        // re-attached.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            // Only the attribute-changed listener is passed; with the three hooks null, each edit
            // just calls that listener's onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each OnClickListener was built: 1 from mboundView3, 2 from
        // mboundView5, 3 from mboundView6; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welvetor.heart.address.AddNewReceiptModel model = mModel;
                if (model != null) {
                    model.selectCity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welvetor.heart.address.AddNewReceiptModel model = mModel;
                if (model != null) {
                    model.onIsDefault();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.welvetor.heart.address.AddNewReceiptModel model = mModel;
                if (model != null) {
                    model.onAddAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userName
        flag 1 (0x2L): model.userPhone
        flag 2 (0x4L): model.cityAddress
        flag 3 (0x8L): model.detailsAddress
        flag 4 (0x10L): model.isDefaultSrc
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
