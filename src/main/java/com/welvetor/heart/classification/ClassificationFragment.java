/*
 * A data-bound fragment that supplies its layout and binding variable to CommonMVVMFragment and
 * does no view or data setup of its own.
 */
package com.welvetor.heart.classification;

import android.os.Bundle;
import android.view.View;

import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.databinding.ClassificationFragmentBinding;

public class ClassificationFragment extends CommonMVVMFragment<ClassificationFragmentBinding, ClassificationModel> {

    /**
     * Attaches an empty Bundle, so getArguments() returns a non-null Bundle with no keys.
     */
    public static ClassificationFragment newInstance() {
        Bundle args = new Bundle();
        ClassificationFragment fragment = new ClassificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.classification_fragment;
    }

    /**
     * BR.model is the data-binding id for a layout variable named model.
     */
    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(Bundle mSaveInstanceState) {

    }

}
