/*
 * View model that expresses navigation and dialog requests as values on the SingleLiveEvent fields
 * of one UIActionEvent, which CommonMVVMFragment observes. Requests to start an activity or a
 * fragment are sent as maps keyed by the ParameterField strings. The finish flag in those maps is
 * copied from one static field that every instance shares. Only startAndFinish sets that field to
 * true, and only for the length of its call.
 */
package com.welvetor.commonsdk.model;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.welvetor.commonsdk.event.ICommonEvent;
import com.welvetor.commonsdk.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

public class CommonViewModel extends AndroidViewModel {


    /**
     * These keys must match the ones CommonMVVMFragment reads when it takes the maps apart.
     */
    public static final class ParameterField {
        /*Activity跳转用*/
        public static String CLASS = "CLASS";
        public static String BUNDLE = "BUNDLE";
        public static String IS_FINISH = "is_finish";
        /**
         * Static, so all view models share it. startActivity and startFragment copy its value at
         * the moment each is called.
         */
        private static boolean IS_FINISH_VALUE = false;
    }

    private UIActionEvent mUiActionLiveEvent;

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startFragment(ISupportFragment support) {
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CLASS, support);
        // Outside of startAndFinish the flag is false here, so the current fragment stays on the
        // stack.
        map.put(ParameterField.IS_FINISH,ParameterField.IS_FINISH_VALUE);
        getUiActionLiveEvent().startFragmentEvent.setValue(map);
    }


    /**
     * Passing -1 makes the fragment pop down through the previous fragment; any other value pops
     * only the current one.
     */
    public void pop(int position) {
        getUiActionLiveEvent().popFragmentEvent.setValue(position);
    }

    public void pop() {
        pop(0);
    }

    public void startAndFinish(Class<?> clz) {
        // The flag is raised before the call because startActivity copies it into the map right
        // away. For example, startAndFinish(X) sends is_finish=true, and after that the flag reads
        // false again.
        ParameterField.IS_FINISH_VALUE = true;
        startActivity(clz, null);
        // the finish flag only applies to this one navigation
        ParameterField.IS_FINISH_VALUE = false;
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CLASS, clz);
        map.put(ParameterField.IS_FINISH,ParameterField.IS_FINISH_VALUE);
        // BUNDLE is left out when there is none, so the fragment reads null and adds no extras.
        if (bundle != null) {
            map.put(ParameterField.BUNDLE, bundle);
        }
        getUiActionLiveEvent().startActivityEvent.setValue(map);
    }

    public void showLoading() {
        getUiActionLiveEvent().showDialogEvent.call();
    }

    public void dismissDialog() {
        getUiActionLiveEvent().dismissDialogEvent.call();
    }

    public void finish() {
        getUiActionLiveEvent().finishDialogEvent.call();
    }

    public void showCommonDialogEx() {
        getUiActionLiveEvent().showCommonDialogEvent.call();
    }

    public void showCommonDialogEx(ICommonEvent event) {
        getUiActionLiveEvent().showCommonDialogEvent.setValue(event);
    }


    public final class UIActionEvent {
        // 加载 ProgressDialog
        public SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
        //隐藏 ProgressDialog
        public SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        //结束当前Activity
        public SingleLiveEvent<Void> finishDialogEvent = new SingleLiveEvent<>();
        //结束Fragment
        public SingleLiveEvent<Integer> popFragmentEvent = new SingleLiveEvent<>();
        //展示通用的Dialog
        public SingleLiveEvent<ICommonEvent> showCommonDialogEvent = new SingleLiveEvent<>();
        //            跳转
        public SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Map<String, Object>> startFragmentEvent = new SingleLiveEvent<>();

    }

    /**
     * Created on first use and then reused, so the model and the fragment observing it work with
     * the same event objects.
     */
    public UIActionEvent getUiActionLiveEvent() {
        if (mUiActionLiveEvent == null) {
            mUiActionLiveEvent = new UIActionEvent();
        }
        return mUiActionLiveEvent;
    }
}
