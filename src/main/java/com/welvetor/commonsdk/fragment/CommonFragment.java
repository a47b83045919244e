/*
 * Base fragment that inflates the layout id from setLayout() and then, once the view exists, runs
 * initView, configUI and initData in that order. When attached, it keeps its host only if the host
 * is a CommonActivity. The waiting-dialog helpers pass through to that host and log an error if
 * there is none. The keyboard helpers look up the input method service through the same stored
 * host.
 */
package com.welvetor.commonsdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.commonsdk.base.CommonActivity;
import com.welvetor.commonsdk.utils.KLog;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class CommonFragment extends SupportFragment {

    /**
     * Set in onAttach and left null when the host is not a CommonActivity; the dialog helpers
     * check for that null.
     */
    protected CommonActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CommonActivity) {
            this.mActivity = (CommonActivity) context;
        }
    }

    protected abstract int setLayout();

    protected abstract void initView(@NonNull View rootView);

    protected abstract void initData(Bundle savedInstanceState);

    protected void configUI(@NonNull View rootView) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up first so that configUI and initData can use them, and the saved
        // state reaches only initData.
        initView(view);
        configUI(view);
        initData(savedInstanceState);
    }

    /**
     * 消息等待框
     */
    protected final void showWaitingDialog() {
        if (mActivity != null) {
            mActivity.showWaitingDialog();
        } else {
            KLog.e("宿主不是CommonActivity");
        }
    }

    protected final void hideWaitingDialog() {
        if (mActivity != null) {
            mActivity.hideWaitingDialog();
        } else {
            KLog.e("宿主不是CommonActivity");
        }
    }

    protected CommonActivity getCommonActivity() {
        return mActivity;
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftKeyboard() {
        // The window token comes from whichever view has focus in the host, so nothing is hidden
        // when no view has focus.
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only while the input method is active.
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

    }

    /**
     * 显示键盘
     */
    public void showKeyboard(View editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Focus is requested before showSoftInput so that the input method has this view
                // as its target.
                editText.requestFocus();
                imm.showSoftInput(editText, 0);
            }
        }

    }
}
