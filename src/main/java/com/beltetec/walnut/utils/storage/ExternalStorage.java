/*
 * Holds one process-wide storage root and derives every typed directory and file path from it.
 * init must run first: until a root is set, the path getters return empty strings, the readiness
 * check is false and the free-space query returns -1. Each path request recreates its type
 * directory if it has been deleted. A StorageType path is appended directly to the
 * slash-terminated root.
 */
package com.beltetec.walnut.utils.storage;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;

/**
 * 应用外部存储根目录（StorageUtil.init 传入的 Beltetec 目录）的单例管理：
 * 按 StorageType 建立子目录，拼出读写路径，并查询剩余空间。
 */
class ExternalStorage {

    private static ExternalStorage instance;

    /** 根目录，以 "/" 结尾；init 之前为空 */
    private String sdkStorageRoot = null;

    private ExternalStorage() {
    }

    /**
     * Created lazily under the class lock. The root lives on this one instance.
     */
    synchronized static ExternalStorage getInstance() {
        if (instance == null) {
            instance = new ExternalStorage();
        }
        return instance;
    }

    /**
     * 设置根目录并建立各类型的子目录
     */
    public void init(Context context, String sdkStorageRoot) {
        if (!TextUtils.isEmpty(sdkStorageRoot)) {
            File dir = new File(sdkStorageRoot);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The root is accepted only if it now exists as a directory. A trailing slash is added
            // so StorageType paths can be concatenated, e.g. "/x/Beltetec" becomes "/x/Beltetec/".
            if (dir.exists() && !dir.isFile()) {
                this.sdkStorageRoot = sdkStorageRoot.endsWith("/") ? sdkStorageRoot : sdkStorageRoot + "/";
            }
        }
        // The fallback is taken only while no root has been set. A later init with an unusable
        // path therefore keeps the earlier root.
        if (TextUtils.isEmpty(this.sdkStorageRoot) && context != null) {
            // 外部存储不可用时退回应用私有目录
            this.sdkStorageRoot = new File(context.getFilesDir(), "Beltetec").getAbsolutePath() + "/";
        }
        createSubFolders();
    }

    private void createSubFolders() {
        if (TextUtils.isEmpty(sdkStorageRoot)) {
            return;
        }
        File root = new File(sdkStorageRoot);
        if (!root.exists()) {
            root.mkdirs();
        }
        for (StorageType storageType : StorageType.values()) {
            File sub = new File(sdkStorageRoot + storageType.getStoragePath());
            if (!sub.exists()) {
                sub.mkdirs();
            }
        }
    }

    /**
     * 文件的写入路径；根目录未就绪时为空串
     */
    String getWritePath(String fileName, StorageType fileType) {
        return pathForName(fileName, fileType, false, false);
    }

    /**
     * 已存在文件的读取路径；文件不存在时为空串
     */
    String getReadPath(String fileName, StorageType fileType) {
        return pathForName(fileName, fileType, false, true);
    }

    /**
     * 类型对应的目录（以 "/" 结尾），不存在时会先建立
     */
    String getDirectoryByDirType(StorageType fileType) {
        return pathForName(null, fileType, true, false);
    }

    /**
     * dir returns the type directory itself; check requires the file to exist already. Example
     * with root "/x/Beltetec/", TYPE_IMAGE and "a.jpg": the result is "/x/Beltetec/image/a.jpg",
     * or "" under check when that file is absent.
     */
    private String pathForName(String fileName, StorageType type, boolean dir, boolean check) {
        if (TextUtils.isEmpty(sdkStorageRoot)) {
            return "";
        }
        String directory = sdkStorageRoot + type.getStoragePath();
        File dirFile = new File(directory);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        if (dir) {
            return directory;
        }
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        File file = new File(directory, fileName);
        if (check && !file.exists()) {
            return "";
        }
        return file.getPath();
    }

    /**
     * 根目录是否可用
     */
    boolean isSdkStorageReady() {
        if (TextUtils.isEmpty(sdkStorageRoot)) {
            return false;
        }
        String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        // A root on shared external storage counts as ready only while that media is mounted. A
        // root elsewhere, such as the files-dir fallback, only needs to exist.
        if (sdkStorageRoot.startsWith(externalRoot)) {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }
        return new File(sdkStorageRoot).exists();
    }

    /**
     * 根目录所在分区的可用空间（字节）；不可用时为 -1
     */
    long getAvailableExternalSize() {
        if (TextUtils.isEmpty(sdkStorageRoot)) {
            return -1;
        }
        try {
            StatFs stat = new StatFs(sdkStorageRoot);
            return stat.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return new File(sdkStorageRoot).getUsableSpace();
        }
    }
}
