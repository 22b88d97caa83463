package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureMimeType: the kind of media to pick, and the kind of a
 * picked file (1 image, 2 video, 3 audio) from its MIME type.
 */
public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }
}
