/*
 * Data-binding activity base that inflates the layout through DataBindingUtil and gets a view
 * model of the class named by the subclass's second generic argument. It turns the model's UI
 * action events into dialog, finish, activity and fragment navigation calls. onCreate must first
 * create the binding and model, then subscribe the observers and bind the model variable, and only
 * then call the parent onCreate. isOpenDataBind returns true so the parent does not set the layout
 * again.
 */
package com.welvetor.commonsdk.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.commonsdk.event.ICommonEvent;
import com.welvetor.commonsdk.model.CommonViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;

public abstract class CommonMVVMActivity<V extends ViewDataBinding, VM extends CommonViewModel> extends CommonActivity {

    protected VM mModel;
    protected V mView;
    /**
     * Fragmentation delegate created with this activity; its onCreate is driven from this class's
     * onCreate.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: bindAction and bindModelFromXml dereference mModel and mView, so initVM
        // must run first, and both finish before the parent onCreate runs.
        initVM();
        mDelegate.onCreate(savedInstanceState);
        //绑定事件的监听回调
        bindAction();
        bindModelFromXml();
        super.onCreate(savedInstanceState);
    }


    /**
     * 绑定xml 中BR.viewModel
     */
    private final void bindModelFromXml() {
        int viewModelID = getViewModelID();
        // A subclass returning 0 (BR._all) or less leaves the layout without the model; returning
        // BR.viewModel, which is 2, binds it.
        if (viewModelID > 0) {
            mView.setVariable(viewModelID, mModel);
        }
    }

    @Override
    public boolean isOpenDataBind() {
        return true;
    }


    /**
     * 初始化vm
     */
    private void initVM() {
        // DataBindingUtil.setContentView both inflates and sets the content view, which is why the
        // parent skips its own setContentView.
        mView = DataBindingUtil.setContentView(this, getLayoutId());
        mModel = createViewModel();
    }


    /**
     * Observers are tied to this activity's lifecycle and are removed when it is destroyed; a
     * subclass override must call super to keep them.
     */
    protected void bindAction() {
        mModel.getUiActionLiveEvent().dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Log.e("EverydayBonusActivity", "dismissDialogEvent ");
                hideWaitingDialog();
            }
        });


        mModel.getUiActionLiveEvent().showDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Log.e("EverydayBonusActivity", "showDialogEvent ");
                showWaitingDialog();
            }
        });

        //关闭界面
        mModel.getUiActionLiveEvent().finishDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                CommonMVVMActivity.this.finish();
            }
        });

        //显示通用的dialog
        mModel.getUiActionLiveEvent().showCommonDialogEvent.observe(this, new Observer<ICommonEvent>() {
            @Override
            public void onChanged(ICommonEvent event) {
                // A null payload selects the no-argument dialog; both variants do nothing unless a
                // subclass overrides them.
                if (event == null) {
                    showCommonDialog();
                } else {
                    showCommonDialog(event);
                }
            }
        });

        //跳转页面
        mModel.getUiActionLiveEvent().startActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // The map must hold CLASS and IS_FINISH, because a missing IS_FINISH unboxes null
                // and throws NullPointerException; BUNDLE may be absent.
                Class<?> clz = (Class<?>) params.get(CommonViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(CommonViewModel.ParameterField.BUNDLE);
                boolean isFinish = (boolean) params.get(CommonViewModel.ParameterField.IS_FINISH);
                startActivityAndFinish(clz, bundle, isFinish);
            }
        });

        //跳转fragment
        mModel.getUiActionLiveEvent().startFragmentEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // Unchecked cast: CLASS must name an ISupportFragment type, and IS_FINISH must be
                // present as above.
                Class<? extends ISupportFragment> clz = (Class<? extends ISupportFragment>) params.get(CommonViewModel.ParameterField.CLASS);
                boolean isFinish = (boolean) params.get(CommonViewModel.ParameterField.IS_FINISH);
                startFragment(clz, isFinish);
            }
        });

    }


    /**
     * 显示通用dialog
     */
    protected void showCommonDialog() {

    }

    /**
     * 显示通用dialog
     */
    protected void showCommonDialog(ICommonEvent e) {

    }

    /**
     * 跳转到fragment
     */
    public void startFragment(Class<? extends ISupportFragment> to) {
        // Keeps the current fragment on the stack.
        startFragment(to, false);

    }

    /**
     * 跳转到fragment
     */
    public void startFragment(Class<? extends ISupportFragment> to, boolean isFinish) {
        // With isFinish, the current fragment is popped first, so the started one stays on top.
        if (isFinish) {
            pop();
        }
        // Reuses an instance of the class if findFragment finds one; otherwise it creates one by
        // class name, which needs a public no-argument constructor.
        ISupportFragment fragment = findFragment(to);
        start(fragment != null ? fragment : (ISupportFragment) Fragment.instantiate(this, to.getName()));

    }


    /**
     * 跳转界面
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivityAndFinish(clz, bundle, false);
    }

    /**
     * 跳转界面
     */
    public void startActivityAndFinish(Class<?> clz, Bundle bundle, boolean isFinish) {
        // A null bundle adds no extras; with isFinish true this activity closes right after
        // launching, so the new screen replaces it.
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

    protected abstract int getViewModelID();


    /**
     * 创建VM
     */
    private final VM createViewModel() {
        // Reads only the direct superclass's type arguments; for MyActivity extends
        // CommonMVVMActivity<MyBinding, MyVM> the arguments are [MyBinding, MyVM], and index 1
        // gives MyVM. If the direct superclass is not parameterized, CommonViewModel is used.
        Type type = getClass().getGenericSuperclass();
        //取第二个泛型参数对应的class，否则使用 CommonViewModel
        Class vmClass = CommonViewModel.class;
        if (type instanceof ParameterizedType) {
            vmClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return (VM) createViewModel(this, vmClass);
    }

    private final <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // ViewModelProviders scopes the model to this activity, so the same instance per class is
        // returned across configuration changes.
        return ViewModelProviders.of(activity).get(cls);
    }
}
