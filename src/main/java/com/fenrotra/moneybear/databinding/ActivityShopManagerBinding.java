/*
 * Binds the shop manager screen's views to a ShopManagerViewModel. Seven observable string fields
 * feed the text views and the logo image, while six click commands and a drawable are read
 * directly from the view model. Changes are tracked as bits in mDirtyFlags: setViewModel,
 * invalidateAll and the per-field change handlers set bits and request a rebind, and
 * executeBindings takes the bits, reads only the values they cover and pushes them into the views.
 * The static inflate and bind factories build an instance, and its constructor finds views by tag
 * or through the id table in the static block, then forces a full first bind.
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
import android.support.constraint.ConstraintLayout;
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
import com.fenrotra.moneybear.module.shop.vm.ShopManagerViewModel;

public class ActivityShopManagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 16 of the bindings array, for views that have an id but no
     * bound expression. sIncludes is null because the layout declares no included layouts.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View bgShopManagerTop;
    @NonNull
    public final ImageView ivShopManagerLogo;
    @NonNull
    public final ImageView ivShopManagerNext;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final TextView tvShopManagerAddress;
    @NonNull
    public final TextView tvShopManagerName;
    /**
     * Bit layout: bits 0 to 6 (values 1 to 64) are the observable fields recentLogin, commentNum,
     * shopPhone, shopName, shopAddress, imgUrl and shopNote. Bit 7 (128) means the view model was
     * replaced, and bit 8 (256) means a full invalidate. All reads and writes happen under
     * synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * May be null, in which case executeBindings unregisters every field and sets every text and
     * image to null.
     */
    @Nullable
    private ShopManagerViewModel mViewModel;

    public ActivityShopManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable registration slots, matching local field ids 0 to 6 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        Object[] bindings;
        // Every bit set until invalidateAll replaces it with 256 at the end of the constructor.
        this.mDirtyFlags = -1;
        // 17 is the number of views collected, stored at indices 0 to 16 of the returned array.
        bindings = mapBindings(bindingComponent,root,17,sIncludes,sViewsWithIds);
        // Slots 13 to 16 are filled through sViewsWithIds rather than tags, so these views have no
        // lookup tag to clear.
        this.bgShopManagerTop = (View)bindings[13];
        this.ivShopManagerLogo = (ImageView)bindings[3];
        // Clears the lookup tag that mapBindings matched, so the view's tag is not left holding
        // binding data.
        this.ivShopManagerLogo.setTag(null);
        this.ivShopManagerNext = (ImageView)bindings[15];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout)bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView)bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView)bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (ConstraintLayout)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout)bindings[9];
        this.mboundView9.setTag(null);
        this.tvShopManagerAddress = (TextView)bindings[16];
        this.tvShopManagerName = (TextView)bindings[14];
        // Stores this binding on the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 256 is part of every mask in executeBindings and so
            // already covers every view. For example, 256 & 416 is nonzero, so the logo URL is
            // reapplied.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, meaning executeBindings has work left to do.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            this.setViewModel((ShopManagerViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ShopManagerViewModel ViewModel) {
        // The field is written outside the lock, but the dirty bit is set under it, so the next
        // executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (128) is part of every field mask, so replacing the model re-reads all seven
            // fields, the commands and the drawable.
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ShopManagerViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // must keep the same order as those calls and the bit numbers.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelRecentLogin((ObservableField<String>)object, fieldId);
            case 1:
                return this.onChangeViewModelCommentNum((ObservableField<String>)object, fieldId);
            case 2:
                return this.onChangeViewModelShopPhone((ObservableField<String>)object, fieldId);
            case 3:
                return this.onChangeViewModelShopName((ObservableField<String>)object, fieldId);
            case 4:
                return this.onChangeViewModelShopAddress((ObservableField<String>)object, fieldId);
            case 5:
                return this.onChangeViewModelImgUrl((ObservableField<String>)object, fieldId);
            case 6:
                return this.onChangeViewModelShopNote((ObservableField<String>)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRecentLogin(ObservableField<String> ViewModelRecentLogin, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the view dirty. Other
        // property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCommentNum(ObservableField<String> ViewModelCommentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelShopPhone(ObservableField<String> ViewModelShopPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelShopName(ObservableField<String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelShopAddress(ObservableField<String> ViewModelShopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelShopNote(ObservableField<String> ViewModelShopNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ShopManagerViewModel viewModel = this.mViewModel;
        String viewModelShopAddressGet = null;
        ObservableField<String> viewModelRecentLogin = null;
        BindingCommand viewModelUserOnClickCommand = null;
        BindingCommand viewModelBackOnClickCommand = null;
        String viewModelRecentLoginGet = null;
        String viewModelShopPhoneGet = null;
        String viewModelCommentNumGet = null;
        BindingCommand viewModelUpdateOnClickCommand = null;
        BindingCommand viewModelPreviewOnClickCommand = null;
        String viewModelShopNameGet = null;
        Drawable viewModelDrawableImg = null;
        String viewModelImgUrlGet = null;
        String viewModelShopNoteGet = null;
        ObservableField<String> viewModelCommentNum = null;
        ObservableField<String> viewModelShopPhone = null;
        ObservableField<String> viewModelShopName = null;
        ObservableField<String> viewModelShopAddress = null;
        BindingCommand viewModelQrCodeOnClickCommand = null;
        ObservableField<String> viewModelImgUrl = null;
        ObservableField<String> viewModelShopNote = null;
        // 511 is bits 0 to 8, so the reading phase is skipped entirely when nothing is dirty.
        if ((511L & dirtyFlags) != 0L) {
            // 385 = 256 + 128 + 1, so recentLogin is re-read after a full invalidate, a new view
            // model, or a change to that field.
            if ((385L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelRecentLogin = viewModel.recentLogin;
                }

                // Points slot 0 at the current field, or releases it when the field is null. It
                // must run before get() so later changes to this field reach onFieldChange.
                this.updateRegistration(0, viewModelRecentLogin);
                if (viewModelRecentLogin != null) {
                    viewModelRecentLoginGet = viewModelRecentLogin.get();
                }
            }

            if ((386L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelCommentNum = viewModel.commentNum;
                }

                this.updateRegistration(1, viewModelCommentNum);
                if (viewModelCommentNum != null) {
                    viewModelCommentNumGet = viewModelCommentNum.get();
                }
            }

            // 384 holds only the invalidate and view-model bits. These plain fields are not
            // observed, so they are re-read only when the view model is replaced or everything is
            // invalidated.
            if ((384L & dirtyFlags) != 0L && viewModel != null) {
                viewModelUpdateOnClickCommand = viewModel.updateOnClickCommand;
                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                viewModelUserOnClickCommand = viewModel.userOnClickCommand;
                viewModelQrCodeOnClickCommand = viewModel.qrCodeOnClickCommand;
                viewModelDrawableImg = viewModel.drawableImg;
                viewModelPreviewOnClickCommand = viewModel.previewOnClickCommand;
            }

            if ((388L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelShopPhone = viewModel.shopPhone;
                }

                this.updateRegistration(2, viewModelShopPhone);
                if (viewModelShopPhone != null) {
                    viewModelShopPhoneGet = viewModelShopPhone.get();
                }
            }

            if ((392L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelShopName = viewModel.shopName;
                }

                this.updateRegistration(3, viewModelShopName);
                if (viewModelShopName != null) {
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }

            if ((400L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelShopAddress = viewModel.shopAddress;
                }

                this.updateRegistration(4, viewModelShopAddress);
                if (viewModelShopAddress != null) {
                    viewModelShopAddressGet = viewModelShopAddress.get();
                }
            }

            if ((416L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelImgUrl = viewModel.imgUrl;
                }

                this.updateRegistration(5, viewModelImgUrl);
                if (viewModelImgUrl != null) {
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
            }

            if ((448L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelShopNote = viewModel.shopNote;
                }

                this.updateRegistration(6, viewModelShopNote);
                if (viewModelShopNote != null) {
                    viewModelShopNoteGet = viewModelShopNote.get();
                }
            }
        }

        // When the view model is null, every command and the drawable stay null and are still
        // passed to the adapters.
        if ((dirtyFlags & 384L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivShopManagerLogo, viewModelDrawableImg);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelPreviewOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelUpdateOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelUserOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelQrCodeOnClickCommand, false);
        }

        // 416 = 256 + 128 + 32. This runs after the drawable step above, so when both are dirty
        // the URL-based image is applied to the logo last. A change to imgUrl alone (bit 32) runs
        // only this call.
        if ((dirtyFlags & 416L) != 0L) {
            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivShopManagerLogo, viewModelImgUrlGet, 0);
        }

        // 388 = 256 + 128 + 4, so a shopPhone change (flags = 4) updates only this text view and
        // leaves the other six untouched.
        if ((dirtyFlags & 388L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelShopPhoneGet);
        }

        if ((dirtyFlags & 400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelShopAddressGet);
        }

        if ((dirtyFlags & 392L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelShopNameGet);
        }

        // 386 = 256 + 128 + 2, covering the commentNum field.
        if ((dirtyFlags & 386L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCommentNumGet);
        }

        if ((dirtyFlags & 385L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelRecentLoginGet);
        }

        // 448 = 256 + 128 + 64, covering shopNote.
        if ((dirtyFlags & 448L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelShopNoteGet);
        }

    }

    @NonNull
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is cast to this
        // class.
        return (ActivityShopManagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root, so its tag check in
        // bind applies.
        return bind(inflater.inflate(R.layout.activity_shop_manager, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from the activity_shop_manager layout carries this tag. Any other
        // view, including one with a null tag, throws a RuntimeException instead of being bound.
        if (!"layout/activity_shop_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityShopManagerBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Entries link layout ids to array slots; mapBindings places these four views at 13 to 16
        // in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_shop_manager_top, 13);
        sViewsWithIds.put(R.id.tv_shop_manager_name, 14);
        sViewsWithIds.put(R.id.iv_shop_manager_next, 15);
        sViewsWithIds.put(R.id.tv_shop_manager_address, 16);
    }
}
