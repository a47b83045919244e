/*
 * Shows five text values of a ContactUsModel in five TextViews, one way only: shop name, contacts,
 * phone, address and time. Each value is an observable field, and a change to a field or to the
 * model sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits,
 * re-registers on the dirty fields and updates only their TextViews. No listeners run back from
 * the views, so nothing shown in the layout flows into the model.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.heart.BR;

/**
 * Binds fragment_contact_us one-way to the ContactUsModel store fields.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    /**
     * Null because the layout has no included layouts and no extra id-only views for mapBindings.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Six tagged views: the root LinearLayout at index 0 and the TextViews at 1 to 5.
     */
    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to 5 observable fields can be watched, under registration ids 0 to 4.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag frees it once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts from the single 0x40 bit, which every mask in executeBindings contains, so the
        // first pass fills all five TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled; other ids return false and leave the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.user.ContactUsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.user.ContactUsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 lies in every per-field mask, so a new model re-reads all five fields and moves
            // all five registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the registration ids: 0 us_phone, 1 time, 2 us_shopName, 3 us_address, 4
        // us_contacts; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUsPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelUsShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelUsAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelUsContacts((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUsPhone(androidx.databinding.ObservableField<java.lang.String> ModelUsPhone, int fieldId) {
        // Only the BR._all notification sent by ObservableField.set sets the bit; other ids return
        // false and request nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(androidx.databinding.ObservableField<java.lang.String> ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUsShopName(androidx.databinding.ObservableField<java.lang.String> ModelUsShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUsAddress(androidx.databinding.ObservableField<java.lang.String> ModelUsAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUsContacts(androidx.databinding.ObservableField<java.lang.String> ModelUsContacts, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes made during the pass land in fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelUsPhone = null;
        java.lang.String modelUsPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTime = null;
        java.lang.String modelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUsShopName = null;
        java.lang.String modelUsShopNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUsAddress = null;
        java.lang.String modelUsAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUsContacts = null;
        java.lang.String modelUsContactsGet = null;
        // Local copy, so the whole pass uses one model.
        com.welvetor.heart.user.ContactUsModel model = mModel;

        // 0x7f covers all seven flags, so this passes whenever any bit was set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 combines 0x1, 0x20 and 0x40: us_phone changed, the model changed, or a full
            // rebind is due.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read model.us_phone
                    modelUsPhone = (model != null) ? model.us_phone : null;
                    // Registration id 0 now follows this model's us_phone; with a null model the
                    // old listener is dropped and nothing is watched.
                    updateRegistration(0, modelUsPhone);
                    if (modelUsPhone != null) {
                        // read model.us_phone.get()
                        modelUsPhoneGet = modelUsPhone.get();
                    }
            }

            // The other four reads follow the same pattern, each with its own bit plus 0x20 and
            // 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read model.time
                    modelTime = (model != null) ? model.time : null;
                    updateRegistration(1, modelTime);
                    if (modelTime != null) {
                        // read model.time.get()
                        modelTimeGet = modelTime.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    // read model.us_shopName
                    modelUsShopName = (model != null) ? model.us_shopName : null;
                    updateRegistration(2, modelUsShopName);
                    if (modelUsShopName != null) {
                        // read model.us_shopName.get()
                        modelUsShopNameGet = modelUsShopName.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    // read model.us_address
                    modelUsAddress = (model != null) ? model.us_address : null;
                    updateRegistration(3, modelUsAddress);
                    if (modelUsAddress != null) {
                        // read model.us_address.get()
                        modelUsAddressGet = modelUsAddress.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                    // read model.us_contacts
                    modelUsContacts = (model != null) ? model.us_contacts : null;
                    updateRegistration(4, modelUsContacts);
                    if (modelUsContacts != null) {
                        // read model.us_contacts.get()
                        modelUsContactsGet = modelUsContacts.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // mboundView1 shows the shop name, 2 contacts, 3 phone, 4 address and 5 time; each
            // write uses the same mask as its read, and with no model every TextView gets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelUsShopNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUsContactsGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUsPhoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUsAddressGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: setting model.time raises 0x2 only; 0x2 & 0x62 is nonzero while the other
            // four masks give zero, so only mboundView5 gets new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.us_phone
        flag 1 (0x2L): model.time
        flag 2 (0x4L): model.us_shopName
        flag 3 (0x8L): model.us_address
        flag 4 (0x10L): model.us_contacts
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
