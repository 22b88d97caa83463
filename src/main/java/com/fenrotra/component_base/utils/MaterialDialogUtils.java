package com.fenrotra.component_base.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builders of the app's material dialogs.
 */
public class MaterialDialogUtils {
    /**
     * A question with 确定 and 取消. The caller adds the button callbacks and shows it.
     */
    public static MaterialDialog.Builder showBasicDialog(Context context, String title, String content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText("确定")
                .negativeText("取消");
    }
}
