/*
 * Row model for one comment on the packet detail screen. The constructor keeps the PacketComment
 * and loads a fixed drawable. It then fills observableList with one
 * PacketInfoCommentItemImgViewModel per image URL, which itemBinding lays out with
 * item_packet_info_comment_img. Tapping the row only reacts when the comment id is 0.
 */
package com.fenrotra.moneybear.module.packet.vm;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.PacketComment;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PacketInfoCommentItemViewModel extends BaseViewModel {
    public PacketComment entity;
    public Drawable drawableImg;

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only an id of 0 triggers a reaction, a toast. Any other id does nothing on tap.
            if(entity.getId() == 0) {
                ToastUtils.showShort("无效的评论");
            }
        }
    });

    public ObservableList<PacketInfoCommentItemImgViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PacketInfoCommentItemImgViewModel> itemBinding =
            ItemBinding.of(1, R.layout.item_packet_info_comment_img);

    public PacketInfoCommentItemViewModel(Context context, PacketComment entity) {
        super(context);
        this.entity = entity;
        this.drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);
        toLoadImg();
    }

    /**
     * Creates one child per URL in list order, so three URLs give three image rows. getImages()
     * must return a non-null list, and an empty list adds no children.
     */
    private void toLoadImg(){
        List<String> list = entity.getImages();
        for(String str : list){
            observableList.add(new PacketInfoCommentItemImgViewModel(context, str));
        }
    }

    //不显示图片，暂时不使用
    private String getResourcesUri(@DrawableRes int id) {
        Resources resources = context.getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + '/' +
                resources.getResourceTypeName(id) + '/' +
                resources.getResourceEntryName(id);
    }
}
