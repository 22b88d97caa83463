/*
 * Binds a ProfitReturnViewModel to a FrameLayout root that holds a SmartRefreshLayout, its
 * RecyclerView and a LinearLayout. The view model setter and the observable-list callback record
 * their changes as bits in mDirtyFlags. executeBindings consumes those bits to decide which steps
 * run: layout manager, adapter, or load-more command. The list is re-registered on each view-model
 * or list change so the binding keeps hearing about new items. A factory creates the binding only
 * after the root view's tag matches this layout.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel;
import com.fenrotra.moneybear.module.profit.vm.ProfitReturnViewModel;

public class FragmentProfitReturnBinding extends ViewDataBinding {

	private final static ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Unlike the sibling bindings, this table is filled, because the LinearLayout has an id but no
	 * bound expression.
	 */
	private final static SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Maps that id to array slot 3, so mapBindings can place the LinearLayout by id rather
		// than by binding tag.
		sViewsWithIds.put(R.id.ll_profit_return, 3);
	}

	// views
	@NonNull
	public final FrameLayout flProfitReturn;
	@NonNull
	public final LinearLayout llProfitReturn;
	@NonNull
	public final RecyclerView rvProfitReturn;
	@NonNull
	public final SmartRefreshLayout srlProfitReturn;
	// variables
	@Nullable
	private ProfitReturnViewModel mViewModel;

	/**
	 * All bits are set until the constructor's invalidateAll replaces them with 0x4.
	 */
	private long mDirtyFlags = -1L;

	public FragmentProfitReturnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// One observable slot (local id 0) is reserved for the view model's list.
		super(bindingComponent, root, 1);
		// Four slots: 0 is the FrameLayout root, 1 the refresh layout, 2 the recycler and 3 the
		// id-only LinearLayout.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.flProfitReturn = (FrameLayout) bindings[0];
		this.flProfitReturn.setTag(null);
		// This view's tag is not cleared, because it was located by id through sViewsWithIds and
		// carries no binding tag.
		this.llProfitReturn = (LinearLayout) bindings[3];
		this.rvProfitReturn = (RecyclerView) bindings[2];
		this.rvProfitReturn.setTag(null);
		this.srlProfitReturn = (SmartRefreshLayout) bindings[1];
		this.srlProfitReturn.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting 0x4 covers every mask checked in executeBindings, so the next pass runs
			// every step, including the one-time layout-manager setup.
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
		// Id 1 is the only variable this layout declares. Other ids return false so a caller can
		// try another binding.
		if (1 == variableId) {
			setViewModel((ProfitReturnViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ProfitReturnViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Marks the view-model bit (0x2). The list bit stays as it was, since executeBindings
			// re-reads the list whenever any bit in 0x7 is set.
			mDirtyFlags |= 0x2L;
		}
		// Reports the variable change to anyone observing this binding before the rebind is
		// scheduled.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Nullable
	public ProfitReturnViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelObservableList((ObservableList<ProfitItemViewModel>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelObservableList(ObservableList<ProfitItemViewModel> viewModelObservableList, int fieldId) {
		// Only field id 0 sets the list bit (0x1) and returns true. Any other field id leaves the
		// bits unchanged.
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
			// Taking a snapshot and zeroing the bits under the lock lets a concurrent setViewModel
			// or list change schedule a new pass instead of being cleared by this one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		me.tatarka.bindingcollectionadapter2.ItemBinding<com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel> viewModelItemBinding = null;
		com.fenrotra.component_base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
		com.fenrotra.moneybear.module.profit.vm.ProfitReturnViewModel viewModel = mViewModel;
		ObservableList<com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel> viewModelObservableList = null;

		if ((dirtyFlags & 0x7L) != 0) {
			// Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
			// command is read. After a list change only (0x1) it is skipped.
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
			// Re-points slot 0 at the current list, or empties the slot for a null view model, so
			// a replaced list stops driving rebinds.
			updateRegistration(0, viewModel != null ? viewModel.observableList : null);

			if (viewModel != null) {
				// read viewModel.observableList
				viewModelObservableList = viewModel.observableList;
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// Runs only on full invalidation (0x4), since the linear layout manager does not
			// depend on the view model.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvProfitReturn, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// The adapter, item-id and view-holder-factory arguments are all null, so only the
			// item binding and the list come from the view model.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvProfitReturn, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// The refresh callback is null; only load-more is bound, and it is null too when the
			// view model is null.
			com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.srlProfitReturn, (com.fenrotra.component_base.binding.command.BindingCommand)null, viewModelOnLoadMoreCommand);
		}
	}
	public static FragmentProfitReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentProfitReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentProfitReturnBinding)DataBindingUtil.<FragmentProfitReturnBinding>inflate(inflater, com.fenrotra.moneybear.R.layout.fragment_profit_return, root, attachToRoot, bindingComponent);
	}
	public static FragmentProfitReturnBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentProfitReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then passes the view to bind for the tag
		// check.
		return bind(inflater.inflate(com.fenrotra.moneybear.R.layout.fragment_profit_return, null, false), bindingComponent);
	}
	public static FragmentProfitReturnBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentProfitReturnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root tagged for fragment_profit_return is accepted. Any other view throws a
		// RuntimeException showing its tag.
		if (!"layout/fragment_profit_return_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentProfitReturnBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
