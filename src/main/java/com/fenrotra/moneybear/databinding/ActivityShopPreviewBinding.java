/*
 * Fills the read-only shop page of activity_shop_preview from a ShopPreviewViewModel: a back
 * button, a placeholder drawable and loaded image, name, star rating, price, comment count,
 * address, note and keywords. Eight observable fields each own one listener slot and one flag bit;
 * setViewModel raises 0x100 and invalidateAll sets 0x200, and all these paths only mark
 * mDirtyFlags under the binding's lock. executeBindings takes and clears the flags in one step,
 * rereads the fields whose masks match, moves its listeners to the current observables and then
 * writes the matching views. The constructor must map the views before its invalidateAll queues
 * the first full pass.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.shop.vm.ShopPreviewViewModel;
import com.fenrotra.moneybear.view.RatingBar;

/**
 * Binds activity_shop_preview to a ShopPreviewViewModel: the read-only shop page, the same fields
 * as activity_charts_info without its comment list. Bits 0x1 to 0x80 are the fields, 0x100 marks
 * a new view model and 0x200 a full rebind.
 */
public class ActivityShopPreviewBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings is passed null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped to slots 10-14, after the
        // bound views 0-9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_shop_preview_title, 10);
        sViewsWithIds.put(R.id.tv_shop_preview_title, 11);
        sViewsWithIds.put(R.id.tv_shop_preview_address_label, 12);
        sViewsWithIds.put(R.id.tv_shop_preview_note_label, 13);
        sViewsWithIds.put(R.id.tv_shop_preview_keyword_label, 14);
    }
    // views
    @NonNull
    public final LinearLayout llShopPreviewTitle;
    /**
     * Slot 0 is the root view, whose layout tag bind checks.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Back button, running backOnClickCommand.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shop image: it takes drawableImg and then the image at imgUrl.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Shows shopName.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * The app's own RatingBar, set through setStarMark from starMark rather than by a binding
     * adapter.
     */
    @NonNull
    private final RatingBar mboundView4;
    /**
     * Shows shopPrice.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Holds commentCount, not the address; views 6 to 9 show comment count, address, note and
     * keyword in that order.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView tvShopPreviewAddressLabel;
    @NonNull
    public final TextView tvShopPreviewKeywordLabel;
    @NonNull
    public final TextView tvShopPreviewNoteLabel;
    @NonNull
    public final TextView tvShopPreviewTitle;
    // variables
    @Nullable
    private ShopPreviewViewModel mViewModel;

    public ActivityShopPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable listener slots, matching local field ids 0-7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // Fifteen slots: ten tagged views 0 to 9 plus five id-only views 10 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.llShopPreviewTitle = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served the slot lookup and is cleared once the view is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvShopPreviewAddressLabel = (TextView) bindings[12];
        this.tvShopPreviewKeywordLabel = (TextView) bindings[14];
        this.tvShopPreviewNoteLabel = (TextView) bindings[13];
        this.tvShopPreviewTitle = (TextView) bindings[11];
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x200 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x200, so every read and every setter
                // runs.
                mDirtyFlags = 0x200L;
        }
        // Only queues a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one raised by a field change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            // null clears the model; an object of another type throws ClassCastException.
            setViewModel((ShopPreviewViewModel) variable);
        }
        else {
            // Unknown ids return false with the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShopPreviewViewModel ViewModel) {
        // Stored before the bit is raised, so the queued pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask, so a new model rereads all fields, moves all eight listeners
            // and rewrites every view.
            mDirtyFlags |= 0x100L;
        }
        // Tells callbacks on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ShopPreviewViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShopName((ObservableField<String>) object, fieldId);
            case 2 :
                // starMark is the only Float field; the other seven hold Strings.
                return onChangeViewModelStarMark((ObservableField<Float>) object, fieldId);
            case 3 :
                return onChangeViewModelShopPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelShopAddress((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelShopNote((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelShopKeyword((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCommentCount((ObservableField<String>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: imgUrl.set(...) gives 0x1; 0x1 & 0x301 is nonzero while 0x1 & 0x300
                    // and every other field mask is 0, so the next pass only reloads mboundView2
                    // from the URL and skips the drawable call.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(ObservableField<String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only 0x302: shopName is reread into mboundView3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarMark(ObservableField<Float> ViewModelStarMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only 0x304: starMark is reread into the rating bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopPrice(ObservableField<String> ViewModelShopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches only 0x308: shopPrice is reread into mboundView5.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopAddress(ObservableField<String> ViewModelShopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 matches only 0x310: shopAddress is reread into mboundView7.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopNote(ObservableField<String> ViewModelShopNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 matches only 0x320: shopNote is reread into mboundView8.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopKeyword(ObservableField<String> ViewModelShopKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 matches only 0x340: shopKeyword is reread into mboundView9.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(ObservableField<String> ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 matches only 0x380: commentCount is reread into mboundView6.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear together under the lock, so bits raised while the views are written stay
        // set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when there is no model or a field is null: null text, 0f
        // stars and no drawable.
        java.lang.String viewModelImgUrlGet = null;
        java.lang.String viewModelShopNameGet = null;
        float viewModelStarMarkGet = 0f;
        java.lang.String viewModelShopPriceGet = null;
        java.lang.String viewModelShopAddressGet = null;
        java.lang.String viewModelShopNoteGet = null;
        java.lang.String viewModelShopKeywordGet = null;
        java.lang.String viewModelCommentCountGet = null;
        ObservableField<java.lang.String> viewModelImgUrl = null;
        ObservableField<java.lang.String> viewModelShopName = null;
        // Boxed Float, so a null value can reach safeUnbox below.
        ObservableField<java.lang.Float> viewModelStarMark = null;
        ObservableField<java.lang.String> viewModelShopPrice = null;
        ObservableField<java.lang.String> viewModelShopAddress = null;
        ObservableField<java.lang.String> viewModelShopNote = null;
        ObservableField<java.lang.String> viewModelShopKeyword = null;
        ObservableField<java.lang.String> viewModelCommentCount = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        // Read once so the pass cannot mix two models.
        ShopPreviewViewModel viewModel = mViewModel;

        // 0x3ff covers all ten bits; with none set nothing below runs.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // backOnClickCommand and drawableImg are plain fields with no listener slot, so they
            // are read only for a new view model or a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {

                    // With no model both stay null, and the drawable call further down then passes
                    // null to the image view.
                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    // Moves the slot 0 listener to the current imgUrl, or drops it when that is
                    // null; slots 1 to 7 below follow the same rule for their fields.
                    updateRegistration(0, viewModelImgUrl);

                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.shopName;
                    }
                    updateRegistration(1, viewModelShopName);

                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starMark
                        viewModelStarMark = viewModel.starMark;
                    }
                    // Slot 2, for starMark.
                    updateRegistration(2, viewModelStarMark);

                    // A null Float is unboxed to 0f, so the rating bar shows 0 rather than
                    // throwing.
                    if (viewModelStarMark != null) {
                        // read viewModel.starMark.get()
                        viewModelStarMarkGet = ViewDataBinding.safeUnbox(viewModelStarMark.get());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopPrice
                        viewModelShopPrice = viewModel.shopPrice;
                    }
                    updateRegistration(3, viewModelShopPrice);

                    if (viewModelShopPrice != null) {
                        // read viewModel.shopPrice.get()
                        viewModelShopPriceGet = viewModelShopPrice.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopAddress
                        viewModelShopAddress = viewModel.shopAddress;
                    }
                    updateRegistration(4, viewModelShopAddress);

                    if (viewModelShopAddress != null) {
                        // read viewModel.shopAddress.get()
                        viewModelShopAddressGet = viewModelShopAddress.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopNote
                        viewModelShopNote = viewModel.shopNote;
                    }
                    updateRegistration(5, viewModelShopNote);

                    if (viewModelShopNote != null) {
                        // read viewModel.shopNote.get()
                        viewModelShopNoteGet = viewModelShopNote.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopKeyword
                        viewModelShopKeyword = viewModel.shopKeyword;
                    }
                    updateRegistration(6, viewModelShopKeyword);

                    if (viewModelShopKeyword != null) {
                        // read viewModel.shopKeyword.get()
                        viewModelShopKeywordGet = viewModelShopKeyword.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                    }
                    // Slot 7, the last of the eight the constructor reserved.
                    updateRegistration(7, viewModelCommentCount);

                    if (viewModelCommentCount != null) {
                        // read viewModel.commentCount.get()
                        viewModelCommentCountGet = viewModelCommentCount.get();
                    }
            }
        }
        // mboundView2 receives the drawable here and the imgUrl just below, so a loaded image
        // replaces the placeholder.
        if ((dirtyFlags & 0x300L) != 0) {
            // Gets a null command when there is no model.
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelDrawableImg);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Also runs on 0x1 alone, so a new imgUrl reloads the image without reapplying the
            // drawable.
            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelImgUrlGet, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Gets 0f when there is no model, starMark is null or it holds null.
            this.mboundView4.setStarMark(viewModelStarMarkGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelShopPriceGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Comment count goes to mboundView6, ahead of the address in mboundView7.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCommentCountGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelShopAddressGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelShopNoteGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelShopKeywordGet);
        }
    }

    @NonNull
    public static ActivityShopPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout, attaches it to root when attachToRoot is true and returns its
        // binding.
        return DataBindingUtil.<ActivityShopPreviewBinding>inflate(inflater, R.layout.activity_shop_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_shop_preview, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShopPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_shop_preview carries this tag; other views and null tags
        // throw.
        if (!"layout/activity_shop_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopPreviewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgUrl
        flag 1 (0x2L): viewModel.shopName
        flag 2 (0x4L): viewModel.starMark
        flag 3 (0x8L): viewModel.shopPrice
        flag 4 (0x10L): viewModel.shopAddress
        flag 5 (0x20L): viewModel.shopNote
        flag 6 (0x40L): viewModel.shopKeyword
        flag 7 (0x80L): viewModel.commentCount
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
