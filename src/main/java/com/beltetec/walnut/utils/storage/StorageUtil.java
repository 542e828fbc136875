/*
 * Wraps the ExternalStorage singleton to hand out file paths by StorageType. init must run first
 * so the singleton knows its root, the app-specific external "Beltetec" directory. getWritePath
 * with a Context first checks free space and returns null when it is short, while the overload
 * without a Context skips that check. Both write paths create any missing parent directories
 * before returning. Read and directory lookups delegate directly.
 */
package com.beltetec.walnut.utils.storage;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

public class StorageUtil {

    /**
     * Byte units: M is 1,048,576, so THRESHOLD_MIN_SPCAE is 62,914,560 bytes and
     * THRESHOLD_WARNING_SPACE is 104,857,600.
     */
    public static final long K = 1024;
    public static final long M = K * K;
    public static final long THRESHOLD_MIN_SPCAE = 60 * M;
    private static final long THRESHOLD_WARNING_SPACE = 100 * M;

    public StorageUtil() {
    }

    /**
     * Must run before any path method. Both branches use the app-specific external dir "Beltetec".
     * getExternalFilesDir returns null when external storage is unavailable, and then getPath
     * throws.
     */
    public static void init(Context context) {
        String path;
        if (isAndroid_Q()) {
            path = context.getExternalFilesDir("Beltetec").getPath();
        } else {
            path = context.getExternalFilesDir("Beltetec").getPath();
        }
        ExternalStorage.getInstance().init(context, path);
    }

    /**
     * user must call StorageUtil.init(context) before use
     */
    public static String getWritePath(final String relativePath, final StorageType dirType) {
        // Passes false, so no free-space check is made.
        return StorageUtil.getWritePath(null, relativePath, dirType, false);
    }

    private static String getWritePath(Context context, final String relativePath, final StorageType type,
                                       boolean needJudgeStorageSpace) {
        // Null means too little space or storage not ready; callers must handle it.
        if (needJudgeStorageSpace && !hasEnoughSpaceForWrite(context, type, true)) {
            return null;
        }
        String path = ExternalStorage.getInstance().getWritePath(relativePath, type);
        // An empty path from ExternalStorage is reported as null, so callers need only one check.
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        File file = new File(path);
        File parent = file.getParentFile();
        // Creates every missing ancestor, so callers can open the returned file path directly.
        if (parent != null && !parent.exists()) {
            file.getParentFile().mkdirs();
        }
        return path;
    }

    public static boolean isExternalStorageExist() {
        return ExternalStorage.getInstance().isSdkStorageReady();
    }

    public static boolean hasEnoughSpaceForWrite(Context context, StorageType type, boolean showToast) {
        boolean isEnough = false;
        // do/while(false) serves as a breakable block: the result is true only when storage is
        // ready and free space is at least the type's minimum.
        do {
            if (!ExternalStorage.getInstance().isSdkStorageReady()) {
                isEnough = false;
                break;
            }

            long spaceLeft = ExternalStorage.getInstance().getAvailableExternalSize();
            if (spaceLeft >= type.getStorageMinSize()) {
                isEnough = true;
                break;
            }

        } while (false);

        return isEnough;
    }

    public static String getReadPath(final String relativePath, final StorageType type) {
        return ExternalStorage.getInstance().getReadPath(relativePath, type);
    }

    public static String getWritePath(Context context, final String relativePath, final StorageType type) {
        return StorageUtil.getWritePath(context, relativePath, type, true);
    }

    public static String getDirectoryByDirType(final StorageType type) {
        return ExternalStorage.getInstance().getDirectoryByDirType(type);
    }

    public static boolean isAndroid_Q() {
        // True on API 29 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        } else {
            return false;
        }
    }

}
