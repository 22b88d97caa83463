/*
 * Item view model for one shop comment in the detail list. The constructor keeps the comment and
 * loads a shop image drawable. It then splits the comment's image URL string into
 * ChartsItemImgViewModel rows, bound with item_charts_info_img, for a nested list.
 */
package com.fenrotra.moneybear.module.charts.vm;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.ShopInfo;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChartsInfoItemViewModel extends BaseViewModel {

    public ShopInfo.ShopCommentsBean entity;
    public Drawable drawableImg;

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The click reacts only when the comment has no user name, and then just shows an
            // error toast; otherwise it does nothing.
            if(TextUtils.isEmpty(entity.getUserName())){
                ToastUtils.showShort("订单号错误");
            }
        }
    });
    public ObservableList<ChartsItemImgViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ChartsItemImgViewModel> itemBinding = ItemBinding.of(1, R.layout.item_charts_info_img);

    public ChartsInfoItemViewModel(Context context, ShopInfo.ShopCommentsBean entity) {
        super(context);
        this.entity = entity;
        drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);
        toLoadImg();

    }

    // Comma-separated image URLs of the comment become one image item each
    private void toLoadImg() {

        String imgUrl = entity.getShopUrl();
        try {
            // A string of ten characters or fewer produces no image rows. A null string throws
            // here and is caught below, leaving the list empty.
            if(imgUrl.length()>10){
                // For example, "a1.jpg,b2.jpg" has 13 characters and gives two rows. split drops
                // trailing empty parts, but a leading or doubled comma yields a row with an empty
                // URL.
                String[] split = imgUrl.split(",");
                if(split.length>0){
                    for (String url:split
                         ) {
                        observableList.add(new ChartsItemImgViewModel(context,url));
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private String getResourcesUri(@DrawableRes int id) {
        Resources resources = context.getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);
        return uriPath;
    }
}
