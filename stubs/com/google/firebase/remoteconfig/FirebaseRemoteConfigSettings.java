package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config (not served here): the settings the app sets before a
 * fetch. They are kept and read back; no fetch reaches a server.
 */
public class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long fetchTimeoutInSeconds = 60;
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public long getFetchTimeoutInSeconds() {
            return fetchTimeoutInSeconds;
        }

        /**
         * Returns nothing in this stub, while the setters of Firebase's own Builder return the
         * builder so that calls can be chained.
         */
        public void setFetchTimeoutInSeconds(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("Fetch timeout can't be negative: " + seconds);
            fetchTimeoutInSeconds = seconds;
        }

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        public void setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("Minimum interval can't be negative: " + seconds);
            minimumFetchIntervalInSeconds = seconds;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
