/* Stand-in for the RongCloud SDK (io.rong.common.FileUtils): file helpers; removeFile deletes a local file. */
package io.rong.common;

import java.io.File;

public class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file at path; true when it is gone afterwards. */
    public static boolean removeFile(String path) {
        if (path == null || path.length() == 0) return false;
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
