/*
 * Binds the packet info layout to a PacketInfoViewModel with ten observables: nine
 * ObservableField<String> values and one ObservableList of comment item view models. Each
 * observable has a local id 0–9 and a dirty bit 1<<id. The view model itself has bit 0x400, and
 * the initial bind has bit 0x800. onFieldChange turns change callbacks into dirty bits.
 * executeBindings copies the flags and re-reads and re-registers only the observables whose own
 * bit, 0x400 or 0x800 is set. It then pushes the values into text views, the user image, click
 * adapters and the comment RecyclerView adapter.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.packet.vm.PacketInfoViewModel;

public class ActivityPacketInfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The share and collect images are found by view id in slots 14 and 15; unlike the other
        // views, they are neither untagged nor bound here.
        sViewsWithIds.put(R.id.iv_packet_info_share, 14);
        sViewsWithIds.put(R.id.iv_packet_info_collect, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivPacketInfoCollect;
    @NonNull
    public final android.widget.ImageView ivPacketInfoShare;
    @NonNull
    public final android.widget.ImageView ivPacketInfoUser;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPacketInfoComment;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private PacketInfoViewModel mViewModel;

    public ActivityPacketInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of local observable ids, 0 to 9, that executeBindings later passes to
        // updateRegistration.
        super(bindingComponent, root, 10);
        // 16 slots: indexes 0–13 come from the layout, and 14–15 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivPacketInfoCollect = (android.widget.ImageView) bindings[15];
        this.ivPacketInfoShare = (android.widget.ImageView) bindings[14];
        // The user image sits in slot 5, which is why there is no mboundView5; it receives both a
        // drawable and an image URI in executeBindings.
        this.ivPacketInfoUser = (android.widget.ImageView) bindings[5];
        this.ivPacketInfoUser.setTag(null);
        this.mboundView0 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvPacketInfoComment = (android.support.v7.widget.RecyclerView) bindings[13];
        this.rvPacketInfoComment.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x800 pending. Every read and set mask in executeBindings contains
        // 0x800, so the first pass fills all views and sets the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value, so only 0x800
                // remains set.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a value that is not a
        // PacketInfoViewModel throws ClassCastException.
        if (1 == variableId) {
            setViewModel((PacketInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PacketInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every mask except the layout manager's 0x800. A new view model
            // therefore re-reads every value and moves every registration onto the new object's
            // observables.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PacketInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 comment, 1 title, 2 name, 3 tag,
        // 4 updateTime, 5 headUrl, 6 readNum, 7 collectNum, 8 observableList, 9 note. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTag((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReadNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCollectNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.fenrotra.moneybear.module.packet.vm.PacketInfoCommentItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(android.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        // Only fieldId 0, the id used for a whole-value change, marks bit 0x1 and returns true,
        // which lets the base class schedule a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Sets bit 0x2. For example, a title change alone leaves 0x2, and 0x2 & 0xc02 is nonzero
        // while 0x2 & 0xc01 is 0. Only the title is re-read, and only mboundView2 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Sets bit 0x4, which the 0xc04 masks test for the name read and for mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(android.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        // Sets bit 0x8, which the 0xc08 masks test for the tag read and for mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTime(android.databinding.ObservableField<java.lang.String> ViewModelUpdateTime, int fieldId) {
        // Sets bit 0x10, which the 0xc10 masks test for the updateTime read and for mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(android.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        // Sets bit 0x20, which the 0xc20 masks test, so only the image URI on ivPacketInfoUser is
        // reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadNum(android.databinding.ObservableField<java.lang.String> ViewModelReadNum, int fieldId) {
        // Sets bit 0x40, which the 0xc40 masks test for the readNum read and for mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectNum(android.databinding.ObservableField<java.lang.String> ViewModelCollectNum, int fieldId) {
        // Sets bit 0x80, which the 0xc80 masks test for the collectNum read and for mboundView10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.fenrotra.moneybear.module.packet.vm.PacketInfoCommentItemViewModel> ViewModelObservableList, int fieldId) {
        // List changes such as adds or removes arrive here with fieldId 0 and set bit 0x100. The
        // 0xd00 mask then re-reads the list and itemBinding and calls setAdapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(android.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        // Sets bit 0x200. Note is the one field whose mask is 0xe00 rather than 0xc.., because bit
        // 9 falls in the same hex digit as 0x400 and 0x800.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a field that changes while views are
            // being set raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its block runs. Every set call below uses the same mask as
        // the block that read its value, so a skipped read never pushes a null over an existing
        // view value.
        java.lang.String viewModelCommentGet = null;
        android.databinding.ObservableList<com.fenrotra.moneybear.module.packet.vm.PacketInfoCommentItemViewModel> viewModelObservableList = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelToCommentOnClickCommand = null;
        java.lang.String viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelGetPacketOnClickCommand = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelTagGet = null;
        java.lang.String viewModelUpdateTimeGet = null;
        java.lang.String viewModelHeadUrlGet = null;
        java.lang.String viewModelReadNumGet = null;
        com.fenrotra.moneybear.module.packet.vm.PacketInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelNoteGet = null;
        java.lang.String viewModelCollectNumGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.fenrotra.moneybear.module.packet.vm.PacketInfoCommentItemViewModel> viewModelItemBinding = null;

        // 0xfff covers all twelve bits; flags outside it skip every read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is comment bit 0x1 plus view model bit 0x400 plus initial bit 0x800. For
            // example, flags 0x2 give 0x2 & 0xc01 = 0, and this block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelComment = null;

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.comment;
                    }
                    // updateRegistration ties local id 0 to the current field object. With a null
                    // view model it passes null, which drops the listener on the previous field.
                    updateRegistration(0, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            // 0xd00 = list bit 0x100 plus 0xc00. itemBinding is read in the same block, so a list
            // change also re-reads it.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Only the list is registered. itemBinding is a plain field, and it is picked
                    // up only when this block runs.
                    updateRegistration(8, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // These four are plain fields with no change listener, read only under 0xc00.
            // Assigning them on the same view model shows nothing until setViewModel or
            // invalidateAll runs again.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toCommentOnClickCommand
                        viewModelToCommentOnClickCommand = viewModel.toCommentOnClickCommand;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.getPacketOnClickCommand
                        viewModelGetPacketOnClickCommand = viewModel.getPacketOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelName = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Registers local id 2, so later name changes come back through
                    // onChangeViewModelName as bit 0x4.
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelTag = null;

                    if (viewModel != null) {
                        // read viewModel.tag
                        viewModelTag = viewModel.tag;
                    }
                    // Registers local id 3; the tag field's changes return as bit 0x8.
                    updateRegistration(3, viewModelTag);


                    if (viewModelTag != null) {
                        // read viewModel.tag.get()
                        viewModelTagGet = viewModelTag.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUpdateTime = null;

                    if (viewModel != null) {
                        // read viewModel.updateTime
                        viewModelUpdateTime = viewModel.updateTime;
                    }
                    // Registers local id 4; the updateTime field's changes return as bit 0x10.
                    updateRegistration(4, viewModelUpdateTime);


                    if (viewModelUpdateTime != null) {
                        // read viewModel.updateTime.get()
                        viewModelUpdateTimeGet = viewModelUpdateTime.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;

                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadUrl = viewModel.headUrl;
                    }
                    // Registers local id 5; the headUrl field's changes return as bit 0x20.
                    updateRegistration(5, viewModelHeadUrl);


                    if (viewModelHeadUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelReadNum = null;

                    if (viewModel != null) {
                        // read viewModel.readNum
                        viewModelReadNum = viewModel.readNum;
                    }
                    // Registers local id 6; the readNum field's changes return as bit 0x40.
                    updateRegistration(6, viewModelReadNum);


                    if (viewModelReadNum != null) {
                        // read viewModel.readNum.get()
                        viewModelReadNumGet = viewModelReadNum.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelCollectNum = null;

                    if (viewModel != null) {
                        // read viewModel.collectNum
                        viewModelCollectNum = viewModel.collectNum;
                    }
                    // Registers local id 7; the collectNum field's changes return as bit 0x80.
                    updateRegistration(7, viewModelCollectNum);


                    if (viewModelCollectNum != null) {
                        // read viewModel.collectNum.get()
                        viewModelCollectNumGet = viewModelCollectNum.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelNote = null;

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.note;
                    }
                    // Registers local id 9, whose changes return as bit 0x200.
                    updateRegistration(9, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.get()
                        viewModelNoteGet = viewModelNote.get();
                    }
            }
        }
        // The drawable and three click commands come only from the 0xc00 group, so they are
        // applied only for a new view model or a full invalidate.
        if ((dirtyFlags & 0xc00L) != 0) {

            // Within one pass that has both 0xc00 and 0x20 set, this drawable is set before the
            // image URI below.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPacketInfoUser, viewModelDrawableImg);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelGetPacketOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelToCommentOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Runs after setImageDrawable whenever both masks match, including the initial bind,
            // since 0x800 is in both.
            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivPacketInfoUser, viewModelHeadUrlGet, 0);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Text views are not in field order: collectNum goes to 10, title to 2, note to 3, tag
            // to 4, name to 6, updateTime to 7, comment to 8 and readNum to 9.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCollectNumGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNoteGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTagGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUpdateTimeGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCommentGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelReadNumGet);
        }
        // Tested against 0x800 alone, so the linear layout manager is set on the initial bind and
        // after invalidateAll, but not on setViewModel.
        if ((dirtyFlags & 0x800L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvPacketInfoComment, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Runs under 0xd00. With a null view model, a null itemBinding and a null list are
            // passed along with the three typed null arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvPacketInfoComment, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.fenrotra.moneybear.module.packet.vm.PacketInfoCommentItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.fenrotra.moneybear.module.packet.vm.PacketInfoCommentItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static ActivityPacketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPacketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPacketInfoBinding>inflate(inflater, R.layout.activity_packet_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPacketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPacketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_packet_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPacketInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPacketInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout string; otherwise a RuntimeException reports
        // the tag actually found.
        if (!"layout/activity_packet_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPacketInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.tag
        flag 4 (0x10L): viewModel.updateTime
        flag 5 (0x20L): viewModel.headUrl
        flag 6 (0x40L): viewModel.readNum
        flag 7 (0x80L): viewModel.collectNum
        flag 8 (0x100L): viewModel.observableList
        flag 9 (0x200L): viewModel.note
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
