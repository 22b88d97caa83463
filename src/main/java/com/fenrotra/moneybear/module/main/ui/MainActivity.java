/*
 * Runs the app's main screen. onCreate builds the right-hand popup, sets up the pull-to-refresh
 * header and asks for location and camera permissions. The view model drives the screen through
 * two observables: pToScanObservable opens the popup at the scan icon, and isFinishRefreshing
 * stops the refresh animation. The popup calls back into onScanClick or onCodeClick. A scan starts
 * CaptureActivity for a result, and onActivityResult opens WebViewActivity with the scanned text
 * as the URL. Back must be pressed twice within 2000 ms to finish, and onRestart reloads the view
 * model's data.
 */
package com.fenrotra.moneybear.module.main.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.activity.CaptureActivity;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityMainBinding;
import com.fenrotra.moneybear.module.main.vm.MainViewModel;
import com.fenrotra.moneybear.module.qrcode.ui.QrCodeActivity;
import com.fenrotra.moneybear.module.qrcode.ui.WebViewActivity;
import com.fenrotra.moneybear.utils.CommonUtil;
import com.fenrotra.moneybear.utils.Premission;
import com.fenrotra.moneybear.utils.UtilsDpAndPx;
import com.fenrotra.moneybear.view.pop.BasePopup;
import com.fenrotra.moneybear.view.pop.EasyPopup;
import com.fenrotra.moneybear.view.pop.TriangleDrawable;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements BasePopup.OnScanClickListener{
    /**
     * Built once in onCreate by initQQPop and reused by every showQQPop, so it must exist before
     * pToScanObservable can fire.
     */
    private EasyPopup mPopRight;
    /**
     * Time in milliseconds of the back press that last showed the exit toast. Because it starts at
     * 0, the first press is always outside the 2000 ms window.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initQQPop();
        // A zero footer height leaves only the ClassicsHeader, set on the next line, visible for
        // pulling.
        binding.srlMainRefresh.setFooterHeight(0);
        binding.srlMainRefresh.setRefreshHeader(new ClassicsHeader(this));
        //获取定位权限
        Premission.locationPower(this);
        //获取相机权限
        Premission.cameraPower(this);

    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        return R.layout.activity_main;
    }
    @Override
    public int initVariableId() {
        return 1;
    }
    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(this);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any change of the flag opens the popup under the scan icon; the new value itself is not
        // read.
        viewModel.ui.pToScanObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showQQPop(MainActivity.this,binding.ivHomeScan );
            }
        });
        viewModel.ui.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.srlMainRefresh.finishRefresh();
            }
        });

    }
    private void initQQPop() {

        mPopRight = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.layout_right_pop)
                .setAnimationStyle(R.style.RightTop2PopAnim)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        // Paints the popup's pointer arrow as a triangle drawable of size 12 in a
                        // grey colour.
                        view.findViewById(R.id.v_arrow).setBackground(new TriangleDrawable(12, Color.parseColor("#666666")));
                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    private void showQQPop(Context context, View view) {
        // For example, if 20 dp converts to 60 px and the icon is 48 px wide and 48 px high,
        // xOffset = 60 - 24 = 36 and yOffset = 24 - 20 = 4.
        int xOffset = UtilsDpAndPx.dip2px(context, 20) - view.getWidth() / 2;
        int yOffset = view.getHeight() / 2 - 20;
        mPopRight.showAtAnchorView(view, 2, 4, xOffset, yOffset);
        // The scan and code listener is attached again after each show, so it is in place before
        // the user can tap an item.
        mPopRight.setScanClick(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, not requestCode. The scanned text is read from the
        // qr_scan_result extra and opened as the web page URL.
        if(resultCode == 161){

            Bundle bundle = data.getExtras();
            String result = bundle.getString("qr_scan_result");
            Intent intentWeb = new Intent(this, WebViewActivity.class);
            intentWeb.putExtra("web_title","推广");
            intentWeb.putExtra("web_url",result);
            startActivity(intentWeb);
        }

    }
    @Override
    public void onScanClick() {
        // The popup is dismissed first, so it does not stay open behind the camera screen or the
        // toast.
        mPopRight.dismiss();
        if (CommonUtil.isCameraCanUse()){
            Intent intentScan = new Intent(this, CaptureActivity.class);
            startActivityForResult(intentScan, 49374);
        }else {
            Toast.makeText(this, "请打开此应用的摄像头权限！",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCodeClick() {
        Intent intent = new Intent(this, QrCodeActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // For example, a press at t shows the toast and stores t. A press at t+1500 finishes the
        // activity, while a press at t+2500 shows the toast again and stores t+2500.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this,"再按一次退出程序",Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the activity returns from being stopped, such as after the web page or
        // the QR code screen closes.
        viewModel.refreshData();
        KLog.d("-------onRestart-------");
    }
}
