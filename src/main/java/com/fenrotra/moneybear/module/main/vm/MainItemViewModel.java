/*
 * View model for one tile of the main screen, built from a MainModule. The constructor resolves
 * the tile's icon and background drawables and sets the message badge visibility once. itemClick
 * starts the activity whose key matches the module's path string.
 */
package com.fenrotra.moneybear.module.main.vm;

import android.content.Context;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.moneybear.entity.MainModule;
import com.fenrotra.moneybear.module.analyse.ui.AnalyseActivity;
import com.fenrotra.moneybear.module.charts.ui.ChartsActivity;
import com.fenrotra.moneybear.module.customer.ui.CustomerActivity;
import com.fenrotra.moneybear.module.extend.ui.ExtendActivity;
import com.fenrotra.moneybear.module.goods.ui.GoodsActivity;
import com.fenrotra.moneybear.module.order.ui.OrderActivity;
import com.fenrotra.moneybear.module.packet.ui.PacketActivity;
import com.fenrotra.moneybear.module.profit.ui.ProfitActivity;

public class MainItemViewModel extends BaseViewModel {

    /**
     * Visibility value for the message badge, bound to the layout. It is only set in the
     * constructor, so later changes to the entity do not update it.
     */
    public ObservableInt isMessage = new ObservableInt(View.GONE);
    public MainModule entity;

    public Drawable drawableIcon;
    public Drawable drawableBG;
    public MainItemViewModel(Context context,MainModule entity) {
        super(context);
        this.entity = entity;
        // getModuleIcon and getModuleBg must return drawable resource ids that exist, because both
        // are resolved here right away.
        drawableIcon = ContextCompat.getDrawable(context, entity.getModuleIcon());
        drawableBG = ContextCompat.getDrawable(context, entity.getModuleBg());
        if(entity.isMessage()){
            isMessage.set(View.VISIBLE);
        }else {
            isMessage.set(View.GONE);
        }
    }
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Matches the exact path strings. An unknown path starts nothing, and a null path
            // throws NullPointerException, as Java does for a switch on a null String.
            switch (entity.getModulePath()){
                case "ProfitActivity":
                    startActivity(ProfitActivity.class);
                    break;
                case "OrderActivity":
                    startActivity(OrderActivity.class);
                    break;
                case "GoodsActivity":
                    startActivity(GoodsActivity.class);
                    break;
                // The "SettingActivity" key starts AnalyseActivity, not an activity of the same
                // name.
                case "SettingActivity":
                    startActivity(AnalyseActivity.class);
                    break;
                case "ExtendActivity":
                    startActivity(ExtendActivity.class);
                    break;
                case "ChartsActivity":
                    startActivity(ChartsActivity.class);
                    break;
                case "CustomerActivity":
                    startActivity(CustomerActivity.class);
                    break;
                case "PacketActivity":
                    startActivity(PacketActivity.class);
                    break;
            }

        }
    });

}
