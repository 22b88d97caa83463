package com.fenrotra.component_base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Image compression before an upload.
 */
public class ImageUtils {
    /**
     * Longest side of a compressed image, in pixels (reached by halving, so it may come out smaller).
     */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /**
     * Compresses each image file in turn on the io scheduler. The observer gets, on the main
     * thread, the path of each compressed JPEG file (onNext, in the order of filePaths), then
     * onComplete; or onError at the first file that cannot be read as an image.
     */
    public static void compressWithRx(List<String> filePaths, Observer observer) {
        Observable.fromIterable(filePaths)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String filePath) throws Exception {
                        return compress(filePath);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Writes a scaled-down JPEG copy of the image into a temporary file (java.io.tmpdir, which on
     * Android is the application's cache directory) and returns its path.
     */
    private static String compress(String filePath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int longestSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longestSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            throw new IOException("不是可读的图片：" + filePath);
        }
        File file = File.createTempFile("compress_", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }
}
