/*
 * Item view model for one comment image. It keeps the single URL that ChartsInfoItemViewModel cut
 * from its comma-separated string, plus a drawable loaded from the launcher icon resource.
 */
package com.fenrotra.moneybear.module.charts.vm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.moneybear.R;

public class ChartsItemImgViewModel extends BaseViewModel {

    public String imgUrl;
    public Drawable drawableImg;

    public ChartsItemImgViewModel(Context context, String imgUrl) {
        super(context);
        this.imgUrl = imgUrl;
        drawableImg = ContextCompat.getDrawable(context,R.mipmap.ic_launcher);
    }
}
