/*
 * Binds a CreateOrderModel to an order-creation screen: sixteen observable fields of the model
 * drive the text, visibility and image source of views, four text views write user edits back into
 * the model, and six clickable views call model actions. All pending work is kept in one bitmask,
 * mDirtyFlags: bits 0–15 mark single model fields, bit 16 marks a newly set model, and bit 17
 * marks a full refresh. Change handlers and setModel only set bits and ask for a rebind.
 * executeBindings then takes and clears the mask under the lock, re-reads the dirty fields,
 * re-registers observers and pushes the values to the views. Clicks come back through
 * _internalCallbackOnClick with a source id and are forwarded to the current model.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

/**
 * Implementing the click Listener interface lets each of the six OnClickListener objects built in
 * the constructor hand its click back to this instance, tagged with the numeric source id it was
 * created with.
 */
public class FragmentCreateOrderBindingImpl extends FragmentCreateOrderBinding  implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout passes no included sub-layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 21–25, the views that have ids but no bound expressions;
     * mapBindings puts them into those array slots, and the constructor then reads them from
     * there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots must match the indexes read in the private constructor: for example, the view
        // with id f_confirm_an_order_iv_wx is stored at slot 24 and cast back to ImageView from
        // bindings[24].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_confirm_an_order_iv_address, 21);
        sViewsWithIds.put(R.id.f_confirm_an_order_iv_arrow, 22);
        sViewsWithIds.put(R.id.f_confirm_an_order_ll, 23);
        sViewsWithIds.put(R.id.f_confirm_an_order_iv_wx, 24);
        sViewsWithIds.put(R.id.f_confirm_an_order_iv_ali, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Clickable container; executeBindings attaches mCallback60 (source id 4) to it, which calls
     * onSelectWx on the model.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Clickable container wired to mCallback61 (source id 5), which calls onSelectAli.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * The only EditText here; its text is two-way bound to Model.orderDes through
     * mboundView14androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Bound twice: its text follows Model.postFee (two-way) and its visibility follows
     * Model.posFeetVisibility, each under its own dirty bit.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Visibility follows Model.unSelectAddressVisibility (bit 10).
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Visibility follows Model.selectAddressVisibility (bit 9), and it is also clickable through
     * mCallback58 (source id 2), which calls onStartAddress.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Image source follows Model.isSelfMentionIcon (bit 1), unboxed to an int before it is
     * applied.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * The numbers in these field names do not match the source ids: mCallback57–mCallback62 carry
     * source ids 1–6, in that order, as the constructor shows.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fCreateOrderFranchiseesNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to Model.franchiseesName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fCreateOrderFranchiseesName);
            // Copying mModel to a local means a setModel running at the same time cannot swap the
            // model between the null check and the write. If either the model or its
            // franchiseesName field is null, the edited text is dropped and nothing is written
            // back.
            com.welvetor.heart.order.CreateOrderModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelFranchiseesName = model.franchiseesName;
                if (modelFranchiseesName != null) {
                    modelFranchiseesName.set(text);
                }
            }
        }
    };
    /**
     * Reads the text of mboundView14 and stores it into Model.orderDes. Setting the field notifies
     * its observers, so onFieldChange marks bit 6 and the text is later set back on the same view.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to Model.orderDes
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            com.welvetor.heart.order.CreateOrderModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelOrderDes = model.orderDes;
                if (modelOrderDes != null) {
                    modelOrderDes.set(text);
                }
            }
        }
    };
    /**
     * Writes the text of mboundView16 into Model.postDes. A null model or a null field drops the
     * edit.
     */
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to Model.postDes
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            com.welvetor.heart.order.CreateOrderModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelPostDes = model.postDes;
                if (modelPostDes != null) {
                    modelPostDes.set(text);
                }
            }
        }
    };
    /**
     * Writes the text of mboundView17 into Model.postFee. The visibility of that view is driven on
     * its own by posFeetVisibility and does not affect this write-back.
     */
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to Model.postFee
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            com.welvetor.heart.order.CreateOrderModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelPostFee = model.postFee;
                if (modelPostFee != null) {
                    modelPostFee.set(text);
                }
            }
        }
    };

    /**
     * mapBindings is given 26 slots, indexes 0–25: slots 0–20 hold bound views and slots 21–25
     * hold the id-only views from sViewsWithIds.
     */
    public FragmentCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed to the superclass is the number of local observer slots, matching the
        // registration ids 0–15 used by updateRegistration and the cases of onFieldChange. The
        // remaining arguments are views taken from the slots filled by mapBindings.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each bound view's tag is cleared after it has been found, so the view's tag is left
        // empty for other use.
        this.fCreateOrderFranchiseesName.setTag(null);
        this.fCreateOrderLl.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding object to the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        // The click listeners are created only after all views are assigned. They are attached in
        // executeBindings when bit 17 is set, which invalidateAll below guarantees on the first
        // pass.
        mCallback62 = new com.welvetor.heart.generated.callback.OnClickListener(this, 6);
        mCallback57 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.welvetor.heart.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.welvetor.heart.generated.callback.OnClickListener(this, 5);
        // Must come last: it sets the full-refresh bit and asks for a rebind, so the first binding
        // pass reads every model field and wires every listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any bits already pending, including the all-ones
                // start value of mDirtyFlags, are replaced by bit 17 alone. That is still enough
                // to refresh everything, because every per-field mask in executeBindings includes
                // 0x20000; for example, 0x20000 & 0x30040 = 0x20000, which is non-zero, so
                // orderDes is re-read.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending, including a fresh model (bit 16) or a full refresh
        // (bit 17). The lock makes the check see writes made by other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used when the variable is set by id rather than through setModel. It
     * returns whether this binding knows that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.order.CreateOrderModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.order.CreateOrderModel Model) {
        // The reference is stored before the bit is set. executeBindings reads mModel only after
        // it has taken the flags, so it sees this model in the pass that bit 16 triggers.
        this.mModel = Model;
        synchronized(this) {
            // Bit 16 is in the mask of every field branch in executeBindings (0x1000x | bit), so a
            // new model makes every field be read again from the new object. Registrations then
            // move from the old model's observables to the new one's.
            mDirtyFlags |= 0x10000L;
        }
        // Tells anyone observing this binding that its model variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration id passed to updateRegistration, from 0 to 15. Each case
     * turns id n into dirty bit 1 << n; for example, id 6 (orderDes) sets 0x40. The return value
     * tells the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPosDestVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelIsSelfMentionIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelPosFeetVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelPostFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelIsSelfWxMentionIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelOrderDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelIsSelfAliMentionIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelSelectAddressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelUnSelectAddressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelFranchiseesName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelPostDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0–15 was never registered here, so no bit is set and no rebind is
        // requested.
        return false;
    }
    /**
     * Like every handler below, this reacts only when fieldId is BR._all, which is how an
     * ObservableInt or ObservableField reports that its whole value changed. Any other fieldId
     * returns false and leaves the mask untouched.
     */
    private boolean onChangeModelPosDestVisibility(androidx.databinding.ObservableInt ModelPosDestVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) controls the image source of mboundView8.
     */
    private boolean onChangeModelIsSelfMentionIcon(androidx.databinding.ObservableField<java.lang.Integer> ModelIsSelfMentionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPosFeetVisibility(androidx.databinding.ObservableInt ModelPosFeetVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) controls the text of mboundView17. That view's visibility is bit 2, so either
     * can change without the other being refreshed.
     */
    private boolean onChangeModelPostFee(androidx.databinding.ObservableField<java.lang.String> ModelPostFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumber(androidx.databinding.ObservableField<java.lang.String> ModelNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelfWxMentionIcon(androidx.databinding.ObservableField<java.lang.Integer> ModelIsSelfWxMentionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOrderDes(androidx.databinding.ObservableField<java.lang.String> ModelOrderDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelfAliMentionIcon(androidx.databinding.ObservableField<java.lang.Integer> ModelIsSelfAliMentionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectAddressVisibility(androidx.databinding.ObservableInt ModelSelectAddressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUnSelectAddressVisibility(androidx.databinding.ObservableInt ModelUnSelectAddressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) drives fCreateOrderFranchiseesName. That bit also gets set when the user
     * types, because the inverse listener writes into the same field.
     */
    private boolean onChangeModelFranchiseesName(androidx.databinding.ObservableField<java.lang.String> ModelFranchiseesName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserAddress(androidx.databinding.ObservableField<java.lang.String> ModelUserAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPostDes(androidx.databinding.ObservableField<java.lang.String> ModelPostDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) is the highest per-field bit. Bit 16 is reserved for a new model and bit 17
     * for a full refresh, so a new observable field would need these masks renumbered.
     */
    private boolean onChangeModelMoney(androidx.databinding.ObservableField<java.lang.String> ModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, and the rest of the work runs outside
        // it. A change that arrives during the pass sets fresh bits and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model or one of its fields is null:
        // null text, and 0 for visibilities and icon ids. A visibility of 0 equals View.VISIBLE,
        // so views become visible when there is no model.
        java.lang.String modelPostFeeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsSelfAliMentionIconGet = 0;
        int modelPosFeetVisibilityGet = 0;
        java.lang.String modelMoneyGet = null;
        java.lang.String modelUserAddressGet = null;
        java.lang.String modelNumberGet = null;
        java.lang.String modelFranchiseesNameGet = null;
        int modelPosDestVisibilityGet = 0;
        java.lang.String modelOrderDesGet = null;
        java.lang.String modelUserPhoneGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsSelfWxMentionIconGet = 0;
        int modelSelectAddressVisibilityGet = 0;
        // One snapshot of mModel is used for the whole pass, so every field is read from the same
        // model even if setModel runs at the same time.
        com.welvetor.heart.order.CreateOrderModel model = mModel;
        java.lang.String modelPostDesGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsSelfMentionIconGet = 0;
        int modelUnSelectAddressVisibilityGet = 0;
        java.lang.String modelUserNameGet = null;

        // 0x3ffff covers bits 0–17. When no bit is set, every read below is skipped and the view
        // updates that follow find nothing to do.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each branch tests its own field bit together with bits 16 and 17 (0x30000). With
            // only orderDes dirty (0x40), this mask 0x30001 gives 0 and posDestVisibility is not
            // read again.
            if ((dirtyFlags & 0x30001L) != 0) {

                    androidx.databinding.ObservableInt modelPosDestVisibility = null;
                    if (model != null) {
                        // read Model.posDestVisibility
                        modelPosDestVisibility = model.posDestVisibility;
                    }
                    // Moves observer slot 0 onto the current observable, dropping any earlier one.
                    // When the model is null, null is passed, which removes the observer from the
                    // old field.
                    updateRegistration(0, modelPosDestVisibility);

                    if (modelPosDestVisibility != null) {
                        // read Model.posDestVisibility.get()
                        modelPosDestVisibilityGet = modelPosDestVisibility.get();
                    }
            }
            // The Integer icon fields pass through safeUnbox, which turns a null Integer into 0 so
            // that an int can be given to ViewAdapter.setSrc.
            if ((dirtyFlags & 0x30002L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> modelIsSelfMentionIcon = null;
                    java.lang.Integer modelIsSelfMentionIconGet = null;
                    if (model != null) {
                        // read Model.isSelfMentionIcon
                        modelIsSelfMentionIcon = model.isSelfMentionIcon;
                    }
                    // Registration uses slot 1, the same id that onFieldChange maps back to bit
                    // 0x2.
                    updateRegistration(1, modelIsSelfMentionIcon);
                    if (modelIsSelfMentionIcon != null) {
                        // read Model.isSelfMentionIcon.get()
                        modelIsSelfMentionIconGet = modelIsSelfMentionIcon.get();
                    }
                    // read safeUnbox(Model.isSelfMentionIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelfMentionIconGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelfMentionIconGet);
            }
            // Same pattern for posFeetVisibility in slot 2. The int it yields becomes the
            // visibility of mboundView17.
            if ((dirtyFlags & 0x30004L) != 0) {

                    androidx.databinding.ObservableInt modelPosFeetVisibility = null;
                    if (model != null) {
                        // read Model.posFeetVisibility
                        modelPosFeetVisibility = model.posFeetVisibility;
                    }
                    updateRegistration(2, modelPosFeetVisibility);
                    if (modelPosFeetVisibility != null) {
                        // read Model.posFeetVisibility.get()
                        modelPosFeetVisibilityGet = modelPosFeetVisibility.get();
                    }
            }
            // postFee, slot 3. The string may be null when the model or the field is missing.
            if ((dirtyFlags & 0x30008L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelPostFee = null;
                    if (model != null) {
                        // read Model.postFee
                        modelPostFee = model.postFee;
                    }
                    updateRegistration(3, modelPostFee);
                    if (modelPostFee != null) {
                        // read Model.postFee.get()
                        modelPostFeeGet = modelPostFee.get();
                    }
            }
            // number, slot 4. It is shown read-only in mboundView18, which has no inverse
            // listener.
            if ((dirtyFlags & 0x30010L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelNumber = null;
                    if (model != null) {
                        // read Model.number
                        modelNumber = model.number;
                    }
                    updateRegistration(4, modelNumber);
                    if (modelNumber != null) {
                        // read Model.number.get()
                        modelNumberGet = modelNumber.get();
                    }
            }
            // isSelfWxMentionIcon, slot 5. It is unboxed the same way as the other two icon
            // fields.
            if ((dirtyFlags & 0x30020L) != 0) {


                    androidx.databinding.ObservableField<java.lang.Integer> modelIsSelfWxMentionIcon = null;
                    java.lang.Integer modelIsSelfWxMentionIconGet = null;
                    if (model != null) {
                        // read Model.isSelfWxMentionIcon
                        modelIsSelfWxMentionIcon = model.isSelfWxMentionIcon;
                    }
                    updateRegistration(5, modelIsSelfWxMentionIcon);
                    if (modelIsSelfWxMentionIcon != null) {
                        // read Model.isSelfWxMentionIcon.get()
                        modelIsSelfWxMentionIconGet = modelIsSelfWxMentionIcon.get();
                    }
                    // read safeUnbox(Model.isSelfWxMentionIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelfWxMentionIconGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelfWxMentionIconGet);
            }
            // orderDes, slot 6. The value read here is what the inverse listener of mboundView14
            // last stored, if the user typed.
            if ((dirtyFlags & 0x30040L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelOrderDes = null;
                    if (model != null) {
                        // read Model.orderDes
                        modelOrderDes = model.orderDes;
                    }
                    updateRegistration(6, modelOrderDes);
                    if (modelOrderDes != null) {
                        // read Model.orderDes.get()
                        modelOrderDesGet = modelOrderDes.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> modelIsSelfAliMentionIcon = null;
                    java.lang.Integer modelIsSelfAliMentionIconGet = null;
                    if (model != null) {
                        // read Model.isSelfAliMentionIcon
                        modelIsSelfAliMentionIcon = model.isSelfAliMentionIcon;
                    }
                    updateRegistration(7, modelIsSelfAliMentionIcon);
                    if (modelIsSelfAliMentionIcon != null) {
                        // read Model.isSelfAliMentionIcon.get()
                        modelIsSelfAliMentionIconGet = modelIsSelfAliMentionIcon.get();
                    }
                    // read safeUnbox(Model.isSelfAliMentionIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelfAliMentionIconGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelfAliMentionIconGet);
            }
            // userName, slot 8, shown in mboundView4.
            if ((dirtyFlags & 0x30100L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
                    if (model != null) {
                        // read Model.userName
                        modelUserName = model.userName;
                    }
                    updateRegistration(8, modelUserName);
                    if (modelUserName != null) {
                        // read Model.userName.get()
                        modelUserNameGet = modelUserName.get();
                    }
            }
            // Slots 9 and 10 hold the two address visibilities. They are read and registered on
            // their own, so nothing here keeps them opposite to each other.
            if ((dirtyFlags & 0x30200L) != 0) {

                    androidx.databinding.ObservableInt modelSelectAddressVisibility = null;
                    if (model != null) {
                        // read Model.selectAddressVisibility
                        modelSelectAddressVisibility = model.selectAddressVisibility;
                    }
                    updateRegistration(9, modelSelectAddressVisibility);
                    if (modelSelectAddressVisibility != null) {
                        // read Model.selectAddressVisibility.get()
                        modelSelectAddressVisibilityGet = modelSelectAddressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    androidx.databinding.ObservableInt modelUnSelectAddressVisibility = null;
                    if (model != null) {
                        // read Model.unSelectAddressVisibility
                        modelUnSelectAddressVisibility = model.unSelectAddressVisibility;
                    }
                    updateRegistration(10, modelUnSelectAddressVisibility);
                    if (modelUnSelectAddressVisibility != null) {
                        // read Model.unSelectAddressVisibility.get()
                        modelUnSelectAddressVisibilityGet = modelUnSelectAddressVisibility.get();
                    }
            }
            // userPhone, slot 11, shown in mboundView5.
            if ((dirtyFlags & 0x30800L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
                    if (model != null) {
                        // read Model.userPhone
                        modelUserPhone = model.userPhone;
                    }
                    updateRegistration(11, modelUserPhone);
                    if (modelUserPhone != null) {
                        // read Model.userPhone.get()
                        modelUserPhoneGet = modelUserPhone.get();
                    }
            }
            // franchiseesName, slot 12. It is read here for the two-way text field of the base
            // class.
            if ((dirtyFlags & 0x31000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelFranchiseesName = null;
                    if (model != null) {
                        // read Model.franchiseesName
                        modelFranchiseesName = model.franchiseesName;
                    }
                    updateRegistration(12, modelFranchiseesName);
                    if (modelFranchiseesName != null) {
                        // read Model.franchiseesName.get()
                        modelFranchiseesNameGet = modelFranchiseesName.get();
                    }
            }
            // userAddress, slot 13, shown in mboundView6.
            if ((dirtyFlags & 0x32000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelUserAddress = null;
                    if (model != null) {
                        // read Model.userAddress
                        modelUserAddress = model.userAddress;
                    }
                    updateRegistration(13, modelUserAddress);
                    if (modelUserAddress != null) {
                        // read Model.userAddress.get()
                        modelUserAddressGet = modelUserAddress.get();
                    }
            }
            // postDes, slot 14. It is two-way bound to mboundView16.
            if ((dirtyFlags & 0x34000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelPostDes = null;
                    if (model != null) {
                        // read Model.postDes
                        modelPostDes = model.postDes;
                    }
                    updateRegistration(14, modelPostDes);
                    if (modelPostDes != null) {
                        // read Model.postDes.get()
                        modelPostDesGet = modelPostDes.get();
                    }
            }
            // money, slot 15, shown read-only in mboundView19.
            if ((dirtyFlags & 0x38000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelMoney = null;
                    if (model != null) {
                        // read Model.money
                        modelMoney = model.money;
                    }
                    updateRegistration(15, modelMoney);
                    if (modelMoney != null) {
                        // read Model.money.get()
                        modelMoneyGet = modelMoney.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31000L) != 0) {

            // Each view update below uses the same mask as the read that produced its value, so a
            // view is written only when its source bit, the model bit or the refresh bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fCreateOrderFranchiseesName, modelFranchiseesNameGet);
        }
        // Only bit 17 reaches this block, which happens on the first pass and after any later
        // invalidateAll. Text watchers and click listeners are attached there, and a new model
        // alone does not attach them again.
        if ((dirtyFlags & 0x20000L) != 0) {

            // Only the inverse-binding listener is given; the before, on and after callbacks are
            // null. Every text change in the view then runs
            // fCreateOrderFranchiseesNameandroidTextAttrChanged, which writes the text into the
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fCreateOrderFranchiseesName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fCreateOrderFranchiseesNameandroidTextAttrChanged);
            // Click sources: mboundView1 and mboundView3 both lead to onStartAddress, mboundView7
            // to onSelectSelfMention, mboundView10 to onSelectWx, mboundView12 to onSelectAli and
            // mboundView20 to onStartPay.
            this.mboundView1.setOnClickListener(mCallback57);
            this.mboundView10.setOnClickListener(mCallback60);
            this.mboundView12.setOnClickListener(mCallback61);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            this.mboundView20.setOnClickListener(mCallback62);
            this.mboundView3.setOnClickListener(mCallback58);
            this.mboundView7.setOnClickListener(mCallback59);
        }
        // Icon updates pass the unboxed int, so a missing model or a null Integer hands 0 to
        // ViewAdapter.setSrc.
        if ((dirtyFlags & 0x30020L) != 0) {

            com.welvetor.commonsdk.binding.image.ViewAdapter.setSrc(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxModelIsSelfWxMentionIconGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            com.welvetor.commonsdk.binding.image.ViewAdapter.setSrc(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxModelIsSelfAliMentionIconGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelOrderDesGet);
        }
        // The visibility int is passed to setVisibility unchanged, so the model must hold one of
        // the View visibility constants.
        if ((dirtyFlags & 0x30001L) != 0) {

            this.mboundView15.setVisibility(modelPosDestVisibilityGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelPostDesGet);
        }
        // mboundView17 gets its visibility from bit 2 and its text from bit 3 in two separate
        // checks, so an update to one leaves the other as it was.
        if ((dirtyFlags & 0x30004L) != 0) {

            this.mboundView17.setVisibility(modelPosFeetVisibilityGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelPostFeeGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelNumberGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelMoneyGet);
        }
        // The unselected-address view mboundView2 and the selected-address view mboundView3 are
        // each set from their own model field.
        if ((dirtyFlags & 0x30400L) != 0) {

            this.mboundView2.setVisibility(modelUnSelectAddressVisibilityGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            this.mboundView3.setVisibility(modelSelectAddressVisibilityGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUserNameGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelUserPhoneGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelUserAddressGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            com.welvetor.commonsdk.binding.image.ViewAdapter.setSrc(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxModelIsSelfMentionIconGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, from 1 to 6. An id
        // outside that range matches no case and the click does nothing.
        switch(sourceId) {
            // Source id 1 comes from mboundView1. Case 2, from mboundView3, calls the same
            // onStartAddress, so both address views start the same action.
            case 1: {
                // localize variables for thread safety
                // Model
                com.welvetor.heart.order.CreateOrderModel model = mModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;



                // The click is ignored when no model is set, so clicks before setModel, or after a
                // null model, do nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onStartAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Model
                com.welvetor.heart.order.CreateOrderModel model = mModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onStartAddress();
                }
                break;
            }
            // Source id 3 comes from mboundView7 and calls onSelectSelfMention.
            case 3: {
                // localize variables for thread safety
                // Model
                com.welvetor.heart.order.CreateOrderModel model = mModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSelectSelfMention();
                }
                break;
            }
            // Source id 4 comes from mboundView10 and calls onSelectWx.
            case 4: {
                // localize variables for thread safety
                // Model
                com.welvetor.heart.order.CreateOrderModel model = mModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSelectWx();
                }
                break;
            }
            // Source id 5 comes from mboundView12 and calls onSelectAli.
            case 5: {
                // localize variables for thread safety
                // Model
                com.welvetor.heart.order.CreateOrderModel model = mModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSelectAli();
                }
                break;
            }
            // Source id 6 comes from mboundView20 and calls onStartPay. Like every case, it reads
            // mModel fresh at click time, so the model set most recently handles the click.
            case 6: {
                // localize variables for thread safety
                // Model
                com.welvetor.heart.order.CreateOrderModel model = mModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onStartPay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.posDestVisibility
        flag 1 (0x2L): Model.isSelfMentionIcon
        flag 2 (0x4L): Model.posFeetVisibility
        flag 3 (0x8L): Model.postFee
        flag 4 (0x10L): Model.number
        flag 5 (0x20L): Model.isSelfWxMentionIcon
        flag 6 (0x40L): Model.orderDes
        flag 7 (0x80L): Model.isSelfAliMentionIcon
        flag 8 (0x100L): Model.userName
        flag 9 (0x200L): Model.selectAddressVisibility
        flag 10 (0x400L): Model.unSelectAddressVisibility
        flag 11 (0x800L): Model.userPhone
        flag 12 (0x1000L): Model.franchiseesName
        flag 13 (0x2000L): Model.userAddress
        flag 14 (0x4000L): Model.postDes
        flag 15 (0x8000L): Model.money
        flag 16 (0x10000L): Model
        flag 17 (0x20000L): null
    flag mapping end*/
}
