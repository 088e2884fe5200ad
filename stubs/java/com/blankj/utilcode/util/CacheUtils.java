/* Stand-in for utilcode CacheUtils (com.blankj.utilcode.util.CacheUtils, dropped before 1.30.7; 1.30.7 itself can't run here beside the support library): a small disk cache of Serializable values, one java-serialized file per key under <app cache dir>/cacheUtils. */
package com.blankj.utilcode.util;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

public final class CacheUtils {

    private static CacheUtils instance;

    private final File dir;

    private CacheUtils(File dir) {
        this.dir = dir;
    }

    /** Bound to the current application's cache folder. */
    public static synchronized CacheUtils getInstance() {
        File dir = new File(Utils.getApp().getCacheDir(), "cacheUtils");
        if (instance == null || !instance.dir.equals(dir)) {
            instance = new CacheUtils(dir);
        }
        return instance;
    }

    public synchronized void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e("CacheUtils", "can't create " + dir);
            return;
        }
        File target = fileOf(key);
        File tmp = new File(dir, target.getName() + ".tmp");
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)));
            out.writeObject(value);
            out.close();
            out = null;
            if (!tmp.renameTo(target)) {
                target.delete();
                if (!tmp.renameTo(target)) {
                    Log.e("CacheUtils", "can't write " + target);
                }
            }
        } catch (IOException e) {
            Log.e("CacheUtils", "put " + key, e);
        } finally {
            closeQuietly(out);
            tmp.delete();
        }
    }

    /** The value stored under key, or null when there is none (or it can no longer be read). */
    public synchronized Object getSerializable(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.e("CacheUtils", "unreadable entry " + key + ", dropped", e);
            closeQuietly(in);
            in = null;
            file.delete();
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    public synchronized boolean remove(String key) {
        File file = fileOf(key);
        return !file.exists() || file.delete();
    }

    /** Total size in bytes of the stored entries. */
    public synchronized long getCacheSize() {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.length();
            }
        }
        return size;
    }

    public synchronized boolean clear() {
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                ok &= f.delete();
            }
        }
        return ok;
    }

    /** Keys become file names as hex of their UTF-8 bytes, so any key is a safe name. */
    private File fileOf(String key) {
        StringBuilder name = new StringBuilder("c_");
        for (byte b : String.valueOf(key).getBytes(Charset.forName("UTF-8"))) {
            name.append(Character.forDigit((b >> 4) & 0x0F, 16)).append(Character.forDigit(b & 0x0F, 16));
        }
        return new File(dir, name.toString());
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
