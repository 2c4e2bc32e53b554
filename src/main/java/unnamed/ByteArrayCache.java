/*
 * Keeps byte arrays in an LruMemoryCache under String keys and weighs each entry by its array
 * length. save and get are the untyped ByteStore entry points, which cast and forward to put and
 * getBytes.
 */
package unnamed;

public class ByteArrayCache implements ByteStore {

    public LruMemoryCache cache;
    public int maxSize;

    public ByteArrayCache(int cacheSize, int maxSize) {
        this.maxSize = maxSize;
        cache = new LruMemoryCache(cacheSize) {
            @Override
            public int sizeOf(Object key, Object value) {
                return sizeOfEntry((String) key, (byte[]) value);
            }

            public int sizeOfEntry(String key, byte[] bytes) {
                if (bytes == null) {
                    return 0;
                }
                // A 1024-byte array counts as 1024 toward the cache size.
                return bytes.length;
            }
        };
    }

    @Override
    public boolean save(Object key, Object value) {
        // A key that is not a String, or a value that is not a byte[], throws ClassCastException
        // here.
        return put((String) key, (byte[]) value);
    }

    public boolean put(String key, byte[] bytes) {
        if (key == null || bytes == null) {
            return false;
        }
        cache.put(key, bytes);
        return true;
    }

    public byte[] getBytes(String key) {
        return (byte[]) cache.get(key);
    }

    @Override
    public Object get(Object key) {
        return getBytes((String) key);
    }
}
