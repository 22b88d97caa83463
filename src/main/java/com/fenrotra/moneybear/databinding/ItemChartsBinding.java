/*
 * Binds one ChartsItemViewModel to a ConstraintLayout row with a logo, a trailing image and three
 * text fields. The binding has no observable fields, so it rebinds only on full invalidation or
 * when the view model is replaced. On each pass, executeBindings reads the view model's entity,
 * drawable and click command once, then pulls name, fraction, ranking and image URL from the
 * entity. It pushes all of these to the views together. A null view model or entity leaves the
 * matching values null when they are applied.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.charts.vm.ChartsItemViewModel;
import com.fenrotra.moneybear.view.MLImageView;

public class ItemChartsBinding extends android.databinding.ViewDataBinding {

	private final static android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private final static android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Only the trailing arrow image needs this table, because it has an id but no bound value.
		sViewsWithIds = new android.util.SparseIntArray();
		// Puts that arrow image at array index 5, after the five views that are found by binding
		// tag.
		sViewsWithIds.put(R.id.iv_item_charts_next, 5);
	}

	// views
	@NonNull
	public final MLImageView ivItemChartsLogo;
	@NonNull
	public final ImageView ivItemChartsNext;
	@NonNull
	private final ConstraintLayout clItemCharts;
	@NonNull
	private final TextView tvItemChartsName;
	@NonNull
	private final TextView tvItemChartsFraction;
	@NonNull
	private final TextView tvItemChartsRanking;
	// variables
	@Nullable
	private ChartsItemViewModel mViewModel;

	/**
	 * All bits start set, until invalidateAll in the constructor narrows them to 0x2.
	 */
	private long mDirtyFlags = -1L;

	public ItemChartsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Zero observable slots: nothing here calls updateRegistration, so field changes never
		// reach onFieldChange.
		super(bindingComponent, root, 0);
		// Six slots: 0 the row root, 1 the logo, 2 to 4 the name, fraction and ranking texts, and
		// 5 the arrow.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.ivItemChartsLogo = (MLImageView) bindings[1];
		this.ivItemChartsLogo.setTag(null);
		// The arrow keeps its tag, because it was located by id and has no binding tag to clear.
		this.ivItemChartsNext = (ImageView) bindings[5];
		this.clItemCharts = (ConstraintLayout) bindings[0];
		this.clItemCharts.setTag(null);
		this.tvItemChartsName = (TextView) bindings[2];
		this.tvItemChartsName.setTag(null);
		this.tvItemChartsFraction = (TextView) bindings[3];
		this.tvItemChartsFraction.setTag(null);
		this.tvItemChartsRanking = (TextView) bindings[4];
		this.tvItemChartsRanking.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Either bit 0x2 or 0x1 makes the single 0x3 mask true, so invalidation and a new view
			// model run the same full pass.
			mDirtyFlags = 0x2L;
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
		// Only variable id 1 is handled. It is cast to ChartsItemViewModel, and any other id
		// returns false.
		if (1 == variableId) {
			setViewModel((ChartsItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ChartsItemViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Marks the view model bit (0x1). Changes made inside the same view model object
			// afterwards are not tracked, so they need another setViewModel or invalidateAll.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Nullable
	public ChartsItemViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The switch has no cases, so this always returns false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so a setViewModel made during this pass schedules
			// another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelEntityName = null;
		java.lang.String viewModelEntityFraction = null;
		com.fenrotra.moneybear.entity.ChartsBean.ChartsData viewModelEntity = null;
		com.fenrotra.component_base.binding.command.BindingCommand viewModelItemClick = null;
		java.lang.String viewModelEntityShopImageUrl = null;
		java.lang.String viewModelEntityRanking = null;
		android.graphics.drawable.Drawable viewModelDrawableImg = null;
		com.fenrotra.moneybear.module.charts.vm.ChartsItemViewModel viewModel = mViewModel;

		if ((dirtyFlags & 0x3L) != 0) {



				if (viewModel != null) {
					// read viewModel.entity
					viewModelEntity = viewModel.entity;
					// read viewModel.drawableImg
					viewModelDrawableImg = viewModel.drawableImg;
					// read viewModel.itemClick
					viewModelItemClick = viewModel.itemClick;
				}


				// Guarded separately because a view model can exist with a null entity. In that
				// case all four strings stay null and the texts are set to null.
				if (viewModelEntity != null) {
					// read viewModel.entity.name
					viewModelEntityName = viewModelEntity.getName();
					// read viewModel.entity.fraction
					viewModelEntityFraction = viewModelEntity.getFraction();
					// read viewModel.entity.ranking
					viewModelEntityRanking = viewModelEntity.getRanking();
					// read viewModel.entity.shopImageUrl
					viewModelEntityShopImageUrl = viewModelEntity.getShopImageUrl();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// The drawable is applied first, then the URL setter runs on the same logo view in the
			// same pass.
			android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemChartsLogo, viewModelDrawableImg);
			com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivItemChartsLogo, viewModelEntityShopImageUrl, 0);
			// The click command is attached to the whole row root rather than to a single child
			// view.
			com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clItemCharts, viewModelItemClick, false);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemChartsName, viewModelEntityName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemChartsFraction, viewModelEntityFraction);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemChartsRanking, viewModelEntityRanking);
		}
	}
	public static ItemChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ItemChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ItemChartsBinding)DataBindingUtil.<ItemChartsBinding>inflate(inflater, R.layout.item_charts, root, attachToRoot, bindingComponent);
	}
	public static ItemChartsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ItemChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, then bind verifies the root tag.
		return bind(inflater.inflate(R.layout.item_charts, null, false), bindingComponent);
	}
	public static ItemChartsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ItemChartsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Accepts only a root tagged for item_charts. Otherwise it throws, quoting the tag it
		// found.
		if (!"layout/item_charts_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemChartsBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
