package com.beltetec.walnut.common;

import java.io.File;

/**
 * 文件缓存工具
 */
public class ACache {

    private ACache() {
    }

    /**
     * 删除目录下的所有文件 (recursively); the directory itself is kept. A plain file is deleted.
     */
    public static void deleteDirByFile(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        if (dir.isFile()) {
            dir.delete();
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDirByFile(file);
            }
            file.delete();
        }
    }
}
