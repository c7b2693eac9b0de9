/*
 * Stores Serializable values on disk, one file per key inside a "cache_manager" subfolder, so they
 * survive a process restart. Each file holds a long expiry time in milliseconds followed by the
 * serialized value. putObject writes that pair; getObject reads it back and deletes the file once
 * the time has passed. Every read, write and delete locks on the class object, so all instances
 * share one lock even though get builds a new instance on each call.
 */
package com.in.cache;

import android.app.Application;
import android.content.Context;

import com.in.utils.MD5;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Key-value cache on disk: one file per key under the given folder, so entries outlive the
 * process. An entry put with a save time (seconds) is gone once that time has passed.
 */
public class CacheManager {

    /**
     * Process-wide and null until init runs; getInstance, getApplication and getContext all depend
     * on it.
     */
    private static Application application;

    private final File dir;

    private CacheManager(File dir) {
        this.dir = new File(dir, "cache_manager");
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static CacheManager get(File cacheDir) {
        return new CacheManager(cacheDir);
    }

    /**
     * The cache in the app's cache folder; init must have run.
     */
    public static CacheManager getInstance() {
        // Throws a NullPointerException when init has not run, because application is dereferenced
        // here.
        return get(application.getCacheDir());
    }

    public void putObject(String key, Serializable value) {
        putObject(key, value, 0);
    }

    /**
     * @param saveTime seconds the entry is kept; 0 keeps it until removed
     */
    public void putObject(String key, Serializable value, int saveTime) {
        // A saveTime of 0 or less stores 0, which getObject treats as never expiring. For example,
        // saveTime 60 at 1,000,000 ms stores 1,060,000. The 1000L keeps the product in long range.
        long expiresAt = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0;
        // Locks on the class, not on this, because separate instances may point at the same files.
        synchronized (CacheManager.class) {
            dir.mkdirs();
            File file = file(key);
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeLong(expiresAt);
                out.writeObject(value);
            } catch (Exception e) {
                // A failed write removes the partial file, so a later read finds no entry rather
                // than broken data; the caller is not told.
                file.delete();
            }
        }
    }

    public void putString(String key, String value) {
        putObject(key, value);
    }

    public void put(String key, String value) {
        putObject(key, value);
    }

    public void putInt(String key, int value) {
        putObject(key, value);
    }

    /**
     * Null when there is no entry, it has expired, or it can't be read.
     */
    public Object getObject(String key) {
        synchronized (CacheManager.class) {
            File file = file(key);
            if (!file.exists()) return null;
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                long expiresAt = in.readLong();
                if (expiresAt > 0 && System.currentTimeMillis() > expiresAt) {
                    file.delete();
                    return null;
                }
                return in.readObject();
            } catch (Exception e) {
                // Unreadable data gives null, but the file is left in place.
                return null;
            }
        }
    }

    public String getString(String key) {
        Object value = getObject(key);
        // A value of another type stored under the key reads as null here.
        return value instanceof String ? (String) value : null;
    }

    public String getAsString(String key) {
        return getString(key);
    }

    public int getInt(String key, int defaultValue) {
        Object value = getObject(key);
        // Only an Integer counts; a Long or String stored under the key gives the default.
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public void remove(String key) {
        synchronized (CacheManager.class) {
            file(key).delete();
        }
    }

    private File file(String key) {
        return new File(dir, MD5.md5(key));
    }
}
