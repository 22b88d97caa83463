/*
 * Backs a paged list of profit orders for the current user's shop. It fetches pages with
 * ProfitApi.profitListGet, wraps each row in a ProfitItemViewModel and appends it to
 * observableList, which itemBinding renders with item_profit under variable id 1. onCreate loads
 * the first page, onRefreshCommand resets to page 1 with an empty list, and onLoadMoreCommand
 * advances the page; all three go through requestNetWork. The page counter and the list are state
 * shared between these commands and the response callbacks. Results reach the view only through
 * the UIChangeObservable flags, and each flag is flipped rather than set so that every event fires
 * its listeners.
 */
package com.fenrotra.moneybear.module.profit.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ProfitBean;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ProfitApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ProfitDoneViewModel extends BaseViewModel {

	private String rootId;
	/**
	 * 1-based page number sent with each request. Load-more increments it, and a failed load rolls
	 * it back.
	 */
	private int page = 1;
	public UIChangeObservable uc = new UIChangeObservable();
	/**
	 * Created in onCreate from getRootId, so it stays null until then.
	 */
	public ObservableField<String> textObservable;

	public ObservableList<ProfitItemViewModel> observableList = new ObservableArrayList<>();
	public ItemBinding<ProfitItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_profit);

	public ProfitDoneViewModel(Context context) {
		super(context);
	}

	/**
	 * Pull-to-refresh clears the list before requesting. Because of that, an empty first page
	 * finds observableList empty and shows the empty view.
	 */
	public BindingCommand onRefreshCommand = new BindingCommand(
			new BindingAction() {
				@Override
				public void call() {
					ToastUtils.showShort("下拉刷新");
					page = 1;
					observableList.clear();
					requestNetWork();
				}
			});

	/**
	 * Load-more increments page before requesting. If the request fails, the error handler
	 * decrements it again: page 3 failing leaves page at 2, so the next load-more asks for 3
	 * again.
	 */
	public BindingCommand onLoadMoreCommand = new BindingCommand(
			new BindingAction() {
				@Override
				public void call() {
					page++;
					requestNetWork();
				}
			});

	@Override
	public void onCreate() {
		super.onCreate();
		textObservable = new ObservableField<>(getRootId());
		// The dialog shown here is dismissed in both the success and the error consumer.
		showDialog();
		requestNetWork();
	}

	private void requestNetWork() {
		// The shop id and the page are sent as strings by appending an empty string. Errors reach
		// the second consumer, which converts them with RxUtils.toResponseThrowable.
		RetrofitClient.getInstance().create(ProfitApi.class)
				.profitListGet(AppApplication.getInstance().getUser_2().getShop().getShopId()+"","1,2,3,4",page+"","10")
				.compose(RxUtils.bindToLifecycle(context))
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.exceptionTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {

					}
				})
				.subscribe(new Consumer<BearResponse<ProfitBean>>() {
					@Override
					public void accept(BearResponse<ProfitBean> profitBearResponse) throws Exception {
						dismissDialog();
						// Both finish flags are flipped on every response, so a pending refresh or
						// load-more is told to stop. Negating get() guarantees a real change, and
						// ObservableBoolean notifies only on change.
						uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
						uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
						if (profitBearResponse.isSuccess()) {
							List<ProfitBean.ListBean> dataList = profitBearResponse.getObj().getList();
							// Decided per response: a page with no rows toggles showEmpty only when
							// no rows are shown yet, and any rows toggle clearLoad.
							if (dataList.size() <= 0) {
								if (observableList.isEmpty()) {
									uc.showEmpty.set(! uc.showEmpty.get());
								}
							} else {
								uc.clearLoad.set(! uc.clearLoad.get());
							}

							// Rows are appended after earlier pages; refresh is the only path that
							// clears them.
							for (ProfitBean.ListBean bean : dataList) {
								observableList.add(new ProfitItemViewModel(context, bean));
							}
						} else {
							// An unsuccessful response toggles the empty view even when rows are
							// already listed.
							uc.showEmpty.set(! uc.showEmpty.get());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable error) throws Exception {
						ResponseThrowable e = RxUtils.toResponseThrowable(error);
						dismissDialog();
						uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
						uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
						// Only load-more pages are rolled back, so page 1 stays at 1.
						if (page > 1) {
							page--;
						}
						ToastUtils.showShort(e.message);
						e.printStackTrace();
						// When rows are already shown, the failure is reported only by the toast
						// and the list stays as it is.
						if (!observableList.isEmpty()) {
							return;
						}
						// With no rows shown, codes 1002 and 1006 switch to the network-error view.
						// Every other failure shows the empty view.
						if (e.code == 1002||e.code == 1006) {
							uc.showNetwork.set(! uc.showNetwork.get());
						}else {
							uc.showEmpty.set(! uc.showEmpty.get());
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The list is emptied and released when the view model is destroyed.
		observableList.clear();
		observableList = null;
	}

	/**
	 * Event flags that the view listens to. Their values carry no meaning; only the flip does.
	 */
	public class UIChangeObservable {
		public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
		public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
		public ObservableBoolean showEmpty = new ObservableBoolean(false);
		public ObservableBoolean showNetwork = new ObservableBoolean(false);
		public ObservableBoolean clearLoad = new ObservableBoolean(false);
	}

	public String getRootId() {
		// Never returns null: an unset root id is returned as an empty string.
		return rootId == null ? "" : rootId;
	}

	public void setRootId(String rootId) {
		this.rootId = rootId;
	}
}
