/* Stand-in for RxDownload4 (zlc.season.rxdownload4): the download entry points (a
 * Kotlin file's functions in the original, static methods here). download(task) fetches the URL
 * with OkHttp into task.getSavePath()/task.getSaveName() (through a temporary file, renamed when
 * complete), emitting Progress as bytes arrive and completing once the file is saved; an HTTP
 * error or I/O failure ends with onError. Cancelling stops the transfer. */
package zlc.season.rxdownload4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload4.task.Task;

public final class RxDownloadKt {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build();

    /** At least this many bytes between two progress events. */
    private static final long PROGRESS_STEP = 32 * 1024;

    private RxDownloadKt() {
    }

    public static Flowable<Progress> download(String url) {
        return download(new Task(url));
    }

    /**
     * Unlike the library, which can split a download into ranges and resume a partly downloaded
     * file, this stub fetches the whole body in one request every time and replaces any file
     * already at the target.
     */
    public static Flowable<Progress> download(final Task task) {
        return Flowable.create(new FlowableOnSubscribe<Progress>() {
            @Override
            public void subscribe(FlowableEmitter<Progress> emitter) throws Exception {
                run(task, emitter);
            }
        }, BackpressureStrategy.LATEST);
    }

    /** The file a task saves to. */
    public static File file(Task task) {
        return task.file();
    }

    public static File file(String url) {
        return new Task(url).file();
    }

    private static void run(Task task, final FlowableEmitter<Progress> emitter) throws IOException {
        File target = task.file();
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs() && !dir.exists()) {
            throw new IOException("cannot create " + dir);
        }
        final Call call = CLIENT.newCall(new Request.Builder().url(task.getUrl()).build());
        emitter.setCancellable(call::cancel);
        File temp = new File(target.getPath() + ".download");
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + task.getUrl());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("empty response for " + task.getUrl());
            }
            long total = body.contentLength();
            boolean chunked = total < 0;
            long done = 0;
            long lastReported = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                emitter.onNext(new Progress(0, total, chunked));
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (emitter.isCancelled()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (done - lastReported >= PROGRESS_STEP) {
                        lastReported = done;
                        emitter.onNext(new Progress(done, total, chunked));
                    }
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot save " + target);
            }
            if (lastReported != done) {
                emitter.onNext(new Progress(done, chunked ? done : total, chunked));
            }
            emitter.onComplete();
        } catch (IOException e) {
            temp.delete();
            if (!emitter.isCancelled()) {
                throw e;
            }
        }
    }
}
