package com.amazonaws.mobileconnectors.s3.transferutility;

/** Stand-in for aws-android-sdk-s3 (the S3 service can't be reached): the states of a transfer. */
public enum TransferState {
    WAITING, IN_PROGRESS, COMPLETED, FAILED
}
