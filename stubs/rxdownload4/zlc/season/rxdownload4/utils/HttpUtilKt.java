/* Stand-in for RxDownload4 (zlc.season.rxdownload4): the URL helpers (a Kotlin
 * file's functions in the original, static methods here). */
package zlc.season.rxdownload4.utils;

public final class HttpUtilKt {

    private HttpUtilKt() {
    }

    /** The last path segment of the URL, without query or fragment ("" when there is none). */
    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }
}
