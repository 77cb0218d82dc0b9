package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the TransferUtility of aws-android-sdk-s3 (the S3 service can't be reached):
 * uploads copy the file into the bucket folder of the AmazonS3Client stand-in and downloads copy
 * it out, on a background thread, reporting IN_PROGRESS, progress and COMPLETED, or an error
 * and FAILED, to the observer's listener.
 */
public class TransferUtility {
    private static final int BUFFER_SIZE = 64 * 1024;
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TransferUtility");
        thread.setDaemon(true);
        return thread;
    });

    private final AmazonS3Client s3;

    private TransferUtility(AmazonS3Client s3) {
        this.s3 = s3;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(final String bucket, final String key, final File file) {
        if (file == null || file.isDirectory() || !file.exists()) {
            throw new IllegalArgumentException("Invalid file: " + file);
        }
        return start(() -> {
            File object = s3.objectFile(bucket, key);
            return new File[]{file, object, s3.stagingFolder()};
        });
    }

    public TransferObserver download(final String bucket, final String key, final File file) {
        return start(() -> new File[]{s3.existingObjectFile(bucket, key), file, file.getAbsoluteFile().getParentFile()});
    }

    private interface Route {
        /** The file read, the file written and the folder that stages it. */
        File[] fromTo() throws IOException;
    }

    private TransferObserver start(final Route route) {
        final TransferObserver observer = new TransferObserver(IDS.incrementAndGet());
        WORKERS.execute(() -> {
            try {
                File[] fromTo = route.fromTo();
                observer.stateChanged(TransferState.IN_PROGRESS);
                copy(fromTo[0], fromTo[1], fromTo[2], observer);
                observer.stateChanged(TransferState.COMPLETED);
            } catch (Exception e) {
                observer.error(e);
                observer.stateChanged(TransferState.FAILED);
            }
        });
        return observer;
    }

    /**
     * Copies through a temporary file of its own in {@code staging}, so that a failed copy leaves no partial object,
     * a bucket folder never shows one, and two transfers of one key at once both end with a whole object, the last
     * one written, as on S3.
     */
    private static void copy(File from, File to, File staging, TransferObserver observer) throws IOException {
        for (File folder : new File[]{to.getAbsoluteFile().getParentFile(), staging}) {
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) throw new IOException("Can't create " + folder);
        }
        File partial = File.createTempFile(to.getName(), ".part", staging);
        long total = from.length();
        long done = 0;
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
                done += read;
                observer.progressChanged(done, total);
            }
        } catch (IOException e) {
            partial.delete();
            throw e;
        }
        try {
            java.nio.file.Files.move(partial.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                    java.nio.file.StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            partial.delete();
            throw e;
        }
    }

    public static class Builder {
        private AmazonS3Client s3;

        public Builder context(Context context) {
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration awsConfiguration) {
            return this;
        }

        public Builder s3Client(AmazonS3Client s3) {
            this.s3 = s3;
            return this;
        }

        public TransferUtility build() {
            if (s3 == null) throw new IllegalArgumentException("AmazonS3 client is required please set using .s3Client(yourClient)");
            return new TransferUtility(s3);
        }
    }
}
