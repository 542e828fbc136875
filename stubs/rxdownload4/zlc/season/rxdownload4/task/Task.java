/* Stand-in for RxDownload4 (zlc.season.rxdownload4): one download: the URL, a task
 * name, the file name to save as and the folder to save into. */
package zlc.season.rxdownload4.task;

import java.io.File;

import zlc.season.rxdownload4.utils.HttpUtilKt;

public class Task {

    private final String url;
    private final String taskName;
    private final String saveName;
    private final String savePath;

    public Task(String url) {
        this(url, HttpUtilKt.getFileNameFromUrl(url), HttpUtilKt.getFileNameFromUrl(url), "");
    }

    public Task(String url, String taskName, String saveName, String savePath) {
        this.url = url;
        this.taskName = taskName;
        this.saveName = saveName;
        this.savePath = savePath;
    }

    public String getUrl() {
        return url;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getSavePath() {
        return savePath;
    }

    /** Where the download is saved: savePath/saveName. */
    public File file() {
        return new File(savePath, saveName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Task && ((Task) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
