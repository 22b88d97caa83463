package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.recyclerview.LineManagers;
import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.TodoBean;
import com.fenrotra.moneybear.module.todo.vm.TodoInfoViewModel;
import com.fenrotra.moneybear.module.todo.vm.TodoItemImgViewModel;
import com.fenrotra.moneybear.view.RatingBar;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Each view field is fixed once in the constructor from the array that mapBindings returns, and
 * the index it is read from must match its position in that array. mViewModel and mDirtyFlags are
 * the only mutable state, and every read or write of mDirtyFlags happens while holding the lock on
 * this.
 */
public class ActivityTodoInfoBinding extends ViewDataBinding {
  /**
   * Null because this layout has no included sub-layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps two view ids to array slots 26 and 27. These views carry ids but no binding tag, so
   * mapBindings finds them by id, and the constructor does not clear their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 26 and 27 come right after slots 0 to 25, which belong to the tagged views, and
    // mapBindings is asked for 28 slots, so the largest index here must stay below 28.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_todo_info_star, 26);
    sViewsWithIds.put(R.id.ll_todo_info_comment, 27);
  }

  // views
  @NonNull
  public final LinearLayout llTodoInfoComment;
  /**
   * Taken from slot 0, the root of the mapped views. No binding expression in executeBindings
   * writes to it.
   */
  @NonNull
  private final SmartRefreshLayout mRefreshLayout;
  @NonNull
  private final ImageView mBackView;
  @NonNull
  private final TextView mCreateTimeView;
  @NonNull
  private final TextView mFlagPriceView;
  @NonNull
  private final TextView mOrderPriceView;
  @NonNull
  private final TextView mReasonNameView;
  @NonNull
  private final TextView mTodoSubscribeView;
  @NonNull
  private final TextView mReasonNoteView;
  @NonNull
  private final TextView mTitleView;
  /**
   * Only its visibility is bound, from doubleVisibility. It holds mLeftRefuseView and
   * mRightDealView, whose text and click commands are bound separately.
   */
  @NonNull
  private final LinearLayout mDoubleLayout;
  @NonNull
  private final TextView mLeftRefuseView;
  @NonNull
  private final TextView mRightDealView;
  /**
   * Two different observables drive this view: btnSingle sets its text and singleVisibility sets
   * its visibility. A change to one refreshes only that property.
   */
  @NonNull
  private final TextView mSingleButton;
  @NonNull
  private final TextView mTvUserNameView;
  @NonNull
  private final TextView mOrderIdView;
  @NonNull
  private final TextView mTvPhoneNumView;
  /**
   * Although the name says layout, this is a TextView, and only its visibility is bound, from
   * addressVisibility, together with tvTodoInfoAddress.
   */
  @NonNull
  private final TextView mAddressLayout;
  /**
   * Its layout manager and line manager are set only on a full refresh (bit 24), while its adapter
   * is rebuilt whenever observableList changes or the model is replaced.
   */
  @NonNull
  public final RecyclerView rvTodoInfoImg;
  @NonNull
  public final RatingBar starTodoInfo;
  @NonNull
  public final TextView tvTodoInfoAddress;
  @NonNull
  public final TextView tvTodoInfoImg;
  @NonNull
  public final TextView tvTodoInfoName;
  @NonNull
  public final TextView tvTodoInfoOrder;
  @NonNull
  public final TextView tvTodoInfoPhone;
  @NonNull
  public final TextView tvTodoInfoReason;
  /**
   * Found through sViewsWithIds (slot 26), so it is never bound and its tag is left as is.
   */
  @NonNull
  public final TextView tvTodoInfoStar;
  @NonNull
  public final TextView tvTodoInfoTime;
  // variables
  @Nullable
  private TodoInfoViewModel mViewModel;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with bit 24 alone
   * before any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Builds the binding on top of a view tree that has already been inflated. It pulls every view
   * out by slot, clears the binding tags, tags the root, and schedules a full first bind.
   */
  public ActivityTodoInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the number of observable slots, one for each localFieldId from 0 to 22 that
    // onFieldChange accepts and updateRegistration uses.
    super(bindingComponent, root, 23);
    // Returns an array of 28 views ordered by binding slot. Tagged views fill slots 0 to 25, and
    // the views found by id in sViewsWithIds fill 26 and 27.
    final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
    this.llTodoInfoComment = (LinearLayout) bindings[27];
    this.mRefreshLayout = (SmartRefreshLayout) bindings[0];
    // Clearing the tag that mapBindings used to find this view means later code does not see the
    // binding marker in it. Every tagged view below does the same, and the two id-only views at
    // slots 26 and 27 are skipped.
    this.mRefreshLayout.setTag(null);
    this.mBackView = (ImageView) bindings[1];
    this.mBackView.setTag(null);
    this.mCreateTimeView = (TextView) bindings[11];
    this.mCreateTimeView.setTag(null);
    this.mFlagPriceView = (TextView) bindings[13];
    this.mFlagPriceView.setTag(null);
    this.mOrderPriceView = (TextView) bindings[14];
    this.mOrderPriceView.setTag(null);
    this.mReasonNameView = (TextView) bindings[16];
    this.mReasonNameView.setTag(null);
    this.mTodoSubscribeView = (TextView) bindings[18];
    this.mTodoSubscribeView.setTag(null);
    this.mReasonNoteView = (TextView) bindings[19];
    this.mReasonNoteView.setTag(null);
    this.mTitleView = (TextView) bindings[2];
    this.mTitleView.setTag(null);
    this.mDoubleLayout = (LinearLayout) bindings[22];
    this.mDoubleLayout.setTag(null);
    this.mLeftRefuseView = (TextView) bindings[23];
    this.mLeftRefuseView.setTag(null);
    this.mRightDealView = (TextView) bindings[24];
    this.mRightDealView.setTag(null);
    this.mSingleButton = (TextView) bindings[25];
    this.mSingleButton.setTag(null);
    this.mTvUserNameView = (TextView) bindings[4];
    this.mTvUserNameView.setTag(null);
    this.mOrderIdView = (TextView) bindings[6];
    this.mOrderIdView.setTag(null);
    this.mTvPhoneNumView = (TextView) bindings[8];
    this.mTvPhoneNumView.setTag(null);
    this.mAddressLayout = (TextView) bindings[9];
    this.mAddressLayout.setTag(null);
    this.rvTodoInfoImg = (RecyclerView) bindings[21];
    this.rvTodoInfoImg.setTag(null);
    this.starTodoInfo = (RatingBar) bindings[17];
    this.starTodoInfo.setTag(null);
    this.tvTodoInfoAddress = (TextView) bindings[10];
    this.tvTodoInfoAddress.setTag(null);
    this.tvTodoInfoImg = (TextView) bindings[20];
    this.tvTodoInfoImg.setTag(null);
    this.tvTodoInfoName = (TextView) bindings[3];
    this.tvTodoInfoName.setTag(null);
    this.tvTodoInfoOrder = (TextView) bindings[5];
    this.tvTodoInfoOrder.setTag(null);
    this.tvTodoInfoPhone = (TextView) bindings[7];
    this.tvTodoInfoPhone.setTag(null);
    this.tvTodoInfoReason = (TextView) bindings[15];
    this.tvTodoInfoReason.setTag(null);
    this.tvTodoInfoStar = (TextView) bindings[26];
    this.tvTodoInfoTime = (TextView) bindings[12];
    this.tvTodoInfoTime.setTag(null);
    // Ties the root view to this binding so the binding can be looked up from the view later.
    this.setRootTag(root);
    // Must come last, once every field is set, because the rebind it schedules reads all of these
    // views.
    invalidateAll();
  }

  /**
   * Requests a complete refresh. Because every condition in executeBindings includes bit 24, all
   * views are rewritten, and this is the only path that also sets the RecyclerView's layout and
   * line managers.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the mask. Any pending single-field bits are lost, which does no
        // harm because bit 24 alone already selects every block.
        mDirtyFlags = 0x1000000L;
    }
    requestRebind();
  }

  /**
   * Answers from the dirty mask alone. Any set bit, including bit 24 before the first bind, means
   * a rebind is still due.
   */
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
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((TodoInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the new model and sets bit 23. That bit is part of every field mask, so the next
   * executeBindings re-reads and re-registers all 23 observables from the new model. The layout
   * manager block needs bit 24, so it does not run.
   */
  public void setViewModel(@Nullable TodoInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x800000L;
    }
    // Tells listeners of this binding that property id 1, the same id setVariable checks, has
    // changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public TodoInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Called when an observable registered under slot localFieldId fires. The slot decides which
   * handler runs and which cast is used, so the slot numbers in executeBindings must match these
   * cases. An unknown slot returns false, and no rebind follows.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFlagPrice((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelStarLevelVisibility((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelOrderNum((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelTvPhoneNum((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelTodoSubscribe((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeViewModelLeftRefuse((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeViewModelTvUserName((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeViewModelTvReasonNote((ObservableField<String>) object, fieldId);
      case 9 :
        return onChangeViewModelSingleVisibility((ObservableInt) object, fieldId);
      case 10 :
        return onChangeViewModelTitleName((ObservableField<String>) object, fieldId);
      case 11 :
        return onChangeViewModelTodoImage((ObservableField<String>) object, fieldId);
      case 12 :
        return onChangeViewModelDoubleVisibility((ObservableInt) object, fieldId);
      case 13 :
        return onChangeViewModelReturnVisibility((ObservableInt) object, fieldId);
      case 14 :
        return onChangeViewModelReasonNote((ObservableField<String>) object, fieldId);
      case 15 :
        return onChangeViewModelRightDeal((ObservableField<String>) object, fieldId);
      case 16 :
        return onChangeViewModelCreateTime((ObservableField<String>) object, fieldId);
      case 17 :
        return onChangeViewModelOrderPrice((ObservableField<String>) object, fieldId);
      case 18 :
        return onChangeViewModelObservableList((ObservableList<TodoItemImgViewModel>) object, fieldId);
      case 19 :
        return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
      case 20 :
        return onChangeViewModelAddressVisibility((ObservableInt) object, fieldId);
      case 21 :
        return onChangeViewModelShowTime((ObservableField<String>) object, fieldId);
      case 22 :
        return onChangeViewModelBtnSingle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0, bit 0x1, flagPrice, which feeds the text of mFlagPriceView. Only fieldId 0 marks the
   * bit and returns true, the signal that a rebind is needed. Any other fieldId returns false and
   * marks nothing. All the handlers below follow this same pattern.
   */
  private boolean onChangeViewModelFlagPrice(ObservableField<String> ViewModelFlagPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, bit 0x2, starLevelVisibility, which feeds the visibility of starTodoInfo.
   */
  private boolean onChangeViewModelStarLevelVisibility(ObservableInt ViewModelStarLevelVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, bit 0x4, orderNum, which feeds the text of tvTodoInfoOrder.
   */
  private boolean onChangeViewModelOrderNum(ObservableField<String> ViewModelOrderNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, bit 0x8, tvPhoneNum, which feeds the text of mTvPhoneNumView.
   */
  private boolean onChangeViewModelTvPhoneNum(ObservableField<String> ViewModelTvPhoneNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, bit 0x10, userName, which feeds the text of tvTodoInfoName.
   */
  private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTodoSubscribe(ObservableField<String> ViewModelTodoSubscribe, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, bit 0x40, leftRefuse, which feeds the text of mLeftRefuseView.
   */
  private boolean onChangeViewModelLeftRefuse(ObservableField<String> ViewModelLeftRefuse, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7, bit 0x80, tvUserName, which feeds the text of mTvUserNameView.
   */
  private boolean onChangeViewModelTvUserName(ObservableField<String> ViewModelTvUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8, bit 0x100, tvReasonNote, which feeds the text of mReasonNoteView.
   */
  private boolean onChangeViewModelTvReasonNote(ObservableField<String> ViewModelTvReasonNote, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9, bit 0x200, singleVisibility, which feeds the visibility of mSingleButton.
   */
  private boolean onChangeViewModelSingleVisibility(ObservableInt ViewModelSingleVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 10, bit 0x400, titleName, which feeds the text of mTitleView.
   */
  private boolean onChangeViewModelTitleName(ObservableField<String> ViewModelTitleName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTodoImage(ObservableField<String> ViewModelTodoImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 12, bit 0x1000, doubleVisibility, which feeds the visibility of mDoubleLayout.
   */
  private boolean onChangeViewModelDoubleVisibility(ObservableInt ViewModelDoubleVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 13, bit 0x2000, returnVisibility. It sets the visibility of both mReasonNameView and
   * tvTodoInfoReason, so the two always show or hide together.
   */
  private boolean onChangeViewModelReturnVisibility(ObservableInt ViewModelReturnVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 14, bit 0x4000, reasonNote, which feeds the text of tvTodoInfoReason.
   */
  private boolean onChangeViewModelReasonNote(ObservableField<String> ViewModelReasonNote, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 15, bit 0x8000, rightDeal, which feeds the text of mRightDealView.
   */
  private boolean onChangeViewModelRightDeal(ObservableField<String> ViewModelRightDeal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 16, bit 0x10000, createTime, which feeds the text of mCreateTimeView.
   */
  private boolean onChangeViewModelCreateTime(ObservableField<String> ViewModelCreateTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 17, bit 0x20000, orderPrice, which feeds the text of mOrderPriceView.
   */
  private boolean onChangeViewModelOrderPrice(ObservableField<String> ViewModelOrderPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 18, bit 0x40000, the image list. Setting this bit rebuilds the adapter of rvTodoInfoImg.
   */
  private boolean onChangeViewModelObservableList(ObservableList<TodoItemImgViewModel> ViewModelObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 19, bit 0x80000, phoneNum, which feeds the text of tvTodoInfoPhone.
   */
  private boolean onChangeViewModelPhoneNum(ObservableField<String> ViewModelPhoneNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 20, bit 0x100000, addressVisibility, which sets the visibility of both mAddressLayout and
   * tvTodoInfoAddress.
   */
  private boolean onChangeViewModelAddressVisibility(ObservableInt ViewModelAddressVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 21, bit 0x200000, showTime, which feeds the text of tvTodoInfoTime.
   */
  private boolean onChangeViewModelShowTime(ObservableField<String> ViewModelShowTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 22, bit 0x400000, btnSingle, which feeds the text of mSingleButton. This is the highest
   * field bit; bits 23 and 24 are set only by setViewModel and invalidateAll.
   */
  private boolean onChangeViewModelBtnSingle(ObservableField<String> ViewModelBtnSingle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two passes. The first pass reads values from the model for each set bit and
   * re-registers listeners. The second pass writes those values into views, using the same masks.
   * For example, if only userName changed, dirtyFlags is 0x10. Only the 0x1800010 blocks match, so
   * tvTodoInfoName gets the new text and no other view is touched.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the mask and clears it under the lock. A change that fires while views
    // are being written sets a fresh bit, which triggers another pass, instead of being wiped out
    // by a clear at the end.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so every block in this pass sees the same model, even if setViewModel
    // runs on another thread partway through.
    TodoInfoViewModel viewModel = mViewModel;
    // These defaults are what the views receive when the model or a field is null: null text, and
    // visibility 0, which is View.VISIBLE. So a missing model shows every bound view with empty
    // text instead of hiding it.
    String viewModelFlagPriceGet = null;
    int viewModelStarLevelVisibilityGet = 0;
    String viewModelOrderNumGet = null;
    String viewModelTvPhoneNumGet = null;
    String viewModelUserNameGet = null;
    TodoBean viewModelTodoBean = null;
    BindingCommand viewModelLeftOnClickCommand = null;
    BindingCommand viewModelRightOnClickCommand = null;
    BindingCommand viewModelSingleOnClickCommand = null;
    BindingCommand viewModelBackOnClickCommand = null;
    String viewModelTodoBeanGetRefundUserAddress = null;
    String viewModelTodoBeanGetOrderId = null;
    Float viewModelTodoBeanGetStarLevel = null;
    String viewModelTodoBeanGetReasonName = null;
    float viewModelTodoBeanGetStarLevelSafeUnbox = 0f;
    String viewModelTodoSubscribeGet = null;
    String viewModelLeftRefuseGet = null;
    String viewModelTvUserNameGet = null;
    ItemBinding viewModelItemBinding = null;
    ObservableList viewModelObservableList = null;
    String viewModelTvReasonNoteGet = null;
    int viewModelSingleVisibilityGet = 0;
    String viewModelTitleNameGet = null;
    String viewModelTodoImageGet = null;
    int viewModelDoubleVisibilityGet = 0;
    int viewModelReturnVisibilityGet = 0;
    String viewModelReasonNoteGet = null;
    String viewModelRightDealGet = null;
    String viewModelCreateTimeGet = null;
    String viewModelOrderPriceGet = null;
    String viewModelPhoneNumGet = null;
    int viewModelAddressVisibilityGet = 0;
    String viewModelShowTimeGet = null;
    String viewModelBtnSingleGet = null;

    // 0x1ffffff covers bits 0 to 24, so the read pass is skipped only when no bit at all is set.
    if ((dirtyFlags & 0x1ffffffL) != 0) {

        // Each field mask combines bit 24 (full refresh), bit 23 (new model) and the field's own
        // bit. Here 0x1800001 is 0x1000000 + 0x800000 + 0x1.
        if ((dirtyFlags & 0x1800001L) != 0) {
                ObservableField<String> viewModelFlagPrice = null;
                if(viewModel != null) {
                    // read viewModel.flagPrice
                    viewModelFlagPrice = viewModel.flagPrice;
                }
                // Registers a listener for the current field in slot 0 and drops the one for any
                // earlier field. When the model is null, passing null removes the old listener, so
                // a previous model's field can no longer dirty this binding.
                updateRegistration(0, viewModelFlagPrice);

                if(viewModelFlagPrice != null) {
                    // read viewModel.flagPrice.get()
                    viewModelFlagPriceGet = viewModelFlagPrice.get();
                }
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
                ObservableInt viewModelStarLevelVisibility = null;
                if(viewModel != null) {
                    // read viewModel.starLevelVisibility
                    viewModelStarLevelVisibility = viewModel.starLevelVisibility;
                }
                updateRegistration(1, viewModelStarLevelVisibility);

                if(viewModelStarLevelVisibility != null) {
                    // read viewModel.starLevelVisibility.get()
                    viewModelStarLevelVisibilityGet = viewModelStarLevelVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
                ObservableField<String> viewModelOrderNum = null;
                if(viewModel != null) {
                    // read viewModel.orderNum
                    viewModelOrderNum = viewModel.orderNum;
                }
                updateRegistration(2, viewModelOrderNum);

                if(viewModelOrderNum != null) {
                    // read viewModel.orderNum.get()
                    viewModelOrderNumGet = viewModelOrderNum.get();
                }
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
                ObservableField<String> viewModelTvPhoneNum = null;
                if(viewModel != null) {
                    // read viewModel.tvPhoneNum
                    viewModelTvPhoneNum = viewModel.tvPhoneNum;
                }
                updateRegistration(3, viewModelTvPhoneNum);

                if(viewModelTvPhoneNum != null) {
                    // read viewModel.tvPhoneNum.get()
                    viewModelTvPhoneNumGet = viewModelTvPhoneNum.get();
                }
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
                ObservableField<String> viewModelUserName = null;
                if(viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(4, viewModelUserName);

                if(viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x1800000L) != 0) {

                if(viewModel != null) {
                    // read viewModel.leftOnClickCommand
                    viewModelLeftOnClickCommand = viewModel.leftOnClickCommand;
                    // read viewModel.rightOnClickCommand
                    viewModelRightOnClickCommand = viewModel.rightOnClickCommand;
                    // read viewModel.singleOnClickCommand
                    viewModelSingleOnClickCommand = viewModel.singleOnClickCommand;
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.todoBean
                    viewModelTodoBean = viewModel.todoBean;
                }


                if(viewModelTodoBean != null) {
                    // read viewModel.todoBean.getRefundUserAddress()
                    viewModelTodoBeanGetRefundUserAddress = viewModelTodoBean.getRefundUserAddress();
                    // read viewModel.todoBean.getOrderId()
                    viewModelTodoBeanGetOrderId = viewModelTodoBean.getOrderId();
                    // read viewModel.todoBean.getStarLevel()
                    viewModelTodoBeanGetStarLevel = viewModelTodoBean.getStarLevel();
                    // read viewModel.todoBean.getReasonName()
                    viewModelTodoBeanGetReasonName = viewModelTodoBean.getReasonName();
                }

                // read safeUnbox(viewModel.todoBean.getStarLevel())
                viewModelTodoBeanGetStarLevelSafeUnbox = ViewDataBinding.safeUnbox(viewModelTodoBeanGetStarLevel);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
                ObservableField<String> viewModelTodoSubscribe = null;
                if(viewModel != null) {
                    // read viewModel.todoSubscribe
                    viewModelTodoSubscribe = viewModel.todoSubscribe;
                }
                updateRegistration(5, viewModelTodoSubscribe);

                if(viewModelTodoSubscribe != null) {
                    // read viewModel.todoSubscribe.get()
                    viewModelTodoSubscribeGet = viewModelTodoSubscribe.get();
                }
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
                ObservableField<String> viewModelLeftRefuse = null;
                if(viewModel != null) {
                    // read viewModel.leftRefuse
                    viewModelLeftRefuse = viewModel.leftRefuse;
                }
                updateRegistration(6, viewModelLeftRefuse);

                if(viewModelLeftRefuse != null) {
                    // read viewModel.leftRefuse.get()
                    viewModelLeftRefuseGet = viewModelLeftRefuse.get();
                }
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
                ObservableField<String> viewModelTvUserName = null;
                if(viewModel != null) {
                    // read viewModel.tvUserName
                    viewModelTvUserName = viewModel.tvUserName;
                }
                updateRegistration(7, viewModelTvUserName);

                if(viewModelTvUserName != null) {
                    // read viewModel.tvUserName.get()
                    viewModelTvUserNameGet = viewModelTvUserName.get();
                }
        }
        // itemBinding and observableList are read together because setAdapter needs both. Only the
        // list is observed, in slot 18, so replacing itemBinding alone does not trigger a rebind.
        if ((dirtyFlags & 0x1840000L) != 0) {

                if(viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // The listener is registered even when the list is null, so an earlier list's slot
                // is released when the model is cleared.
                updateRegistration(18, viewModelObservableList);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
                ObservableField<String> viewModelTvReasonNote = null;
                if(viewModel != null) {
                    // read viewModel.tvReasonNote
                    viewModelTvReasonNote = viewModel.tvReasonNote;
                }
                updateRegistration(8, viewModelTvReasonNote);

                if(viewModelTvReasonNote != null) {
                    // read viewModel.tvReasonNote.get()
                    viewModelTvReasonNoteGet = viewModelTvReasonNote.get();
                }
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
                ObservableInt viewModelSingleVisibility = null;
                if(viewModel != null) {
                    // read viewModel.singleVisibility
                    viewModelSingleVisibility = viewModel.singleVisibility;
                }
                updateRegistration(9, viewModelSingleVisibility);

                if(viewModelSingleVisibility != null) {
                    // read viewModel.singleVisibility.get()
                    viewModelSingleVisibilityGet = viewModelSingleVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
                ObservableField<String> viewModelTitleName = null;
                if(viewModel != null) {
                    // read viewModel.titleName
                    viewModelTitleName = viewModel.titleName;
                }
                updateRegistration(10, viewModelTitleName);

                if(viewModelTitleName != null) {
                    // read viewModel.titleName.get()
                    viewModelTitleNameGet = viewModelTitleName.get();
                }
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
                ObservableField<String> viewModelTodoImage = null;
                if(viewModel != null) {
                    // read viewModel.todoImage
                    viewModelTodoImage = viewModel.todoImage;
                }
                updateRegistration(11, viewModelTodoImage);

                if(viewModelTodoImage != null) {
                    // read viewModel.todoImage.get()
                    viewModelTodoImageGet = viewModelTodoImage.get();
                }
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
                ObservableInt viewModelDoubleVisibility = null;
                if(viewModel != null) {
                    // read viewModel.doubleVisibility
                    viewModelDoubleVisibility = viewModel.doubleVisibility;
                }
                updateRegistration(12, viewModelDoubleVisibility);

                if(viewModelDoubleVisibility != null) {
                    // read viewModel.doubleVisibility.get()
                    viewModelDoubleVisibilityGet = viewModelDoubleVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
                ObservableInt viewModelReturnVisibility = null;
                if(viewModel != null) {
                    // read viewModel.returnVisibility
                    viewModelReturnVisibility = viewModel.returnVisibility;
                }
                updateRegistration(13, viewModelReturnVisibility);

                if(viewModelReturnVisibility != null) {
                    // read viewModel.returnVisibility.get()
                    viewModelReturnVisibilityGet = viewModelReturnVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
                ObservableField<String> viewModelReasonNote = null;
                if(viewModel != null) {
                    // read viewModel.reasonNote
                    viewModelReasonNote = viewModel.reasonNote;
                }
                updateRegistration(14, viewModelReasonNote);

                if(viewModelReasonNote != null) {
                    // read viewModel.reasonNote.get()
                    viewModelReasonNoteGet = viewModelReasonNote.get();
                }
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
                ObservableField<String> viewModelRightDeal = null;
                if(viewModel != null) {
                    // read viewModel.rightDeal
                    viewModelRightDeal = viewModel.rightDeal;
                }
                updateRegistration(15, viewModelRightDeal);

                if(viewModelRightDeal != null) {
                    // read viewModel.rightDeal.get()
                    viewModelRightDealGet = viewModelRightDeal.get();
                }
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
                ObservableField<String> viewModelCreateTime = null;
                if(viewModel != null) {
                    // read viewModel.createTime
                    viewModelCreateTime = viewModel.createTime;
                }
                updateRegistration(16, viewModelCreateTime);

                if(viewModelCreateTime != null) {
                    // read viewModel.createTime.get()
                    viewModelCreateTimeGet = viewModelCreateTime.get();
                }
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
                ObservableField<String> viewModelOrderPrice = null;
                if(viewModel != null) {
                    // read viewModel.orderPrice
                    viewModelOrderPrice = viewModel.orderPrice;
                }
                updateRegistration(17, viewModelOrderPrice);

                if(viewModelOrderPrice != null) {
                    // read viewModel.orderPrice.get()
                    viewModelOrderPriceGet = viewModelOrderPrice.get();
                }
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
                ObservableField<String> viewModelPhoneNum = null;
                if(viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                updateRegistration(19, viewModelPhoneNum);

                if(viewModelPhoneNum != null) {
                    // read viewModel.phoneNum.get()
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
                ObservableInt viewModelAddressVisibility = null;
                if(viewModel != null) {
                    // read viewModel.addressVisibility
                    viewModelAddressVisibility = viewModel.addressVisibility;
                }
                updateRegistration(20, viewModelAddressVisibility);

                if(viewModelAddressVisibility != null) {
                    // read viewModel.addressVisibility.get()
                    viewModelAddressVisibilityGet = viewModelAddressVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
                ObservableField<String> viewModelShowTime = null;
                if(viewModel != null) {
                    // read viewModel.showTime
                    viewModelShowTime = viewModel.showTime;
                }
                updateRegistration(21, viewModelShowTime);

                if(viewModelShowTime != null) {
                    // read viewModel.showTime.get()
                    viewModelShowTimeGet = viewModelShowTime.get();
                }
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
                ObservableField<String> viewModelBtnSingle = null;
                if(viewModel != null) {
                    // read viewModel.btnSingle
                    viewModelBtnSingle = viewModel.btnSingle;
                }
                updateRegistration(22, viewModelBtnSingle);

                if(viewModelBtnSingle != null) {
                    // read viewModel.btnSingle.get()
                    viewModelBtnSingleGet = viewModelBtnSingle.get();
                }
        }
    }
    if ((dirtyFlags & 0x1800000L) != 0) {

        // The third argument is false for all four command-bound views, so they are treated the
        // same way.
        ViewAdapter.onClickCommand(this.mBackView, viewModelBackOnClickCommand, false);
        TextViewBindingAdapter.setText(this.mReasonNameView, viewModelTodoBeanGetReasonName);
        ViewAdapter.onClickCommand(this.mLeftRefuseView, viewModelLeftOnClickCommand, false);
        ViewAdapter.onClickCommand(this.mRightDealView, viewModelRightOnClickCommand, false);
        ViewAdapter.onClickCommand(this.mSingleButton, viewModelSingleOnClickCommand, false);
        TextViewBindingAdapter.setText(this.mOrderIdView, viewModelTodoBeanGetOrderId);
        // The star level is applied here, while starTodoInfo's visibility is set separately under
        // bit 0x2. A null model leaves 0f stars on a visible bar.
        this.starTodoInfo.setStarMark(viewModelTodoBeanGetStarLevelSafeUnbox);
        TextViewBindingAdapter.setText(this.tvTodoInfoAddress, viewModelTodoBeanGetRefundUserAddress);
    }
    if ((dirtyFlags & 0x1810000L) != 0) {

        TextViewBindingAdapter.setText(this.mCreateTimeView, viewModelCreateTimeGet);
    }
    if ((dirtyFlags & 0x1800001L) != 0) {

        TextViewBindingAdapter.setText(this.mFlagPriceView, viewModelFlagPriceGet);
    }
    if ((dirtyFlags & 0x1820000L) != 0) {

        TextViewBindingAdapter.setText(this.mOrderPriceView, viewModelOrderPriceGet);
    }
    // One value sets two views. Changing returnVisibility refreshes both mReasonNameView and
    // tvTodoInfoReason in the same pass.
    if ((dirtyFlags & 0x1802000L) != 0) {

        this.mReasonNameView.setVisibility(viewModelReturnVisibilityGet);
        this.tvTodoInfoReason.setVisibility(viewModelReturnVisibilityGet);
    }
    if ((dirtyFlags & 0x1800020L) != 0) {

        TextViewBindingAdapter.setText(this.mTodoSubscribeView, viewModelTodoSubscribeGet);
    }
    if ((dirtyFlags & 0x1800100L) != 0) {

        TextViewBindingAdapter.setText(this.mReasonNoteView, viewModelTvReasonNoteGet);
    }
    if ((dirtyFlags & 0x1800400L) != 0) {

        TextViewBindingAdapter.setText(this.mTitleView, viewModelTitleNameGet);
    }
    if ((dirtyFlags & 0x1801000L) != 0) {

        this.mDoubleLayout.setVisibility(viewModelDoubleVisibilityGet);
    }
    if ((dirtyFlags & 0x1800040L) != 0) {

        TextViewBindingAdapter.setText(this.mLeftRefuseView, viewModelLeftRefuseGet);
    }
    if ((dirtyFlags & 0x1808000L) != 0) {

        TextViewBindingAdapter.setText(this.mRightDealView, viewModelRightDealGet);
    }
    // Text and visibility of mSingleButton are under separate masks (0x1c00000 and 0x1800200), so
    // changing btnSingle leaves the visibility alone, and changing singleVisibility leaves the
    // text alone.
    if ((dirtyFlags & 0x1c00000L) != 0) {

        TextViewBindingAdapter.setText(this.mSingleButton, viewModelBtnSingleGet);
    }
    if ((dirtyFlags & 0x1800200L) != 0) {

        this.mSingleButton.setVisibility(viewModelSingleVisibilityGet);
    }
    if ((dirtyFlags & 0x1800080L) != 0) {

        TextViewBindingAdapter.setText(this.mTvUserNameView, viewModelTvUserNameGet);
    }
    if ((dirtyFlags & 0x1800008L) != 0) {

        TextViewBindingAdapter.setText(this.mTvPhoneNumView, viewModelTvPhoneNumGet);
    }
    // As with returnVisibility, addressVisibility sets two views at once, the address label and
    // its value.
    if ((dirtyFlags & 0x1900000L) != 0) {

        this.mAddressLayout.setVisibility(viewModelAddressVisibilityGet);
        this.tvTodoInfoAddress.setVisibility(viewModelAddressVisibilityGet);
    }
    // Requires bit 24 itself, so it runs on the first bind and after invalidateAll but not after
    // setViewModel. The layout and line managers are set independently of the model.
    if ((dirtyFlags & 0x1000000L) != 0) {

        // A grid of 4 columns, so images wrap into rows of four, for example 9 images fill rows of
        // 4, 4 and 1.
        BindingRecyclerViewAdapters.setLayoutManager(this.rvTodoInfoImg, LayoutManagers.grid(4));
        com.fenrotra.component_base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvTodoInfoImg, LineManagers.vertical());
    }
    // Rebuilt whenever the list slot fires or the model changes. With a null model, itemBinding
    // and the list are both null. The three trailing null arguments mean no custom adapter, no
    // item ids, and no view holder factory.
    if ((dirtyFlags & 0x1840000L) != 0) {

        BindingRecyclerViewAdapters.setAdapter(this.rvTodoInfoImg, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    if ((dirtyFlags & 0x1800002L) != 0) {

        this.starTodoInfo.setVisibility(viewModelStarLevelVisibilityGet);
    }
    if ((dirtyFlags & 0x1800800L) != 0) {

        TextViewBindingAdapter.setText(this.tvTodoInfoImg, viewModelTodoImageGet);
    }
    if ((dirtyFlags & 0x1800010L) != 0) {

        TextViewBindingAdapter.setText(this.tvTodoInfoName, viewModelUserNameGet);
    }
    if ((dirtyFlags & 0x1800004L) != 0) {

        TextViewBindingAdapter.setText(this.tvTodoInfoOrder, viewModelOrderNumGet);
    }
    if ((dirtyFlags & 0x1880000L) != 0) {

        TextViewBindingAdapter.setText(this.tvTodoInfoPhone, viewModelPhoneNumGet);
    }
    if ((dirtyFlags & 0x1804000L) != 0) {

        TextViewBindingAdapter.setText(this.tvTodoInfoReason, viewModelReasonNoteGet);
    }
    // 0x1a00000 is bits 24, 23 and showTime's 0x200000. This is the last text write of the pass.
    if ((dirtyFlags & 0x1a00000L) != 0) {

        TextViewBindingAdapter.setText(this.tvTodoInfoTime, viewModelShowTimeGet);
    }
  }
  @NonNull
  public static ActivityTodoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTodoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTodoInfoBinding>inflate(inflater, R.layout.activity_todo_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTodoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTodoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_todo_info, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityTodoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTodoInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_todo_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTodoInfoBinding(bindingComponent, view);
  }
}
