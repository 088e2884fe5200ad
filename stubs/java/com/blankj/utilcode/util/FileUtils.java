/* Stand-in for utilcode 1.30.7 (com.blankj.utilcode.util.FileUtils), which can't run here beside the support library (its classes need AndroidX): plain java.io.File checks, directory creation and deletion. */
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** True when the directory exists afterwards (made here if needed). */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null || dirPath.trim().isEmpty()) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /** True when the file is gone afterwards. */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        return file.isFile() && file.delete();
    }
}
