/*
 * Holds one process-wide LRU cache of bitmaps keyed by image URL, reached through getInstance. The
 * cache itself is created by initializeCache, which addImageToWarehouse calls on each add. Until
 * then, getImageFromWarehouse returns null and the remove and clear calls do nothing.
 */
package com.zaldenia.wordoftheday;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

/**
 * The process-wide cache of downloaded bitmaps, keyed by their image URL.
 */
public class ImagesCache {

    private static ImagesCache cache;
    private LruCache<String, Bitmap> imagesWarehouse;

    public static ImagesCache getInstance() {
        if (cache == null) {
            cache = new ImagesCache();
        }
        return cache;
    }

    public void initializeCache() {
        if (imagesWarehouse != null) {
            return;
        }
        // a sixth of the memory the VM may use, in kilobytes
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 6);
        // Entries are weighed in kilobytes to match cacheSize: with a 256 MB heap limit the cache
        // holds 262144 / 6 = 43690 KB, and a 4 MB bitmap counts as 4096 of that.
        imagesWarehouse = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    public void addImageToWarehouse(String key, Bitmap value) {
        initializeCache();
        // A URL already in the cache keeps its first bitmap, so a second add for the same key is
        // ignored rather than replacing it. A null key or bitmap is ignored as well.
        if (key != null && value != null && imagesWarehouse.get(key) == null) {
            imagesWarehouse.put(key, value);
        }
    }

    public Bitmap getImageFromWarehouse(String key) {
        return key == null || imagesWarehouse == null ? null : imagesWarehouse.get(key);
    }

    public void removeImageFromWarehouse(String key) {
        if (key != null && imagesWarehouse != null) {
            imagesWarehouse.remove(key);
        }
    }

    public void clearCache() {
        if (imagesWarehouse != null) {
            imagesWarehouse.evictAll();
        }
    }
}
