/*
 * Binds an exchange-detail screen's views to an ExchangeDetailModel and keeps the two in sync in
 * both directions. A model or observable-field change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, reads only the matching fields,
 * re-registers on them, and pushes text, visibility and images into the views. Text watchers send
 * edits in eight TextViews back into the model's string fields. Clicks on four views go through
 * numbered OnClickListener instances to _internalCallbackOnClick, which calls the model's handler
 * for that number.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

/**
 * Implements the abstract binding for this layout and also acts as the click callback target. Each
 * OnClickListener built in the constructor holds this object and a source id, and reports clicks
 * back through _internalCallbackOnClick.
 */
public class FragmentExchangeDetailBindingImpl extends FragmentExchangeDetailBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings gets no included-layout descriptions for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views found by id instead of by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow view is registered here, at slot 13. That is why the bindings array is
        // sized 14, and why that view is passed to the superclass but never has its tag cleared
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_confirm_an_order_iv_arrow, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 10, two-way bound to model.exchangeIntegral: setText on bit 0x80 and the
     * exchangeIntegralAttrChanged watcher for edits.
     */
    @NonNull
    private final android.widget.TextView exchangeIntegralView;
    @NonNull
    private final android.widget.TextView exchangeExplainView;
    @NonNull
    private final android.widget.TextView btnContentView;
    /**
     * Slot 2. Its visibility comes from model.unSelectAddressVisibility (bit 0x20), and a click
     * calls onSelectAddress through source id 1.
     */
    @NonNull
    private final android.widget.TextView selectAddressView;
    /**
     * Slot 3. Its visibility comes from model.selectAddressVisibility (bit 0x10), and a click also
     * calls onSelectAddress, through source id 2.
     */
    @NonNull
    private final android.widget.LinearLayout addressLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView phoneView;
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.TextView shoppingTitleView;
    @NonNull
    private final android.widget.TextView shoppingContentView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener addressLayoutListener;
    /**
     * Source id 3, attached to fExchangeDetailIcon and dispatched to model.onShowShoppingIcon().
     */
    @Nullable
    private final android.view.View.OnClickListener shoppingIconListener;
    /**
     * Source id 4, attached to btnContentView, not to exchangeIntegralView, and dispatched to
     * model.onExchangeIntegral().
     */
    @Nullable
    private final android.view.View.OnClickListener exchangeIntegralListener;
    /**
     * Source id 1, attached to selectAddressView. Ids 1 and 2 lead to the same model call.
     */
    @Nullable
    private final android.view.View.OnClickListener selectAddressListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener exchangeIntegralAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when exchangeIntegralView's text changes. It reads the current text as a String and
        // writes it into model.exchangeIntegral. The model is read from mModel at event time, so a
        // model swapped in later by setModel receives the edits without the watcher being
        // reinstalled.
        @Override
        public void onChange() {
            // Inverse of model.exchangeIntegral
            //         is model.exchangeIntegral.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(exchangeIntegralView);
            // model
            com.welvetor.heart.exchange.ExchangeDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.exchangeIntegral
            androidx.databinding.ObservableField<java.lang.String> modelExchangeIntegral = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // With no model bound, the edit is dropped silently and the view keeps text the model
            // does not hold.
            if (modelJavaLangObjectNull) {


                modelExchangeIntegral = model.exchangeIntegral;

                boolean modelExchangeIntegralJavaLangObjectNull = false;
                modelExchangeIntegralJavaLangObjectNull = (modelExchangeIntegral) != (null);
                // A model whose exchangeIntegral field is null also drops the edit, with no
                // exception.
                if (modelExchangeIntegralJavaLangObjectNull) {




                    // The set notifies the binding through the registration for local field 7,
                    // which marks bit 0x80. The next executeBindings then writes the same text
                    // back into the view.
                    modelExchangeIntegral.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener exchangeExplainAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the exchangeIntegral watcher, for exchangeExplainView and
        // model.exchangeExplain (local field 2, bit 0x4). A null model or null field drops the
        // edit.
        @Override
        public void onChange() {
            // Inverse of model.exchangeExplain
            //         is model.exchangeExplain.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(exchangeExplainView);
            // model
            com.welvetor.heart.exchange.ExchangeDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.exchangeExplain
            androidx.databinding.ObservableField<java.lang.String> modelExchangeExplain = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelExchangeExplain = model.exchangeExplain;

                boolean modelExchangeExplainJavaLangObjectNull = false;
                modelExchangeExplainJavaLangObjectNull = (modelExchangeExplain) != (null);
                if (modelExchangeExplainJavaLangObjectNull) {




                    modelExchangeExplain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener btnContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies btnContentView's text into model.btnContent (local field 11, bit 0x800). This
        // view also carries the click listener with source id 4, so it both shows editable text
        // and triggers onExchangeIntegral.
        @Override
        public void onChange() {
            // Inverse of model.btnContent
            //         is model.btnContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnContentView);
            // model.btnContent
            androidx.databinding.ObservableField<java.lang.String> modelBtnContent = null;
            // model
            com.welvetor.heart.exchange.ExchangeDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBtnContent = model.btnContent;

                boolean modelBtnContentJavaLangObjectNull = false;
                modelBtnContentJavaLangObjectNull = (modelBtnContent) != (null);
                if (modelBtnContentJavaLangObjectNull) {




                    modelBtnContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies nameView's text into model.name (local field 6, bit 0x40). The edit is ignored if
        // the model or its name field is null.
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameView);
            // model
            com.welvetor.heart.exchange.ExchangeDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.name
            androidx.databinding.ObservableField<java.lang.String> modelName = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelName = model.name;

                boolean modelNameJavaLangObjectNull = false;
                modelNameJavaLangObjectNull = (modelName) != (null);
                if (modelNameJavaLangObjectNull) {




                    modelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies phoneView's text into model.phone (local field 3, bit 0x8), with the same two
        // null guards as the other watchers.
        @Override
        public void onChange() {
            // Inverse of model.phone
            //         is model.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneView);
            // model
            com.welvetor.heart.exchange.ExchangeDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.phone;

                boolean modelPhoneJavaLangObjectNull = false;
                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener addressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies addressView's text into model.address (local field 0, bit 0x1), with the same
        // null guards.
        @Override
        public void onChange() {
            // Inverse of model.address
            //         is model.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressView);
            // model
            com.welvetor.heart.exchange.ExchangeDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.address
            androidx.databinding.ObservableField<java.lang.String> modelAddress = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAddress = model.address;

                boolean modelAddressJavaLangObjectNull = false;
                modelAddressJavaLangObjectNull = (modelAddress) != (null);
                if (modelAddressJavaLangObjectNull) {




                    modelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener shoppingTitleAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies shoppingTitleView's text into model.shoppingTitle (local field 8, bit 0x100).
        @Override
        public void onChange() {
            // Inverse of model.shoppingTitle
            //         is model.shoppingTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shoppingTitleView);
            // model
            com.welvetor.heart.exchange.ExchangeDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.shoppingTitle
            androidx.databinding.ObservableField<java.lang.String> modelShoppingTitle = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelShoppingTitle = model.shoppingTitle;

                boolean modelShoppingTitleJavaLangObjectNull = false;
                modelShoppingTitleJavaLangObjectNull = (modelShoppingTitle) != (null);
                if (modelShoppingTitleJavaLangObjectNull) {




                    modelShoppingTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener shoppingContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies shoppingContentView's text into model.shoppingContent (local field 1, bit 0x2).
        // This is the last of the eight two-way text watchers.
        @Override
        public void onChange() {
            // Inverse of model.shoppingContent
            //         is model.shoppingContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shoppingContentView);
            // model
            com.welvetor.heart.exchange.ExchangeDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.shoppingContent
            androidx.databinding.ObservableField<java.lang.String> modelShoppingContent = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelShoppingContent = model.shoppingContent;

                boolean modelShoppingContentJavaLangObjectNull = false;
                modelShoppingContentJavaLangObjectNull = (modelShoppingContent) != (null);
                if (modelShoppingContentJavaLangObjectNull) {




                    modelShoppingContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-rebind bitmask guarded by synchronized(this). Bits 0x1 to 0x800 match local field
     * ids 0 to 11 (one bit per observable model field), 0x1000 means the model object was
     * replaced, and 0x2000 means a full rebind. It starts as -1 (all bits set), but the
     * constructor's invalidateAll overwrites it with 0x2000 right away.
     */
    private long mDirtyFlags = -1L;
    public FragmentExchangeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-slot array. Tagged views land at their
        // tag index and views listed in sViewsWithIds at their mapped index (the arrow at 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base class how many local observable fields to track, matching ids 0 to
        // 11 in onFieldChange and updateRegistration. The three ImageViews from slots 1, 13 and 7
        // become fields declared in the superclass.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            );
        // Binding tags are cleared once the views are mapped, so the tags no longer hold binding
        // markers. The arrow at slot 13 was found by id and is skipped.
        this.fConfirmAnOrderIvAddress.setTag(null);
        this.fExchangeDetailIcon.setTag(null);
        // Slot 0 is the layout root. The casts assume the layout places a LinearLayout at slots 0
        // and 3 and TextViews at the other text slots; any other view type throws
        // ClassCastException here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.exchangeIntegralView = (android.widget.TextView) bindings[10];
        this.exchangeIntegralView.setTag(null);
        this.exchangeExplainView = (android.widget.TextView) bindings[11];
        this.exchangeExplainView.setTag(null);
        this.btnContentView = (android.widget.TextView) bindings[12];
        this.btnContentView.setTag(null);
        this.selectAddressView = (android.widget.TextView) bindings[2];
        this.selectAddressView.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[5];
        this.phoneView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[6];
        this.addressView.setTag(null);
        this.shoppingTitleView = (android.widget.TextView) bindings[8];
        this.shoppingTitleView.setTag(null);
        this.shoppingContentView = (android.widget.TextView) bindings[9];
        this.shoppingContentView.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can later be recovered
        // from the view.
        setRootTag(root);
        // listeners
        addressLayoutListener = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        // Listeners are created once here and reused. executeBindings attaches them only when bit
        // 0x2000 is set, which invalidateAll guarantees for the first pass.
        shoppingIconListener = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        exchangeIntegralListener = new com.welvetor.heart.generated.callback.OnClickListener(this, 4);
        selectAddressListener = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2000 and requests a rebind. The first executeBindings therefore reads every
        // model field and installs every listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits. No information is lost,
                // because 0x2000 is part of every mask in executeBindings and so forces every
                // block to run.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules work. Views change when executeBindings runs, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the lone 0x2000 right after construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the variable id BR.model and returns whether the id was recognised. For that
     * id, a value that is not an ExchangeDetailModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.exchange.ExchangeDetailModel) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model; null is allowed. Setting bit 0x1000 makes the next executeBindings
     * re-read all twelve fields from the new model and move the registrations to its field
     * objects. With a null model, texts are set to null, visibilities to 0 and the state icon to
     * 0.
     */
    public void setModel(@Nullable com.welvetor.heart.exchange.ExchangeDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the dirty bit is set. Listeners and text watchers are not reinstalled, because
            // they read mModel when they fire.
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding know that its own model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called through the registrations made by updateRegistration, with the local field id under
     * which each observable was registered. Returning true tells the base class the change matters
     * and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must stay aligned with the ids passed to updateRegistration in
        // executeBindings. For example, id 4 is selectAddressVisibility and id 5 is
        // unSelectAddressVisibility, so swapping them would dirty the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShoppingContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelExchangeExplain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelSelectAddressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelUnSelectAddressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelExchangeIntegral((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelShoppingTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelShoppingIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelStateIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelBtnContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 11 are ignored and no rebind follows.
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is BR._all, the id a plain ObservableField or ObservableInt
     * reports on set. Any other property id returns false, leaving the view as it is.
     */
    private boolean onChangeModelAddress(androidx.databinding.ObservableField<java.lang.String> ModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // No rebind is requested here. The true return leaves scheduling to the base class.
            return true;
        }
        return false;
    }
    private boolean onChangeModelShoppingContent(androidx.databinding.ObservableField<java.lang.String> ModelShoppingContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExchangeExplain(androidx.databinding.ObservableField<java.lang.String> ModelExchangeExplain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds addressLayout's visibility, not selectAddressView's.
     */
    private boolean onChangeModelSelectAddressVisibility(androidx.databinding.ObservableInt ModelSelectAddressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds selectAddressView's visibility.
     */
    private boolean onChangeModelUnSelectAddressVisibility(androidx.databinding.ObservableInt ModelUnSelectAddressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExchangeIntegral(androidx.databinding.ObservableField<java.lang.String> ModelExchangeIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShoppingTitle(androidx.databinding.ObservableField<java.lang.String> ModelShoppingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the loadImage call for the shopping icon.
     */
    private boolean onChangeModelShoppingIcon(androidx.databinding.ObservableField<java.lang.String> ModelShoppingIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives setSrc on fConfirmAnOrderIvAddress with the unboxed state icon value.
     */
    private boolean onChangeModelStateIcon(androidx.databinding.ObservableField<java.lang.Integer> ModelStateIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes btnContentView's text. Edits typed into that view also come back here
     * through btnContentAttrChanged and model.btnContent.
     */
    private boolean onChangeModelBtnContent(androidx.databinding.ObservableField<java.lang.String> ModelBtnContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending model state to the views on the thread the base class schedules it on. Each
     * block runs when its field's bit, 0x1000 (model replaced) or 0x2000 (full rebind) is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // method sets fresh bits. That change is handled by a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddressGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelStateIconGet = 0;
        java.lang.String modelShoppingContentGet = null;
        java.lang.String modelExchangeExplainGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelAddress = null;
        java.lang.String modelPhoneGet = null;
        androidx.databinding.ObservableInt modelSelectAddressVisibility = null;
        androidx.databinding.ObservableInt modelUnSelectAddressVisibility = null;
        int modelUnSelectAddressVisibilityGet = 0;
        java.lang.String modelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBtnContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelShoppingTitle = null;
        java.lang.String modelBtnContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        java.lang.String modelShoppingTitleGet = null;
        int modelSelectAddressVisibilityGet = 0;
        com.welvetor.heart.exchange.ExchangeDetailModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelShoppingContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        androidx.databinding.ObservableField<java.lang.String> modelExchangeExplain = null;
        androidx.databinding.ObservableField<java.lang.String> modelExchangeIntegral = null;
        java.lang.String modelExchangeIntegralGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelShoppingIcon = null;
        java.lang.String modelShoppingIconGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelStateIcon = null;
        java.lang.Integer modelStateIconGet = null;

        // 0x3fff covers all fourteen bits, so the read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3001 is bit 0x1 for address plus 0x1000 and 0x2000. Example: setModel leaves
            // flags at 0x1000, 0x1000 & 0x3001 is nonzero, so address is re-read. A change to
            // phone alone (0x8) skips this block.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (model != null) {
                        // read model.address
                        modelAddress = model.address;
                    }
                    // Moves the registration for id 0 onto the current model's address field, or
                    // removes it when the field is null. Later sets on that field then arrive in
                    // onFieldChange as id 0.
                    updateRegistration(0, modelAddress);


                    // A null field leaves modelAddressGet null, and the view text is then set to
                    // null.
                    if (modelAddress != null) {
                        // read model.address.get()
                        modelAddressGet = modelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (model != null) {
                        // read model.shoppingContent
                        modelShoppingContent = model.shoppingContent;
                    }
                    updateRegistration(1, modelShoppingContent);


                    if (modelShoppingContent != null) {
                        // read model.shoppingContent.get()
                        modelShoppingContentGet = modelShoppingContent.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (model != null) {
                        // read model.exchangeExplain
                        modelExchangeExplain = model.exchangeExplain;
                    }
                    updateRegistration(2, modelExchangeExplain);


                    if (modelExchangeExplain != null) {
                        // read model.exchangeExplain.get()
                        modelExchangeExplainGet = modelExchangeExplain.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.phone;
                    }
                    updateRegistration(3, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone.get();
                    }
            }
            // For the visibility fields a null model or field leaves the value at 0, which is
            // View.VISIBLE, so the view is shown.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (model != null) {
                        // read model.selectAddressVisibility
                        modelSelectAddressVisibility = model.selectAddressVisibility;
                    }
                    updateRegistration(4, modelSelectAddressVisibility);


                    if (modelSelectAddressVisibility != null) {
                        // read model.selectAddressVisibility.get()
                        modelSelectAddressVisibilityGet = modelSelectAddressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (model != null) {
                        // read model.unSelectAddressVisibility
                        modelUnSelectAddressVisibility = model.unSelectAddressVisibility;
                    }
                    updateRegistration(5, modelUnSelectAddressVisibility);


                    if (modelUnSelectAddressVisibility != null) {
                        // read model.unSelectAddressVisibility.get()
                        modelUnSelectAddressVisibilityGet = modelUnSelectAddressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateRegistration(6, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (model != null) {
                        // read model.exchangeIntegral
                        modelExchangeIntegral = model.exchangeIntegral;
                    }
                    updateRegistration(7, modelExchangeIntegral);


                    if (modelExchangeIntegral != null) {
                        // read model.exchangeIntegral.get()
                        modelExchangeIntegralGet = modelExchangeIntegral.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (model != null) {
                        // read model.shoppingTitle
                        modelShoppingTitle = model.shoppingTitle;
                    }
                    updateRegistration(8, modelShoppingTitle);


                    if (modelShoppingTitle != null) {
                        // read model.shoppingTitle.get()
                        modelShoppingTitleGet = modelShoppingTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (model != null) {
                        // read model.shoppingIcon
                        modelShoppingIcon = model.shoppingIcon;
                    }
                    // Registering under id 9 means replacing the value inside shoppingIcon reloads
                    // the image through bit 0x200.
                    updateRegistration(9, modelShoppingIcon);


                    if (modelShoppingIcon != null) {
                        // read model.shoppingIcon.get()
                        modelShoppingIconGet = modelShoppingIcon.get();
                    }
            }
            // Both a missing model and a null value inside stateIcon end up as 0 after safeUnbox,
            // which maps null to 0.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (model != null) {
                        // read model.stateIcon
                        modelStateIcon = model.stateIcon;
                    }
                    updateRegistration(10, modelStateIcon);


                    // A null field leaves modelStateIconGet null before unboxing.
                    if (modelStateIcon != null) {
                        // read model.stateIcon.get()
                        modelStateIconGet = modelStateIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.stateIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelStateIconGet = androidx.databinding.ViewDataBinding.safeUnbox(modelStateIconGet);
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (model != null) {
                        // read model.btnContent
                        modelBtnContent = model.btnContent;
                    }
                    updateRegistration(11, modelBtnContent);


                    if (modelBtnContent != null) {
                        // read model.btnContent.get()
                        modelBtnContentGet = modelBtnContent.get();
                    }
            }
        }
        // Uses the same mask as the read block, so the unboxed value is always freshly computed
        // when it is used.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.welvetor.commonsdk.binding.image.ViewAdapter.setSrc(this.fConfirmAnOrderIvAddress, androidxDatabindingViewDataBindingSafeUnboxModelStateIconGet);
        }
        // Click listeners and text watchers are attached only on a full rebind. After the first
        // pass they stay in place, and swapping the model needs nothing more because every
        // callback reads mModel when it runs.
        if ((dirtyFlags & 0x2000L) != 0) {

                    this.fExchangeDetailIcon.setOnClickListener(shoppingIconListener);
            // Passes only the after-change listener. Every text change in the view, including one
            // made by setText during a later executeBindings, fires exchangeIntegralAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(exchangeIntegralView, (androidx.databinding.adapters.TextViewBindingAdapter. BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. AfterTextChanged)null, exchangeIntegralAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(exchangeExplainView, (androidx.databinding.adapters.TextViewBindingAdapter. BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. AfterTextChanged)null, exchangeExplainAttrChanged);
                    // btnContentView receives the listener named exchangeIntegralListener (source
                    // id 4), so a tap on it calls onExchangeIntegral.
                    this.btnContentView.setOnClickListener(exchangeIntegralListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(btnContentView, (androidx.databinding.adapters.TextViewBindingAdapter. BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. AfterTextChanged)null, btnContentAttrChanged);
                    // selectAddressView and addressLayout get separate listeners (ids 1 and 2)
                    // that both call onSelectAddress.
                    this.selectAddressView.setOnClickListener(selectAddressListener);
                    this.addressLayout.setOnClickListener(addressLayoutListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameView, (androidx.databinding.adapters.TextViewBindingAdapter. BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. AfterTextChanged)null, nameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneView, (androidx.databinding.adapters.TextViewBindingAdapter. BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. AfterTextChanged)null, phoneAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(addressView, (androidx.databinding.adapters.TextViewBindingAdapter. BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. AfterTextChanged)null, addressAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shoppingTitleView, (androidx.databinding.adapters.TextViewBindingAdapter. BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. AfterTextChanged)null, shoppingTitleAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shoppingContentView, (androidx.databinding.adapters.TextViewBindingAdapter. BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter. AfterTextChanged)null, shoppingContentAttrChanged);
        }
        // The observable field object itself is passed along with two zeros, not its current
        // value, so loadImage also runs with null when no model or field exists.
        if ((dirtyFlags & 0x3200L) != 0) {

            // The shopping icon field is passed; the adapter reads its URL.
            com.welvetor.commonsdk.binding.image.ViewAdapter.loadImage(this.fExchangeDetailIcon, modelShoppingIcon, 0, 0);
        }
        // Writes the value read earlier. On a model swap this can trigger the text watcher, which
        // pushes the same string back into the model.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeIntegralView, modelExchangeIntegralGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeExplainView, modelExchangeExplainGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContentView, modelBtnContentGet);
        }
        // Visibility comes straight from the ObservableInt, so the model must hold a View
        // visibility constant; the value is not checked.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.selectAddressView.setVisibility(modelUnSelectAddressVisibilityGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.addressLayout.setVisibility(modelSelectAddressVisibilityGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelNameGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, modelPhoneGet);
        }
        // Address text is applied near the end, but each view's update is independent, so the
        // order among these blocks does not matter.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, modelAddressGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingTitleView, modelShoppingTitleGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingContentView, modelShoppingContentGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Ids other than
        // 1 to 4 fall through and nothing happens.
        switch(sourceId) {
            // Id 1 is selectAddressView. The click is dropped when no model is bound.
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.onSelectAddress()
                // model != null
                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onSelectAddress();
                }
                break;
            }
            // Id 2 is addressLayout and makes the same call as id 1, so both views open the same
            // address selection.
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.onSelectAddress()
                // model != null
                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onSelectAddress();
                }
                break;
            }
            // Id 3 is fExchangeDetailIcon and calls onShowShoppingIcon, again only when a model is
            // bound.
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.onShowShoppingIcon()
                // model != null
                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onShowShoppingIcon();
                }
                break;
            }
            // Id 4 is btnContentView, despite the listener's name, and calls onExchangeIntegral.
            // The click is ignored when mModel is null.
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.onExchangeIntegral()
                // model != null
                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onExchangeIntegral();
                }
                break;
            }
        }
    }
}
