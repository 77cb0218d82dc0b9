package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for the S3 client of aws-android-sdk-s3 (the S3 service can't be reached from here):
 * each bucket is a folder under a local root, named by the system property {@code s3.root}
 * (default {@code <java.io.tmpdir>/s3-standin}), and each object key a file path inside it. The
 * transfer utility stand-in copies files into and out of these folders.
 */
public class AmazonS3Client {
    private final File root;

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, Region region) {
        root = new File(System.getProperty("s3.root", new File(System.getProperty("java.io.tmpdir"), "s3-standin").getPath()));
    }

    /** The file that holds {@code key} in {@code bucket}; names that would leave the bucket are refused. */
    public File objectFile(String bucket, String key) throws IOException {
        if (bucket == null || bucket.isEmpty() || bucket.contains("/") || bucket.contains("\\") || bucket.startsWith(".")) {
            throw new IllegalArgumentException("Invalid bucket name: " + bucket);
        }
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("Invalid key: " + key);
        File bucketFolder = new File(root, bucket).getCanonicalFile();
        File object = new File(bucketFolder, key).getCanonicalFile();
        if (!object.getPath().startsWith(bucketFolder.getPath() + File.separator)) {
            throw new IllegalArgumentException("Key leaves the bucket: " + key);
        }
        return object;
    }

    /**
     * Where an upload is written before it is moved into its bucket: beside the root, so that no one reading a bucket
     * folder meets a half-written or vanishing file, and on the same file system, so that the move is atomic.
     */
    public File stagingFolder() {
        File root = this.root.getAbsoluteFile();
        return new File(root.getParentFile(), root.getName() + ".staging");
    }

    /** The file of an existing object, for reading. */
    public File existingObjectFile(String bucket, String key) throws IOException {
        File object = objectFile(bucket, key);
        if (!object.isFile()) throw new FileNotFoundException("The specified key does not exist: " + bucket + "/" + key);
        return object;
    }
}
