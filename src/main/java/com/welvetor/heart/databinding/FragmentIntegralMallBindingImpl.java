/*
 * Keeps the points mall view in step with an IntegralMallModel and routes three clicks to it. Only
 * userPoint is observed. Its change, a new model or a full refresh sets bits in mDirtyFlags, and
 * executeBindings takes and clears them under the lock, refreshes the points text and, on a full
 * refresh only, attaches the three click listeners. Those listeners all come back through
 * _internalCallbackOnClick, which reads mModel at click time, so clicks reach a replaced model
 * without any rewiring.
 */
package com.welvetor.heart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.heart.BR;
import com.welvetor.heart.R;

/**
 * Binds an IntegralMallModel to the points mall layout: the user's points and the links to the
 * rule page, the points details and the exchange records.
 */
public class FragmentIntegralMallBindingImpl extends FragmentIntegralMallBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views sit in slots 5 to 8, after the root and the four bound views, so
        // mapBindings is sized 9.
        sViewsWithIds.put(R.id.srl_refresh, 5);
        sViewsWithIds.put(R.id.ch_header, 6);
        sViewsWithIds.put(R.id.f_integral_mall_rv, 7);
        sViewsWithIds.put(R.id.cf_footer, 8);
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentIntegralMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: userPoint, registered under id 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[8]
            , (com.welvetor.heart.view.refresh.RefreshHeader) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before this call, because the pass it queues attaches them on
        // bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one that attaches the click listeners.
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
        // Other ids return false, since this layout has no other variable.
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.integral.IntegralMallModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.integral.IntegralMallModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 makes the next pass re-read userPoint from the new model and move the listener
            // there; the click listeners are not reattached, as they read mModel when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only one registered, and it is the userPoint field.
                return onChangeModelUserPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserPoint(androidx.databinding.ObservableField<java.lang.String> ModelUserPoint, int fieldId) {
        // ObservableField.set arrives as BR._all. Returning true queues a rebind that, with only
        // bit 0x1 set, redoes just the points text.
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
            // Snapshot and clear together, so a change during the pass sets new bits for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserPointGet = null;
        com.welvetor.heart.integral.IntegralMallModel model = mModel;

        // Any of the three bits leads to reading userPoint. With no model the text becomes null,
        // and registering null under id 0 drops the listener on the old model's field.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> modelUserPoint = null;
                if (model != null) {
                    // read model.userPoint
                    modelUserPoint = model.userPoint;
                }
                updateRegistration(0, modelUserPoint);
                if (modelUserPoint != null) {
                    // read model.userPoint.get()
                    modelUserPointGet = modelUserPoint.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelUserPointGet);
        }
        // Example: after setModel the bits are 0x2, and 0x2 & 0x4 is 0, so the listeners stay as
        // the first pass attached them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welvetor.heart.integral.IntegralMallModel model = mModel;
                if (model != null) {
                    model.onExchangeRule();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welvetor.heart.integral.IntegralMallModel model = mModel;
                if (model != null) {
                    model.onIntegralDetails();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.welvetor.heart.integral.IntegralMallModel model = mModel;
                if (model != null) {
                    model.onExchangeRecords();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userPoint
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
