/*
 * Keeps a list of profit item rows for a data-bound pager page and lets the user delete rows after
 * a confirmation dialog. The view binds observableList through itemBinding, and each row gets its
 * ProfitItemViewModel. A delete request arrives over the Messenger bus as the row's own
 * ProfitItemViewModel. The row leaves the list only when the dialog's positive button is pressed.
 * The refresh command only shows a toast, and no code here adds rows to the list.
 */
package com.fenrotra.moneybear.module.profit.vm;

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

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 *  待结算,已结算
 */
public class ProfitPagerViewModel extends BaseViewModel {

    /**
     * Bus token that registerRxBus listens on for delete requests; a sender must use this exact
     * string and send a ProfitItemViewModel.
     */
    public static final String TOKEN_PROFIT_DELETE_ITEM = "token_profit_delete_item";
    private String rootId;

    public ObservableField<String> textObservable;

    private int itemIndex = 0;

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    public ObservableList<ProfitItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * The first argument is the data-binding variable id under which item_profit receives each
     * row's ProfitItemViewModel, so it must match the variable in that layout.
     */
    public ItemBinding<ProfitItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_profit);

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("下拉刷新");
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public ProfitPagerViewModel(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The field is built in onCreate rather than at declaration, so setRootId must be called
        // before onCreate for the id to show; a missing id shows as an empty string.
        textObservable = new ObservableField<>(getRootId());

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        Messenger.getDefault().register(context, TOKEN_PROFIT_DELETE_ITEM, ProfitItemViewModel.class, new BindingConsumer<ProfitItemViewModel>() {
            @Override
            public void call(ProfitItemViewModel profitItemViewModel) {
                // indexOf compares with equals and gives -1 when the row is no longer in the list;
                // the index only appears in the dialog text.
                int indexOf = observableList.indexOf(profitItemViewModel);

                MaterialDialogUtils.showBasicDialog(context, "提示", "是否删除【" + profitItemViewModel.entity.getOrderId() + "】？ 列表索引值："+indexOf)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                ToastUtils.showShort("取消");
                            }
                        }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // remove(Object) drops the first element equal to the row; if the row was
                        // already removed, the list is left unchanged.
                        observableList.remove(profitItemViewModel);
                    }
                }).show();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the ObservableArrayList notifies bound listeners that the rows were removed
        // before the list reference is dropped.
        observableList.clear();
        observableList = null;
    }

    public String getRootId() {
        // Never returns null, so textObservable holds an empty string rather than null when no id
        // was set.
        return rootId == null ? "" : rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

}
