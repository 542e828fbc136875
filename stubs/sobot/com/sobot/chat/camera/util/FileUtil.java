/* Stand-in for the Sobot chat SDK's camera FileUtil (com.sobot.chat.camera.util): deleting a file
 * or a folder with everything in it. */
package com.sobot.chat.camera.util;

import java.io.File;

public class FileUtil {

    /** Deletes the file or folder (recursively) at this path; true when nothing is left there. */
    public static boolean deleteFile(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
