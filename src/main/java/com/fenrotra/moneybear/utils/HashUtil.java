/*
 * Computes an MD5 digest of a file's contents and renders bytes as lowercase hexadecimal.
 * getMD5String streams the file through the digest and hands the result to bytesToHexString; both
 * return null instead of throwing for a path that is not a regular file, a read error, or empty
 * input.
 */
package com.fenrotra.moneybear.utils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class HashUtil {
    /**
     * 计算文件内容的MD5值，返回十六进制字符串
     */
    public static String getMD5String(File file) {
        if (!file.isFile()) {
            return null;
        }

        MessageDigest digest = null;
        FileInputStream inputStream = null;
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            digest = MessageDigest.getInstance("MD5");
            inputStream = new FileInputStream(file);
            // Only the len bytes actually read go into the digest, so a short final chunk does not
            // pick up leftover buffer bytes.
            while ((len = inputStream.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return bytesToHexString(digest.digest());
    }

    /**
     * 转String，MD5需要
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }

        for (int i = 0; i < src.length; i++) {
            // Masking gives 0 to 255 for a signed byte, so -1 becomes 255, hex "ff"; a single
            // digit gets a leading zero, so 10 gives "0a".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }
}
