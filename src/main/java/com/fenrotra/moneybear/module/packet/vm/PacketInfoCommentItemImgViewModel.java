/*
 * Data for one image inside a comment row: a URL and a drawable taken from the launcher icon
 * resource. Both are set once in the constructor and exposed as plain fields.
 */
package com.fenrotra.moneybear.module.packet.vm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.moneybear.R;

public class PacketInfoCommentItemImgViewModel extends BaseViewModel {
    public String imgUrl;
    public Drawable drawableImg;

    public PacketInfoCommentItemImgViewModel(Context context, String imgUrl) {
        super(context);
        this.imgUrl = imgUrl;
        drawableImg = ContextCompat.getDrawable(context, R.mipmap.ic_launcher);
    }
}
