package com.alibaba.sdk.android.oss.common.auth;

/**
 * Stand-in for the Aliyun OSS OSSCredentialProvider: the keys an OSSClient signs its requests with.
 */
public interface OSSCredentialProvider {
}
