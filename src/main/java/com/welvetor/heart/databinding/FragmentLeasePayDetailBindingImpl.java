/*
 * Keeps a payment-detail screen's views in step with a LeasePayDetailModel through AndroidX data
 * binding, in both directions. The constructor captures the views from the inflated tree and calls
 * invalidateAll. setModel and the per-field onChange handlers raise bits in the shared mDirtyFlags
 * mask under the instance lock. executeBindings then snapshots that mask, re-reads only the
 * affected observables and pushes their values into text and visibility. Ten text views also carry
 * an InverseBindingListener that copies edited text back into the matching model field, so the bit
 * numbers used by every method must agree.
 */
package com.welvetor.heart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

/**
 * Dirty mask layout: bits 0 to 14 (0x1 to 0x4000) belong to the fifteen observable model fields in
 * the order of the onFieldChange switch, bit 15 (0x8000) marks a replaced model and bit 16
 * (0x10000) marks a full invalidation. Adding a bound field means claiming a new bit, a new
 * registration slot and updated masks in executeBindings.
 */
public class FragmentLeasePayDetailBindingImpl extends FragmentLeasePayDetailBinding  {

    /**
     * With no included layouts, mapBindings is given null and resolves only views that belong to
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings places them in slots 16 to 18
     * of the bindings array, after the tagged views in slots 0 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This view lands in slot 16, which the constructor hands to the superclass as an
        // ImageView.
        sViewsWithIds.put(R.id.f_to_be_paid_iv_address, 16);
        // Slot 17, passed to the superclass as a LinearLayout.
        sViewsWithIds.put(R.id.f_to_be_paid_ll_info, 17);
        // Slot 18, passed to the superclass as a RecyclerView.
        sViewsWithIds.put(R.id.f_to_be_paid_rv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows model.title; edits flow back through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows model.createTime and writes edits back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows model.leavingMessage and writes edits back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows model.number and writes edits back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows model.money and writes edits back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows model.payBtnContent one way only; no text watcher is attached to it, so edits here do
     * not reach the model.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Only its visibility is bound, from model.payBtnVisibility; its text is not touched here.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Only its visibility is bound, from model.unSelectAddressVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Container whose visibility follows model.selectAddressVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows model.userName and writes edits back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows model.userPhone and writes edits back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows model.userAddress and writes edits back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows model.orderNumber and writes edits back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows model.payMode and writes edits back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the watcher attached in executeBindings sees mboundView1's text change; it
        // reads the current text and stores it into model.title. The model is read once into a
        // local, so a setModel on another thread cannot swap it between the null checks and the
        // write.
        @Override
        public void onChange() {
            // Inverse of model.title.get()
            //         is model.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.welvetor.heart.lease.LeasePayDetailModel model = mModel;
            // This flag is true when a model is bound; the listeners below use the same flag in
            // the same way.
            modelJavaLangObjectNull = (model) != (null);
            // model.title == null
            boolean modelTitleJavaLangObjectNull = false;
            // model.title != null
            boolean modelTitleJavaLangObjectNotNull = false;
            // model.title
            androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
            // With no model bound, both field flags stay false and the edit is simply dropped;
            // nothing is kept for a later model.
            if (modelJavaLangObjectNull) {


                modelTitle = model.title;

                // A model whose title field is null also drops the edit instead of throwing.
                modelTitleJavaLangObjectNull = (modelTitle) == (null);
                modelTitleJavaLangObjectNotNull = !modelTitleJavaLangObjectNull;
            }



            if (modelTitleJavaLangObjectNotNull) {
                // Setting the field notifies its listeners; once executeBindings has registered it
                // in slot 14, onChangeModelTitle raises bit 0x4000 and the next pass writes the
                // same text back into mboundView1.
                modelTitle.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView10's text into model.createTime, skipping the write when the model or its
     * field is null.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.createTime.get()
            //         is model.createTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.welvetor.heart.lease.LeasePayDetailModel model = mModel;
            modelJavaLangObjectNull = (model) != (null);
            // model.createTime
            androidx.databinding.ObservableField<java.lang.String> modelCreateTime = null;
            // model.createTime == null
            boolean modelCreateTimeJavaLangObjectNull = false;
            // model.createTime != null
            boolean modelCreateTimeJavaLangObjectNotNull = false;
            if (modelJavaLangObjectNull) {




                modelCreateTime = model.createTime;

                modelCreateTimeJavaLangObjectNull = (modelCreateTime) == (null);
                modelCreateTimeJavaLangObjectNotNull = !modelCreateTimeJavaLangObjectNull;
            }
            if (modelCreateTimeJavaLangObjectNotNull) {


                // Through registration slot 0 this raises bit 0x1, so the next pass re-reads
                // createTime and sets mboundView10 again.
                modelCreateTime.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView11's text into model.leavingMessage, with the same null checks as the title
     * listener.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.leavingMessage.get()
            //         is model.leavingMessage.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // model.leavingMessage
            androidx.databinding.ObservableField<java.lang.String> modelLeavingMessage = null;
            // model.leavingMessage == null
            boolean modelLeavingMessageJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.welvetor.heart.lease.LeasePayDetailModel model = mModel;
            modelJavaLangObjectNull = (model) != (null);
            // model.leavingMessage != null
            boolean modelLeavingMessageJavaLangObjectNotNull = false;
            if (modelJavaLangObjectNull) {




                modelLeavingMessage = model.leavingMessage;

                modelLeavingMessageJavaLangObjectNull = (modelLeavingMessage) == (null);
                modelLeavingMessageJavaLangObjectNotNull = !modelLeavingMessageJavaLangObjectNull;
            }
            if (modelLeavingMessageJavaLangObjectNotNull) {


                // Raises bit 0x10 through onChangeModelLeavingMessage for the next pass.
                modelLeavingMessage.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView12's text into model.number; a null model or field leaves the model
     * untouched.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.number.get()
            //         is model.number.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.welvetor.heart.lease.LeasePayDetailModel model = mModel;
            modelJavaLangObjectNull = (model) != (null);
            // model.number == null
            boolean modelNumberJavaLangObjectNull = false;
            // model.number
            androidx.databinding.ObservableField<java.lang.String> modelNumber = null;
            // model.number != null
            boolean modelNumberJavaLangObjectNotNull = false;
            if (modelJavaLangObjectNull) {




                modelNumber = model.number;

                modelNumberJavaLangObjectNull = (modelNumber) == (null);
                modelNumberJavaLangObjectNotNull = !modelNumberJavaLangObjectNull;
            }
            if (modelNumberJavaLangObjectNotNull) {


                // Raises bit 0x2 through onChangeModelNumber.
                modelNumber.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView13's text into model.money; a null model or field leaves the model
     * untouched.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.money.get()
            //         is model.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // model
            com.welvetor.heart.lease.LeasePayDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.money == null
            boolean modelMoneyJavaLangObjectNull = false;
            // model.money
            androidx.databinding.ObservableField<java.lang.String> modelMoney = null;
            // model.money != null
            boolean modelMoneyJavaLangObjectNotNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMoney = model.money;

                modelMoneyJavaLangObjectNull = (modelMoney) == (null);
                modelMoneyJavaLangObjectNotNull = !modelMoneyJavaLangObjectNull;
            }
            if (modelMoneyJavaLangObjectNotNull) {


                // Raises bit 0x2000 through onChangeModelMoney.
                modelMoney.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView4's text into model.userName; a null model or field leaves the model
     * untouched.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userName.get()
            //         is model.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.userName != null
            boolean modelUserNameJavaLangObjectNotNull = false;
            // model.userName == null
            boolean modelUserNameJavaLangObjectNull = false;
            // model.userName
            androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
            // model
            com.welvetor.heart.lease.LeasePayDetailModel model = mModel;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelUserName = model.userName;

                modelUserNameJavaLangObjectNull = (modelUserName) == (null);
                modelUserNameJavaLangObjectNotNull = !modelUserNameJavaLangObjectNull;
            }
            if (modelUserNameJavaLangObjectNotNull) {


                // Raises bit 0x80 through onChangeModelUserName.
                modelUserName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView5's text into model.userPhone; a null model or field leaves the model
     * untouched.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userPhone.get()
            //         is model.userPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.welvetor.heart.lease.LeasePayDetailModel model = mModel;
            // model.userPhone == null
            boolean modelUserPhoneJavaLangObjectNull = false;
            // model.userPhone
            androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
            // model.userPhone != null
            boolean modelUserPhoneJavaLangObjectNotNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelUserPhone = model.userPhone;

                modelUserPhoneJavaLangObjectNull = (modelUserPhone) == (null);
                modelUserPhoneJavaLangObjectNotNull = !modelUserPhoneJavaLangObjectNull;
            }
            if (modelUserPhoneJavaLangObjectNotNull) {


                // Raises bit 0x800 through onChangeModelUserPhone.
                modelUserPhone.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView6's text into model.userAddress; a null model or field leaves the model
     * untouched.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userAddress.get()
            //         is model.userAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // model.userAddress == null
            boolean modelUserAddressJavaLangObjectNull = false;
            // model.userAddress
            androidx.databinding.ObservableField<java.lang.String> modelUserAddress = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.welvetor.heart.lease.LeasePayDetailModel model = mModel;
            modelJavaLangObjectNull = (model) != (null);
            // model.userAddress != null
            boolean modelUserAddressJavaLangObjectNotNull = false;
            if (modelJavaLangObjectNull) {




                modelUserAddress = model.userAddress;

                modelUserAddressJavaLangObjectNull = (modelUserAddress) == (null);
                modelUserAddressJavaLangObjectNotNull = !modelUserAddressJavaLangObjectNull;
            }
            if (modelUserAddressJavaLangObjectNotNull) {


                // Raises bit 0x1000 through onChangeModelUserAddress.
                modelUserAddress.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView8's text into model.orderNumber; a null model or field leaves the model
     * untouched.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orderNumber.get()
            //         is model.orderNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // model.orderNumber == null
            boolean modelOrderNumberJavaLangObjectNull = false;
            // model.orderNumber
            androidx.databinding.ObservableField<java.lang.String> modelOrderNumber = null;
            // model.orderNumber != null
            boolean modelOrderNumberJavaLangObjectNotNull = false;
            // model
            com.welvetor.heart.lease.LeasePayDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelOrderNumber = model.orderNumber;

                modelOrderNumberJavaLangObjectNull = (modelOrderNumber) == (null);
                modelOrderNumberJavaLangObjectNotNull = !modelOrderNumberJavaLangObjectNull;
            }
            if (modelOrderNumberJavaLangObjectNotNull) {


                // Raises bit 0x4 through onChangeModelOrderNumber.
                modelOrderNumber.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way half for payMode on mboundView9. Text is written back only when both the model and
     * the field are non-null.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        // Reads mboundView9's text when its watcher fires; the model is captured once into a local
        // before any check.
        @Override
        public void onChange() {
            // Inverse of model.payMode.get()
            //         is model.payMode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // model
            com.welvetor.heart.lease.LeasePayDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.payMode != null
            boolean modelPayModeJavaLangObjectNotNull = false;
            // model.payMode == null
            boolean modelPayModeJavaLangObjectNull = false;
            // model.payMode
            androidx.databinding.ObservableField<java.lang.String> modelPayMode = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPayMode = model.payMode;

                modelPayModeJavaLangObjectNull = (modelPayMode) == (null);
                modelPayModeJavaLangObjectNotNull = !modelPayModeJavaLangObjectNull;
            }
            if (modelPayModeJavaLangObjectNotNull) {


                // Raises bit 0x20 through onChangeModelPayMode, so the next pass re-reads payMode
                // and sets mboundView9's text again.
                modelPayMode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 19-slot array: tagged views in slots 0 to 15 and the
     * three id-only views from sViewsWithIds in slots 16 to 18. The private constructor then
     * unpacks that array.
     */
    public FragmentLeasePayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLeasePayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable registration slots, matching ids 0 to 14 in
        // updateRegistration and the onFieldChange switch; the views in slots 16, 7, 17 and 18 are
        // kept by the superclass.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // The tags served only to let mapBindings locate views; each one is cleared once the view
        // has been captured.
        this.fToBePaidLlExplain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x10000 and schedules the first pass, which
        // reads all fifteen fields and attaches the ten text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough: every mask tested in executeBindings includes
        // 0x10000, so one full pass follows. 0x10000 is also the only bit that attaches the text
        // watchers.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, from a model swap, a field change or a full invalidation, means a
            // pass is still owed; executeBindings clears the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is handled; any other id returns false and changes nothing. A
        // value of another type fails at this cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.lease.LeasePayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.lease.LeasePayDetailModel Model) {
        // The reference is stored before the bit is raised, so the pass requested below sees the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8000 is part of every per-field mask, so a new model, or null, makes the next
            // pass re-read all fifteen fields and move each registration onto the new observables.
            // The watcher block is skipped, because 0x8000 & 0x10000 is 0.
            mDirtyFlags |= 0x8000L;
        }
        // Lets listeners on this binding observe that the model variable changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot localFieldId to the handler for that field. Slot
        // numbers are the first arguments of updateRegistration in executeBindings; for example,
        // slot 13 is model.money. An id outside 0 to 14 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPayBtnContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelLeavingMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPayMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelPayBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelSelectAddressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeModelUnSelectAddressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelLlExplainVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ModelCreateTime, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; any other property id returns false
        // without raising a bit. Returning true tells the base class a rebind is needed. Bit 0x1
        // drives mboundView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumber(androidx.databinding.ObservableField<java.lang.String> ModelNumber, int fieldId) {
        // Bit 0x2 drives mboundView12's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOrderNumber(androidx.databinding.ObservableField<java.lang.String> ModelOrderNumber, int fieldId) {
        // Bit 0x4 drives mboundView8's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayBtnContent(androidx.databinding.ObservableField<java.lang.String> ModelPayBtnContent, int fieldId) {
        // Bit 0x8 drives mboundView14's text, which has no inverse listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeavingMessage(androidx.databinding.ObservableField<java.lang.String> ModelLeavingMessage, int fieldId) {
        // Bit 0x10 drives mboundView11's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayMode(androidx.databinding.ObservableField<java.lang.String> ModelPayMode, int fieldId) {
        // Bit 0x20 drives mboundView9's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayBtnVisibility(androidx.databinding.ObservableInt ModelPayBtnVisibility, int fieldId) {
        // Bit 0x40 drives mboundView15's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        // Bit 0x80 drives mboundView4's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectAddressVisibility(androidx.databinding.ObservableInt ModelSelectAddressVisibility, int fieldId) {
        // Bit 0x100 drives mboundView3's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUnSelectAddressVisibility(androidx.databinding.ObservableInt ModelUnSelectAddressVisibility, int fieldId) {
        // Bit 0x200 drives mboundView2's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLlExplainVisibility(androidx.databinding.ObservableInt ModelLlExplainVisibility, int fieldId) {
        // Bit 0x400 drives fToBePaidLlExplain's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        // Bit 0x800 drives mboundView5's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserAddress(androidx.databinding.ObservableField<java.lang.String> ModelUserAddress, int fieldId) {
        // Bit 0x1000 drives mboundView6's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMoney(androidx.databinding.ObservableField<java.lang.String> ModelMoney, int fieldId) {
        // Bit 0x2000 drives mboundView13's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Bit 0x4000 drives mboundView1's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A field change that arrives during
        // this pass raises a fresh bit that survives for the next pass instead of being wiped
        // here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. When it is null, every field local stays null, the string values
        // stay null and the int values stay 0.
        com.welvetor.heart.lease.LeasePayDetailModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelCreateTime = null;
        java.lang.String modelCreateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelNumber = null;
        java.lang.String modelNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelOrderNumber = null;
        java.lang.String modelOrderNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPayBtnContent = null;
        java.lang.String modelPayBtnContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelLeavingMessage = null;
        java.lang.String modelLeavingMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPayMode = null;
        java.lang.String modelPayModeGet = null;
        androidx.databinding.ObservableInt modelPayBtnVisibility = null;
        int modelPayBtnVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
        java.lang.String modelUserNameGet = null;
        androidx.databinding.ObservableInt modelSelectAddressVisibility = null;
        int modelSelectAddressVisibilityGet = 0;
        androidx.databinding.ObservableInt modelUnSelectAddressVisibility = null;
        int modelUnSelectAddressVisibilityGet = 0;
        androidx.databinding.ObservableInt modelLlExplainVisibility = null;
        int modelLlExplainVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
        java.lang.String modelUserPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserAddress = null;
        java.lang.String modelUserAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMoney = null;
        java.lang.String modelMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.String modelTitleGet = null;

        // 0x1FFFF covers all seventeen bits, so a zero mask skips all reads; the write checks
        // below then find nothing to do either.
        if ((dirtyFlags & 0x1FFFFL) != 0) {


            // Mask 0x18001 is full invalidation, new model or createTime. For example, after a
            // title edit dirtyFlags is 0x4000, 0x4000 & 0x18001 is 0, and this block is skipped.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (model != null) {
                        // read model.createTime
                        modelCreateTime = model.createTime;
                    }
                    // Replaces whatever observable sat in slot 0 with the current one, or drops
                    // the slot when it is null, so a replaced model's old field no longer triggers
                    // rebinds.
                    updateRegistration(0, modelCreateTime);


                    // A missing field leaves modelCreateTimeGet null, and that null is what
                    // mboundView10 receives.
                    if (modelCreateTime != null) {
                        // read model.createTime.get()
                        modelCreateTimeGet = modelCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (model != null) {
                        // read model.number
                        modelNumber = model.number;
                    }
                    updateRegistration(1, modelNumber);


                    if (modelNumber != null) {
                        // read model.number.get()
                        modelNumberGet = modelNumber.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (model != null) {
                        // read model.orderNumber
                        modelOrderNumber = model.orderNumber;
                    }
                    updateRegistration(2, modelOrderNumber);


                    if (modelOrderNumber != null) {
                        // read model.orderNumber.get()
                        modelOrderNumberGet = modelOrderNumber.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (model != null) {
                        // read model.payBtnContent
                        modelPayBtnContent = model.payBtnContent;
                    }
                    updateRegistration(3, modelPayBtnContent);


                    if (modelPayBtnContent != null) {
                        // read model.payBtnContent.get()
                        modelPayBtnContentGet = modelPayBtnContent.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (model != null) {
                        // read model.leavingMessage
                        modelLeavingMessage = model.leavingMessage;
                    }
                    updateRegistration(4, modelLeavingMessage);


                    if (modelLeavingMessage != null) {
                        // read model.leavingMessage.get()
                        modelLeavingMessageGet = modelLeavingMessage.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (model != null) {
                        // read model.payMode
                        modelPayMode = model.payMode;
                    }
                    updateRegistration(5, modelPayMode);


                    if (modelPayMode != null) {
                        // read model.payMode.get()
                        modelPayModeGet = modelPayMode.get();
                    }
            }
            // For an ObservableInt, a missing model or field leaves the value at 0, which equals
            // View.VISIBLE, so the bound view is shown.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (model != null) {
                        // read model.payBtnVisibility
                        modelPayBtnVisibility = model.payBtnVisibility;
                    }
                    updateRegistration(6, modelPayBtnVisibility);


                    if (modelPayBtnVisibility != null) {
                        // read model.payBtnVisibility.get()
                        modelPayBtnVisibilityGet = modelPayBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (model != null) {
                        // read model.userName
                        modelUserName = model.userName;
                    }
                    updateRegistration(7, modelUserName);


                    if (modelUserName != null) {
                        // read model.userName.get()
                        modelUserNameGet = modelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (model != null) {
                        // read model.selectAddressVisibility
                        modelSelectAddressVisibility = model.selectAddressVisibility;
                    }
                    updateRegistration(8, modelSelectAddressVisibility);


                    if (modelSelectAddressVisibility != null) {
                        // read model.selectAddressVisibility.get()
                        modelSelectAddressVisibilityGet = modelSelectAddressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (model != null) {
                        // read model.unSelectAddressVisibility
                        modelUnSelectAddressVisibility = model.unSelectAddressVisibility;
                    }
                    updateRegistration(9, modelUnSelectAddressVisibility);


                    if (modelUnSelectAddressVisibility != null) {
                        // read model.unSelectAddressVisibility.get()
                        modelUnSelectAddressVisibilityGet = modelUnSelectAddressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (model != null) {
                        // read model.llExplainVisibility
                        modelLlExplainVisibility = model.llExplainVisibility;
                    }
                    updateRegistration(10, modelLlExplainVisibility);


                    if (modelLlExplainVisibility != null) {
                        // read model.llExplainVisibility.get()
                        modelLlExplainVisibilityGet = modelLlExplainVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (model != null) {
                        // read model.userPhone
                        modelUserPhone = model.userPhone;
                    }
                    updateRegistration(11, modelUserPhone);


                    if (modelUserPhone != null) {
                        // read model.userPhone.get()
                        modelUserPhoneGet = modelUserPhone.get();
                    }
            }
            // From bit 12 the masks step to 0x19000, 0x1A000 and 0x1C000: the field bit plus
            // 0x8000 plus 0x10000.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (model != null) {
                        // read model.userAddress
                        modelUserAddress = model.userAddress;
                    }
                    updateRegistration(12, modelUserAddress);


                    if (modelUserAddress != null) {
                        // read model.userAddress.get()
                        modelUserAddressGet = modelUserAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1A000L) != 0) {

                    if (model != null) {
                        // read model.money
                        modelMoney = model.money;
                    }
                    updateRegistration(13, modelMoney);


                    if (modelMoney != null) {
                        // read model.money.get()
                        modelMoneyGet = modelMoney.get();
                    }
            }
            // A title change (0x4000) matches only this block among the reads, so only model.title
            // is re-read in that pass.
            if ((dirtyFlags & 0x1C000L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(14, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
        }
        // The write phase repeats the read masks, so a view is only touched when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x18400L) != 0) {

            // Applies llExplainVisibility to the LinearLayout from slot 7 that the superclass
            // holds.
            this.fToBePaidLlExplain.setVisibility(modelLlExplainVisibilityGet);
        }
        // mask 0x1C000: title, new model, or full invalidation.
        if ((dirtyFlags & 0x1C000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitleGet);
        }
        // Only a full invalidation attaches the watchers. setModel and field changes never reach
        // this block, so the listeners installed on the first pass stay in place and read mModel
        // at the moment of each edit.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The before, on and after callbacks are null; only the inverse listener is attached,
            // so typing just copies text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Pairs with the read block for bit 0x1.
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelCreateTimeGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelLeavingMessageGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelNumberGet);
        }
        if ((dirtyFlags & 0x1A000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelMoneyGet);
        }
        // Pairs with the read block for bit 0x8; mboundView14 displays payBtnContent without
        // writing it back.
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelPayBtnContentGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // Pairs with bit 0x40; mboundView15 is shown or hidden by payBtnVisibility.
            this.mboundView15.setVisibility(modelPayBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // The unselected-address view and mboundView3 below are driven by separate fields, so
            // nothing here keeps their visibilities opposite.
            this.mboundView2.setVisibility(modelUnSelectAddressVisibilityGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Pairs with bit 0x100.
            this.mboundView3.setVisibility(modelSelectAddressVisibilityGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // Pairs with bit 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUserNameGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Pairs with bit 0x800.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelUserPhoneGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Pairs with bit 0x1000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelUserAddressGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Pairs with bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelOrderNumberGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Pairs with bit 0x20. A pass started by mboundView9's own edit writes the text the
            // view already holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelPayModeGet);
        }
    }
}
