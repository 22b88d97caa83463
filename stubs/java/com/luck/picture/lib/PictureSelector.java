package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector: picks pictures and previews media. Here picking opens the system
 * picker (see PictureSelectionModel.forResult), obtainMultipleResult copies what it returned into
 * the cache folder so that each pick has a file path, and previews open the system viewer.
 */
public final class PictureSelector {

    /**
     * obtainMultipleResult gets only the result Intent, yet reading a picked content URI needs a
     * Context: the application context of the last create() is kept for it.
     */
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /**
     * The theme of the library's own preview screen; the system viewer keeps its own.
     */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /**
     * Only pictures are picked (PictureMimeType.ofImage()).
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        view(medias.get(position).getPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * Reads the picker's result: several picks come as ClipData, a single one as the data URI.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                result.add(toLocalMedia(clipData.getItemAt(i).getUri(), i));
            }
        } else if (data.getData() != null) {
            result.add(toLocalMedia(data.getData(), 0));
        }
        return result;
    }

    /**
     * A file URI already names a path. A content URI is copied to a cache file, e.g.
     * "picture_1577000000000_0.jpeg"; if that fails the URI itself is kept as the path.
     */
    private static LocalMedia toLocalMedia(Uri uri, int index) {
        ContentResolver resolver = appContext.getContentResolver();
        String type = resolver.getType(uri);
        if (type == null) {
            type = "image/jpeg";
        }
        if ("file".equals(uri.getScheme())) {
            return new LocalMedia(uri.getPath(), type);
        }
        File file = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + index
                + "." + type.substring(type.indexOf('/') + 1));
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new LocalMedia(file.getPath(), type);
        } catch (IOException e) {
            e.printStackTrace();
            return new LocalMedia(uri.toString(), type);
        }
    }
}
