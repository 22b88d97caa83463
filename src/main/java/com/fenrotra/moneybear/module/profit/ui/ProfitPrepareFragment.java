/*
 * Shows the not-yet-shipped list with a load-more footer and stops the footer's loading state
 * whenever the view model changes isFinishLoadmore.
 */
package com.fenrotra.moneybear.module.profit.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.fenrotra.component_base.base.BaseFragment;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.FragmentProfitPrepareBinding;
import com.fenrotra.moneybear.module.profit.vm.ProfitPrepareViewModel;

/**
 * 未发货
 */
public class ProfitPrepareFragment extends BaseFragment<FragmentProfitPrepareBinding, ProfitPrepareViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_profit_prepare;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ProfitPrepareViewModel initViewModel() {
        return new ProfitPrepareViewModel(getContext());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.srlProfitPrepare.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Reacts to any change of the flag, so the view model can end each load by flipping it.
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.srlProfitPrepare.finishLoadMore();
            }
        });

    }
}
