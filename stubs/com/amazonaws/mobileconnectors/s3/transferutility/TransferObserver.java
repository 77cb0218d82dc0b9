package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for aws-android-sdk-s3 (the S3 service can't be reached): follows one transfer of the
 * TransferUtility stand-in. Events reach the listener on the main thread; a listener set after
 * some events happened first hears those, in order.
 */
public class TransferObserver {
    private interface Event {
        void deliver(TransferListener listener);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int id;
    private final List<Event> history = new ArrayList<>(); // touched on the main thread only
    private TransferListener listener; // touched on the main thread only
    private volatile TransferState state = TransferState.WAITING;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public TransferState getState() {
        return state;
    }

    public void setTransferListener(final TransferListener listener) {
        MAIN.post(() -> {
            this.listener = listener;
            if (listener != null) for (Event event : history) event.deliver(listener);
        });
    }

    void stateChanged(final TransferState newState) {
        state = newState;
        post(listener -> listener.onStateChanged(id, newState));
    }

    void progressChanged(final long bytesCurrent, final long bytesTotal) {
        post(listener -> listener.onProgressChanged(id, bytesCurrent, bytesTotal));
    }

    void error(final Exception ex) {
        post(listener -> listener.onError(id, ex));
    }

    private void post(final Event event) {
        MAIN.post(() -> {
            history.add(event);
            if (listener != null) event.deliver(listener);
        });
    }
}
