package com.alibaba.sdk.android.oss.common.auth;

/**
 * Stand-in for the Aliyun OSS OSSPlainTextAKSKCredentialProvider: an access key id and secret given
 * as plain text. The local store of the stand-in OSSClient signs nothing, so the keys are not kept.
 */
public class OSSPlainTextAKSKCredentialProvider implements OSSCredentialProvider {

    public OSSPlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
    }
}
