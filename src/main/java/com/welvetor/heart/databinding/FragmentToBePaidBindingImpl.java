/*
 * Keeps the views of the order layout in step with a ToBePaidModel through a bit set of dirty
 * flags. Each of the model's 27 observable fields has its own local field id and flag bit. A
 * change notification sets that bit, and executeBindings, run by the library after requestRebind,
 * swaps the bits out, re-reads only the marked fields, re-registers listeners on them and pushes
 * the values to their views. Bit 27 (a new model) and bit 28 (invalidateAll) are part of every
 * test, so either one forces a full refresh. Clicks on four views come back through
 * _internalCallbackOnClick and go to the model that is current at click time.
 */
package com.welvetor.heart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

/**
 * Binds a ToBePaidModel to the order detail layout: the order's texts and the visibility of its
 * address, store, status and express rows and of its two button groups; the buttons forward their
 * clicks to the model.
 */
public class FragmentToBePaidBindingImpl extends FragmentToBePaidBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * Always null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag. Only the
     * RecyclerView is listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 24 is the last of the 25 slots given to mapBindings. The constructor passes
        // bindings[24] to the base class as fToBePaidRv.
        sViewsWithIds.put(R.id.f_to_be_paid_rv, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view in binding slot N. Slot 1 shows the title and slots 3 to 5 show
     * the user name, phone and address. Slots 6 to 9 show the store address, order status, express
     * name and express number, and each of these four also gets its own visibility field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * A row whose visibility follows addressVisibility; it gets no text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Slots 10 to 17 get plain texts and no visibility: order type, shop type, order number, pay
     * mode, create time, leaving message, number and money.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shown or hidden by payVisibility. mboundView19 and mboundView20 get no bound text or
     * visibility, only the listeners that call onCancelOrder and onToPay.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shown or hidden by unpaidVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Text comes from returnGoodContext, visibility from returnGoodsVisibility, and clicks go to
     * onReturnGoods.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Text comes from btnContext, visibility from codeVisibility, and clicks go to onToPay.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The four listeners are created once per binding. A click reads mModel when it fires, so
     * replacing the model needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree and fills a 25-slot array. Indices 0 to 23 come from the
     * binding tags the layout gives those views, and index 24 comes from sViewsWithIds.
     */
    public FragmentToBePaidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentToBePaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the count of local field ids, 0 to 26, that updateRegistration and onFieldChange
        // share, one for each observable field of the model.
        super(bindingComponent, root, 27
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        // Each cast relies on the layout putting a view of exactly that type in the slot; a
        // mismatch throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate the view during mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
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
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        // Stores this binding on the root view, so the static bind and DataBindingUtil lookups can
        // find it again for the same view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 4 must match the cases in _internalCallbackOnClick. Each wrapper calls
        // back into this binding with its id and holds no logic of its own.
        mCallback2 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.welvetor.heart.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass. Until it runs, no text, visibility or listener has been
        // applied.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 28 alone. Every test in executeBindings includes bit 28,
     * so the next pass re-reads every field. It also attaches the click listeners, which no other
     * bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 28 already covers any bits that were set
                // before.
                mDirtyFlags = 0x10000000L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several calls in
        // a row lead to a single pass.
        requestRebind();
    }

    /**
     * True while any bit is set, whether by a setter or by a field change, until executeBindings
     * swaps the bits out.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A generic setter for callers that only know the variable id. Only BR.model is recognised.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A value of another type throws ClassCastException. Null is passed through and clears
            // the model.
            setModel((com.welvetor.heart.order.ToBePaidModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    /**
     * Stores the model, sets bit 27 under the lock, notifies BR.model observers and then schedules
     * a rebind. Bit 27 is in every field's test, so the next pass re-reads all 27 fields from the
     * new model and moves each listener registration to the new observables. Click listeners are
     * not re-attached.
     */
    @Override
    public void setModel(@Nullable com.welvetor.heart.order.ToBePaidModel Model) {
        // Written outside the lock. executeBindings and each click handler copy mModel into a
        // local once, so each of them sees a single model throughout.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Tells observers of this binding's own model property that it changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called by the library when an observable registered through updateRegistration reports a
     * change. localFieldId is the first argument that was passed to updateRegistration, so cases 0
     * to 26 line up with the registrations in executeBindings. A true result marks the binding
     * dirty and leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the type registered under that id, so ObservableInt ids go to
                // handlers that take an ObservableInt.
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAddressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelStoreAddressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelStoreAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelOrderStatusVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelExpressNameVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelExpressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelExpressNoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeModelExpressNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelOrderType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelShopType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelPayMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModelLeavingMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModelPayVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeModelUnpaidVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeModelReturnGoodContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeModelReturnGoodsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeModelBtnContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeModelCodeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Reached only for an id outside 0 to 26, and this binding never registers such an id.
        return false;
    }
    /**
     * Each handler sets only its own bit and accepts only BR._all, the id that ObservableField and
     * ObservableInt send from set(). For title that is bit 0, so the next pass updates mboundView1
     * and nothing else.
     */
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Bit 1 drives the visibility of mboundView2.
     */
    private boolean onChangeModelAddressVisibility(androidx.databinding.ObservableInt ModelAddressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives the text of mboundView3.
     */
    private boolean onChangeModelUserName(androidx.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives the text of mboundView4.
     */
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives the text of mboundView5.
     */
    private boolean onChangeModelUserAddress(androidx.databinding.ObservableField<java.lang.String> ModelUserAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives the visibility of mboundView6.
     */
    private boolean onChangeModelStoreAddressVisibility(androidx.databinding.ObservableInt ModelStoreAddressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives the text of mboundView6, the same view as bit 5, so its text and visibility
     * update independently.
     */
    private boolean onChangeModelStoreAddress(androidx.databinding.ObservableField<java.lang.String> ModelStoreAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives the visibility of mboundView7.
     */
    private boolean onChangeModelOrderStatusVisibility(androidx.databinding.ObservableInt ModelOrderStatusVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives the text of mboundView7.
     */
    private boolean onChangeModelOrderStatus(androidx.databinding.ObservableField<java.lang.String> ModelOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives the visibility of mboundView8.
     */
    private boolean onChangeModelExpressNameVisibility(androidx.databinding.ObservableInt ModelExpressNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives the text of mboundView8.
     */
    private boolean onChangeModelExpressName(androidx.databinding.ObservableField<java.lang.String> ModelExpressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives the visibility of mboundView9.
     */
    private boolean onChangeModelExpressNoVisibility(androidx.databinding.ObservableInt ModelExpressNoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives the text of mboundView9.
     */
    private boolean onChangeModelExpressNo(androidx.databinding.ObservableField<java.lang.String> ModelExpressNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives the text of mboundView10.
     */
    private boolean onChangeModelOrderType(androidx.databinding.ObservableField<java.lang.String> ModelOrderType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 drives the text of mboundView11.
     */
    private boolean onChangeModelShopType(androidx.databinding.ObservableField<java.lang.String> ModelShopType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 drives the text of mboundView12.
     */
    private boolean onChangeModelOrderNumber(androidx.databinding.ObservableField<java.lang.String> ModelOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 drives the text of mboundView13.
     */
    private boolean onChangeModelPayMode(androidx.databinding.ObservableField<java.lang.String> ModelPayMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 drives the text of mboundView14.
     */
    private boolean onChangeModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 drives the text of mboundView15.
     */
    private boolean onChangeModelLeavingMessage(androidx.databinding.ObservableField<java.lang.String> ModelLeavingMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 drives the text of mboundView16.
     */
    private boolean onChangeModelNumber(androidx.databinding.ObservableField<java.lang.String> ModelNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 drives the text of mboundView17.
     */
    private boolean onChangeModelMoney(androidx.databinding.ObservableField<java.lang.String> ModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 drives the visibility of mboundView18.
     */
    private boolean onChangeModelPayVisibility(androidx.databinding.ObservableInt ModelPayVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 drives the visibility of mboundView21.
     */
    private boolean onChangeModelUnpaidVisibility(androidx.databinding.ObservableInt ModelUnpaidVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 drives the text of mboundView22.
     */
    private boolean onChangeModelReturnGoodContext(androidx.databinding.ObservableField<java.lang.String> ModelReturnGoodContext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) drives the visibility of mboundView22.
     */
    private boolean onChangeModelReturnGoodsVisibility(androidx.databinding.ObservableInt ModelReturnGoodsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 drives the text of mboundView23.
     */
    private boolean onChangeModelBtnContext(androidx.databinding.ObservableField<java.lang.String> ModelBtnContext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 drives the visibility of mboundView23.
     */
    private boolean onChangeModelCodeVisibility(androidx.databinding.ObservableInt ModelCodeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every field whose bit is set into a local and
     * re-registers that field's observable. Then it writes the locals to the views under the same
     * tests. For example, userName.set(...) sets bit 2 (0x4). 0x4 & 0x18000004 is non-zero while
     * every other test gives zero, so only userName is re-read and only mboundView3 gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or one of its observables is null. Texts stay null
        // and visibilities stay 0, which is View.VISIBLE, so with no model every bound view stays
        // shown with null text.
        java.lang.String modelTitleGet = null;
        int modelAddressVisibilityGet = 0;
        java.lang.String modelUserNameGet = null;
        java.lang.String modelUserPhoneGet = null;
        java.lang.String modelUserAddressGet = null;
        int modelStoreAddressVisibilityGet = 0;
        java.lang.String modelStoreAddressGet = null;
        int modelOrderStatusVisibilityGet = 0;
        java.lang.String modelOrderStatusGet = null;
        int modelExpressNameVisibilityGet = 0;
        java.lang.String modelExpressNameGet = null;
        int modelExpressNoVisibilityGet = 0;
        java.lang.String modelExpressNoGet = null;
        java.lang.String modelOrderTypeGet = null;
        java.lang.String modelShopTypeGet = null;
        java.lang.String modelOrderNumberGet = null;
        java.lang.String modelPayModeGet = null;
        java.lang.String modelCreateTimeGet = null;
        java.lang.String modelLeavingMessageGet = null;
        java.lang.String modelNumberGet = null;
        java.lang.String modelMoneyGet = null;
        int modelPayVisibilityGet = 0;
        int modelUnpaidVisibilityGet = 0;
        java.lang.String modelReturnGoodContextGet = null;
        int modelReturnGoodsVisibilityGet = 0;
        java.lang.String modelBtnContextGet = null;
        int modelCodeVisibilityGet = 0;
        // Read once, so the whole pass works from one model even if setModel runs in the meantime.
        com.welvetor.heart.order.ToBePaidModel model = mModel;

        // 0x1fffffff covers bits 0 to 28, every flag in use. With no bit set, the read phase is
        // skipped and every apply test below fails as well.
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // Each test ORs the field's own bit with bit 27 (new model) and bit 28 (full refresh).
            // Here 0x18000001 = 0x1 | 0x8000000 | 0x10000000.
            if ((dirtyFlags & 0x18000001L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    // Runs even when the model is null. Passing null drops the listener on the
                    // previous observable, while a non-null one is watched so its later set()
                    // calls reach onFieldChange with id 0.
                    updateRegistration(0, modelTitle);
                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }

            // Same pattern for id 1 and bit 1. An ObservableInt reads as a primitive int, so the
            // value stays 0 when it is missing.
            if ((dirtyFlags & 0x18000002L) != 0) {

                    androidx.databinding.ObservableInt modelAddressVisibility = null;
                    if (model != null) {
                        // read model.addressVisibility
                        modelAddressVisibility = model.addressVisibility;
                    }
                    updateRegistration(1, modelAddressVisibility);
                    if (modelAddressVisibility != null) {
                        // read model.addressVisibility.get()
                        modelAddressVisibilityGet = modelAddressVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x18000004L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
                    if (model != null) {
                        // read model.userName
                        modelUserName = model.userName;
                    }
                    updateRegistration(2, modelUserName);
                    if (modelUserName != null) {
                        // read model.userName.get()
                        modelUserNameGet = modelUserName.get();
                    }
            }

            if ((dirtyFlags & 0x18000008L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
                    if (model != null) {
                        // read model.userPhone
                        modelUserPhone = model.userPhone;
                    }
                    updateRegistration(3, modelUserPhone);
                    if (modelUserPhone != null) {
                        // read model.userPhone.get()
                        modelUserPhoneGet = modelUserPhone.get();
                    }
            }

            if ((dirtyFlags & 0x18000010L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelUserAddress = null;
                    if (model != null) {
                        // read model.userAddress
                        modelUserAddress = model.userAddress;
                    }
                    updateRegistration(4, modelUserAddress);
                    if (modelUserAddress != null) {
                        // read model.userAddress.get()
                        modelUserAddressGet = modelUserAddress.get();
                    }
            }

            // Ids 5 and 6 both end up on mboundView6, one for visibility and one for text. Each
            // has its own bit, so either can change alone.
            if ((dirtyFlags & 0x18000020L) != 0) {

                    androidx.databinding.ObservableInt modelStoreAddressVisibility = null;
                    if (model != null) {
                        // read model.storeAddressVisibility
                        modelStoreAddressVisibility = model.storeAddressVisibility;
                    }
                    updateRegistration(5, modelStoreAddressVisibility);
                    if (modelStoreAddressVisibility != null) {
                        // read model.storeAddressVisibility.get()
                        modelStoreAddressVisibilityGet = modelStoreAddressVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x18000040L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelStoreAddress = null;
                    if (model != null) {
                        // read model.storeAddress
                        modelStoreAddress = model.storeAddress;
                    }
                    updateRegistration(6, modelStoreAddress);
                    if (modelStoreAddress != null) {
                        // read model.storeAddress.get()
                        modelStoreAddressGet = modelStoreAddress.get();
                    }
            }

            // Ids 7 and 8 pair up on mboundView7 the same way: visibility and then text.
            if ((dirtyFlags & 0x18000080L) != 0) {

                    androidx.databinding.ObservableInt modelOrderStatusVisibility = null;
                    if (model != null) {
                        // read model.orderStatusVisibility
                        modelOrderStatusVisibility = model.orderStatusVisibility;
                    }
                    updateRegistration(7, modelOrderStatusVisibility);
                    if (modelOrderStatusVisibility != null) {
                        // read model.orderStatusVisibility.get()
                        modelOrderStatusVisibilityGet = modelOrderStatusVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x18000100L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelOrderStatus = null;
                    if (model != null) {
                        // read model.orderStatus
                        modelOrderStatus = model.orderStatus;
                    }
                    updateRegistration(8, modelOrderStatus);
                    if (modelOrderStatus != null) {
                        // read model.orderStatus.get()
                        modelOrderStatusGet = modelOrderStatus.get();
                    }
            }

            // Ids 9 and 10 pair up on mboundView8.
            if ((dirtyFlags & 0x18000200L) != 0) {

                    androidx.databinding.ObservableInt modelExpressNameVisibility = null;
                    if (model != null) {
                        // read model.expressNameVisibility
                        modelExpressNameVisibility = model.expressNameVisibility;
                    }
                    updateRegistration(9, modelExpressNameVisibility);
                    if (modelExpressNameVisibility != null) {
                        // read model.expressNameVisibility.get()
                        modelExpressNameVisibilityGet = modelExpressNameVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x18000400L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelExpressName = null;
                    if (model != null) {
                        // read model.expressName
                        modelExpressName = model.expressName;
                    }
                    updateRegistration(10, modelExpressName);
                    if (modelExpressName != null) {
                        // read model.expressName.get()
                        modelExpressNameGet = modelExpressName.get();
                    }
            }

            // Ids 11 and 12 pair up on mboundView9.
            if ((dirtyFlags & 0x18000800L) != 0) {

                    androidx.databinding.ObservableInt modelExpressNoVisibility = null;
                    if (model != null) {
                        // read model.expressNoVisibility
                        modelExpressNoVisibility = model.expressNoVisibility;
                    }
                    updateRegistration(11, modelExpressNoVisibility);
                    if (modelExpressNoVisibility != null) {
                        // read model.expressNoVisibility.get()
                        modelExpressNoVisibilityGet = modelExpressNoVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x18001000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelExpressNo = null;
                    if (model != null) {
                        // read model.expressNo
                        modelExpressNo = model.expressNo;
                    }
                    updateRegistration(12, modelExpressNo);
                    if (modelExpressNo != null) {
                        // read model.expressNo.get()
                        modelExpressNoGet = modelExpressNo.get();
                    }
            }

            // Ids 13 to 20 are plain texts for mboundView10 to mboundView17, one for each view in
            // order.
            if ((dirtyFlags & 0x18002000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelOrderType = null;
                    if (model != null) {
                        // read model.orderType
                        modelOrderType = model.orderType;
                    }
                    updateRegistration(13, modelOrderType);
                    if (modelOrderType != null) {
                        // read model.orderType.get()
                        modelOrderTypeGet = modelOrderType.get();
                    }
            }

            if ((dirtyFlags & 0x18004000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelShopType = null;
                    if (model != null) {
                        // read model.shopType
                        modelShopType = model.shopType;
                    }
                    updateRegistration(14, modelShopType);
                    if (modelShopType != null) {
                        // read model.shopType.get()
                        modelShopTypeGet = modelShopType.get();
                    }
            }

            if ((dirtyFlags & 0x18008000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelOrderNumber = null;
                    if (model != null) {
                        // read model.orderNumber
                        modelOrderNumber = model.orderNumber;
                    }
                    updateRegistration(15, modelOrderNumber);
                    if (modelOrderNumber != null) {
                        // read model.orderNumber.get()
                        modelOrderNumberGet = modelOrderNumber.get();
                    }
            }

            if ((dirtyFlags & 0x18010000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelPayMode = null;
                    if (model != null) {
                        // read model.payMode
                        modelPayMode = model.payMode;
                    }
                    updateRegistration(16, modelPayMode);
                    if (modelPayMode != null) {
                        // read model.payMode.get()
                        modelPayModeGet = modelPayMode.get();
                    }
            }

            if ((dirtyFlags & 0x18020000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelCreateTime = null;
                    if (model != null) {
                        // read model.createTime
                        modelCreateTime = model.createTime;
                    }
                    updateRegistration(17, modelCreateTime);
                    if (modelCreateTime != null) {
                        // read model.createTime.get()
                        modelCreateTimeGet = modelCreateTime.get();
                    }
            }

            if ((dirtyFlags & 0x18040000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelLeavingMessage = null;
                    if (model != null) {
                        // read model.leavingMessage
                        modelLeavingMessage = model.leavingMessage;
                    }
                    updateRegistration(18, modelLeavingMessage);
                    if (modelLeavingMessage != null) {
                        // read model.leavingMessage.get()
                        modelLeavingMessageGet = modelLeavingMessage.get();
                    }
            }

            if ((dirtyFlags & 0x18080000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelNumber = null;
                    if (model != null) {
                        // read model.number
                        modelNumber = model.number;
                    }
                    updateRegistration(19, modelNumber);
                    if (modelNumber != null) {
                        // read model.number.get()
                        modelNumberGet = modelNumber.get();
                    }
            }

            if ((dirtyFlags & 0x18100000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelMoney = null;
                    if (model != null) {
                        // read model.money
                        modelMoney = model.money;
                    }
                    updateRegistration(20, modelMoney);
                    if (modelMoney != null) {
                        // read model.money.get()
                        modelMoneyGet = modelMoney.get();
                    }
            }

            // Id 21 is the visibility of the mboundView18 group.
            if ((dirtyFlags & 0x18200000L) != 0) {

                    androidx.databinding.ObservableInt modelPayVisibility = null;
                    if (model != null) {
                        // read model.payVisibility
                        modelPayVisibility = model.payVisibility;
                    }
                    updateRegistration(21, modelPayVisibility);
                    if (modelPayVisibility != null) {
                        // read model.payVisibility.get()
                        modelPayVisibilityGet = modelPayVisibility.get();
                    }
            }

            // Id 22 is the visibility of mboundView21.
            if ((dirtyFlags & 0x18400000L) != 0) {

                    androidx.databinding.ObservableInt modelUnpaidVisibility = null;
                    if (model != null) {
                        // read model.unpaidVisibility
                        modelUnpaidVisibility = model.unpaidVisibility;
                    }
                    updateRegistration(22, modelUnpaidVisibility);
                    if (modelUnpaidVisibility != null) {
                        // read model.unpaidVisibility.get()
                        modelUnpaidVisibilityGet = modelUnpaidVisibility.get();
                    }
            }

            // Ids 23 and 24 feed the text and visibility of mboundView22.
            if ((dirtyFlags & 0x18800000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelReturnGoodContext = null;
                    if (model != null) {
                        // read model.returnGoodContext
                        modelReturnGoodContext = model.returnGoodContext;
                    }
                    updateRegistration(23, modelReturnGoodContext);
                    if (modelReturnGoodContext != null) {
                        // read model.returnGoodContext.get()
                        modelReturnGoodContextGet = modelReturnGoodContext.get();
                    }
            }

            // 0x19000000 is bit 24 (0x1000000) plus bits 27 and 28.
            if ((dirtyFlags & 0x19000000L) != 0) {

                    androidx.databinding.ObservableInt modelReturnGoodsVisibility = null;
                    if (model != null) {
                        // read model.returnGoodsVisibility
                        modelReturnGoodsVisibility = model.returnGoodsVisibility;
                    }
                    updateRegistration(24, modelReturnGoodsVisibility);
                    if (modelReturnGoodsVisibility != null) {
                        // read model.returnGoodsVisibility.get()
                        modelReturnGoodsVisibilityGet = modelReturnGoodsVisibility.get();
                    }
            }

            // 0x1a000000 is bit 25 (0x2000000) plus bits 27 and 28. Ids 25 and 26 feed
            // mboundView23.
            if ((dirtyFlags & 0x1a000000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> modelBtnContext = null;
                    if (model != null) {
                        // read model.btnContext
                        modelBtnContext = model.btnContext;
                    }
                    updateRegistration(25, modelBtnContext);
                    if (modelBtnContext != null) {
                        // read model.btnContext.get()
                        modelBtnContextGet = modelBtnContext.get();
                    }
            }

            // 0x1c000000 is bit 26 (0x4000000) plus bits 27 and 28.
            if ((dirtyFlags & 0x1c000000L) != 0) {

                    androidx.databinding.ObservableInt modelCodeVisibility = null;
                    if (model != null) {
                        // read model.codeVisibility
                        modelCodeVisibility = model.codeVisibility;
                    }
                    updateRegistration(26, modelCodeVisibility);
                    if (modelCodeVisibility != null) {
                        // read model.codeVisibility.get()
                        modelCodeVisibilityGet = modelCodeVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18000001L) != 0) {

            // Apply phase. Each view is touched only under the same test that read its value, so
            // views whose fields did not change keep their current state.
            // TextViewBindingAdapter.setText also skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitleGet);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {

            // The int is passed straight to setVisibility, so the model is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(modelAddressVisibilityGet);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUserNameGet);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUserPhoneGet);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelUserAddressGet);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {

            // The visibility and text of mboundView6 are applied in separate steps, and after a
            // full refresh both of them run.
            this.mboundView6.setVisibility(modelStoreAddressVisibilityGet);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelStoreAddressGet);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {

            this.mboundView7.setVisibility(modelOrderStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelOrderStatusGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {

            this.mboundView8.setVisibility(modelExpressNameVisibilityGet);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelExpressNameGet);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

            this.mboundView9.setVisibility(modelExpressNoVisibilityGet);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelExpressNoGet);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelOrderTypeGet);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelShopTypeGet);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelOrderNumberGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelPayModeGet);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelCreateTimeGet);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelLeavingMessageGet);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelNumberGet);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelMoneyGet);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {

            // A hidden mboundView18 takes its children with it, whatever their own state.
            this.mboundView18.setVisibility(modelPayVisibilityGet);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {

            // Follows unpaidVisibility.
            this.mboundView21.setVisibility(modelUnpaidVisibilityGet);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, modelReturnGoodContextGet);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {

            // mboundView22 also receives click listener 3 below.
            this.mboundView22.setVisibility(modelReturnGoodsVisibilityGet);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, modelBtnContextGet);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {

            // Follows codeVisibility.
            this.mboundView23.setVisibility(modelCodeVisibilityGet);
        }
        // Only bit 28 attaches the listeners, so this happens after an invalidateAll call,
        // including the one at the end of the constructor. A later setModel leaves the listeners
        // in place because each click reads mModel when it fires.
        if ((dirtyFlags & 0x10000000L) != 0) {

            // mboundView19 cancels, mboundView20 and mboundView23 pay, and mboundView22 returns
            // goods, through the ids given in the constructor.
            this.mboundView19.setOnClickListener(mCallback1);
            this.mboundView20.setOnClickListener(mCallback2);
            this.mboundView22.setOnClickListener(mCallback3);
            this.mboundView23.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id the wrapper was created with. An id outside 1 to 4 falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welvetor.heart.order.ToBePaidModel model = mModel;
                // With no model bound, the click is dropped.
                if (model != null) {
                    // Reached from a click on mboundView19.
                    model.onCancelOrder();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welvetor.heart.order.ToBePaidModel model = mModel;
                if (model != null) {
                    // Reached from a click on mboundView20.
                    model.onToPay();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.welvetor.heart.order.ToBePaidModel model = mModel;
                if (model != null) {
                    // Reached from a click on mboundView22.
                    model.onReturnGoods();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.welvetor.heart.order.ToBePaidModel model = mModel;
                if (model != null) {
                    // Reached from a click on mboundView23, so both mboundView20 and mboundView23
                    // lead to the same model call.
                    model.onToPay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.addressVisibility
        flag 2 (0x4L): model.userName
        flag 3 (0x8L): model.userPhone
        flag 4 (0x10L): model.userAddress
        flag 5 (0x20L): model.storeAddressVisibility
        flag 6 (0x40L): model.storeAddress
        flag 7 (0x80L): model.orderStatusVisibility
        flag 8 (0x100L): model.orderStatus
        flag 9 (0x200L): model.expressNameVisibility
        flag 10 (0x400L): model.expressName
        flag 11 (0x800L): model.expressNoVisibility
        flag 12 (0x1000L): model.expressNo
        flag 13 (0x2000L): model.orderType
        flag 14 (0x4000L): model.shopType
        flag 15 (0x8000L): model.orderNumber
        flag 16 (0x10000L): model.payMode
        flag 17 (0x20000L): model.createTime
        flag 18 (0x40000L): model.leavingMessage
        flag 19 (0x80000L): model.number
        flag 20 (0x100000L): model.money
        flag 21 (0x200000L): model.payVisibility
        flag 22 (0x400000L): model.unpaidVisibility
        flag 23 (0x800000L): model.returnGoodContext
        flag 24 (0x1000000L): model.returnGoodsVisibility
        flag 25 (0x2000000L): model.btnContext
        flag 26 (0x4000000L): model.codeVisibility
        flag 27 (0x8000000L): model
        flag 28 (0x10000000L): null
    flag mapping end*/
}
