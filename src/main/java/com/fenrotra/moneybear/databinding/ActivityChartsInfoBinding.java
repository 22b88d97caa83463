/*
 * Keeps the shop-detail screen's views in step with a ChartsInfoViewModel: it shows the shop name,
 * price, address, note, keyword, comment count, star mark, images and an item list, and copies
 * text the user types back into the matching observable fields. Each observed field has one bit in
 * a dirty mask. onFieldChange sets a bit when a field reports a change, setViewModel sets bit 9
 * and invalidateAll sets bit 10, and each of these schedules a rebind. executeBindings then takes
 * and clears the mask under the lock, re-reads only the fields whose bits are set, re-registers
 * observers on them and pushes the values into the views. The static inflate and bind methods
 * build an instance from the activity_charts_info layout.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.charts.vm.ChartsInfoViewModel;
import com.fenrotra.moneybear.view.RatingBar;

public class ActivityChartsInfoBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 11 to 13 for views that have an id but no bound
     * expression, so mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_profit_info_title, 11);
        sViewsWithIds.put(R.id.iv_profit_back, 12);
        sViewsWithIds.put(R.id.iv_charts_info_address, 13);
    }
    // views
    @NonNull
    public final ImageView ivChartsInfoAddress;
    @NonNull
    public final TextView ivProfitBack;
    @NonNull
    public final ConstraintLayout llProfitInfoTitle;
    /**
     * Views with bound expressions but no id are kept private and named after their slot in the
     * bindings array that the constructor fills.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RecyclerView rvChartsInfoContent;
    @NonNull
    public final RatingBar starChartsInfo;
    @NonNull
    public final TextView tvChartsInfoAddress;
    // variables
    @Nullable
    private ChartsInfoViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Two-way half for mboundView3: when the text watcher reports a change, the current text
        // is written into viewModel.shopName.
        @Override
        public void onChange() {
            // Inverse of viewModel.shopName.get()
            //         is viewModel.shopName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChartsInfoViewModel viewModel = mViewModel;



            // A change that comes before a view model is set, or while shopName is null, is
            // dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.shopName != null
                boolean viewModelShopNameJavaLangObjectNull = false;
                // viewModel.shopName
                android.databinding.ObservableField<java.lang.String> viewModelShopName = viewModel.shopName;

                viewModelShopNameJavaLangObjectNull = (viewModelShopName) != (null);
                if (viewModelShopNameJavaLangObjectNull) {


                    // Setting the field notifies this binding through slot 1, which sets flag 0x2
                    // and schedules a rebind that writes the value back into mboundView3.
                    viewModelShopName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView5, writing typed text into viewModel.shopPrice, which is observed
     * through slot 0 and flag 0x1.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopPrice.get()
            //         is viewModel.shopPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel.shopPrice != null
            boolean viewModelShopPriceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChartsInfoViewModel viewModel = mViewModel;
            // viewModel.shopPrice
            android.databinding.ObservableField<java.lang.String> viewModelShopPrice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The field is read only after the view model has passed its null check, because a
                // null model has no field to write.
                viewModelShopPrice = viewModel.shopPrice;

                viewModelShopPriceJavaLangObjectNull = (viewModelShopPrice) != (null);
                if (viewModelShopPriceJavaLangObjectNull) {


                    viewModelShopPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into viewModel.shopNote, which is observed through slot 8 and flag
     * 0x100.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopNote.get()
            //         is viewModel.shopNote.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shopNote
            android.databinding.ObservableField<java.lang.String> viewModelShopNote = null;
            // viewModel
            ChartsInfoViewModel viewModel = mViewModel;
            // viewModel.shopNote != null
            boolean viewModelShopNoteJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelShopNote = viewModel.shopNote;

                viewModelShopNoteJavaLangObjectNull = (viewModelShopNote) != (null);
                if (viewModelShopNoteJavaLangObjectNull) {


                    viewModelShopNote.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into viewModel.shopKeyword, which is observed through slot 4 and
     * flag 0x10.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopKeyword.get()
            //         is viewModel.shopKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel.shopKeyword != null
            boolean viewModelShopKeywordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChartsInfoViewModel viewModel = mViewModel;
            // viewModel.shopKeyword
            android.databinding.ObservableField<java.lang.String> viewModelShopKeyword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelShopKeyword = viewModel.shopKeyword;

                viewModelShopKeywordJavaLangObjectNull = (viewModelShopKeyword) != (null);
                if (viewModelShopKeywordJavaLangObjectNull) {


                    viewModelShopKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into viewModel.commentCount as a String, which is observed through
     * slot 5 and flag 0x20.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentCount.get()
            //         is viewModel.commentCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // viewModel.commentCount != null
            boolean viewModelCommentCountJavaLangObjectNull = false;
            // viewModel.commentCount
            android.databinding.ObservableField<java.lang.String> viewModelCommentCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChartsInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCommentCount = viewModel.commentCount;

                viewModelCommentCountJavaLangObjectNull = (viewModelCommentCount) != (null);
                if (viewModelCommentCountJavaLangObjectNull) {


                    viewModelCommentCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the public tvChartsInfoAddress view's text into viewModel.shopAddress, which is
     * observed through slot 2 and flag 0x4.
     */
    private android.databinding.InverseBindingListener tvChartsInfoAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopAddress.get()
            //         is viewModel.shopAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvChartsInfoAddress);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChartsInfoViewModel viewModel = mViewModel;
            // viewModel.shopAddress != null
            boolean viewModelShopAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.shopAddress
                android.databinding.ObservableField<java.lang.String> viewModelShopAddress = viewModel.shopAddress;

                viewModelShopAddressJavaLangObjectNull = (viewModelShopAddress) != (null);
                if (viewModelShopAddressJavaLangObjectNull) {


                    viewModelShopAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 9 passed to super is the number of local observer slots (0 to 8) used by
     * updateRegistration and onFieldChange. The 14 passed to mapBindings is the number of view
     * slots (0 to 13) it fills.
     */
    public ActivityChartsInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivChartsInfoAddress = (ImageView) bindings[13];
        this.ivProfitBack = (TextView) bindings[12];
        this.llProfitInfoTitle = (ConstraintLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once the view is captured, leaving the tag free.
        // The id-only views at slots 11 to 13 are not tagged, so they are skipped here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvChartsInfoContent = (RecyclerView) bindings[10];
        this.rvChartsInfoContent.setTag(null);
        this.starChartsInfo = (RatingBar) bindings[4];
        this.starChartsInfo.setTag(null);
        this.tvChartsInfoAddress = (TextView) bindings[6];
        this.tvChartsInfoAddress.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind. Without it, no values or text watchers would reach the
        // views until a field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is read and written under this object's lock by the change callbacks,
        // setViewModel and executeBindings.
        synchronized(this) {
                // Assigns rather than ORs. Bit 10 (0x400) appears in every mask test in
                // executeBindings, so this one bit forces every read and also the one-time setup
                // of watchers and the layout manager. For example, 0x400 & 0x601 is nonzero, so
                // the price block runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask means some view still shows stale values.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 (viewModel) is accepted. For any other id it returns false and leaves
     * state unchanged. A variable of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((ChartsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChartsInfoViewModel ViewModel) {
        // The model is stored before the flag is set, so the scheduled rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is part of every per-field mask, so swapping the model re-reads every
            // field and moves each observer slot onto the new model's fields. A null model leaves
            // every value null or 0f, which clears the views.
            mDirtyFlags |= 0x200L;
        }
        // Tells anyone observing this binding's own properties that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ChartsInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration, so each
     * case must match that call's slot. A true result is what makes the base class request a
     * rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShopName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShopAddress((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelStarMark((ObservableField<Float>) object, fieldId);
            case 4 :
                return onChangeViewModelShopKeyword((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentCount((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((ObservableList<com.fenrotra.moneybear.module.charts.vm.ChartsInfoItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelShopNote((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeViewModelShopPrice(ObservableField<String> ViewModelShopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 is matched by the 0x601 tests, so only the price read and
                    // mboundView5's text are redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(ObservableField<String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 selects the 0x602 blocks, which re-read shopName and set
                    // mboundView3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopAddress(ObservableField<String> ViewModelShopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x4 selects the 0x604 blocks, which re-read shopAddress and set
                    // tvChartsInfoAddress.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarMark(ObservableField<Float> ViewModelStarMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x8 selects the 0x608 blocks, which re-read starMark and pass it to the
                    // rating bar.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopKeyword(ObservableField<String> ViewModelShopKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x10 drives the 0x610 blocks for shopKeyword and mboundView8.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(ObservableField<String> ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x20 drives the 0x620 blocks for commentCount and mboundView9.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<com.fenrotra.moneybear.module.charts.vm.ChartsInfoItemViewModel> ViewModelObservableList, int fieldId) {
        // The list's change callbacks arrive here with field id 0. Flag 0x40 makes the rebind hand
        // the adapter the list again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x80 drives the 0x680 blocks, which reload the image from imgUrl.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopNote(ObservableField<String> ViewModelShopNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x100 drives the 0x700 blocks for shopNote and mboundView7.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShopKeyword = null;
        java.lang.String viewModelShopNote = null;
        java.lang.String viewModelShopAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelShopKeywordViewModel = null;
        java.lang.String viewModelCommentCount = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommentCountViewModel = null;
        android.databinding.ObservableField<java.lang.String> viewModelShopAddressViewModel = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelShopNoteViewModel = null;
        float viewModelStarMarkGet = 0f;
        java.lang.String viewModelShopPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelShopPriceViewModel = null;
        android.databinding.ObservableList<com.fenrotra.moneybear.module.charts.vm.ChartsInfoItemViewModel> viewModelObservableList = null;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableField<java.lang.String> viewModelShopNameViewModel = null;
        java.lang.String viewModelShopName = null;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrlViewModel = null;
        java.lang.String viewModelImgUrl = null;
        android.databinding.ObservableField<java.lang.Float> viewModelStarMarkViewModel = null;
        // The model is read once, so every value in this pass comes from the same model even if
        // setViewModel runs concurrently.
        com.fenrotra.moneybear.module.charts.vm.ChartsInfoViewModel viewModel = mViewModel;

        // 0x7ff covers all 11 flags (bits 0 to 10). With no flag set, all reads are skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines the shopPrice bit 0 with bits 9 and 10. After only a price change the
            // mask is 0x1, so this block runs. A name-only mask of 0x2 gives 0x2 & 0x601 = 0 and
            // skips it.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopPrice
                        viewModelShopPriceViewModel = viewModel.shopPrice;
                    }
                    // Called even when the field is null, so a swapped or cleared model drops the
                    // observer on the previous field. The slot 0 here must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, viewModelShopPriceViewModel);


                    if (viewModelShopPriceViewModel != null) {
                        // read viewModel.shopPrice.get()
                        viewModelShopPrice = viewModelShopPriceViewModel.get();
                    }
            }
            // itemBinding has no flag of its own, so it is re-read only together with the list, on
            // a list change or a model swap.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Registering the list in slot 6 makes its change callbacks reach
                    // onChangeViewModelObservableList.
                    updateRegistration(6, viewModelObservableList);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopNameViewModel = viewModel.shopName;
                    }
                    updateRegistration(1, viewModelShopNameViewModel);


                    if (viewModelShopNameViewModel != null) {
                        // read viewModel.shopName.get()
                        viewModelShopName = viewModelShopNameViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopAddress
                        viewModelShopAddressViewModel = viewModel.shopAddress;
                    }
                    updateRegistration(2, viewModelShopAddressViewModel);


                    if (viewModelShopAddressViewModel != null) {
                        // read viewModel.shopAddress.get()
                        viewModelShopAddress = viewModelShopAddressViewModel.get();
                    }
            }
            // backOnClickCommand and drawableImg are read as plain fields with no observer slot.
            // Changing them in place does nothing until the model is reset or everything is
            // invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starMark
                        viewModelStarMarkViewModel = viewModel.starMark;
                    }
                    updateRegistration(3, viewModelStarMarkViewModel);


                    // safeUnbox turns a null Float into 0f, so an unset star mark shows as zero
                    // instead of throwing on unboxing.
                    if (viewModelStarMarkViewModel != null) {
                        // read viewModel.starMark.get()
                        viewModelStarMarkGet = ViewDataBinding.safeUnbox(viewModelStarMarkViewModel.get());
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopKeyword
                        viewModelShopKeywordViewModel = viewModel.shopKeyword;
                    }
                    updateRegistration(4, viewModelShopKeywordViewModel);


                    if (viewModelShopKeywordViewModel != null) {
                        // read viewModel.shopKeyword.get()
                        viewModelShopKeyword = viewModelShopKeywordViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCountViewModel = viewModel.commentCount;
                    }
                    updateRegistration(5, viewModelCommentCountViewModel);


                    if (viewModelCommentCountViewModel != null) {
                        // read viewModel.commentCount.get()
                        viewModelCommentCount = viewModelCommentCountViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrlViewModel = viewModel.imgUrl;
                    }
                    // Slot 7 pairs with case 7 and flag 0x80.
                    updateRegistration(7, viewModelImgUrlViewModel);


                    if (viewModelImgUrlViewModel != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrl = viewModelImgUrlViewModel.get();
                    }
            }
            // 0x700 is bit 8 (0x100) plus bits 9 and 10.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopNote
                        viewModelShopNoteViewModel = viewModel.shopNote;
                    }
                    updateRegistration(8, viewModelShopNoteViewModel);


                    if (viewModelShopNoteViewModel != null) {
                        // read viewModel.shopNote.get()
                        viewModelShopNote = viewModelShopNoteViewModel.get();
                    }
            }
        }
        // Runs only on a model swap or full invalidation, matching the 0x600 block that read these
        // two plain fields.
        if ((dirtyFlags & 0x600L) != 0) {
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelDrawableImg);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Writes to the same mboundView2 as the drawable above. When both blocks run, for
            // example with mask 0x200, the drawable is applied first and the URI call follows.
            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelImgUrl, 0);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShopName);
        }
        // Bit 10 is set only by invalidateAll or the initial all-ones mask, so watchers and the
        // layout manager are installed on full invalidation, not on model swaps or field changes.
        // The watchers are what trigger the inverse listeners above.
        if ((dirtyFlags & 0x400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            // A linear layout manager is set once, before the adapter block below first supplies
            // items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvChartsInfoContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChartsInfoAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChartsInfoAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // A null price from a null model or field is passed through as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelShopPrice);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelShopNote);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelShopKeyword);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCommentCount);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Gives the RecyclerView the model's item binding and observable list. A change to the
            // list sets 0x40 and runs this call again.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvChartsInfoContent, viewModelItemBinding, viewModelObservableList, null, null, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // starChartsInfo is the project's RatingBar and receives the unboxed mark, 0f when
            // unset.
            this.starChartsInfo.setStarMark(viewModelStarMarkGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChartsInfoAddress, viewModelShopAddress);
        }
    }

    @NonNull
    public static ActivityChartsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChartsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against the parent and builds this binding for it.
        return DataBindingUtil.<ActivityChartsInfoBinding>inflate(inflater, R.layout.activity_charts_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChartsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChartsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the root view itself, then checks and
        // binds it.
        return bind(inflater.inflate(R.layout.activity_charts_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChartsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChartsInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for this exact layout. Any other tag, including null,
        // throws, because a view from another layout would not fit the slot numbers used in the
        // constructor.
        if (!"layout/activity_charts_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChartsInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopPrice
        flag 1 (0x2L): viewModel.shopName
        flag 2 (0x4L): viewModel.shopAddress
        flag 3 (0x8L): viewModel.starMark
        flag 4 (0x10L): viewModel.shopKeyword
        flag 5 (0x20L): viewModel.commentCount
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): viewModel.imgUrl
        flag 8 (0x100L): viewModel.shopNote
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
