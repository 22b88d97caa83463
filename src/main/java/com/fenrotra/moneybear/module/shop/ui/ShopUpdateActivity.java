/*
 * Edits a shop's note text and one display image, then submits them to the server. The note and
 * current banner arrive as intent extras and seed the screen. A gallery pick fills selectList,
 * filePath and the shown banner. On confirm the text is validated, the picked files are
 * compressed, each compressed file is uploaded, and the upload result is posted with the shop id
 * and text, closing the screen on success. Swipe-back gestures are delegated to a
 * SwipeBackActivityHelper created in onCreate.
 */
package com.fenrotra.moneybear.module.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.swipback.swipbacklayout.SwipeBackActivityBase;
import com.example.swipback.swipbacklayout.SwipeBackActivityHelper;
import com.example.swipback.swipbacklayout.SwipeBackLayout;
import com.example.swipback.swipbacklayout.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.ImageUtils;
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ShopApi;
import com.fenrotra.moneybear.utils.UploadHelper;
import com.fenrotra.moneybear.view.FullyGridLayoutManager;
import com.fenrotra.moneybear.view.GridImageAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新店铺信息
 */
public class ShopUpdateActivity extends RxAppCompatActivity implements SwipeBackActivityBase , View.OnClickListener {

    /**
     * Picker theme, set in onCreate and shared by the gallery and the external preview.
     */
    private int themeId;
    private RecyclerView recyclerView;
    private ImageView ivAdd, ivBanner;
    /**
     * Caps both the grid adapter and the gallery picker at one image.
     */
    private static final int MAX_PICTURE = 1;
    private GridImageAdapter adapter;
    /**
     * Replaced wholesale by each picker result, so the adapter must be handed the new list again,
     * as onActivityResult does.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Tapping the grid's add cell opens the same gallery as the add and banner images.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 进入相册
            selectPicture();
        }
    };

    /**
     * Created in onCreate before any view lookup, so the findViewById override can fall back to
     * it.
     */
    private SwipeBackActivityHelper mHelper;
    /**
     * Starts as the banner extra and is replaced by the picked image's path; it only drives what
     * is displayed, while the upload uses filePath.
     */
    private String shopBanner;
    /**
     * Original note from the intent, compared with the edited text on confirm to detect "no
     * change".
     */
    private String shopNote;
    private TextView etContent;
    /**
     * Uncompressed paths of the latest pick, rebuilt on each picker result; it must be non-empty
     * before a submit can start.
     */
    private List<String> filePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_update);
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
        filePath = new ArrayList<>();

        shopNote = getIntent().getStringExtra("shop_note");
        shopBanner = getIntent().getStringExtra("shop_banner");

        ImageView ivBack = (ImageView) findViewById(R.id.iv_shop_update_back);
        ivAdd = (ImageView) findViewById(R.id.iv_shop_update_add);
        ivBanner = (ImageView) findViewById(R.id.iv_shop_update_banner);
        etContent = (TextView) findViewById(R.id.et_shop_update_content);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_shop_update_confirm);

        // A missing extra gives null, which the TextView shows as empty text.
        etContent.setText(shopNote);

        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivBanner.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_shop_update_picture);

        themeId = R.style.picture_default_style;
        // Four columns, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, FullyGridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(MAX_PICTURE);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Guards against clicks while nothing has been picked; a media type outside the
                // three cases does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:// 预览图片
                            PictureSelector.create(ShopUpdateActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:// 预览视频
                            PictureSelector.create(ShopUpdateActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:// 预览音频
                            PictureSelector.create(ShopUpdateActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        // The banner extra decides which of the two images is visible; both open the picker on
        // tap, so they only differ in what they show.
        if (!TextUtils.isEmpty(shopBanner)) {
            // 有轮播图，显示轮播图，隐藏添加

            ivBanner.setVisibility(View.VISIBLE);
            Glide.with(this).load(shopBanner).into(ivBanner);
            ivAdd.setVisibility(View.GONE);
        } else {

            // 无轮播图，隐藏轮播图，显示添加
            ivBanner.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 选择图片
     */
    private void selectPicture() {
        // Single selection with the current selectList passed in, so the gallery opens with the
        // previous pick preselected; 188 is the request code that onActivityResult matches.
        PictureSelector.create(ShopUpdateActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(MAX_PICTURE)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * 选择完图片后将返回的图片数据放进ArrayList中
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection, paths and banner untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Cleared first so only the latest pick is compressed and uploaded.
                    filePath.clear();
                    for (LocalMedia local : selectList) {
                        Log.i("图片-----》", local.getPath());
                        filePath.add(local.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();

                    // With single selection the first entry is the only one, and it becomes the
                    // shown banner.
                    LocalMedia localMedia = selectList.get(0);

                    //如果是压缩了或者裁剪了的，取的地址不一样
                    if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()) {
                        this.shopBanner = localMedia.getCompressPath();
                    } else {
                        this.shopBanner = localMedia.getPath();
                    }
                    // Same visibility rule as in onCreate, applied to the newly picked image.
                    if (!TextUtils.isEmpty(shopBanner)) {
                        // 有轮播图，显示轮播图，隐藏添加
                        ivBanner.setVisibility(View.VISIBLE);
                        Glide.with(this).load(shopBanner).into(ivBanner);
                        ivAdd.setVisibility(View.GONE);
                    } else {
                        // 无轮播图，隐藏轮播图，显示添加
                        ivBanner.setVisibility(View.GONE);
                        ivAdd.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }


    /**
     * 图片压缩
     */
    private void imagePress() {
        ToastUtils.showLong("正在压缩图片");
        // Collects every compressed path; uploads start only in onComplete, so a compression error
        // ends the flow with a toast and no request.
        final List<String> imgPress = new ArrayList<>();
        ImageUtils.compressWithRx(filePath, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

                imgPress.add(o.toString());
                Log.i("------压缩后的图片地址-----", o.toString());
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // 获取压缩结果
                for (String img : imgPress) {
                    // Each compressed image triggers its own upload and update request; with
                    // MAX_PICTURE at 1 this is normally a single request.
                    initOss(img);
                }
            }
        });
    }

    /**
     * 上传到Oss
     */
    private void initOss(String img) {
        ToastUtils.showLong("正在上传图片");
        UploadHelper uploadHelper = new UploadHelper();
        // The returned string is sent as the image value of the shop update request.
        String testurl = uploadHelper.uploadPortrait(img);
        KLog.e( "--xxxx----testurl == :" + testurl);
        requestNetWork(testurl);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // The null check covers calls made before onCreate assigns the helper; otherwise views
        // missing from the content are looked up in the swipe-back layout.
        if (v == null && mHelper != null)
            return mHelper.findViewById(id);
        return v;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    public void scrollToFinishActivity() {
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }


    /**
     *  触摸任意位置输入法回收
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches not consumed by a child view reach here; while a view has focus the
        // keyboard is hidden and the touch is treated as handled.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    private void requestNetWork(final String imagePath) {

        ShopApi shopApi = RetrofitClient.getInstance().create(ShopApi.class);
        // The shop id comes from the application's current user, and the note is read and trimmed
        // again at send time; the request is tied to this activity's lifecycle and moved onto the
        // scheduler pair from RxUtils.
        shopApi.shopUpdatePost(AppApplication.getInstance().getUser_2().getShop().getShopId(), imagePath, etContent.getText().toString().trim()).compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BearResponse>() {
                    @Override
                    public void accept(BearResponse response) throws Exception {

                        // On success it shows the server's result text, or a default, and closes;
                        // on failure it shows the server message, or a default, and stays open for
                        // another try.
                        if (response.isSuccess()) {
                            ToastUtils.showShort(TextUtils.isEmpty(response.getResult()) ? "提交成功" : response.getResult());
                            finish();
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(response.getMsg()) ? "数据错误" : response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Any error is converted to a ResponseThrowable so its message can be
                        // shown.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_shop_update_back:
                finish();
                break;
            case R.id.iv_shop_update_add:
                selectPicture();
                break;

            case R.id.iv_shop_update_banner:
                selectPicture();
                break;

            case R.id.tv_shop_update_confirm:

                // The checks run in order: text present, text changed, image picked. For example,
                // an unchanged note with a new image only shows the "unchanged" toast and uploads
                // nothing.
                if(TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入店铺信息");
                    return;
                }

                if(shopNote.equals(etContent.getText().toString().trim())){
                    ToastUtils.showShort("店铺信息未更改");
                    return;
                }

                // filePath is filled only by a picker result, so a banner that came from the
                // intent alone does not allow a submit.
                if (filePath.size() > 0) {
                    imagePress();
                } else {
                    ToastUtils.showShort("请选择店铺展示图片");
                }
                break;
        }
    }
}
