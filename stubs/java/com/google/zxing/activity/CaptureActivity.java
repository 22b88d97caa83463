package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for zxing's CaptureActivity: the camera screen that scans a QR code and returns its text
 * with result code 161 under "qr_scan_result". This host has no camera: the screen only says so. A
 * text put under "qr_scan_result" in the launching Intent is returned as if scanned; otherwise back
 * closes the screen with RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    private static final int RESULT_SCANNED = 161;
    private static final String EXTRA_RESULT = "qr_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(EXTRA_RESULT);
        if (text != null) {
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT, text);
            setResult(RESULT_SCANNED, data);
            finish();
            return;
        }
        TextView tvMessage = new TextView(this);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setText("此设备没有可用的摄像头，无法扫码");
        setContentView(tvMessage);
    }
}
