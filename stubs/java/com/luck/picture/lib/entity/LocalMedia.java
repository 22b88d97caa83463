package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Stand-in for PictureSelector's LocalMedia: one picked file. Here it holds the local file path and
 * the MIME type; nothing is compressed or cropped.
 */
public class LocalMedia implements Serializable {

    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    /**
     * The MIME type, e.g. "image/jpeg".
     */
    public String getPictureType() {
        return pictureType;
    }

    public boolean isCompressed() {
        return false;
    }

    public boolean isCut() {
        return false;
    }

    /**
     * Only meaningful when isCompressed(), which is never the case here.
     */
    public String getCompressPath() {
        return null;
    }
}
