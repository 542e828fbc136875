/* Stand-in for RxDownload4 (zlc.season.rxdownload4): how far a download has got. */
package zlc.season.rxdownload4;

public class Progress {

    private final long downloadSize;
    private final long totalSize;
    private final boolean isChunked;

    public Progress(long downloadSize, long totalSize, boolean isChunked) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
        this.isChunked = isChunked;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    /** -1 when the server did not say. */
    public long getTotalSize() {
        return totalSize;
    }

    public boolean isChunked() {
        return isChunked;
    }

    /** Percent done, 0..100 (0 while the total is unknown). */
    public double percent() {
        if (totalSize <= 0) {
            return 0.0;
        }
        return downloadSize * 100.0 / totalSize;
    }

    public String percentStr() {
        return String.format(java.util.Locale.US, "%.2f%%", percent());
    }

    @Override
    public String toString() {
        return "Progress(" + downloadSize + "/" + totalSize + ")";
    }
}
