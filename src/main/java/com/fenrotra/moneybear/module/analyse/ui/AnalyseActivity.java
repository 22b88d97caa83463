/*
 * Hosts the analysis screen: it supplies the layout and an AnalyseViewModel built with this
 * activity as its context, then reacts to the three flags in the view model's ui holder. A change
 * to the back flag closes the screen. A change to either period flag repaints the two period tabs
 * so that the clicked tab looks selected and the other looks unselected. The same click command
 * also starts the view model's network reload, so the activity handles only the appearance.
 */
package com.fenrotra.moneybear.module.analyse.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityAnalyseBinding;
import com.fenrotra.moneybear.module.analyse.vm.AnalyseViewModel;

public class AnalyseActivity extends BaseActivity<ActivityAnalyseBinding, AnalyseViewModel> {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_analyse;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public AnalyseViewModel initViewModel() {
        return new AnalyseViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model inverts this flag on every click, so each change, to true or to false,
        // means one click. The callback therefore ignores the value.
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
        // Marks the 7 tab as selected: white text on the selected left background. The 30 tab gets
        // orange text on its plain right background. Both tabs are always painted, so neither
        // keeps a stale selected look.
        viewModel.ui.pCheck7Observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvAnalyse7.setTextColor(getResources().getColor(R.color.white));
                binding.tvAnalyse30.setTextColor(getResources().getColor(R.color.c_FD7A06));
                binding.tvAnalyse7.setBackground(getResources().getDrawable(R.drawable.tab_analyse_left_s));
                binding.tvAnalyse30.setBackground(getResources().getDrawable(R.drawable.tab_analyse_right));
            }
        });
        // Mirror image of the 7 tab callback: the 30 tab gets white text on the selected right
        // background, and the 7 tab goes back to orange on the plain left background.
        viewModel.ui.pCheck30Observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvAnalyse7.setTextColor(getResources().getColor(R.color.c_FD7A06));
                binding.tvAnalyse30.setTextColor(getResources().getColor(R.color.white));
                binding.tvAnalyse7.setBackground(getResources().getDrawable(R.drawable.tab_analyse_left));
                binding.tvAnalyse30.setBackground(getResources().getDrawable(R.drawable.tab_analyse_right_s));
            }
        });
    }



}
