/*
 * Shows the details of one profit entry, which the caller passes in as a Parcelable extra, and
 * closes when the view model signals back.
 */
package com.fenrotra.moneybear.module.profit.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityProfitInfoBinding;
import com.fenrotra.moneybear.entity.ProfitBean;
import com.fenrotra.moneybear.module.profit.vm.ProfitInfoViewModel;

/**
 * 包源回馈 详情界面
 */
public class ProfitInfoActivity extends BaseActivity<ActivityProfitInfoBinding, ProfitInfoViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profit_info;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ProfitInfoViewModel initViewModel() {
        // getParcelableExtra returns null when the extra is missing, and that null goes to the
        // view model unchanged; callers must put a ProfitBean.ListBean under profit_data.
        ProfitBean.ListBean bean = getIntent().getParcelableExtra("profit_data");
        return new ProfitInfoViewModel(this, bean);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of the flag triggers going back.
                onBackPressed();
            }
        });
    }
}
