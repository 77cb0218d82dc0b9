package com.amazonaws.mobileconnectors.s3.transferutility;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for aws-android-sdk-s3's TransferService (the S3 service can't be reached): the
 * TransferUtility stand-in runs each transfer as soon as it is asked for, so there is nothing
 * queued to resume and the service stops once started.
 */
public class TransferService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
