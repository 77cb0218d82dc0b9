package androidx.recyclerview.selection;

/**
 * Stand-in for androidx recyclerview-selection (not served here): names the key type of a
 * selection.
 */
public final class StorageStrategy<K> {
    private final Class<K> keyType;

    private StorageStrategy(Class<K> keyType) {
        this.keyType = keyType;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }

    public Class<K> getKeyType() {
        return keyType;
    }
}
