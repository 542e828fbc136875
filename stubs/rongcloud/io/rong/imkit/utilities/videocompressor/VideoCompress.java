/* Stand-in for the RongCloud IMKit (io.rong.imkit.utilities.videocompressor.VideoCompress): there is no
 * video codec here, so "compressing" writes the source video unchanged to the destination path. The
 * listener hears onStart, onProgress(100) and onSuccess, or onFail when the source can't be read or the
 * destination written. Runs on the caller's thread. */
package io.rong.imkit.utilities.videocompressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.rong.common.RLog;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    private VideoCompress() {
    }

    public static void compressVideo(String srcPath, String destPath, CompressListener listener) {
        if (listener != null) listener.onStart();
        boolean ok = copy(srcPath, destPath);
        if (listener == null) return;
        if (ok) {
            listener.onProgress(100f);
            listener.onSuccess();
        } else {
            listener.onFail();
        }
    }

    private static boolean copy(String srcPath, String destPath) {
        if (srcPath == null || destPath == null) return false;
        File src = new File(srcPath);
        File dest = new File(destPath);
        if (!src.isFile()) return false;
        if (src.getAbsoluteFile().equals(dest.getAbsoluteFile())) return true;
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            RLog.e("VideoCompress", "copy " + srcPath + " -> " + destPath, e);
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
