/*
 * Connects the QR code screen's views to a QrCodeViewModel. Two observable fields are watched:
 * logoUrl in slot 0 (bit 0x1) and shopName in slot 1 (bit 0x2). setViewModel sets bit 0x4 and
 * invalidateAll sets 0x8. executeBindings reads only the groups whose mask meets the dirty bits
 * and pushes those values into the views. Values flow one way, with no write-back from views. The
 * static inflate and bind methods mirror the profit binding, including the tag check.
 */
package com.fenrotra.moneybear.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.qrcode.vm.QrCodeViewModel;

public class ActivityQrCodeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivQrCode is looked up by id into slot 5 and gets no bound value.
        sViewsWithIds.put(R.id.iv_qr_code, 5);
    }
    @NonNull
    public final android.widget.ImageView ivCodeLogo;
    @NonNull
    public final android.widget.ImageView ivQrCode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.fenrotra.moneybear.view.MLImageView mboundView4;
    /**
     * Read once into a local per pass; null leaves every bound value null.
     */
    @Nullable
    private QrCodeViewModel mViewModel;
    /**
     * Bits: 0x1 logoUrl, 0x2 shopName, 0x4 view model replaced, 0x8 full rebind. It starts all
     * ones until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQrCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // 6 is the slot array size, indexes 0 to 5; slot 5 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivCodeLogo = (android.widget.ImageView) bindings[2];
        this.ivCodeLogo.setTag(null);
        this.ivQrCode = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.fenrotra.moneybear.view.MLImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x8, so every value is read and pushed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because each mask tested in executeBindings (0xd, 0xe, 0xc)
                // contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((QrCodeViewModel) variable);
        }
        else {
            // Ids other than 1 are refused with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QrCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new view model rereads and reregisters both fields and
            // the plain fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public QrCodeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateRegistration in executeBindings; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(android.databinding.ObservableField<java.lang.String> ViewModelLogoUrl, int fieldId) {
        // Only fieldId 0, a change to the whole field, sets 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(android.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change made during the pass sets its bit again and
        // is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.fenrotra.moneybear.module.qrcode.vm.QrCodeViewModel viewModel = mViewModel;
        // viewModel.logoUrl.get()
        java.lang.String viewModelLogoUrlGet = null;
        // viewModel.shopName
        android.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        // viewModel.logoUrl
        android.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        // viewModel.backOnClickCommand
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        // viewModel.drawableImg
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        // viewModel.shopName.get()
        java.lang.String viewModelShopNameGet = null;


        // 0xf covers every bit; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. For example, a shopName-only change gives flags 0x2, and 0x2
            // & 0xd is 0, so the logo is neither reread nor reset.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.logoUrl
                    viewModelLogoUrl = (viewModel != null) ? viewModel.logoUrl : null;

                    // Re-points the slot-0 listener at the current logoUrl field, or clears it
                    // when the view model is null.
                    updateRegistration(0, viewModelLogoUrl);


                    if (viewModelLogoUrl != null) {
                        // read viewModel.logoUrl.get()
                        viewModelLogoUrlGet = viewModelLogoUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.shopName
                    viewModelShopName = (viewModel != null) ? viewModel.shopName : null;

                    updateRegistration(1, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            // backOnClickCommand and drawableImg have no observable slot, so they change on screen
            // only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                    }
            }
        }
        // ivCodeLogo and mboundView4 receive the same drawable, and mboundView1 gets the back
        // command.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCodeLogo, viewModelDrawableImg);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelDrawableImg);
        }
        // Both image views load the same logo URL. When both blocks run, the drawable above is set
        // before the URI.
        if ((dirtyFlags & 0xdL) != 0) {

            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCodeLogo, viewModelLogoUrlGet, 0);
            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, viewModelLogoUrlGet, 0);
        }
        // mboundView3 shows shopName and is refreshed on 0x2, 0x4 or 0x8.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShopNameGet);
        }
    }
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityQrCodeBinding)android.databinding.DataBindingUtil.<ActivityQrCodeBinding>inflate(inflater, R.layout.activity_qr_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_qr_code, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQrCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrCodeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag raises a RuntimeException before any view is
        // looked up.
        if (!"layout/activity_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrCodeBinding(bindingComponent, view);
    }
}
