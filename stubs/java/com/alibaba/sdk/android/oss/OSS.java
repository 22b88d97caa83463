package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.IOException;

/**
 * Stand-in for the Aliyun OSS client interface: uploads an object and gives its public URL.
 */
public interface OSS {

    /**
     * Synchronous: returns once the object is stored.
     */
    void putObject(PutObjectRequest request) throws IOException;

    String presignPublicObjectURL(String bucketName, String objectKey);
}
