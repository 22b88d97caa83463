/*
 * Holds the profit item view models for one order page and removes items on request. Another
 * component posts an item under TOKEN_ORDER_DELETE_ITEM, a confirmation dialog shows that item's
 * order id and list index, and confirming removes it from the observable list the bound views
 * display. A text field exposes the root id as it stood when onCreate ran, and refresh and
 * load-more commands are exposed to the layout.
 */
package com.fenrotra.moneybear.module.order.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.command.BindingConsumer;
import com.fenrotra.component_base.bus.Messenger;
import com.fenrotra.component_base.utils.MaterialDialogUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderPagerViewModel extends BaseViewModel {
    /**
     * Token other code uses to send a ProfitItemViewModel for deletion; only messages of that type
     * reach the consumer registered below.
     */
    public static final String TOKEN_ORDER_DELETE_ITEM = "token_order_delete_item";
    public ObservableField<String> textObservable;
    private String rootId;

    public class UIChangeObservable {
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }
    public UIChangeObservable uc = new UIChangeObservable();
    public OrderPagerViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reads rootId once, so a later setRootId does not change this field, and an unset id
        // gives an empty string.
        textObservable = new ObservableField<>(getRootId());
    }

    private int itemIndex = 0;
    public ObservableList<ProfitItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each ProfitItemViewModel in observableList is bound through variable id 1 into the
     * item_profit layout.
     */
    public ItemBinding<ProfitItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_profit);

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("下拉刷新");
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        Messenger.getDefault().register(context, TOKEN_ORDER_DELETE_ITEM, ProfitItemViewModel.class, new BindingConsumer<ProfitItemViewModel>() {
            @Override
            public void call(ProfitItemViewModel profitItemViewModel) {
                // indexOf compares with equals and returns -1 when the item is not in this page's
                // list; the index is only shown in the dialog text.
                int index = observableList.indexOf(profitItemViewModel);
                MaterialDialogUtils.showBasicDialog(context, "提示", "是否删除【"+profitItemViewModel.entity.getOrderId()+"】？ 列表索引值："+index)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                ToastUtils.showShort("取消");
                            }
                        }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Removal goes through the observable list, so bound views are notified
                        // and drop the row; an item not in the list leaves it unchanged.
                        observableList.remove(profitItemViewModel);
                    }
                }).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing before dropping the reference notifies bound views that the list is empty.
        observableList.clear();
        observableList = null;
    }

    public String getRootId() {
        return rootId == null ? "" : rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }
}
