/*
 * Keeps the my-manager fragment's views in step with a MyManagerModel held in mModel, in both
 * directions. Ten ObservableFields of the model are each watched under a slot number, and a change
 * to one sets its own bit in mDirtyFlags; setModel sets a bit for the whole model, and
 * invalidateAll sets a bit for a full refresh. executeBindings takes and clears those bits,
 * rereads only the fields whose bits are set, and pushes their values into seven text views, two
 * visibility rows and the portrait image. Text typed into those seven views flows back into the
 * model through the inverse listeners. Clicks on twelve views are routed by number through
 * _internalCallbackOnClick to model methods, and each click is skipped while no model is set.
 */
package com.welvetor.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.heart.manage.MyManagerModel;

import com.welvetor.heart.BR;

public class FragmentMyManagerBindingImpl extends FragmentMyManagerBinding implements com.welvetor.heart.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views kept only by id, so both tables stay null and
     * mapBindings is given nothing beyond the layout itself to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.TextView mboundView10;
    /**
     * Each view sits in the bindings array at the index its name ends with. mboundView2, 4, 8, 10,
     * 12, 14 and 16 show model strings and take no clicks. mboundView3 and 6 also follow
     * visibility fields. Every other view here only takes clicks.
     */
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.RelativeLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.RelativeLayout mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.RelativeLayout mboundView17;
    private final android.widget.RelativeLayout mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Each click listener carries the source number that _internalCallbackOnClick switches on. The
     * number is not always the name's suffix minus one: mCallback3 carries 1 (portrait,
     * onSelectImage), while mCallback2 carries 2 (mboundView3, toCommissionRecord).
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each change to mboundView10's text. With no model, or a null sex field, the
        // edit is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // write the edited text back to Model.sex
            String text = TextViewBindingAdapter.getTextString(mboundView10);
            // mModel is read once, so the null check and the write below use the same model even
            // if setModel runs in between.
            MyManagerModel model = mModel;
            if (model != null) {
                ObservableField<String> modelSex = model.sex;
                if (modelSex != null) {
                    // Setting the field fires its change, which marks bit 0x8 and leads to a pass
                    // that writes the same text back. TextViewBindingAdapter.setText leaves a view
                    // alone when the text is unchanged, so the round trip stops there.
                    modelSex.set(text);
                }
            }
        }
    };
    /**
     * Same write-back as for mboundView10, here from mboundView12 into model.time, whose change
     * marks bit 0x10.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to Model.time
            String text = TextViewBindingAdapter.getTextString(mboundView12);
            MyManagerModel model = mModel;
            if (model != null) {
                ObservableField<String> modelTime = model.time;
                if (modelTime != null) {
                    modelTime.set(text);
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView14 into model.city, whose change marks bit 0x2.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to Model.city
            String text = TextViewBindingAdapter.getTextString(mboundView14);
            MyManagerModel model = mModel;
            if (model != null) {
                ObservableField<String> modelCity = model.city;
                if (modelCity != null) {
                    modelCity.set(text);
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView16 into model.userPhone, whose change marks bit 0x100.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to Model.userPhone
            String text = TextViewBindingAdapter.getTextString(mboundView16);
            MyManagerModel model = mModel;
            if (model != null) {
                ObservableField<String> modelUserPhone = model.userPhone;
                if (modelUserPhone != null) {
                    modelUserPhone.set(text);
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView2 into model.userId, whose change marks bit 0x40.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to Model.userId
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            MyManagerModel model = mModel;
            if (model != null) {
                ObservableField<String> modelUserId = model.userId;
                if (modelUserId != null) {
                    modelUserId.set(text);
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView4 into model.balance, whose change marks bit 0x200.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to Model.balance
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            MyManagerModel model = mModel;
            if (model != null) {
                ObservableField<String> modelBalance = model.balance;
                if (modelBalance != null) {
                    modelBalance.set(text);
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView8 into model.userName, whose change marks bit 0x20.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to Model.userName
            String text = TextViewBindingAdapter.getTextString(mboundView8);
            MyManagerModel model = mModel;
            if (model != null) {
                ObservableField<String> modelUserName = model.userName;
                if (modelUserName != null) {
                    modelUserName.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns an array of 20 views, indices 0 to 19, which the private
     * constructor casts into fields.
     */
    public FragmentMyManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentMyManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, 0 to 9, shared by updateRegistration and
        // onFieldChange. bindings[0] and bindings[1] become fMyManagerSv and ivPortrait in the
        // base class.
        super(bindingComponent, root, 10
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
        // Each view's tag is cleared once the view has been taken from the bindings array, so the
        // tags mapBindings read do not stay on the views.
        this.fMyManagerSv.setTag(null);
        this.ivPortrait.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on root, so it can be found from the root view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.welvetor.heart.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.welvetor.heart.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.welvetor.heart.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.welvetor.heart.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.welvetor.heart.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.welvetor.heart.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.welvetor.heart.generated.callback.OnClickListener(this, 12);
        mCallback9 = new com.welvetor.heart.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.welvetor.heart.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.welvetor.heart.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.welvetor.heart.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.welvetor.heart.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit alone and
        // asks for a pass. The first executeBindings then attaches every listener and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. 0x800 is in every mask that executeBindings tests,
            // so this bit alone rereads all ten fields and reattaches listeners; for example,
            // 0x800 & 0xc02 is nonzero, so city is reread.
            mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a field change, setModel or invalidateAll, means a pass is
            // still owed. executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is known. Any other id returns false so the caller can tell the
        // value was not taken, and the value is ignored.
        if (BR.model == variableId) {
            setModel((com.welvetor.heart.manage.MyManagerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvetor.heart.manage.MyManagerModel Model) {
        // The model is stored before its bit is set, so a pass triggered by the flag already sees
        // the new model.
        this.mModel = Model;
        synchronized (this) {
            // 0x400 is in every field mask but not in the listener test (0x800). A new model
            // therefore rereads and re-registers all ten fields without reattaching listeners. For
            // example, 0x400 & 0xe00 is nonzero, so balance is reread.
            mDirtyFlags |= 0x400L;
        }
        // Reports the model change to anything observing this binding, then asks for a pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // balanceVisibility, 1 city, 2 loginURL, 3 sex, 4 time, 5 userName, 6 userId, 7
        // codeVisibility, 8 userPhone, 9 balance. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelBalanceVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelLoginURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeModelCodeVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only for a whole-object change (BR._all). Any other fieldId returns false and
     * leaves the flags alone. Each handler below follows the same pattern with its own bit, which
     * executeBindings tests in that field's mask.
     */
    private boolean onChangeModelBalanceVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelBalanceVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller the change was taken, which leads to a rebind
            // request.
            return true;
        }
        return false;
    }

    /**
     * City's bit is 0x2, tested by the mask 0xc02.
     */
    private boolean onChangeModelCity(androidx.databinding.ObservableField<java.lang.String> ModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * loginURL's bit is 0x4. It drives only the portrait image.
     */
    private boolean onChangeModelLoginURL(androidx.databinding.ObservableField<java.lang.String> ModelLoginURL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sex's bit is 0x8, which refreshes mboundView10.
     */
    private boolean onChangeModelSex(androidx.databinding.ObservableField<java.lang.String> ModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Time's bit is 0x10, which refreshes mboundView12.
     */
    private boolean onChangeModelTime(androidx.databinding.ObservableField<java.lang.String> ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * userName's bit is 0x20, which refreshes mboundView8.
     */
    private boolean onChangeModelUserName(androidx.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * userId's bit is 0x40, which refreshes mboundView2.
     */
    private boolean onChangeModelUserId(androidx.databinding.ObservableField<java.lang.String> ModelUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * codeVisibility's bit is 0x80, which refreshes mboundView6's visibility.
     */
    private boolean onChangeModelCodeVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelCodeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * userPhone's bit is 0x100, tested by the mask 0xd00.
     */
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Balance's bit is 0x200, the highest field bit, tested by the mask 0xe00.
     */
    private boolean onChangeModelBalance(androidx.databinding.ObservableField<java.lang.String> ModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that lands while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0 and keep those values when the model or a field is null. Text
        // is then set to null, and 0 is what View.setVisibility reads as VISIBLE.
        java.lang.String modelCityGet = null;
        com.welvetor.heart.manage.MyManagerModel model = mModel;
        java.lang.String modelLoginURLGet = null;
        int modelBalanceVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelBalanceVisibility = null;
        int modelCodeVisibilityGet = 0;
        java.lang.String modelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelCodeVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserId = null;
        java.lang.String useridValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
        java.lang.String modelBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCity = null;
        java.lang.String modelTimeGet = null;
        java.lang.String modelSexGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTime = null;
        androidx.databinding.ObservableField<java.lang.String> modelSex = null;
        java.lang.String modelUserPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
        androidx.databinding.ObservableField<java.lang.String> modelLoginURL = null;
        androidx.databinding.ObservableField<java.lang.String> modelBalance = null;

        // 0xfff covers all twelve bits. Each inner test ORs one field's own bit with 0x400 (model)
        // and 0x800 (full refresh).
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: a balanceVisibility change sets only 0x1. 0x1 & 0xc01 is nonzero, so this
            // block runs, while 0x1 & 0xc02 is 0, so city is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read Model.balanceVisibility
                        modelBalanceVisibility = model.balanceVisibility;
                    }
                    // Points slot 0 at the current field, dropping any watch on a field from an
                    // earlier model; with null it only drops. This runs before the read, so later
                    // changes to this field are seen.
                    updateRegistration(0, modelBalanceVisibility);


                    // safeUnbox turns a null Integer into 0.
                    if (modelBalanceVisibility != null) {
                        // read Model.balanceVisibility.get()
                        modelBalanceVisibilityGet = ViewDataBinding.safeUnbox(modelBalanceVisibility.get());
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (model != null) {
                        // read Model.city
                        modelCity = model.city;
                    }
                    // Slot 1 now watches the current city field. The slot numbers here must match
                    // the cases in onFieldChange.
                    updateRegistration(1, modelCity);


                    if (modelCity != null) {
                        // read Model.city.get()
                        modelCityGet = modelCity.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (model != null) {
                        // read Model.loginURL
                        modelLoginURL = model.loginURL;
                    }
                    // Slot 2 watches loginURL. Its value is read here, but only the field object
                    // is used further down.
                    updateRegistration(2, modelLoginURL);


                    if (modelLoginURL != null) {
                        // read Model.loginURL.get()
                        modelLoginURLGet = modelLoginURL.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (model != null) {
                        // read Model.sex
                        modelSex = model.sex;
                    }
                    updateRegistration(3, modelSex);


                    if (modelSex != null) {
                        // read Model.sex.get()
                        modelSexGet = modelSex.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (model != null) {
                        // read Model.time
                        modelTime = model.time;
                    }
                    updateRegistration(4, modelTime);


                    if (modelTime != null) {
                        // read Model.time.get()
                        modelTimeGet = modelTime.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        // read Model.userName
                        modelUserName = model.userName;
                    }
                    updateRegistration(5, modelUserName);


                    if (modelUserName != null) {
                        // read Model.userName.get()
                        modelUserNameGet = modelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (model != null) {
                        // read Model.userId
                        modelUserId = model.userId;
                    }
                    updateRegistration(6, modelUserId);


                    if (modelUserId != null) {
                        // read Model.userId.get()
                        useridValue = modelUserId.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (model != null) {
                        // read Model.codeVisibility
                        modelCodeVisibility = model.codeVisibility;
                    }
                    // Slot 7 watches codeVisibility, unboxed the same way as balanceVisibility, so
                    // a null value gives 0.
                    updateRegistration(7, modelCodeVisibility);


                    if (modelCodeVisibility != null) {
                        // read Model.codeVisibility.get()
                        modelCodeVisibilityGet = ViewDataBinding.safeUnbox(modelCodeVisibility.get());
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the userPhone bit with the model and full-refresh
            // bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        // read Model.userPhone
                        modelUserPhone = model.userPhone;
                    }
                    updateRegistration(8, modelUserPhone);


                    if (modelUserPhone != null) {
                        // read Model.userPhone.get()
                        modelUserPhoneGet = modelUserPhone.get();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the balance bit with the model and full-refresh
            // bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (model != null) {
                        // read Model.balance
                        modelBalance = model.balance;
                    }
                    updateRegistration(9, modelBalance);


                    if (modelBalance != null) {
                        // read Model.balance.get()
                        modelBalanceGet = modelBalance.get();
                    }
            }
        }

        // Listeners and text watchers are attached only on the full-refresh bit, not on setModel
        // or field changes, so they are set once after invalidateAll and stay on the views. Each
        // watcher passes null before, on and after hooks, so only the inverse listener runs after
        // an edit.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivPortrait.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            this.mboundView13.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            this.mboundView15.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            this.mboundView17.setOnClickListener(mCallback11);
            this.mboundView18.setOnClickListener(mCallback12);
            this.mboundView19.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Reruns for loginURL (0x4), a new model or a full refresh. The portrait receives
            // modelLoginURL, which is null when there is no model.
            com.welvetor.commonsdk.binding.image.ViewAdapter.loadImage(this.ivPortrait, modelLoginURL, 0, 0);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // mboundView10 shows sex and reruns for 0x8, 0x400 or 0x800. A null value clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelSexGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelTimeGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelCityGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The userPhone text uses 0xd00, unlike the 0xc.. masks of the lower field bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelUserPhoneGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, useridValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // mboundView3's visibility follows balanceVisibility. With no model it gets 0, which
            // is VISIBLE.
            this.mboundView3.setVisibility(modelBalanceVisibilityGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelBalanceGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // mboundView6's visibility follows codeVisibility in the same way, with 0 when the
            // model or field is null.
            this.mboundView6.setVisibility(modelCodeVisibilityGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelUserNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback got in the constructor. For example, a tap on
        // mboundView19 comes through mCallback13 with 12 and calls logout. Numbers not listed do
        // nothing.
        switch(sourceId) {
            // 10 comes from mboundView17 through mCallback11.
            case 10: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // A tap while no model is set is ignored. The same guard is repeated in every case
                // below.
                if (modelJavaLangObjectNull) {


                    model.toAlterPassword();
                }
                break;
            }
            // 6 comes from mboundView9 through mCallback7.
            case 6: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toAlterSex();
                }
                break;
            }
            // 1 comes from the portrait image through mCallback3.
            case 1: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onSelectImage();
                }
                break;
            }
            // 11 comes from mboundView18 through mCallback12.
            case 11: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toAccountCancellation();
                }
                break;
            }
            // 7 comes from mboundView11 through mCallback8.
            case 7: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toSelectBirthday();
                }
                break;
            }
            // 4 comes from mboundView6, the row whose visibility follows codeVisibility.
            case 4: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onShowCode();
                }
                break;
            }
            // 12 comes from mboundView19 through mCallback13.
            case 12: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.logout();
                }
                break;
            }
            // 8 comes from mboundView13 through mCallback9.
            case 8: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toSelectCity();
                }
                break;
            }
            // 3 comes from mboundView5 through mCallback4.
            case 3: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toHeadBg();
                }
                break;
            }
            // 9 comes from mboundView15 through mCallback10.
            case 9: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toAlterPhone();
                }
                break;
            }
            // 5 comes from mboundView7 through mCallback6.
            case 5: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toAlterNick();
                }
                break;
            }
            // 2 comes from mboundView3, the row whose visibility follows balanceVisibility.
            case 2: {
                // localize variables for thread safety
                com.welvetor.heart.manage.MyManagerModel model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toCommissionRecord();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
