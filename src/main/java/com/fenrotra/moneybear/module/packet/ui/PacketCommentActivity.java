package com.fenrotra.moneybear.module.packet.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.fenrotra.moneybear.R;

/**
 * 红包广告评论：opened by the advert detail's comment button. The advert service has no call to
 * post a comment, so the screen only shows its title bar.
 */
public class PacketCommentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_packet_comment);
        findViewById(R.id.iv_packet_comment_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
