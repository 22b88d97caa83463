/*
 * Shows the customer summary screen and restyles its 7-day and 30-day tabs. The activity builds a
 * CustomerViewModel and registers callbacks on three of its ui flags. The back flag closes the
 * screen. The two tab flags each swap the text colour and background drawable between tvCustomer7
 * and tvCustomer30. The view model flips a flag on every click, so each click makes its callback
 * run once.
 */
package com.fenrotra.moneybear.module.customer.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityCustomerBinding;
import com.fenrotra.moneybear.module.customer.vm.CustomerViewModel;

public class CustomerActivity extends BaseActivity<ActivityCustomerBinding, CustomerViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_customer;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public CustomerViewModel initViewModel() {
        // The view model gets this activity as its context, and its constructor starts the first
        // request with label 1 straight away.
        return new CustomerViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The callbacks ignore the flag's value and react only to the change, because the view
        // model toggles each flag rather than setting it to true.
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });

        viewModel.ui.pCheck7Observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // When the 7-day tab is selected it gets white text on the selected left drawable,
                // and the 30-day tab gets the c_FD7A06 colour on the unselected right drawable.
                binding.tvCustomer7.setTextColor(getResources().getColor(R.color.white));
                binding.tvCustomer30.setTextColor(getResources().getColor(R.color.c_FD7A06));

                binding.tvCustomer7.setBackground(getResources().getDrawable(R.drawable.tab_analyse_left_s));
                binding.tvCustomer30.setBackground(getResources().getDrawable(R.drawable.tab_analyse_right));
            }
        });

        viewModel.ui.pCheck30Observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This is the mirror of the 7-day case: the 30-day tab takes the white text and
                // the selected right drawable.
                binding.tvCustomer7.setTextColor(getResources().getColor(R.color.c_FD7A06));
                binding.tvCustomer30.setTextColor(getResources().getColor(R.color.white));

                binding.tvCustomer7.setBackground(getResources().getDrawable(R.drawable.tab_analyse_left));
                binding.tvCustomer30.setBackground(getResources().getDrawable(R.drawable.tab_analyse_right_s));
            }
        });
    }

}
