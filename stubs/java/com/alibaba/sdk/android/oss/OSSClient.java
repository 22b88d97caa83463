package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Aliyun OSS OSSClient: uploads to the object storage service at the endpoint.
 * Here the service is a local folder, <files dir>/oss/<bucket>/<key>, so the endpoint and the keys
 * are not used and an object's URL is the file:// URL of its stored copy.
 */
public class OSSClient implements OSS {

    private final File root;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), "oss");
    }

    @Override
    public void putObject(PutObjectRequest request) throws IOException {
        File target = objectFile(request.getBucketName(), request.getObjectKey());
        if (!target.getParentFile().isDirectory() && !target.getParentFile().mkdirs()) {
            throw new IOException("Cannot create " + target.getParent());
        }
        try (InputStream in = new FileInputStream(request.getUploadFilePath());
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }

    /**
     * E.g. "file:///data/data/<package>/files/oss/sqx/portrait/201912/<md5>.jpg".
     */
    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return Uri.fromFile(objectFile(bucketName, objectKey)).toString();
    }

    private File objectFile(String bucketName, String objectKey) {
        return new File(new File(root, bucketName), objectKey);
    }
}
