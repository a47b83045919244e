/*
 * Connects a product detail screen's views to a ProductDetailModel in both directions. Eight
 * observable fields on the model each own one bit of mDirtyFlags, and bit 8 covers swapping the
 * model itself; bit 9 forces a full rebind. Model changes only set bits and request a rebind, and
 * executeBindings later reads and clears the bits and touches only the views whose bits are set.
 * The inverse listeners carry the other way: when text changes in five text views, the new string
 * is written back into the matching model field. A click on one image view calls the model's
 * onCustomerService.
 */
package com.welvetor.heart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to slots 9 and 10 of the bindings array, so mapBindings finds those
        // two views by id and the other slots by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f_product_detail_banner, 9);
        sViewsWithIds.put(R.id.f_product_detail_wv, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fProductDetailBuyImmediatelyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the buy-immediately view's text changes and copies that text into
        // model.buyImmediatelyContent. Setting the field fires onChangeModelBuyImmediatelyContent,
        // which sets bit 0x40 and leads to a rebind that writes the value back to the same view.
        @Override
        public void onChange() {
            // Inverse of model.buyImmediatelyContent.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fProductDetailBuyImmediately);
            // model
            com.welvetor.heart.detail.ProductDetailModel model = mModel;
            // model.buyImmediatelyContent
            androidx.databinding.ObservableField<java.lang.String> modelBuyImmediatelyContent = null;

            boolean modelJavaLangObjectNull = false;
            boolean modelBuyImmediatelyContentJavaLangObjectNull = false;



            // With no model bound, the view's text is dropped and nothing is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // A model whose field is null also gets nothing, so typed text is only kept once
                // both the model and the field exist.
                modelBuyImmediatelyContent = model.buyImmediatelyContent;

                modelBuyImmediatelyContentJavaLangObjectNull = (modelBuyImmediatelyContent) != (null);
                if (modelBuyImmediatelyContentJavaLangObjectNull) {




                    // The view's text is read before the model is read, so the string stored is
                    // whatever the view holds at the moment of the change.
                    modelBuyImmediatelyContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the buy-immediately listener, but for the max price view and
     * model.productMaxPrice (dirty bit 0x4).
     */
    private androidx.databinding.InverseBindingListener fProductDetailMaxPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.productMaxPrice.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fProductDetailMaxPrice);
            // model
            com.welvetor.heart.detail.ProductDetailModel model = mModel;
            // model.productMaxPrice
            androidx.databinding.ObservableField<java.lang.String> modelProductMaxPrice = null;

            boolean modelJavaLangObjectNull = false;
            boolean modelProductMaxPriceJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelProductMaxPrice = model.productMaxPrice;

                modelProductMaxPriceJavaLangObjectNull = (modelProductMaxPrice) != (null);
                if (modelProductMaxPriceJavaLangObjectNull) {




                    modelProductMaxPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for the min price view and model.productMinPrice (dirty bit 0x10).
     */
    private androidx.databinding.InverseBindingListener fProductDetailMinPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.productMinPrice.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fProductDetailMinPrice);
            // model
            com.welvetor.heart.detail.ProductDetailModel model = mModel;
            // model.productMinPrice
            androidx.databinding.ObservableField<java.lang.String> modelProductMinPrice = null;

            boolean modelJavaLangObjectNull = false;
            boolean modelProductMinPriceJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelProductMinPrice = model.productMinPrice;

                modelProductMinPriceJavaLangObjectNull = (modelProductMinPrice) != (null);
                if (modelProductMinPriceJavaLangObjectNull) {




                    modelProductMinPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for the name view and model.productName (dirty bit 0x8).
     */
    private androidx.databinding.InverseBindingListener fProductDetailNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.productName.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fProductDetailName);
            // model
            com.welvetor.heart.detail.ProductDetailModel model = mModel;
            // model.productName
            androidx.databinding.ObservableField<java.lang.String> modelProductName = null;

            boolean modelJavaLangObjectNull = false;
            boolean modelProductNameJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelProductName = model.productName;

                modelProductNameJavaLangObjectNull = (modelProductName) != (null);
                if (modelProductNameJavaLangObjectNull) {




                    modelProductName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for mboundView2 and model.productDes (dirty bit 0x20).
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.productDes.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // model
            com.welvetor.heart.detail.ProductDetailModel model = mModel;
            // model.productDes
            androidx.databinding.ObservableField<java.lang.String> modelProductDes = null;

            boolean modelJavaLangObjectNull = false;
            boolean modelProductDesJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelProductDes = model.productDes;

                modelProductDesJavaLangObjectNull = (modelProductDes) != (null);
                if (modelProductDesJavaLangObjectNull) {




                    modelProductDes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The count 11 sizes the bindings array as slots 0 to 10, which covers the highest slots 9 and
     * 10 registered in sViewsWithIds.
     */
    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can watch; it has to match local
        // field ids 0 to 7 used by updateRegistration and onFieldChange. Slot 0 is passed as
        // fProductDetailLl.
        super(bindingComponent, root, 8
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.welvetor.heart.webview.NestedScrollWebView) bindings[10]
            );
        // Tags are cleared on the views that mapBindings found by tag. The two views found by id
        // (slots 9 and 10) are skipped.
        this.fProductDetailBuyImmediately.setTag(null);
        this.fProductDetailLl.setTag(null);
        this.fProductDetailMaxPrice.setTag(null);
        this.fProductDetailMinPrice.setTag(null);
        this.fProductDetailName.setTag(null);
        this.fProductDetailToCart.setTag(null);
        // These three views are bound but have no public field, so they are kept here for
        // executeBindings to use.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        // Sets only bit 9. Every section mask in executeBindings includes 0x200, so the first pass
        // reads every field, and the 0x200-only block attaches the text watchers and the click
        // listener once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x200 instead of OR-ing. This loses nothing,
                // because bit 9 alone already selects every branch in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including bit 9 before the first pass, counts as a pending binding.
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
        // Only the model variable is accepted. Any other id leaves state untouched and returns
        // false.
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.detail.ProductDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.detail.ProductDetailModel Model) {
        // The reference is stored before the bit is set, so a rebind that reads bit 8 sees the new
        // model. Observers on the old model's fields are replaced when executeBindings calls
        // updateRegistration.
        this.mModel = Model;
        synchronized(this) {
            // Bit 8 is part of every section mask, so all eight fields are re-read from the new
            // model. It is not part of the 0x200 block, so the watchers and the click listener are
            // not attached again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration. For example, slot 2 is
        // productMaxPrice and maps to bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCartVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelPriceVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelProductMaxPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelProductMinPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelProductDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelBuyImmediatelyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelBuyBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCartVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelCartVisibility, int fieldId) {
        // Only a whole-value change notification (BR._all) marks the field dirty; any other
        // property id is ignored and reported as not handled. The other seven handlers below work
        // the same way, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelPriceVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductMaxPrice(androidx.databinding.ObservableField<java.lang.String> ModelProductMaxPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductName(androidx.databinding.ObservableField<java.lang.String> ModelProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductMinPrice(androidx.databinding.ObservableField<java.lang.String> ModelProductMinPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductDes(androidx.databinding.ObservableField<java.lang.String> ModelProductDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBuyImmediatelyContent(androidx.databinding.ObservableField<java.lang.String> ModelBuyImmediatelyContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBuyBackground(androidx.databinding.ObservableField<java.lang.Integer> ModelBuyBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated sets new bits and is handled in the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelCartVisibilityGet = null;
        java.lang.Integer modelPriceVisibilityGet = null;
        java.lang.String modelProductMaxPriceGet = null;
        java.lang.String modelProductNameGet = null;
        java.lang.String modelProductMinPriceGet = null;
        java.lang.String modelProductDesGet = null;
        java.lang.String modelBuyImmediatelyContentGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelCartVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBuyBackground = null;
        androidx.databinding.ObservableField<java.lang.String> modelProductDes = null;
        androidx.databinding.ObservableField<java.lang.String> modelProductMinPrice = null;
        androidx.databinding.ObservableField<java.lang.String> modelBuyImmediatelyContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelProductName = null;
        java.lang.Integer modelBuyBackgroundGet = null;
        com.welvetor.heart.detail.ProductDetailModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelPriceVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelCartVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelPriceVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelBuyBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelProductMaxPrice = null;

        // 0x3ff covers bits 0 to 9, so this outer block is skipped only when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when cartVisibility changed (0x1), the model changed (0x100) or a full rebind
            // is due (0x200). For example, if dirtyFlags is 0x4, only the productMaxPrice section
            // below runs.
            if ((dirtyFlags & 0x301L) != 0) {

                // A null model leaves modelCartVisibility null, which is passed on to
                // updateRegistration just below.
                if ((model) != (null)) {



                    // read model.cartVisibility
                    modelCartVisibility = model.cartVisibility;
                }
                // Attaches this binding to the current field in slot 0, or drops the old observer
                // when the field is null, so later changes reach onChangeModelCartVisibility.
                updateRegistration(0, modelCartVisibility);


                // A missing field or a null value unboxes to 0, and 0 is View.VISIBLE, so the cart
                // view stays shown until the model supplies another value. The same fallback
                // applies to priceVisibility and buyBackground.
                if (modelCartVisibility != null) {
                    // read model.cartVisibility.get()
                    modelCartVisibilityGet = modelCartVisibility.get();
                }
                // read ViewDataBinding.safeUnbox(model.cartVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxModelCartVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCartVisibilityGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if ((model) != (null)) {



                    // read model.priceVisibility
                    modelPriceVisibility = model.priceVisibility;
                }
                updateRegistration(1, modelPriceVisibility);


                if (modelPriceVisibility != null) {
                    // read model.priceVisibility.get()
                    modelPriceVisibilityGet = modelPriceVisibility.get();
                }
                // read ViewDataBinding.safeUnbox(model.priceVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxModelPriceVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelPriceVisibilityGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if ((model) != (null)) {



                    // read model.productMaxPrice
                    modelProductMaxPrice = model.productMaxPrice;
                }
                updateRegistration(2, modelProductMaxPrice);


                if (modelProductMaxPrice != null) {
                    // read model.productMaxPrice.get()
                    modelProductMaxPriceGet = modelProductMaxPrice.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if ((model) != (null)) {



                    // read model.productName
                    modelProductName = model.productName;
                }
                updateRegistration(3, modelProductName);


                if (modelProductName != null) {
                    // read model.productName.get()
                    modelProductNameGet = modelProductName.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if ((model) != (null)) {



                    // read model.productMinPrice
                    modelProductMinPrice = model.productMinPrice;
                }
                updateRegistration(4, modelProductMinPrice);


                if (modelProductMinPrice != null) {
                    // read model.productMinPrice.get()
                    modelProductMinPriceGet = modelProductMinPrice.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if ((model) != (null)) {



                    // read model.productDes
                    modelProductDes = model.productDes;
                }
                updateRegistration(5, modelProductDes);


                if (modelProductDes != null) {
                    // read model.productDes.get()
                    modelProductDesGet = modelProductDes.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if ((model) != (null)) {



                    // read model.buyImmediatelyContent
                    modelBuyImmediatelyContent = model.buyImmediatelyContent;
                }
                updateRegistration(6, modelBuyImmediatelyContent);


                if (modelBuyImmediatelyContent != null) {
                    // read model.buyImmediatelyContent.get()
                    modelBuyImmediatelyContentGet = modelBuyImmediatelyContent.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if ((model) != (null)) {



                    // read model.buyBackground
                    modelBuyBackground = model.buyBackground;
                }
                updateRegistration(7, modelBuyBackground);


                if (modelBuyBackground != null) {
                    // read model.buyBackground.get()
                    modelBuyBackgroundGet = modelBuyBackground.get();
                }
                // read ViewDataBinding.safeUnbox(model.buyBackground.get())
                androidxDatabindingViewDataBindingSafeUnboxModelBuyBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBuyBackgroundGet);
            }
        }
        // Each setter below runs only under the same mask as the section that read its value, so
        // the value it uses is always from this pass.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fProductDetailBuyImmediately, modelBuyImmediatelyContentGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Receives the unboxed buyBackground int, which is 0 when the model or the field is
            // null.
            com.welvetor.commonsdk.binding.text.ViewAdapter.bgText(this.fProductDetailBuyImmediately, androidxDatabindingViewDataBindingSafeUnboxModelBuyBackgroundGet);
        }
        // This block only runs on a full rebind (bit 9). It hooks each inverse listener to its
        // text view so that edits flow back to the model, and it hooks mCallback5 up to
        // mboundView6.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fProductDetailBuyImmediately, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fProductDetailBuyImmediatelyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fProductDetailMaxPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fProductDetailMaxPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fProductDetailMinPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fProductDetailMinPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fProductDetailName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fProductDetailNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fProductDetailMaxPrice, modelProductMaxPriceGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fProductDetailMinPrice, modelProductMinPriceGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fProductDetailName, modelProductNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Applies the unboxed cartVisibility as a View visibility constant to the to-cart
            // view.
            this.fProductDetailToCart.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelCartVisibilityGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelProductDesGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // priceVisibility drives the mboundView3 container, so every view inside it is shown
            // or hidden together.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelPriceVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.welvetor.heart.detail.ProductDetailModel model = mModel;
        // call the model's handler if a model is set
        if (model != null) {
            // The model is read once into a local so the null check and the call use the same
            // instance. A click with no model bound does nothing, and sourceId is not consulted.
            model.onCustomerService();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cartVisibility
        flag 1 (0x2L): model.priceVisibility
        flag 2 (0x4L): model.productMaxPrice
        flag 3 (0x8L): model.productName
        flag 4 (0x10L): model.productMinPrice
        flag 5 (0x20L): model.productDes
        flag 6 (0x40L): model.buyImmediatelyContent
        flag 7 (0x80L): model.buyBackground
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
}
