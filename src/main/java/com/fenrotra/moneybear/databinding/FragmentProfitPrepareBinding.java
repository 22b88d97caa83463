/*
 * Binds a ProfitPrepareViewModel to a SmartRefreshLayout that wraps a RecyclerView. Setting the
 * view model, or a change reported by its observable list, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later reads and clears those bits under the object lock. It then
 * passes the list and item binding to the recycler adapter and the load-more command to the
 * refresh layout. The layout manager is set only on a full invalidation, which the constructor
 * triggers.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel;
import com.fenrotra.moneybear.module.profit.vm.ProfitPrepareViewModel;

public class FragmentProfitPrepareBinding extends ViewDataBinding {

	/**
	 * Both tables stay null, so mapBindings gets no include table and no id lookup table for this
	 * layout.
	 */
	private final static ViewDataBinding.IncludedLayouts sIncludes;
	private final static SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	public final SmartRefreshLayout srlProfitPrepare;
	@NonNull
	private final RecyclerView rvProfitPrepare;
	// variables
	@Nullable
	private ProfitPrepareViewModel mViewModel;

	/**
	 * All bits start set, so hasPendingBindings reports true even before the constructor's
	 * invalidateAll narrows the value to 0x4.
	 */
	private long mDirtyFlags = -1L;

	public FragmentProfitPrepareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The third argument reserves one observable slot, local id 0, which executeBindings fills
		// with the view model's list.
		super(bindingComponent, root, 1);
		// The array is sized for two views: index 0 is the root refresh layout and index 1 is the
		// recycler.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.rvProfitPrepare = (RecyclerView) bindings[1];
		// The tag that located this view is cleared once the view has been mapped.
		this.rvProfitPrepare.setTag(null);
		this.srlProfitPrepare = (SmartRefreshLayout) bindings[0];
		this.srlProfitPrepare.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x4 alone is enough for a full pass, because both masks in executeBindings (0x7
			// and 0x6) contain it, and it also enables the layout-manager step.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 1 is accepted. Any other id returns false, and a
		// non-ProfitPrepareViewModel object passed for id 1 fails at the cast.
		if (1 == variableId) {
			setViewModel((ProfitPrepareViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ProfitPrepareViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 0x2 reruns the adapter and load-more steps but not the layout-manager step.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Nullable
	public ProfitPrepareViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the only registered slot, so every other id falls through to false.
				return onChangeViewModelObservableList((ObservableList<ProfitItemViewModel>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelObservableList(ObservableList<ProfitItemViewModel> viewModelObservableList, int fieldId) {
		// Only field id 0 marks the list dirty. Returning true tells the base class that a rebind
		// is needed.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The bits are copied and zeroed in one locked step, so a change that arrives mid-pass
			// sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		me.tatarka.bindingcollectionadapter2.ItemBinding<com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel> viewModelItemBinding = null;
		com.fenrotra.component_base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
		com.fenrotra.moneybear.module.profit.vm.ProfitPrepareViewModel viewModel = mViewModel;
		ObservableList<com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel> viewModelObservableList = null;

		if ((dirtyFlags & 0x7L) != 0) {
			// A list-only change (0x1) gives 0x1 & 0x6 = 0, so the command is not read and the
			// refresh-layout call below is skipped too.
			if ((dirtyFlags & 0x6L) != 0) {
				if (viewModel != null) {
					// read viewModel.onLoadMoreCommand
					viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
				}
			}
			if (viewModel != null) {
				// read viewModel.itemBinding
				viewModelItemBinding = viewModel.itemBinding;
			}
			// Moves listener slot 0 onto the current list, or clears it when there is no view
			// model, so that later list changes reach onFieldChange.
			updateRegistration(0, viewModel != null ? viewModel.observableList : null);

			if (viewModel != null) {
				// read viewModel.observableList
				viewModelObservableList = viewModel.observableList;
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {

			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvProfitPrepare, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// Runs on any dirty bit. With a null view model, both the item binding and the list
			// passed here are null.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvProfitPrepare, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// The refresh callback is passed as null, so only the load-more command is wired to
			// the layout.
			com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.srlProfitPrepare, (com.fenrotra.component_base.binding.command.BindingCommand)null, viewModelOnLoadMoreCommand);
		}
	}
	public static FragmentProfitPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentProfitPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentProfitPrepareBinding)DataBindingUtil.<FragmentProfitPrepareBinding>inflate(inflater, com.fenrotra.moneybear.R.layout.fragment_profit_prepare, root, attachToRoot, bindingComponent);
	}
	public static FragmentProfitPrepareBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentProfitPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates detached from any parent, then relies on bind to check the root tag.
		return bind(inflater.inflate(com.fenrotra.moneybear.R.layout.fragment_profit_prepare, null, false), bindingComponent);
	}
	public static FragmentProfitPrepareBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentProfitPrepareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Rejects any view not inflated from the fragment_profit_prepare layout, putting the
		// actual tag in the exception message.
		if (!"layout/fragment_profit_prepare_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentProfitPrepareBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
