/*
 * Uploads a local file to an OSS bucket and returns the public URL of the stored object, or null
 * if the upload fails. Each public method builds an object key from a category folder, the current
 * year and month, and the file's MD5 hex digest, then passes it to upload, which creates a new
 * client on every call. The same file content uploaded in the same month and category maps to the
 * same key.
 */
package com.fenrotra.moneybear.utils;

import android.text.format.DateFormat;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.moneybear.app.AppApplication;

import java.io.File;
import java.util.Date;

public class UploadHelper {
    private static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    private static final String BUCKET_NAME = "sqx";

    private static OSS getOSSClient() {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        OSS oss = new OSSClient(AppApplication.getInstance(), ENDPOINT, credentialProvider);
        return oss;
    }

    /**
     * putObject is the blocking form of the upload, so this waits on the network; the URL is built
     * only after the put returns, and any exception yields null.
     */
    private static String upload(String object, String path) {
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, object, path);
        try {
            OSS oss = getOSSClient();
            oss.putObject(put);
            String url = oss.presignPublicObjectURL(BUCKET_NAME, object);
            KLog.e(String.format("PublicObjectURL:%s", url));
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String uploadImage(String path) {
        return upload(getObjectImageKey(path), path);
    }

    public static String uploadPortrait(String path) {
        return upload(getObjectPortraitKey(path), path);
    }

    public static String uploadAudio(String path) {
        return upload(getObjectAudioKey(path), path);
    }

    private static String getDateString() {
        // Four-digit year followed by two-digit month, so keys are grouped in one folder per
        // month.
        return DateFormat.format("yyyyMM", new Date()).toString();
    }

    private static String getObjectImageKey(String path) {
        String md5 = HashUtil.getMD5String(new File(path));
        // The key has the form image/yyyyMM/md5.jpg; portrait and audio keys differ only in folder
        // and extension.
        return String.format("image/%s/%s.jpg", getDateString(), md5);
    }

    private static String getObjectPortraitKey(String path) {
        String md5 = HashUtil.getMD5String(new File(path));
        return String.format("portrait/%s/%s.jpg", getDateString(), md5);
    }

    private static String getObjectAudioKey(String path) {
        String md5 = HashUtil.getMD5String(new File(path));
        return String.format("audio/%s/%s.mp3", getDateString(), md5);
    }
}
