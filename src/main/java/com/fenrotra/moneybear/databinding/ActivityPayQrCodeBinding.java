/*
 * Connects the pay QR code screen's views to a PayQrCodeViewModel. The constructor finds seven
 * views in the inflated layout and marks everything dirty. Three things set bits in mDirtyFlags
 * and ask for a rebind: setViewModel, and change callbacks from the model's logoUrl and shopName
 * observable fields. executeBindings then takes and clears those bits under the object lock and
 * updates only the affected views. The static inflate and bind methods create instances, and bind
 * checks the root view's tag first.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.qrcode.vm.PayQrCodeViewModel;
import com.fenrotra.moneybear.view.MLImageView;

public class ActivityPayQrCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the iv_qr_code id to slot 6, so that view is found by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCodeLogo;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final MLImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bit 1 means logoUrl changed, 2 means shopName changed, 4 means the view model was replaced,
     * and 8 means rebind everything. The masks 12, 13 and 14 in executeBindings combine these
     * bits.
     */
    private long mDirtyFlags;
    @Nullable
    private PayQrCodeViewModel mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_code, 6);
    }

    public ActivityPayQrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields this binding can watch, which are local field
        // ids 0 (logoUrl) and 1 (shopName).
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Collects the seven views into slots 0 to 6, which the casts below depend on.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCodeLogo = (ImageView) bindings[2];
        // Clears the layout's binding tag on each bound view once it has been located.
        this.ivCodeLogo.setTag(null);
        this.ivQrCode = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MLImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the single "everything"
            // bit, which every mask below includes.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1, the view model, is accepted. For any other id the method returns
        // false and stores nothing.
        if (1 == variableId) {
            setViewModel((PayQrCodeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable PayQrCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Tells listeners on this binding that variable 1 changed, then queues a rebind covering
        // bit 4.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PayQrCodeViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback to the handler for the watched field, using the ids set by
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLogoUrl((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelShopName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLogoUrl(ObservableField<String> observableField, int fieldId) {
        // Only field id 0, meaning the whole value changed, marks the logo as dirty. Other ids are
        // ignored and the method returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelShopName(ObservableField<String> observableField, int fieldId) {
        // Same rule as the logo handler, but it sets bit 2 so only the shop name text is
        // refreshed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Drawable viewModelDrawableImg;
        ObservableField<String> observableField;
        BindingCommand viewModelBackOnClickCommand;
        ObservableField<String> observableField2;
        String viewModelLogoUrlGet;
        BindingCommand viewModelWebCodeOnClickCommand;
        // Takes a snapshot of the flags and resets them together under the lock, so a change that
        // arrives during binding queues another pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PayQrCodeViewModel viewModel = this.mViewModel;
        String viewModelShopNameGet2 = null;
        if ((15 & dirtyFlags) != 0) {
            // The drawable and click commands are read only when the model was replaced or
            // everything is invalid (bits 4 or 8). A bare field change leaves them null, and they
            // are not applied in that case.
            if ((12 & dirtyFlags) == 0 || viewModel == null) {
                viewModelDrawableImg = null;
                viewModelBackOnClickCommand = null;
                viewModelWebCodeOnClickCommand = null;
            } else {
                viewModelDrawableImg = viewModel.drawableImg;
                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                viewModelWebCodeOnClickCommand = viewModel.webCodeOnClickCommand;
            }
            if ((13 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    observableField = viewModel.logoUrl;
                } else {
                    observableField = null;
                }
                // Moves the change listener for slot 0 to the current model's logoUrl, or removes
                // it when there is no model.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    viewModelLogoUrlGet = observableField.get();
                } else {
                    viewModelLogoUrlGet = null;
                }
            } else {
                viewModelLogoUrlGet = null;
            }
            if ((14 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    observableField2 = viewModel.shopName;
                } else {
                    observableField2 = null;
                }
                // Does the same for slot 1 and shopName, so the shop name text follows later
                // changes to that field.
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    viewModelShopNameGet2 = observableField2.get();
                }
            }
        } else {
            viewModelDrawableImg = null;
            viewModelShopNameGet2 = null;
            viewModelBackOnClickCommand = null;
            viewModelLogoUrlGet = null;
            viewModelWebCodeOnClickCommand = null;
        }
        // Example: after only a shopName change, the flags are 2. The checks 12&2 and 13&2 are
        // both 0, so these image and click updates are skipped. Only the check 14&2 passes, which
        // updates mboundView3.
        if ((12 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCodeLogo, viewModelDrawableImg);
            // Passes the model's back and web-code commands as click handlers, or null when there
            // is no model.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelDrawableImg);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelWebCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 13) != 0) {
            // Runs after setImageDrawable in the same pass, so on a full rebind both logo views
            // get the drawable first and then the URL.
            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCodeLogo, viewModelLogoUrlGet, 0);
            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, viewModelLogoUrlGet, 0);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelShopNameGet2);
        }
    }

    @NonNull
    public static ActivityPayQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayQrCodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_qr_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_pay_qr_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayQrCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts the view only if its tag names the activity_pay_qr_code layout. Any other tag,
        // including null, ends in a RuntimeException.
        if ("layout/activity_pay_qr_code_0".equals(view.getTag())) {
            return new ActivityPayQrCodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
