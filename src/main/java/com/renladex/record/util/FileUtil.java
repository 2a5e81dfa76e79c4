/*
 * Paths are built under the app's files folder taken from MyApplication, so the application must
 * be created first. Copy and delete report success as a boolean instead of throwing.
 */
package com.renladex.record.util;

import com.renladex.record.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Saved recordings live in the app's own storage, under files/audio.
 */
public final class FileUtil {
    /**
     * Counts calls within this process, so two paths made in the same millisecond still differ.
     */
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private FileUtil() {
    }

    public static boolean deleteFile(String path) {
        // A null path returns false without touching the file system.
        return path != null && new File(path).delete();
    }

    /** A new path on each call. */
    public static String getSavePath() {
        File dir = new File(MyApplication.getInstance().getFilesDir(), "audio");
        dir.mkdirs();
        return new File(dir, "audio_" + System.currentTimeMillis() + "_" + SEQUENCE.incrementAndGet() + ".m4a").getAbsolutePath();
    }

    public static boolean copyFile(String from, String to) {
        // Opening the target creates or truncates it; both streams close whether the copy ends or
        // fails.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
