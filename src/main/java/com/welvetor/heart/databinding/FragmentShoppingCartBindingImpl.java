/*
 * Keeps the shopping cart's total text in step with the model's observable sumMoney and sends
 * settle-button clicks to the model. Both setModel and a change to sumMoney set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-registers the observer on the current sumMoney field and writes its value to the text. The
 * click listener is attached once, after invalidateAll, and reads mModel only at the moment of a
 * click.
 */
package com.welvetor.heart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

/**
 * Binds model.sumMoney to the total text and the settle button's click to model.onCreateOrder().
 * The list, the empty image and the select-all box are only looked up.
 */
public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views with ids are listed here. Slots 1 and 2 hold the two bound TextViews and
        // slot 0 holds the root, six slots in all.
        sViewsWithIds.put(R.id.f_shopping_cart_rv, 3);
        sViewsWithIds.put(R.id.f_shopping_cart_iv_empty, 4);
        sViewsWithIds.put(R.id.f_shopping_cart_cb_all_check, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by model.sumMoney.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.fShoppingCartTvMoney.setTag(null);
        this.fShoppingCartTvSettleAccounts.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag that attaches the click listener, so only a full invalidate
                // reattaches it. Because it falls within the 0x7 mask, it also refreshes the text.
                mDirtyFlags = 0x4L;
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
        // 1 is the variable id of "model"
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.shopping.ShoppingCartModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.shopping.ShoppingCartModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own model property before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSumMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSumMoney(androidx.databinding.ObservableField<java.lang.String> ModelSumMoney, int fieldId) {
        // BR._all covers any set on the ObservableField. Other field ids are ignored and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits. That change is then bound in a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSumMoneyGet = null;
        com.welvetor.heart.shopping.ShoppingCartModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelSumMoney = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.sumMoney
                    modelSumMoney = model.sumMoney;
                }
                // Moves observer slot 0 to the current sumMoney and drops the old field's
                // registration. With a null model or a null field, nothing stays observed.
                updateRegistration(0, modelSumMoney);


                if (modelSumMoney != null) {
                    // read model.sumMoney.get()
                    modelSumMoneyGet = modelSumMoney.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setModel(m) sets 0x2, so m.sumMoney is read and its text, say "12.50", is
            // shown. A later m.sumMoney.set("15.00") sets 0x1, and the next pass shows "15.00".
            // With no model, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fShoppingCartTvMoney, modelSumMoneyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.fShoppingCartTvSettleAccounts.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.welvetor.heart.shopping.ShoppingCartModel model = mModel;
        // The model is read at click time, so swapping models needs no new listener. With a null
        // model the click does nothing.
        if (model != null) {
            model.onCreateOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sumMoney
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
