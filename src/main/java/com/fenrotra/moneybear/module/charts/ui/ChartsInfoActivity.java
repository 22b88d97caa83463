/*
 * Detail screen for one chart entry. It reads a ChartsBean.ChartsData from the launching intent
 * and passes it to ChartsInfoViewModel, which this activity uses as its view model. The back flag
 * in the view model's uc holder closes the screen.
 */
package com.fenrotra.moneybear.module.charts.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityChartsInfoBinding;
import com.fenrotra.moneybear.entity.ChartsBean;
import com.fenrotra.moneybear.module.charts.vm.ChartsInfoViewModel;

public class ChartsInfoActivity extends BaseActivity<ActivityChartsInfoBinding, ChartsInfoViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list then no longer scrolls on its own and moves along with its scrolling parent.
        binding.rvChartsInfoContent.setNestedScrollingEnabled(false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_charts_info;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ChartsInfoViewModel initViewModel() {
        // Despite the key name, the extra holds a whole ChartsData parcelable. Callers must put it
        // under "shop_id".
        ChartsBean.ChartsData chartsData = getIntent().getParcelableExtra("shop_id");
        return new ChartsInfoViewModel(this, chartsData);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any change to the flag counts as a back click, and its value is ignored.
        viewModel.uc.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
             onBackPressed();
            }
        });
    }
}
