/*
 * Keeps the goods-update screen's three EditText fields in two-way sync with the view model's
 * goodsTitle, goodsSub and goodsPrice observable strings, and hooks a back image and a done text
 * view to the view model's click commands. Pending work is kept as bits in mDirtyFlags:
 * setViewModel sets 0x8, observable field changes set 0x1, 0x2 or 0x4, and invalidateAll sets
 * 0x10. Each rebind runs executeBindings, which takes and clears those bits, reads only the values
 * they call for, and pushes them to the views. Typed text flows back through three
 * InverseBindingListener objects, which are attached to the fields only on a full refresh. The
 * static inflate and bind methods build the binding, and bind first checks the root view's tag.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrotra.moneybear.module.goods.vm.GoodsUpdateViewModel;

public class ActivityGoodsUpdateBinding extends android.databinding.ViewDataBinding {
    /**
     * Both tables are null, so mapBindings in the constructor finds no included layouts and no
     * views known only by id, only the six views counted there.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.EditText etGoodsSub;
    @NonNull
    public final android.widget.EditText etGoodsTitle;
    @NonNull
    public final android.widget.EditText etGoodsUpdate;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private GoodsUpdateViewModel mViewModel;
    // listeners
    private InverseBindingListener etGoodsSubandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etGoodsSub's text changes and copies the current text into viewModel.goodsSub.
        // Nothing is written when the view model or its goodsSub field is null, so typing before
        // setViewModel updates no model.
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsSub.get()
            //         is viewModel.goodsSub.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodsSub);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.goodsSub != null
            boolean viewModelGoodsSubJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel != null ? viewModel.goodsSub : null
            android.databinding.ObservableField<java.lang.String> viewModelGoodsSub = null;
            // viewModel
            GoodsUpdateViewModel viewModel = mViewModel;



            if (viewModelJavaLangObjectNull) {


                viewModelGoodsSub = viewModel.goodsSub;
                // viewModel.goodsSub != null
                viewModelGoodsSubJavaLangObjectNull = (viewModelGoodsSub) != (null);

                if (viewModelGoodsSubJavaLangObjectNull) {
                    // This set makes the field notify onFieldChange with local id 2, which sets
                    // flag 0x4 and writes the text back to etGoodsSub in executeBindings;
                    // TextViewBindingAdapter.setText leaves a view alone when its text is
                    // unchanged, so this does not loop.
                    viewModelGoodsSub.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etGoodsTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the goodsSub listener, from etGoodsTitle into viewModel.goodsTitle, and it
        // comes back through local id 0 and flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsTitle.get()
            //         is viewModel.goodsTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodsTitle);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.goodsTitle != null
            boolean viewModelGoodsTitleJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel != null ? viewModel.goodsTitle : null
            android.databinding.ObservableField<java.lang.String> viewModelGoodsTitle = null;
            // viewModel
            GoodsUpdateViewModel viewModel = mViewModel;



            if (viewModelJavaLangObjectNull) {


                viewModelGoodsTitle = viewModel.goodsTitle;
                // viewModel.goodsTitle != null
                viewModelGoodsTitleJavaLangObjectNull = (viewModelGoodsTitle) != (null);

                if (viewModelGoodsTitleJavaLangObjectNull) {
                    viewModelGoodsTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etGoodsUpdateandroidTextAttrChanged = new InverseBindingListener() {
        // Text from etGoodsUpdate is stored in viewModel.goodsPrice, not in a field of its own
        // name, and it comes back through local id 1 and flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsPrice.get()
            //         is viewModel.goodsPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodsUpdate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.goodsPrice != null
            boolean viewModelGoodsPriceJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel != null ? viewModel.goodsPrice : null
            android.databinding.ObservableField<java.lang.String> viewModelGoodsPrice = null;
            // viewModel
            GoodsUpdateViewModel viewModel = mViewModel;



            if (viewModelJavaLangObjectNull) {


                viewModelGoodsPrice = viewModel.goodsPrice;
                // viewModel.goodsPrice != null
                viewModelGoodsPriceJavaLangObjectNull = (viewModelGoodsPrice) != (null);

                if (viewModelGoodsPriceJavaLangObjectNull) {
                    viewModelGoodsPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x10. Bits
     * are 0x1 goodsTitle, 0x2 goodsPrice, 0x4 goodsSub, 0x8 viewModel and 0x10 full refresh, and
     * they are read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1;

    public ActivityGoodsUpdateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable fields this binding can watch, matching local ids 0 to 2
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // Finds the six tagged views of the layout; array indices 0 to 5 are assigned to the view
        // fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // views
        this.etGoodsSub = (android.widget.EditText) bindings[3];
        // Each view's tag is cleared once the view has been found.
        this.etGoodsSub.setTag(null);
        this.etGoodsTitle = (android.widget.EditText) bindings[2];
        this.etGoodsTitle.setTag(null);
        this.etGoodsUpdate = (android.widget.EditText) bindings[4];
        this.etGoodsUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);

        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view.
        setRootTag(root);
        // Makes the first executeBindings a full refresh, so every view is filled and the text
        // watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, but 0x10 still sets off every block in
            // executeBindings, because each mask there (0x1f, 0x19, 0x1a, 0x18, 0x1c, 0x10)
            // contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left means executeBindings has not yet used the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1, the viewModel variable, is accepted; any other id returns false so the caller
        // knows it was ignored.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // An object that is not a GoodsUpdateViewModel fails this cast with
            // ClassCastException.
            setViewModel((GoodsUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GoodsUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 0x8 is part of every read mask, so a new view model, or null, refreshes all
            // fields and both click commands.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public GoodsUpdateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 goodsTitle, 1
        // goodsPrice, 2 goodsSub. Returning true asks for a rebind, and false, for an unknown id,
        // does not.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGoodsTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelGoodsPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelGoodsSub((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks goodsTitle dirty (0x1); any other id returns false and nothing is
     * rebound.
     */
    private boolean onChangeViewModelGoodsTitle(android.databinding.ObservableField<java.lang.String> ViewModelGoodsTitle, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks goodsPrice dirty with 0x2 on fieldId 0, with the same true/false rule as goodsTitle.
     */
    private boolean onChangeViewModelGoodsPrice(android.databinding.ObservableField<java.lang.String> ViewModelGoodsPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks goodsSub dirty with 0x4 on fieldId 0, with the same true/false rule as goodsTitle.
     */
    private boolean onChangeViewModelGoodsSub(android.databinding.ObservableField<java.lang.String> ViewModelGoodsSub, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass and is not wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoodsTitleGet = null;
        java.lang.String viewModelGoodsPriceGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelDoneOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsTitle = null;
        java.lang.String viewModelGoodsSubGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsSub = null;
        GoodsUpdateViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; with no bit set, no view model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is goodsTitle, viewModel and full refresh. If only goodsPrice changed,
            // dirtyFlags is 0x2: 0x2 & 0x19 is 0, so this block is skipped, and 0x2 & 0x1a is 0x2,
            // so only the price block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsTitle
                        viewModelGoodsTitle = viewModel.goodsTitle;
                    }
                    // Moves the watch for local id 0 to the current goodsTitle field, or drops it
                    // when the field or the view model is null, so later set calls on that field
                    // reach onFieldChange.
                    updateRegistration(0, viewModelGoodsTitle);


                    if (viewModelGoodsTitle != null) {
                        // read viewModel.goodsTitle.get()
                        viewModelGoodsTitleGet = viewModelGoodsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsPrice
                        viewModelGoodsPrice = viewModel.goodsPrice;
                    }
                    // Same watch handling for goodsPrice under local id 1.
                    updateRegistration(1, viewModelGoodsPrice);


                    if (viewModelGoodsPrice != null) {
                        // read viewModel.goodsPrice.get()
                        viewModelGoodsPriceGet = viewModelGoodsPrice.get();
                    }
            }
            // The two commands are plain fields and not observable, so they are read again only
            // when the view model changes or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.doneOnClickCommand
                        viewModelDoneOnClickCommand = viewModel.doneOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsSub
                        viewModelGoodsSub = viewModel.goodsSub;
                    }
                    // Same watch handling for goodsSub under local id 2.
                    updateRegistration(2, viewModelGoodsSub);


                    if (viewModelGoodsSub != null) {
                        // read viewModel.goodsSub.get()
                        viewModelGoodsSubGet = viewModelGoodsSub.get();
                    }
            }
        }
        // With no view model or goodsSub field, the value stays null and is still passed to
        // setText.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsSub, viewModelGoodsSubGet);
        }
        // The listener objects never change, so they are attached only on a full refresh and not
        // on each field change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsSub, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsSubandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsTitleandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsUpdate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsUpdateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsTitle, viewModelGoodsTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsUpdate, viewModelGoodsPriceGet);
        }
        // Runs again when the view model is replaced, so clicks use the new model's commands, and
        // null commands when the view model is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelDoneOnClickCommand, false);
        }
    }
    @NonNull
    public static ActivityGoodsUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, attach it to root if asked, and create the
        // binding.
        return android.databinding.DataBindingUtil.<ActivityGoodsUpdateBinding>inflate(inflater, com.fenrotra.moneybear.R.layout.activity_goods_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.fenrotra.moneybear.R.layout.activity_goods_update, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsUpdateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsUpdateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with no tag, throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_goods_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsUpdateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.goodsTitle
        flag 1 (0x2L): viewModel.goodsPrice
        flag 2 (0x4L): viewModel.goodsSub
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
