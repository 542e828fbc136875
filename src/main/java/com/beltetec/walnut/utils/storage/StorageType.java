/*
 * Enumerates the typed subfolders under the storage root. Each constant pairs a slash-terminated
 * folder name with a minimum free-space threshold in bytes, and ExternalStorage appends
 * getStoragePath to its root to build directories and file paths.
 */
package com.beltetec.walnut.utils.storage;

/**
 * 外部存储中的目录类型：每种类型对应 Beltetec 目录下的一个子目录，以及写入前要求的最小剩余空间。
 */
public enum StorageType {
    /** 音频（下载的音乐） */
    TYPE_AUDIO(DirectoryName.AUDIO_DIRECTORY_NAME),
    /** 图片（礼物动画、保存的图片） */
    TYPE_IMAGE(DirectoryName.IMAGE_DIRECTORY_NAME),
    /** 视频 */
    TYPE_VIDEO(DirectoryName.VIDEO_DIRECTORY_NAME),
    /** 临时文件（压缩、裁剪的中间文件），启动时清理 */
    TYPE_TEMP(DirectoryName.TEMP_DIRECTORY_NAME),
    /** 日志 */
    TYPE_LOG(DirectoryName.LOG_DIRECTORY_NAME);

    private final DirectoryName storageDirectoryName;
    private final long storageMinSize;

    /**
     * All five constants use this constructor, so every type shares
     * StorageUtil.THRESHOLD_MIN_SPCAE as its minimum.
     */
    StorageType(DirectoryName dirName) {
        this(dirName, StorageUtil.THRESHOLD_MIN_SPCAE);
    }

    /**
     * This constructor allows a per-type threshold, but no constant currently passes one.
     */
    StorageType(DirectoryName dirName, long storageMinSize) {
        this.storageDirectoryName = dirName;
        this.storageMinSize = storageMinSize;
    }

    /**
     * 子目录名，以 "/" 结尾
     */
    public String getStoragePath() {
        return storageDirectoryName.getPath();
    }

    /**
     * 写入该类型文件前要求的最小剩余空间（字节）
     */
    public long getStorageMinSize() {
        return storageMinSize;
    }

    /**
     * Every name ends in "/", so root plus path forms a directory path with no extra separator.
     */
    enum DirectoryName {
        AUDIO_DIRECTORY_NAME("audio/"),
        IMAGE_DIRECTORY_NAME("image/"),
        VIDEO_DIRECTORY_NAME("video/"),
        TEMP_DIRECTORY_NAME("temp/"),
        LOG_DIRECTORY_NAME("log/");

        private final String path;

        DirectoryName(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
