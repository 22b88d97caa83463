/*
 * Lists the customers of one category, with pull-to-refresh and load-more, and switches the screen
 * between the list, an empty placeholder and a network-error placeholder. Intent extras choose the
 * category, the 7-day or 30-day label and the count shown in the header, and initViewModel passes
 * them to CustomerInfoViewModel. The view model runs the paged requests and flips ui flags. Each
 * flag's callback here either ends the refresh layout's header or footer animation, or drives
 * WQLoad over llCustomerInfo.
 */
package com.fenrotra.moneybear.module.customer.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.component_base.widget.loadingUtils.WQLoad;
import com.fenrotra.component_base.widget.loadingUtils.layout.EmptyLayout;
import com.fenrotra.component_base.widget.loadingUtils.layout.NetworkLayout;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityCustomerInfoBinding;
import com.fenrotra.moneybear.module.customer.vm.CustomerInfoViewModel;

public class CustomerInfoActivity extends BaseActivity<ActivityCustomerInfoBinding, CustomerInfoViewModel> {

    /**
     * This is the placeholder controller over llCustomerInfo, holding an empty view and a network
     * view. It is created in onCreate after super.onCreate, and the showEmpty, showNetwork and
     * clearLoad callbacks use it.
     */
    private WQLoad wqLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wqLoad = new WQLoad.Builder(this)
                .addEmptyView(new EmptyLayout(this))
                .addNetworkView(new NetworkLayout(this))
                .build();

        wqLoad.init(this, binding.llCustomerInfo);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_customer_info;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public CustomerInfoViewModel initViewModel() {
        // If an extra is missing, the defaults are type 4, label 1 and count 0. The all-customers
        // entry in CustomerViewModel sends no user_num, so that launch always shows a count of 0.
        int userType = getIntent().getIntExtra("user_type", 4); //Default type User_New
        int checkLabel = getIntent().getIntExtra("check_label", 1);//Default label to 1
        int userNum = getIntent().getIntExtra("user_num", 0);
        return new CustomerInfoViewModel(this, checkLabel, userType, userNum);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // SmartRefreshLayout gets the library's classic header and footer, so both the pull-down
        // and the pull-up gestures have an indicator.
        binding.srlCustomerInfo.setRefreshHeader(new ClassicsHeader(this));
        binding.srlCustomerInfo.setRefreshFooter(new ClassicsFooter(this));

        viewModel.ui.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The view model flips isFinishRefreshing after every response and every error, so
                // the refresh header stops whether the request worked or not.
                binding.srlCustomerInfo.finishRefresh();
            }
        });

        viewModel.ui.isFinishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The view model flips this flag on every response, every error and every
                // load-more that has no further page, so the footer never keeps spinning.
                binding.srlCustomerInfo.finishLoadMore();
            }
        });

        /**
         * 通用返回
         */
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });

        /**
         * 显示空数据--处理方式
         */
        viewModel.ui.showEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The container is made visible before the placeholder is shown. The clearLoad
                // callback hides it again.
                binding.llCustomerInfo.setVisibility(View.VISIBLE);
                wqLoad.showEmptyView();
            }
        });

        /**
         * 无网络的处理方式
         */
        viewModel.ui.showNetwork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.llCustomerInfo.setVisibility(View.VISIBLE);
                // The network placeholder uses the same container as the empty one. Whichever flag
                // fires last decides which placeholder is shown.
                wqLoad.showNetworkView();
            }
        });

        /**
         * Clear Empty View
         */
        viewModel.ui.clearLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This undoes the empty or network state: llCustomerInfo goes back to GONE and
                // WQLoad returns to its content view.
                binding.llCustomerInfo.setVisibility(View.GONE);
                wqLoad.showContentView();
            }
        });
    }

}
