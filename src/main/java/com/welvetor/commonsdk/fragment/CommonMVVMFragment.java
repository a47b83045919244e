/*
 * Data-binding base fragment that ties each layout to a view model and turns the view model's UI
 * action events into dialogs, navigation and pops. onCreateView inflates the binding, creates the
 * model, sets the model on the layout variable and then subscribes to every event in
 * UIActionEvent. The model class is read from the second type argument of the subclass's generic
 * superclass. The model is fetched with the host activity as scope, so fragments on the same
 * activity that ask for the same class share one instance. Most reactions are hooks
 * (showCommonDialog, finish) for subclasses to override.
 */
package com.welvetor.commonsdk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.event.ICommonEvent;
import com.welvetor.commonsdk.model.CommonViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

public abstract class CommonMVVMFragment<V extends ViewDataBinding, VM extends CommonViewModel> extends CommonFragment {

    /**
     * Simple name of the runtime subclass, not of this base class.
     */
    protected String TAG = this.getClass().getSimpleName();
    protected V mView;
    protected VM mModel;

    /**
     * 绑定xml中的ViewModel的id
     */
    protected abstract int getModelFromXmlID();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before initVM because initVM calls setVariable on it.
        mView = DataBindingUtil.inflate(inflater, setLayout(), container, false);
        initVM();
        // This must follow initVM, because bindAction reads mModel.
        bindAction();

        return mView.getRoot();
    }

    private void initVM() {
        mModel = createViewModel();
        int bindModelId = getModelFromXmlID();
        // A variable id of zero or below skips the binding, and the layout then gets no model.
        if (bindModelId > 0) {
            mView.setVariable(bindModelId, mModel);
        }



    }

    protected void bindAction() {
        // The view is the lifecycle owner, so these events are delivered only while it is started,
        // and a view made again for the same fragment does not add a second set of observers.
        mModel.getUiActionLiveEvent().showDialogEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Log.e("EverydayBonusActivity","showDialogEvent ");
                showWaitingDialog();
            }
        });
        mModel.getUiActionLiveEvent().dismissDialogEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Log.e("EverydayBonusActivity","dismissDialogEvent ");
                hideWaitingDialog();
            }
        });
        mModel.getUiActionLiveEvent().finishDialogEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finish();
            }
        });
        mModel.getUiActionLiveEvent().startActivityEvent.observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // Here the CLASS entry holds the Activity class that CommonViewModel.startActivity
                // put into the map.
                Class clz = (Class) params.get(CommonViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(CommonViewModel.ParameterField.BUNDLE);
                // The IS_FINISH entry is a Boolean that the view model always puts into the map,
                // and it is unboxed here.
                boolean isfinish = (boolean) params.get(CommonViewModel.ParameterField.IS_FINISH);
                startActivity(clz, bundle, isfinish);
            }
        });

        mModel.getUiActionLiveEvent().showCommonDialogEvent.observe(getViewLifecycleOwner(), new Observer<ICommonEvent>() {
            @Override
            public void onChanged(ICommonEvent event) {
                // A null event goes to the overload with no arguments; any other event is passed
                // on to the overload that takes it.
                if (event == null) {
                    showCommonDialog();
                } else {
                    showCommonDialog(event);
                }
            }
        });
        mModel.getUiActionLiveEvent().startFragmentEvent.observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // For fragment starts, the CLASS key holds a fragment instance and not a class.
                ISupportFragment support = (ISupportFragment) params.get(CommonViewModel.ParameterField.CLASS);
                boolean isfinish = (boolean) params.get(CommonViewModel.ParameterField.IS_FINISH);
                startFragment(support, isfinish);
            }
        });
        mModel.getUiActionLiveEvent().popFragmentEvent.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // -1 pops everything down to and including the previous fragment. For example,
                // with the stack A, B, C and C on top, popTo(B, true) leaves only A. Any other
                // value, such as the 0 sent by CommonViewModel.pop(), pops just this fragment.
                if (position == -1) {
                    popTo(getPreFragment().getClass(), true);
                } else {
                    pop();
                }
            }
        });

    }

    /**
     * Empty hook that subclasses override to react to showCommonDialogEx() when it is called
     * without an event.
     */
    protected void showCommonDialog() {
    }

    protected void showCommonDialog(ICommonEvent event) {
    }

    /**
     * The default only shows a toast, so a subclass must override this for the model's finish() to
     * close anything.
     */
    protected void finish() {
        ToastUtils.show("Fragment的finish未实现");
    }

    public void startFragment(ISupportFragment support) {
        startFragment(support, false);
    }

    public void startFragment(ISupportFragment support, boolean isFinish) {
        // With isFinish, this fragment is popped first, so the started one stays on top.
        if(isFinish){
            pop();
        }
        start(support);
    }

    /**
     * When isfinish is true, the host activity is finished right after the new one is started.
     */
    protected void startActivity(Class<? extends Activity> clz, Bundle bundle, boolean isfinish) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (isfinish) {
            startActivity(intent);
            getActivity().finish();
        } else {
            startActivity(intent);
        }
    }

    /**
     * 创建ViewModel
     */
    private final VM createViewModel() {
        // Only the direct superclass is inspected. For example, a subclass declared as extending
        // CommonMVVMFragment<FooBinding, FooModel> yields FooModel. When the superclass is not
        // parameterized, the code falls back to CommonViewModel.
        Type type = this.getClass().getGenericSuperclass();
        Class vmClass = CommonViewModel.class;
        if (type instanceof ParameterizedType) {
            vmClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return (VM) createViewModel(getCommonActivity(), vmClass);
    }

    private final <T extends ViewModel> T createViewModel(@NonNull FragmentActivity activity, @NonNull Class<T> cls) {
        // ViewModelProviders returns the same instance on each call for a given activity and
        // class, so the model survives recreation of the fragment's view.
        return ViewModelProviders.of(activity).get(cls);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The soft keyboard is dismissed whenever this fragment stops being the visible one.
        hideSoftKeyboard();
    }

    @Override
    protected void configUI(View rootView) {
    }

}
