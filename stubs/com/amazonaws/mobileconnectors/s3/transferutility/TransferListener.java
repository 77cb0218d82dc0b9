package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * Stand-in for aws-android-sdk-s3 (the S3 service can't be reached): hears about one transfer,
 * on the main thread.
 */
public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
