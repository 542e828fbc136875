/* Stand-in for SVGAPlayer (com.opensource.svgaplayer): the parser. Written from SvgaUtils: it reads
 * an animation from a stream or a URL on a worker thread and reports on the main thread. It reads
 * only the movie header (view box, fps, frames) of both SVGA forms: 2.x (zlib-deflated protobuf
 * MovieEntity, params = field 2) and 1.x (zip holding movie.spec JSON or movie.binary). Data it
 * cannot read (empty, or a failed read) reports onError; other non-empty data plays with a
 * default one-second header. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    private static final int DEFAULT_FPS = 20;
    private static final int DEFAULT_FRAMES = 20;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "SVGAParser");
            t.setDaemon(true);
            return t;
        }
    });

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * cacheKey is ignored in this stub and nothing is cached, whereas SVGAPlayer uses the key to
     * look up and keep decoded 1.x files in the app's cache directory; only the movie header is
     * read, so sprites, images and audio are never decoded.
     */
    public void decodeFromInputStream(final InputStream inputStream, final String cacheKey,
                                      final ParseCompletion callback, final boolean closeInputStream) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity = null;
                try {
                    entity = parse(readAll(inputStream));
                } catch (Exception e) {
                    entity = null;
                } finally {
                    if (closeInputStream) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                            // nothing to do
                        }
                    }
                }
                deliver(entity, callback);
            }
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(inputStream, cacheKey, callback, false);
    }

    /**
     * Every call downloads the URL again in this stub, unlike SVGAPlayer, which first checks a
     * cache keyed on the URL and reuses a stored copy; the stored context is never used here.
     */
    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity = null;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    if (connection.getResponseCode() / 100 == 2) {
                        InputStream in = connection.getInputStream();
                        try {
                            entity = parse(readAll(in));
                        } finally {
                            in.close();
                        }
                    }
                } catch (Exception e) {
                    entity = null;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                deliver(entity, callback);
            }
        });
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The header of an animation, or null when there is nothing to play. */
    static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data == null || data.length == 0) {
            return null;
        }
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            return parseZip(data);
        }
        if ((data[0] & 0xFF) == 0x78) {
            byte[] inflated = inflate(data);
            if (inflated != null) {
                SVGAVideoEntity entity = parseMovieEntity(inflated);
                if (entity != null) {
                    return entity;
                }
            }
        }
        return new SVGAVideoEntity(0, 0, DEFAULT_FPS, DEFAULT_FRAMES);
    }

    private static SVGAVideoEntity parseZip(byte[] data) throws Exception {
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data));
        try {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                if (name.endsWith("movie.binary")) {
                    SVGAVideoEntity entity = parseMovieEntity(readAll(zip));
                    if (entity != null) {
                        return entity;
                    }
                } else if (name.endsWith("movie.spec")) {
                    JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).optJSONObject("movie");
                    if (movie != null) {
                        JSONObject viewBox = movie.optJSONObject("viewBox");
                        return new SVGAVideoEntity(
                                viewBox == null ? 0 : viewBox.optDouble("width", 0),
                                viewBox == null ? 0 : viewBox.optDouble("height", 0),
                                movie.optInt("fps", DEFAULT_FPS), movie.optInt("frames", DEFAULT_FRAMES));
                    }
                }
            }
        } finally {
            zip.close();
        }
        return new SVGAVideoEntity(0, 0, DEFAULT_FPS, DEFAULT_FRAMES);
    }

    private static byte[] inflate(byte[] data) {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            return inflater.finished() ? out.toByteArray() : null;
        } catch (Exception e) {
            return null;
        } finally {
            inflater.end();
        }
    }

    /** MovieEntity { 2: MovieParams { 1: float viewBoxWidth, 2: float viewBoxHeight, 3: int32 fps, 4: int32 frames } }. */
    private static SVGAVideoEntity parseMovieEntity(byte[] movie) {
        ProtoReader reader = new ProtoReader(movie, 0, movie.length);
        while (reader.hasMore()) {
            int tag = (int) reader.varint();
            int field = tag >>> 3;
            int wire = tag & 7;
            if (field == 2 && wire == 2) {
                int len = (int) reader.varint();
                return parseParams(new ProtoReader(movie, reader.pos, reader.pos + len));
            }
            if (!reader.skip(wire)) {
                return null;
            }
        }
        return null;
    }

    private static SVGAVideoEntity parseParams(ProtoReader reader) {
        float width = 0;
        float height = 0;
        int fps = DEFAULT_FPS;
        int frames = DEFAULT_FRAMES;
        while (reader.hasMore()) {
            int tag = (int) reader.varint();
            int field = tag >>> 3;
            int wire = tag & 7;
            if (field == 1 && wire == 5) {
                width = Float.intBitsToFloat(reader.fixed32());
            } else if (field == 2 && wire == 5) {
                height = Float.intBitsToFloat(reader.fixed32());
            } else if (field == 3 && wire == 0) {
                fps = (int) reader.varint();
            } else if (field == 4 && wire == 0) {
                frames = (int) reader.varint();
            } else if (!reader.skip(wire)) {
                break;
            }
        }
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    /** Just enough protobuf wire format to walk messages. */
    private static final class ProtoReader {
        final byte[] buf;
        int pos;
        final int end;

        ProtoReader(byte[] buf, int pos, int end) {
            this.buf = buf;
            this.pos = pos;
            this.end = Math.min(end, buf.length);
        }

        boolean hasMore() {
            return pos < end;
        }

        long varint() {
            long result = 0;
            int shift = 0;
            while (pos < end && shift < 64) {
                byte b = buf[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    break;
                }
                shift += 7;
            }
            return result;
        }

        int fixed32() {
            if (pos + 4 > end) {
                pos = end;
                return 0;
            }
            int v = (buf[pos] & 0xFF) | (buf[pos + 1] & 0xFF) << 8 | (buf[pos + 2] & 0xFF) << 16 | (buf[pos + 3] & 0xFF) << 24;
            pos += 4;
            return v;
        }

        boolean skip(int wire) {
            switch (wire) {
                case 0:
                    varint();
                    return true;
                case 1:
                    pos += 8;
                    return pos <= end;
                case 2:
                    int length = (int) varint();
                    pos += length;
                    return pos <= end;
                case 5:
                    pos += 4;
                    return pos <= end;
                default:
                    pos = end;
                    return false;
            }
        }
    }
}
