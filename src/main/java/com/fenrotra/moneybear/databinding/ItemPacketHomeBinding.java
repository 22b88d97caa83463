/*
 * Keeps one advert row in step with its PacketHomeItemViewModel: a click command on the root, a
 * placeholder drawable followed by a picture loaded from the packetImg string into the same
 * ImageView, the entity's title, and a count text built from the readNum string. packetImg and
 * readNum are ObservableField<String> values watched through slots 0 and 1, and their listeners
 * set bits 0x1 and 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings groups
 * its reads and writes by mask, 0xd for the picture, 0xe for the count and 0xc for the rest, so
 * each change touches only its own views.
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
import android.widget.TextView;

import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.PacketHome;
import com.fenrotra.moneybear.module.packet.vm.PacketHomeItemViewModel;

/**
 * Binds item_packet_home, one advert row, to a PacketHomeItemViewModel. Dirty bits: 0x1
 * packetImg, 0x2 readNum, 0x4 view model replaced, 0x8 full rebind.
 */
public class ItemPacketHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private PacketHomeItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns the root, the image and the two text views at indexes 0 to 3. Each tag
     * is cleared, the binding is stored on the root, and invalidateAll schedules the first full
     * bind.
     */
    public ItemPacketHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 packetImg, 1 readNum.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in every mask executeBindings tests, so it alone redraws the whole row.
            mDirtyFlags = 0x8L;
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
        // Only id 1 is taken, as the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((PacketHomeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is also in every read mask, so a new or null view model rereads both observables,
     * moves their listeners and rewrites every view.
     */
    public void setViewModel(@Nullable PacketHomeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PacketHomeItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is packetImg and slot 1 is readNum, matching the updateRegistration calls in
        // executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPacketImg((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelReadNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the change an ObservableField reports on set, counts here; it marks just
     * the picture dirty.
     */
    private boolean onChangeViewModelPacketImg(ObservableField<String> ViewModelPacketImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same rule applies for readNum, which sets bit 0x2 so that only the count text is
     * rewritten.
     */
    private boolean onChangeViewModelReadNum(ObservableField<String> ViewModelReadNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock lets a set() made during this pass raise a new bit and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PacketHomeItemViewModel viewModel = mViewModel;
        PacketHome entity = null;
        Drawable viewModelDrawableImg = null;
        BindingCommand viewModelItemClick = null;
        String viewModelEntityTitle = null;
        ObservableField<String> viewModelPacketImg = null;
        String viewModelPacketImgGet = null;
        ObservableField<String> viewModelReadNum = null;
        String viewModelReadNumGet = null;
        String viewModelReadNumText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = packetImg 0x1 | viewModel 0x4 | full 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.packetImg
                    viewModelPacketImg = viewModel.packetImg;
                }
                // Points slot 0 at the current packetImg field, or drops the listener when there
                // is none, so the field of a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelPacketImg);
                if (viewModelPacketImg != null) {
                    // read viewModel.packetImg.get()
                    viewModelPacketImgGet = viewModelPacketImg.get();
                }
            }
            // 0xe = readNum 0x2 | viewModel 0x4 | full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.readNum
                    viewModelReadNum = viewModel.readNum;
                }
                updateRegistration(1, viewModelReadNum);
                // A null field or a null value leaves the string null, and concatenation then
                // renders it as "null" before the suffix. Example: readNum.set("25") dirties only
                // 0x2, which fails the 0xd and 0xc masks, so only the count view changes, to "25"
                // followed by the suffix.
                if (viewModelReadNum != null) {
                    // read viewModel.readNum.get()
                    viewModelReadNumGet = viewModelReadNum.get();
                }
                // viewModel.readNum.get() + "次阅读"
                viewModelReadNumText = viewModelReadNumGet + "次阅读";
            }
            // Bits 0x4 and 0x8: the drawable, click command and entity are plain fields, read only
            // for a new view model or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawableImg
                    viewModelDrawableImg = viewModel.drawableImg;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    entity = viewModel.entity;
                }
                if (entity != null) {
                    // read viewModel.entity.title
                    viewModelEntityTitle = entity.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Written out in full because the picture loader imported above has the same simple
            // name, ViewAdapter.
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableImg);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityTitle);
        }
        // The picture is loaded after the placeholder above; a new packetImg alone reloads only
        // the picture.
        if ((dirtyFlags & 0xdL) != 0) {
            // The URL string is null when packetImg or its value is missing.
            ViewAdapter.setImageUri(this.mboundView1, viewModelPacketImgGet, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelReadNumText);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default one; the detached form inflates
     * with no parent and then checks the tag in bind.
     */
    @NonNull
    public static ItemPacketHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPacketHomeBinding>inflate(inflater, R.layout.item_packet_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPacketHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_packet_home, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPacketHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException is thrown and no
        // binding is created.
        if (!"layout/item_packet_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPacketHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.packetImg
        flag 1 (0x2L): viewModel.readNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
