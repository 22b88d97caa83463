/*
 * Holds one entry of the detail screen's image list: the URL to load, plus the launcher icon,
 * fetched from the given context at construction, as the default image.
 */
package com.fenrotra.moneybear.module.todo.vm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.moneybear.R;

public class TodoItemImgViewModel extends BaseViewModel {

    public String imgUrl;//加载图片的路径
    public Drawable drawableImg;//默认图片

    public TodoItemImgViewModel(Context context, String imgUrl) {
        super(context);
        this.imgUrl = imgUrl;
        drawableImg = ContextCompat.getDrawable(context, R.mipmap.ic_launcher);
    }

}
