/*
 * Keeps Bitmaps in an LruMemoryCache under String keys and weighs each entry by its allocation
 * byte count. save and get are the untyped BitmapStore entry points, which cast and forward to put
 * and getBitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapCache implements BitmapStore {

    public LruMemoryCache cache;
    public int maxSize;

    public BitmapCache(int cacheSize, int maxSize) {
        this.maxSize = maxSize;
        // Overriding sizeOf makes the cache count entries in bytes instead of one per entry, and a
        // null value weighs 0.
        cache = new LruMemoryCache(cacheSize) {
            @Override
            public int sizeOf(Object key, Object value) {
                return sizeOfEntry((String) key, (Bitmap) value);
            }

            public int sizeOfEntry(String key, Bitmap bitmap) {
                if (bitmap == null) {
                    return 0;
                }
                return BitmapCache.sizeOf(bitmap);
            }
        };
    }

    @Override
    public boolean save(Object key, Object value) {
        // A key that is not a String, or a value that is not a Bitmap, throws ClassCastException
        // here rather than returning false.
        return put((String) key, (Bitmap) value);
    }

    public static int sizeOf(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }

    public boolean put(String key, Bitmap bitmap) {
        // A null key or bitmap is refused with false and nothing is stored; any other pair is
        // stored and reported as true.
        if (key == null || bitmap == null) {
            return false;
        }
        cache.put(key, bitmap);
        return true;
    }

    public Bitmap getBitmap(String key) {
        return (Bitmap) cache.get(key);
    }

    @Override
    public Object get(Object key) {
        return getBitmap((String) key);
    }
}
