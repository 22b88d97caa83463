/*
 * Row model for one packet in the home lists. The constructor copies the first image URL and the
 * read count into observable fields for the row layout. A tap opens PacketInfoActivity with the
 * packet id in the bundle under "advert_id". If the packet's title is empty, the tap only shows a
 * toast and does not navigate.
 */
package com.fenrotra.moneybear.module.packet.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.PacketHome;
import com.fenrotra.moneybear.module.packet.ui.PacketInfoActivity;

import java.util.List;

public class PacketHomeItemViewModel extends BaseViewModel {
    public PacketHome entity;
    public ObservableField<String> packetImg = new ObservableField<>();
    /**
     * Starts as "0" and is overwritten in the constructor with the entity's read count converted
     * to a string.
     */
    public ObservableField<String> readNum = new ObservableField<>("0");
    public Drawable drawableImg;

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // TextUtils.isEmpty is true for both null and "", so an untitled packet never opens
            // the detail screen.
            if(TextUtils.isEmpty(entity.getTitle())) {
                ToastUtils.showShort("红包没有标题");
            } else {
                Bundle bundle = new Bundle();
                // The id travels under the "advert_id" key. PacketInfoViewModel receives an advert
                // id through its constructor and uses it for its two requests.
                bundle.putInt("advert_id", entity.getId());
                startActivity(PacketInfoActivity.class, bundle);
            }
        }
    });

    public PacketHomeItemViewModel(Context context, PacketHome entity) {
        super(context);
        this.entity = entity;
        drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_charts_info_bg);
        List<String> list = entity.getImages();
        // Only the first image is shown. A null or empty image list leaves packetImg unset, so it
        // stays null.
        if(list != null && list.size() > 0){
            packetImg.set(list.get(0));
        }
        readNum.set(entity.getReadNum() + "");
    }
}
