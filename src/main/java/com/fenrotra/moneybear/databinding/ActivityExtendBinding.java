/*
 * Connects the activity_extend layout to an ExtendViewModel. The static inflate and bind methods
 * build the binding, the constructor looks up every view, and the view model's observables drive
 * text, images, visibility and click handlers. State is shared through one bitmask, mDirtyFlags,
 * guarded by synchronizing on the instance. setViewModel, invalidateAll and the per-field change
 * callbacks set bits and request a rebind; executeBindings later takes and clears the mask in one
 * step and reapplies only the views whose bits are set. Bits 0x1 to 0x20 stand for the six
 * observables, 0x40 for a new view model and 0x80 for a full refresh.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Spanned;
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
import com.fenrotra.moneybear.module.extend.vm.ExtendViewModel;

public class ActivityExtendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three arrow image ids to slots 10 to 12 of the bindings array, so mapBindings finds
     * those views by id; slots 0 to 9 are found through layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_extend_special_next, 10);
        sViewsWithIds.put(R.id.iv_extend_user_next, 11);
        sViewsWithIds.put(R.id.iv_extend_city_next, 12);
    }

    @NonNull
    public final ImageView ivExtendCityNext;
    @NonNull
    public final ImageView ivExtendSpecialNext;
    @NonNull
    public final ImageView ivExtendUserNext;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ConstraintLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ExtendViewModel mViewModel;

    public ActivityExtendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, local field ids 0 to 5, later used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // The array has 13 slots, indices 0 to 12, matching the highest index in sViewsWithIds
        // plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        ivExtendCityNext = (ImageView) bindings[12];
        ivExtendSpecialNext = (ImageView) bindings[10];
        ivExtendUserNext = (ImageView) bindings[11];
        mboundView0 = (LinearLayout) bindings[0];
        // The tag was only needed to place this view in the array; it is cleared once the view is
        // held in a field, and the same is done for the other tagged views.
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ConstraintLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (ConstraintLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (ConstraintLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules a first
        // full bind, so views get values even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_extend, null, false), component);
    }

    @NonNull
    public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityExtendBinding) DataBindingUtil.inflate(inflater, R.layout.activity_extend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExtendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExtendBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry exactly this layout's tag; any other view, including one whose tag
        // is null, throws instead of being bound.
        if (!"layout/activity_extend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityExtendBinding(component, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Every mask tested in executeBindings includes 0x80, so a
            // full refresh rebinds every view.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a field change, a new view model or a refresh, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((ExtendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExtendViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit is set inside it.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every section mask in executeBindings, so a new view model re-reads
            // all six observables, moves their listeners and resets every click command.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on the binding itself that variable 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ExtendViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 specialNum, 1 shopTitle, 2
        // cityNum, 3 shopImg, 4 isShow, 5 customerNum. Returning true makes the library request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSpecialNum((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelShopTitle((ObservableField<Spanned>) object, fieldId);
            case 2:
                return onChangeViewModelCityNum((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelShopImg((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsShow((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelCustomerNum((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSpecialNum(ObservableField<String> viewModelSpecialNum, int fieldId) {
        // Only field id 0, the id for a change of the whole observable, marks the bit; any other
        // id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopTitle(ObservableField<Spanned> viewModelShopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCityNum(ObservableField<String> viewModelCityNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopImg(ObservableField<String> viewModelShopImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds only the visibility of mboundView4.
     */
    private boolean onChangeViewModelIsShow(ObservableInt viewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomerNum(ObservableField<String> viewModelCustomerNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locals keep null or 0 when the view model or a field is null, so views then receive null
        // text, a null image and visibility 0.
        Spanned shopTitle = null;
        BindingCommand viewModelSpecialOnClickCommand = null;
        String viewModelCityNumGet = null;
        int viewModelIsShowGet = 0;
        String viewModelShopImgGet = null;
        BindingCommand viewModelCityOnClickCommand = null;
        ObservableField<String> viewModelSpecialNum = null;
        ObservableField<String> viewModelCustomerNum = null;
        ObservableInt viewModelIsShow = null;
        BindingCommand viewModelBackOnClickCommand = null;
        ObservableField<String> viewModelShopImg = null;
        ObservableField<String> viewModelCityNum = null;
        String viewModelSpecialNumGet = null;
        BindingCommand viewModelUserOnClickCommand = null;
        Drawable viewModelDrawableImg = null;
        ObservableField<Spanned> viewModelShopTitle = null;
        String viewModelCustomerNumGet = null;

        // The snapshot and reset happen under one lock, so a change arriving while views are
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExtendViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so this block runs whenever any bit is set.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: after setViewModel the flags are 0x40; 0x40 & 0xc0 is nonzero, and 0x40
            // also matches each field mask below, so every value is reread.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelCityOnClickCommand = viewModel.cityOnClickCommand;
                    viewModelSpecialOnClickCommand = viewModel.specialOnClickCommand;
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    viewModelUserOnClickCommand = viewModel.userOnClickCommand;
                    viewModelDrawableImg = viewModel.drawableImg;
                }
            }
            // Example: a specialNum change alone leaves flags at 0x1; 0x1 & 0xc1 is 1 so this
            // block runs, while 0x1 & 0xc2 and the other masks give 0 and are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelSpecialNum = viewModel.specialNum;
                }
                // Runs even when the field is null, so the listener in slot 0 moves to the current
                // view model's observable or is dropped when there is none.
                updateRegistration(0, viewModelSpecialNum);

                if (viewModelSpecialNum != null) {
                    viewModelSpecialNumGet = viewModelSpecialNum.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelShopTitle = viewModel.shopTitle;
                }
                updateRegistration(1, viewModelShopTitle);

                if (viewModelShopTitle != null) {
                    shopTitle = viewModelShopTitle.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelCityNum = viewModel.cityNum;
                }
                updateRegistration(2, viewModelCityNum);

                if (viewModelCityNum != null) {
                    viewModelCityNumGet = viewModelCityNum.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelShopImg = viewModel.shopImg;
                }
                updateRegistration(3, viewModelShopImg);

                if (viewModelShopImg != null) {
                    viewModelShopImgGet = viewModelShopImg.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelIsShow = viewModel.isShow;
                }
                updateRegistration(4, viewModelIsShow);

                if (viewModelIsShow != null) {
                    viewModelIsShowGet = viewModelIsShow.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelCustomerNum = viewModel.customerNum;
                }
                updateRegistration(5, viewModelCustomerNum);

                if (viewModelCustomerNum != null) {
                    viewModelCustomerNumGet = viewModelCustomerNum.get();
                }
            }
        }
        // Click commands and the drawable are reapplied only for a new view model or a full
        // refresh; changes to individual observables never touch them.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(mboundView1, viewModelBackOnClickCommand, false);
            ImageViewBindingAdapter.setImageDrawable(mboundView2, viewModelDrawableImg);
            ViewAdapter.onClickCommand(mboundView4, viewModelSpecialOnClickCommand, false);
            ViewAdapter.onClickCommand(mboundView6, viewModelUserOnClickCommand, false);
            ViewAdapter.onClickCommand(mboundView8, viewModelCityOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Named in full because the imported ViewAdapter is a different class. It targets the
            // same mboundView2 as setImageDrawable, and when both masks match it runs after that
            // call.
            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(mboundView2, viewModelShopImgGet, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // shopTitle is a Spanned, so the text keeps whatever spans the view model built.
            TextViewBindingAdapter.setText(mboundView3, shopTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The int goes straight to setVisibility, so isShow must hold VISIBLE, INVISIBLE or
            // GONE; with no view model the default 0 is VISIBLE.
            mboundView4.setVisibility(viewModelIsShowGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Each text view is updated only when its own bit, 0x40 or 0x80 is set.
            TextViewBindingAdapter.setText(mboundView5, viewModelSpecialNumGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(mboundView7, viewModelCustomerNumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(mboundView9, viewModelCityNumGet);
        }
    }
}
