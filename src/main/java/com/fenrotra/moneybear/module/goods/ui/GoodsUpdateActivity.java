/*
 * Edits a single goods item received as the Parcelable extra "goods_update" and handed to
 * GoodsUpdateViewModel. Three TextWatchers keep input within bounds: the price field allows at
 * most six characters without a dot, no leading dot, one dot, two decimals and no leading zero
 * other than "0.", while the title and subtitle fields are capped at 16 and 36 characters. Each
 * watcher removes one character per call, and editing inside afterTextChanged calls it again, so
 * oversized input such as a paste is trimmed step by step.
 */
package com.fenrotra.moneybear.module.goods.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityGoodsUpdateBinding;
import com.fenrotra.moneybear.entity.GoodsBean;
import com.fenrotra.moneybear.module.goods.vm.GoodsUpdateViewModel;

public class GoodsUpdateActivity extends BaseActivity<ActivityGoodsUpdateBinding, GoodsUpdateViewModel> {

    private final String TAG = "GoodsUpdateActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set Ediittext lisenter
        binding.etGoodsUpdate.addTextChangedListener(textWatcher);
        // The three watcher fields are declared below but assigned by field initializers during
        // construction, so they are non-null here.
        binding.etGoodsTitle.addTextChangedListener(titleWatcher);
        binding.etGoodsSub.addTextChangedListener(subWatcher);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_goods_update;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public GoodsUpdateViewModel initViewModel() {
        // getParcelableExtra returns null when the extra is absent, and that null is passed to the
        // view model unchanged.
        GoodsBean goodsUpdate = getIntent().getParcelableExtra("goods_update");
        return new GoodsUpdateViewModel(this,goodsUpdate);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //set back press listener
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
    }
    //validate text number
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String temp = editable.toString();
            if (!TextUtils.isEmpty(temp)){
            // 保留两位小数
            int posDot = temp.indexOf(".");
            if (posDot<0){
                // Without a dot, up to six characters pass; "1234567" loses its last character and
                // becomes "123456".
                if (temp.length()>6){//大于5位整数了
                    editable.delete(temp.length()-1,temp.length());
                    KLog.d(TAG,"大于5位整数了");
                    return;
                }
            }else {
                if (posDot == 0){
                    editable.delete(temp.length()-1,temp.length());
                    KLog.d(TAG,"不能以小数点开头");
                    return;
                }else {
                    // Counts the digits after the first dot: for "12.345" that is 6-2-1=3, so the
                    // character at posDot+3 (the third decimal) is removed, giving "12.34".
                    if (temp.length()-posDot-1 > 2){//只允许两位小数
                        editable.delete(posDot + 3, posDot + 4);
                        KLog.d(TAG,"只允许两位小数");
                        return;
                    }
                }
            }
            // 一个小数点
            if (temp.endsWith(".")){
                // "1.2." passes the decimal check with two digits after the first dot, then is cut
                // back to "1.2" here because the text before the final dot already holds a dot.
                if (temp.substring(0,temp.length()-1).contains(".")){
                    editable.delete(temp.length()-1,temp.length());
                    KLog.d(TAG,"只允许一个小数点");
                    return;
                }
            }
            // 以0.开头
            if (temp.length()>1){
                // "05" becomes "0", while "0.5" is kept.
                if (temp.startsWith("0") && !temp.startsWith("0.")){
                    editable.delete(temp.length()-1,temp.length());
                    KLog.d(TAG,"只可以以0.开头");
                    return;
                }
            }
            }
        }
    };
    //validate title number
    private TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Here posDot holds the whole length; a 17-character title is cut to 16.
            int posDot = editable.length();
            if (posDot>16){
                editable.delete(posDot - 1,posDot);
            }

        }
    };

    private TextWatcher subWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Same trimming as the title watcher, with a 36-character cap.
            int posDot = editable.length();
            if (posDot>36){
                editable.delete(posDot - 1,posDot);
            }

        }
    };

}
