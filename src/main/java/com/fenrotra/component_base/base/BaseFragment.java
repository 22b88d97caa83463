package com.fenrotra.component_base.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the fragments: inflates the layout through data binding, binds the view model to it and
 * drives the view model's lifecycle.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    /**
     * Builds and binds the view model, then runs initData and initViewObservable before the view
     * model's onCreate, so that what initData passes to the view model is there when it starts.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            viewModel.dismissDialog();
            viewModel.onDestroy();
        }
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
        viewModel.onCreate();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.dismissDialog();
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * @return the layout of the fragment
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * @return the binding variable that takes the view model (BR.viewModel)
     */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    /**
     * Where a fragment hands its arguments to the view model; runs before the view model's onCreate.
     */
    public void initData() {
    }

    /**
     * Where a fragment observes its view model; runs after the view model is bound.
     */
    public void initViewObservable() {
    }
}
