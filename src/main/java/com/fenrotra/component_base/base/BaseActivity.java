package com.fenrotra.component_base.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.example.swipback.swipbacklayout.SwipeBackActivityBase;
import com.example.swipback.swipbacklayout.SwipeBackActivityHelper;
import com.example.swipback.swipbacklayout.SwipeBackLayout;
import com.example.swipback.swipbacklayout.Utils;
import com.fenrotra.component_base.bus.Messenger;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the screens: inflates the layout through data binding, binds the view model to it and
 * drives the view model's lifecycle. Being an RxAppCompatActivity, it is the lifecycle that
 * RxUtils.bindToLifecycle binds the view model's requests to. It can be closed by swiping back.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements SwipeBackActivityBase {
    protected V binding;
    protected VM viewModel;
    private SwipeBackActivityHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper comes first: initContentView may already call setSwipeBackEnable.
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        initViewObservable();
        viewModel.onCreate();
        viewModel.registerRxBus();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            // A request still running when the screen goes leaves its dialog up.
            viewModel.dismissDialog();
            viewModel.onDestroy();
        }
        // The view models register on the Messenger with this screen as recipient.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * @return the layout of the screen
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return the binding variable that takes the view model (BR.viewModel)
     */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    /**
     * Where a screen observes its view model; runs after the view model is bound.
     */
    public void initViewObservable() {
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null && mHelper != null) {
            return mHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }
}
