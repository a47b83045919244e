/*
 * Binds a return-goods form to a ReturnGoodModel. Nine String ObservableFields are kept in two-way
 * sync with text views, six Boolean fields set which inputs are enabled, three Integer fields set
 * visibility, and three clickable views call model actions. setModel and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, re-reads and re-registers only the dirty model fields, and writes them to the
 * views. Typing in a bound view runs an InverseBindingListener that copies the text back into the
 * model, which marks that field dirty again.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

/**
 * Implementing the click Listener interface lets the three callback objects built in the
 * constructor, each created with this binding and a numeric id, hand clicks back to
 * _internalCallbackOnClick.
 */
public class FragmentReturnGoodBindingImpl extends FragmentReturnGoodBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 17 to 22 in the 23-slot array
        // filled by mapBindings. The lower slots belong to the views found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_my_manager_sv, 17);
        sViewsWithIds.put(R.id.f_my_manager_ll, 18);
        sViewsWithIds.put(R.id.f_my_manager_return_name_ll, 19);
        sViewsWithIds.put(R.id.f_my_manager_return_phone_ll, 20);
        sViewsWithIds.put(R.id.f_my_manager_bank_card_name_ll, 21);
        sViewsWithIds.put(R.id.f_my_manager_bank_card_ll, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * EditTexts 10 to 13 are two-way bound to returnName, returnPhone, bankCardName and
     * bankCardNumber. Each one's enabled state follows the matching Enable field.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    /**
     * Container whose visibility follows returnStatusVisibility. It is never clicked or given
     * text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * TextView 15 shows returnStatus and also has a text watcher. TextView 16 is the commit click
     * target, and its visibility follows btnVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * TextView 2 shows returnReasonContext, and any text change in it is written back to that
     * field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * EditText 3 is two-way bound to returnReasonDetail and enabled by returnReasonDetailEnable.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Clicking this LinearLayout calls onReturnExpress. Its visibility follows
     * returnGoodVisibility, together with three other views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Plain Views 6 and 9 take only their visibility from returnGoodVisibility. They hold no text
     * and no listeners.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * EditText 8 is two-way bound to returnOddNumbers and enabled by returnOddNumbersEnable.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback14 uses id 1 on mboundView1, mCallback16 uses id 2 on mboundView4, and mCallback15
     * uses id 3 on mboundView16. The field names and the ids do not share an order, so trace them
     * through the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView10's current text into model.returnName. The set notifies the
        // registered observer, which sets dirty bit 0x80 (local id 7) and schedules a rebind that
        // writes the same text back to the view.
        @Override
        public void onChange() {
            //         is model.returnName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // model.returnName
            androidx.databinding.ObservableField<java.lang.String> modelReturnName = null;
            // model
            com.welvetor.heart.order.ReturnGoodModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // When no model is bound yet, the typed text is dropped, not held for later.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReturnName = model.returnName;

                boolean modelReturnNameJavaLangObjectNull = false;

                modelReturnNameJavaLangObjectNull = (modelReturnName) != (null);
                // A model whose returnName field is null also swallows the edit silently.
                if (modelReturnNameJavaLangObjectNull) {




                    modelReturnName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back path for mboundView11 into returnPhone. The resulting notification sets
        // bit 0x20000, because returnPhone is registered as local id 17.
        @Override
        public void onChange() {
            //         is model.returnPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // model.returnPhone
            androidx.databinding.ObservableField<java.lang.String> modelReturnPhone = null;
            // model
            com.welvetor.heart.order.ReturnGoodModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // mModel may be replaced by setModel at any time. The listener acts on whichever model
            // is current when the text changes, not the one bound when the watcher was attached.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReturnPhone = model.returnPhone;

                boolean modelReturnPhoneJavaLangObjectNull = false;

                modelReturnPhoneJavaLangObjectNull = (modelReturnPhone) != (null);
                if (modelReturnPhoneJavaLangObjectNull) {




                    modelReturnPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView12's text into bankCardName. The change comes back as local id 12, which is
     * dirty bit 0x1000.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.bankCardName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // model.bankCardName
            androidx.databinding.ObservableField<java.lang.String> modelBankCardName = null;
            // model
            com.welvetor.heart.order.ReturnGoodModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBankCardName = model.bankCardName;

                boolean modelBankCardNameJavaLangObjectNull = false;

                modelBankCardNameJavaLangObjectNull = (modelBankCardName) != (null);
                if (modelBankCardNameJavaLangObjectNull) {




                    modelBankCardName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView13's text into bankCardNumber. The change comes back as local id 2, which
     * is dirty bit 0x4.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.bankCardNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // model.bankCardNumber
            androidx.databinding.ObservableField<java.lang.String> modelBankCardNumber = null;
            // model
            com.welvetor.heart.order.ReturnGoodModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBankCardNumber = model.bankCardNumber;

                boolean modelBankCardNumberJavaLangObjectNull = false;

                modelBankCardNumberJavaLangObjectNull = (modelBankCardNumber) != (null);
                if (modelBankCardNumberJavaLangObjectNull) {




                    modelBankCardNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView15 is a TextView, not an EditText, but any text change on it, including one made
     * by code, is still copied into returnStatus (local id 4, bit 0x10).
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.returnStatus.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // model.returnStatus
            androidx.databinding.ObservableField<java.lang.String> modelReturnStatus = null;
            // model
            com.welvetor.heart.order.ReturnGoodModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReturnStatus = model.returnStatus;

                boolean modelReturnStatusJavaLangObjectNull = false;

                modelReturnStatusJavaLangObjectNull = (modelReturnStatus) != (null);
                if (modelReturnStatusJavaLangObjectNull) {




                    modelReturnStatus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView2's text into returnReasonContext (local id 14, bit 0x4000).
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.returnReasonContext.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model.returnReasonContext
            androidx.databinding.ObservableField<java.lang.String> modelReturnReasonContext = null;
            // model
            com.welvetor.heart.order.ReturnGoodModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReturnReasonContext = model.returnReasonContext;

                boolean modelReturnReasonContextJavaLangObjectNull = false;

                modelReturnReasonContextJavaLangObjectNull = (modelReturnReasonContext) != (null);
                if (modelReturnReasonContextJavaLangObjectNull) {




                    modelReturnReasonContext.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into returnReasonDetail (local id 11, bit 0x800).
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.returnReasonDetail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model.returnReasonDetail
            androidx.databinding.ObservableField<java.lang.String> modelReturnReasonDetail = null;
            // model
            com.welvetor.heart.order.ReturnGoodModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReturnReasonDetail = model.returnReasonDetail;

                boolean modelReturnReasonDetailJavaLangObjectNull = false;

                modelReturnReasonDetailJavaLangObjectNull = (modelReturnReasonDetail) != (null);
                if (modelReturnReasonDetailJavaLangObjectNull) {




                    modelReturnReasonDetail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into returnExpressContext (local id 16, bit 0x10000).
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.returnExpressContext.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // model.returnExpressContext
            androidx.databinding.ObservableField<java.lang.String> modelReturnExpressContext = null;
            // model
            com.welvetor.heart.order.ReturnGoodModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReturnExpressContext = model.returnExpressContext;

                boolean modelReturnExpressContextJavaLangObjectNull = false;

                modelReturnExpressContextJavaLangObjectNull = (modelReturnExpressContext) != (null);
                if (modelReturnExpressContextJavaLangObjectNull) {




                    modelReturnExpressContext.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into returnOddNumbers (local id 8, bit 0x100).
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.returnOddNumbers.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // model.returnOddNumbers
            androidx.databinding.ObservableField<java.lang.String> modelReturnOddNumbers = null;
            // model
            com.welvetor.heart.order.ReturnGoodModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReturnOddNumbers = model.returnOddNumbers;

                boolean modelReturnOddNumbersJavaLangObjectNull = false;

                modelReturnOddNumbersJavaLangObjectNull = (modelReturnOddNumbers) != (null);
                if (modelReturnOddNumbersJavaLangObjectNull) {




                    modelReturnOddNumbers.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 23-slot array: views found through their
     * binding tags, plus the slots fixed by sViewsWithIds. The private constructor then takes
     * views out of that array by index.
     */
    public FragmentReturnGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentReturnGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots the base class tracks, matching local field ids 0
        // to 17 used by updateRegistration and onFieldChange. The array entries passed here fill
        // the base class's view fields.
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views without
        // leftover binding tag values.
        this.fMyManagerReturnOddNumberLl.setTag(null);
        this.fReturnGoodLl.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);

        // Tags the root with this binding so the binding can later be found from its root view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        // Runs last, once every view field is assigned. It replaces the all-ones starting value of
        // mDirtyFlags with 0x80000, so the first executeBindings attaches listeners and reads
        // every model field.
        invalidateAll();
    }

    /**
     * Bits 0 to 17 of mDirtyFlags stand for the observable fields by local id. Bit 18 (0x40000)
     * means the model was replaced, and bit 19 (0x80000) means a full invalidate. Every mask in
     * executeBindings includes 0xc0000, so either of the top two bits re-reads everything. Only
     * 0x80000 re-attaches listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Any pending field bits are dropped, which loses
                // nothing because 0x80000 already selects every read and write.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any set bit counts as pending,
        // including the all-ones value from before the constructor's invalidateAll.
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
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.order.ReturnGoodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.order.ReturnGoodModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding's own model property about the change, separately from
        // the view rebind requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelReturnOddNumbersEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelReturnGoodVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelBankCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelReturnReasonDetailEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelReturnStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelBankCardNumberEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelBtnVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelReturnName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelReturnOddNumbers((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelBankCardNameEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelReturnStatusVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelReturnReasonDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelBankCardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelReturnNameEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeModelReturnReasonContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelReturnPhoneEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeModelReturnExpressContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelReturnPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is accepted, which is how an ObservableField reports a new value. Slot 0
     * becomes bit 1 shifted left 0, which is 0x1, and that bit selects the enabled update of
     * mboundView8.
     */
    private boolean onChangeModelReturnOddNumbersEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelReturnOddNumbersEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 becomes bit 0x2. That single bit re-applies visibility to four views at once.
     */
    private boolean onChangeModelReturnGoodVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelReturnGoodVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 becomes bit 0x4 and leads to a setText on mboundView13.
     */
    private boolean onChangeModelBankCardNumber(androidx.databinding.ObservableField<java.lang.String> ModelBankCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 becomes bit 0x8 and leads to setEnabled on mboundView3.
     */
    private boolean onChangeModelReturnReasonDetailEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelReturnReasonDetailEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 becomes bit 0x10 and leads to setText on mboundView15.
     */
    private boolean onChangeModelReturnStatus(androidx.databinding.ObservableField<java.lang.String> ModelReturnStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 becomes bit 0x20 and leads to setEnabled on mboundView13.
     */
    private boolean onChangeModelBankCardNumberEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelBankCardNumberEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 becomes bit 0x40 and sets the visibility of mboundView16, the commit target.
     */
    private boolean onChangeModelBtnVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 becomes bit 0x80. This is the bit that edits in mboundView10 trigger through the
     * inverse listener.
     */
    private boolean onChangeModelReturnName(androidx.databinding.ObservableField<java.lang.String> ModelReturnName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 becomes bit 0x100 and leads to setText on mboundView8.
     */
    private boolean onChangeModelReturnOddNumbers(androidx.databinding.ObservableField<java.lang.String> ModelReturnOddNumbers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 becomes bit 0x200 and leads to setEnabled on mboundView12.
     */
    private boolean onChangeModelBankCardNameEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelBankCardNameEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 becomes bit 0x400 and sets the visibility of container mboundView14.
     */
    private boolean onChangeModelReturnStatusVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelReturnStatusVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 becomes bit 0x800 and leads to setText on mboundView3.
     */
    private boolean onChangeModelReturnReasonDetail(androidx.databinding.ObservableField<java.lang.String> ModelReturnReasonDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 becomes bit 0x1000 and leads to setText on mboundView12.
     */
    private boolean onChangeModelBankCardName(androidx.databinding.ObservableField<java.lang.String> ModelBankCardName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 becomes bit 0x2000 and leads to setEnabled on mboundView10.
     */
    private boolean onChangeModelReturnNameEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelReturnNameEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 becomes bit 0x4000 and leads to setText on mboundView2.
     */
    private boolean onChangeModelReturnReasonContext(androidx.databinding.ObservableField<java.lang.String> ModelReturnReasonContext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 becomes bit 0x8000 and leads to setEnabled on mboundView11.
     */
    private boolean onChangeModelReturnPhoneEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelReturnPhoneEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 becomes bit 0x10000 and leads to setText on mboundView5.
     */
    private boolean onChangeModelReturnExpressContext(androidx.databinding.ObservableField<java.lang.String> ModelReturnExpressContext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 becomes bit 0x20000, the highest field bit, and leads to setText on mboundView11.
     */
    private boolean onChangeModelReturnPhone(androidx.databinding.ObservableField<java.lang.String> ModelReturnPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setModel call during the pass cannot mix fields from two
        // models.
        com.welvetor.heart.order.ReturnGoodModel model = mModel;
        // Locals start as null, false or 0. Each is only written to a view under the same mask
        // that filled it, so these defaults reach a view only when the model or the field itself
        // is null.
        androidx.databinding.ObservableField<java.lang.Boolean> modelReturnOddNumbersEnable = null;
        boolean modelReturnOddNumbersEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelReturnGoodVisibility = null;
        int modelReturnGoodVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelBankCardNumber = null;
        java.lang.String modelBankCardNumberGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelReturnReasonDetailEnable = null;
        boolean modelReturnReasonDetailEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelReturnStatus = null;
        java.lang.String modelReturnStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelBankCardNumberEnable = null;
        boolean modelBankCardNumberEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelBtnVisibility = null;
        int modelBtnVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelReturnName = null;
        java.lang.String modelReturnNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelReturnOddNumbers = null;
        java.lang.String modelReturnOddNumbersGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelBankCardNameEnable = null;
        boolean modelBankCardNameEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelReturnStatusVisibility = null;
        int modelReturnStatusVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelReturnReasonDetail = null;
        java.lang.String modelReturnReasonDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBankCardName = null;
        java.lang.String modelBankCardNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelReturnNameEnable = null;
        boolean modelReturnNameEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelReturnReasonContext = null;
        java.lang.String modelReturnReasonContextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelReturnPhoneEnable = null;
        boolean modelReturnPhoneEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelReturnExpressContext = null;
        java.lang.String modelReturnExpressContextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelReturnPhone = null;
        java.lang.String modelReturnPhoneGet = null;

        // 0xfffff covers bits 0 to 19. With none of them set, no field is read. The write blocks
        // below use subsets of this mask, so they skip as well.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xc0001 is bit 0 (this field changed), bit 18 (new model) and bit 19 (full
            // invalidate). For example, 0x40000 after setModel matches this block and all 17
            // others.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (model != null) {
                        // read model.returnOddNumbersEnable
                        modelReturnOddNumbersEnable = model.returnOddNumbersEnable;
                    }
                    // Ties slot 0 to the current field instance. When the model has been replaced,
                    // the old instance stops being observed. A null field clears the slot.
                    // Skipping this call would leave the view deaf to the new model's changes.
                    updateRegistration(0, modelReturnOddNumbersEnable);


                    // read model.returnOddNumbersEnable.get(), unboxed with null as false
                    modelReturnOddNumbersEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelReturnOddNumbersEnable != null ? modelReturnOddNumbersEnable.get() : null);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (model != null) {
                        // read model.returnGoodVisibility
                        modelReturnGoodVisibility = model.returnGoodVisibility;
                    }
                    // Registers returnGoodVisibility in slot 1 so that its changes reach
                    // onChangeModelReturnGoodVisibility.
                    updateRegistration(1, modelReturnGoodVisibility);


                    // read model.returnGoodVisibility.get(), unboxed with null as 0
                    modelReturnGoodVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelReturnGoodVisibility != null ? modelReturnGoodVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (model != null) {
                        // read model.bankCardNumber
                        modelBankCardNumber = model.bankCardNumber;
                    }
                    updateRegistration(2, modelBankCardNumber);


                    // Strings are not unboxed. A null field leaves null, and setText then receives
                    // null.
                    if (modelBankCardNumber != null) {
                        // read model.bankCardNumber.get()
                        modelBankCardNumberGet = modelBankCardNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (model != null) {
                        // read model.returnReasonDetailEnable
                        modelReturnReasonDetailEnable = model.returnReasonDetailEnable;
                    }
                    updateRegistration(3, modelReturnReasonDetailEnable);


                    // read model.returnReasonDetailEnable.get(), unboxed with null as false
                    modelReturnReasonDetailEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelReturnReasonDetailEnable != null ? modelReturnReasonDetailEnable.get() : null);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (model != null) {
                        // read model.returnStatus
                        modelReturnStatus = model.returnStatus;
                    }
                    updateRegistration(4, modelReturnStatus);


                    if (modelReturnStatus != null) {
                        // read model.returnStatus.get()
                        modelReturnStatusGet = modelReturnStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (model != null) {
                        // read model.bankCardNumberEnable
                        modelBankCardNumberEnable = model.bankCardNumberEnable;
                    }
                    updateRegistration(5, modelBankCardNumberEnable);


                    // read model.bankCardNumberEnable.get(), unboxed with null as false
                    modelBankCardNumberEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBankCardNumberEnable != null ? modelBankCardNumberEnable.get() : null);
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (model != null) {
                        // read model.btnVisibility
                        modelBtnVisibility = model.btnVisibility;
                    }
                    // btnVisibility goes through the same null-to-0 unboxing, so the commit view
                    // stays visible without a value.
                    updateRegistration(6, modelBtnVisibility);


                    // read model.btnVisibility.get(), unboxed with null as 0
                    modelBtnVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBtnVisibility != null ? modelBtnVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (model != null) {
                        // read model.returnName
                        modelReturnName = model.returnName;
                    }
                    updateRegistration(7, modelReturnName);


                    if (modelReturnName != null) {
                        // read model.returnName.get()
                        modelReturnNameGet = modelReturnName.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (model != null) {
                        // read model.returnOddNumbers
                        modelReturnOddNumbers = model.returnOddNumbers;
                    }
                    updateRegistration(8, modelReturnOddNumbers);


                    if (modelReturnOddNumbers != null) {
                        // read model.returnOddNumbers.get()
                        modelReturnOddNumbersGet = modelReturnOddNumbers.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (model != null) {
                        // read model.bankCardNameEnable
                        modelBankCardNameEnable = model.bankCardNameEnable;
                    }
                    updateRegistration(9, modelBankCardNameEnable);


                    // read model.bankCardNameEnable.get(), unboxed with null as false
                    modelBankCardNameEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBankCardNameEnable != null ? modelBankCardNameEnable.get() : null);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (model != null) {
                        // read model.returnStatusVisibility
                        modelReturnStatusVisibility = model.returnStatusVisibility;
                    }
                    updateRegistration(10, modelReturnStatusVisibility);


                    // read model.returnStatusVisibility.get(), unboxed with null as 0
                    modelReturnStatusVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelReturnStatusVisibility != null ? modelReturnStatusVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (model != null) {
                        // read model.returnReasonDetail
                        modelReturnReasonDetail = model.returnReasonDetail;
                    }
                    updateRegistration(11, modelReturnReasonDetail);


                    if (modelReturnReasonDetail != null) {
                        // read model.returnReasonDetail.get()
                        modelReturnReasonDetailGet = modelReturnReasonDetail.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (model != null) {
                        // read model.bankCardName
                        modelBankCardName = model.bankCardName;
                    }
                    updateRegistration(12, modelBankCardName);


                    if (modelBankCardName != null) {
                        // read model.bankCardName.get()
                        modelBankCardNameGet = modelBankCardName.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (model != null) {
                        // read model.returnNameEnable
                        modelReturnNameEnable = model.returnNameEnable;
                    }
                    updateRegistration(13, modelReturnNameEnable);


                    // read model.returnNameEnable.get(), unboxed with null as false
                    modelReturnNameEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelReturnNameEnable != null ? modelReturnNameEnable.get() : null);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (model != null) {
                        // read model.returnReasonContext
                        modelReturnReasonContext = model.returnReasonContext;
                    }
                    updateRegistration(14, modelReturnReasonContext);


                    if (modelReturnReasonContext != null) {
                        // read model.returnReasonContext.get()
                        modelReturnReasonContextGet = modelReturnReasonContext.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (model != null) {
                        // read model.returnPhoneEnable
                        modelReturnPhoneEnable = model.returnPhoneEnable;
                    }
                    updateRegistration(15, modelReturnPhoneEnable);


                    // read model.returnPhoneEnable.get(), unboxed with null as false
                    modelReturnPhoneEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelReturnPhoneEnable != null ? modelReturnPhoneEnable.get() : null);
            }
            // 0xd0000 is 0xc0000 plus 0x10000, which is bit 16 for returnExpressContext.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (model != null) {
                        // read model.returnExpressContext
                        modelReturnExpressContext = model.returnExpressContext;
                    }
                    updateRegistration(16, modelReturnExpressContext);


                    if (modelReturnExpressContext != null) {
                        // read model.returnExpressContext.get()
                        modelReturnExpressContextGet = modelReturnExpressContext.get();
                    }
            }
            // 0xe0000 is 0xc0000 plus 0x20000, which is bit 17 for returnPhone.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (model != null) {
                        // read model.returnPhone
                        modelReturnPhone = model.returnPhone;
                    }
                    updateRegistration(17, modelReturnPhone);


                    if (modelReturnPhone != null) {
                        // read model.returnPhone.get()
                        modelReturnPhoneGet = modelReturnPhone.get();
                    }
            }
        }
        // Uses the same mask as the read at 0xc0002, so modelReturnGoodVisibilityGet is always
        // freshly read when it is applied to these four views.
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.fMyManagerReturnOddNumberLl.setVisibility(modelReturnGoodVisibilityGet);
            this.mboundView4.setVisibility(modelReturnGoodVisibilityGet);
            this.mboundView6.setVisibility(modelReturnGoodVisibilityGet);
            this.mboundView9.setVisibility(modelReturnGoodVisibilityGet);
        }
        // Runs only on a full invalidate. setModel sets 0x40000, not this bit, and the listeners
        // do not need re-attaching because they read mModel when the event happens.
        if ((dirtyFlags & 0x80000L) != 0) {

            // A tap on mboundView1 goes through id 1 to onReturnReason.
            this.mboundView1.setOnClickListener(mCallback14);
            // Only the after-change InverseBindingListener is given, so every text change, typed
            // or set by code, runs onChange and writes the model field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            // mboundView16 gets id 3, which leads to onCommit.
            this.mboundView16.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // mboundView4 gets id 2, which leads to onReturnExpress.
            this.mboundView4.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // The adapter's setText leaves the view alone when its text already equals the new
            // value. This ends the loop that starts when the inverse listener writes the same text
            // into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelReturnNameGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // returnNameEnable false, or missing, disables mboundView10 while keeping its text.
            this.mboundView10.setEnabled(modelReturnNameEnableGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // Triggered by 0xe0000, the returnPhone bit, not by returnPhoneEnable, which is
            // handled separately just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelReturnPhoneGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.mboundView11.setEnabled(modelReturnPhoneEnableGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelBankCardNameGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.mboundView12.setEnabled(modelBankCardNameEnableGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelBankCardNumberGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.mboundView13.setEnabled(modelBankCardNumberEnableGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // Hides or shows the returnStatus container as a whole, separately from the
            // returnStatus text itself.
            this.mboundView14.setVisibility(modelReturnStatusVisibilityGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelReturnStatusGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // Only the visibility of the commit view is bound. Its click listener was attached
            // under 0x80000.
            this.mboundView16.setVisibility(modelBtnVisibilityGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelReturnReasonContextGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelReturnReasonDetailGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.mboundView3.setEnabled(modelReturnReasonDetailEnableGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelReturnExpressContextGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // The enabled state and the text of mboundView8 use separate bits, so either can
            // update without the other.
            this.mboundView8.setEnabled(modelReturnOddNumbersEnableGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelReturnOddNumbersGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.welvetor.heart.order.ReturnGoodModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId 1 comes from mboundView1 and calls onReturnReason, 2 comes from mboundView4 and
        // calls onReturnExpress, and 3 comes from mboundView16 and calls onCommit. Any other id
        // does nothing. The clicked view is not used.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // A click before any model is bound is ignored.
                if (modelJavaLangObjectNull) {
                    // model .onReturnReason();
                    model.onReturnReason();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // The model is checked inside each case, so a null model skips the action without
                // an error.
                if (modelJavaLangObjectNull) {
                    // model .onReturnExpress();
                    model.onReturnExpress();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // onCommit runs on the model that is current at click time, reading whatever the
                // inverse listeners have written into its fields.
                if (modelJavaLangObjectNull) {
                    // model .onCommit();
                    model.onCommit();
                }
                break;
            }
        }
    }
}
