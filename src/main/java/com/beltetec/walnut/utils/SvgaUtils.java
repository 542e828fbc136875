/*
 * Plays a queue of SVGA animations one after another in a single SVGAImageView. startAnimator
 * appends a URL or file path and begins decoding only when the queue was empty. The item at the
 * head stays in stringList while it is decoded and played. Finishing, a parse error or an
 * exception removes the head and starts the next item. stopSVGA stops the view only once the queue
 * is empty. All callbacks and public calls share stringList, so the order of removal drives
 * playback.
 */
package com.beltetec.walnut.utils;

import android.content.Context;
import android.text.TextUtils;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;

public class SvgaUtils {

    private SVGAImageView svgaImage;
    private SVGAParser parser;
    /**
     * Pending sources; index 0 is the item being decoded or shown.
     */
    private ArrayList<String> stringList;
    private Context context;

    public SvgaUtils(Context context, SVGAImageView svgaImageView) {
        this.context = context;
        svgaImage = svgaImageView;
        initAnimator();
    }

    /**
     * Runs from the constructor; calling it again replaces the parser and list, so queued items
     * are dropped.
     */
    public void initAnimator() {
        parser = new SVGAParser(context);
        stringList = new ArrayList<>();
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
                // 暂停时
                LogUtil.e("setCallback", "onPause");
            }

            @Override
            public void onFinished() {
                // Removes the finished head; if another item waits it is parsed, otherwise the
                // view is stopped.
                if (null != stringList && stringList.size() > 0) {
                    stringList.remove(0);
                    if (null != stringList && stringList.size() > 0) {
                        try {
                            parseSVGA();
                        } catch (Exception e) {
                            LogUtil.e(e.getMessage());
                        }
                    } else {
                        stopSVGA();
                    }
                } else {
                    stopSVGA();
                }

            }

            @Override
            public void onRepeat() {
                // 一个循环结束时，即执行完一遍动画
                LogUtil.e("setCallback", "onRepeat=" + stringList.size());
                // stopSVGA only stops when nothing is queued, so a repeat with items left does not
                // halt playback.
                stopSVGA();
            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    public void startAnimator(String url) {
        LogUtil.e("播放svga路径=" + url);
        // Inserting at index size() appends, keeping first-in, first-out order.
        stringList.add(stringList.size(), url);
        // Only the call that makes the list size 1 starts parsing; after three calls in a row only
        // the first parses, and the rest wait for onFinished or an error to advance the queue.
        if (stringList.size() == 1) {
            parseSVGA();
        }
    }

    private void stopSVGA() {
        // Stops only when the view is animating and nothing is queued.
        if (svgaImage.isAnimating()) {
            if (stringList.size() == 0) {
                svgaImage.stopAnimation();
            }
        }
    }

    private void parseSVGA() {
        if (stringList.size() > 0) {
            try {
                String path = stringList.get(0);
                // Empty entries are dropped and the next is tried, adding one recursion level per
                // consecutive empty entry.
                if (TextUtils.isEmpty(path)) {
                    stringList.remove(0);
                    parseSVGA();
                    return;
                }
                // The "http" prefix also matches https; anything else is treated as a local file
                // path.
                if (path.startsWith("http")) {
                    playByUrl(path);
                } else {
                    playByLocalPath(path);
                }
            } catch (Exception e) {
                // A bad URL or an unreadable file drops the head and moves on, so one broken
                // source does not block the rest.
                LogUtil.e(e.getMessage());
                stringList.remove(0);
                parseSVGA();
            }
        } else {
            stopSVGA();
        }
    }

    private void playByLocalPath(String path) throws Exception {
        File file = new File(path);

        // A missing file throws here; parseSVGA catches it, logs it and moves on to the next item.
        FileInputStream inputStream = new FileInputStream(file);
        // The file name serves as the parser's key for this input stream.
        String key = file.getName();
        parser.decodeFromInputStream(inputStream, key, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // The head stays queued while it plays; onFinished removes it.
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaImage.setImageDrawable(drawable);
                svgaImage.startAnimation();
            }

            @Override
            public void onError() {
                // 动画解析失败会触发该方法
                if (stringList.size() > 0) {
                    // Parse failure drops the failed head and tries the next source.
                    stringList.remove(0);
                    parseSVGA();
                } else {
                    stopSVGA();
                }
            }
        }, true);
    }

    private void playByUrl(String path) throws Exception {
        // A malformed URL throws here and is handled by the catch in parseSVGA.
        URL url = new URL(path);
        parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaImage.setImageDrawable(drawable);
                svgaImage.startAnimation();
            }

            @Override
            public void onError() {
                if (stringList.size() > 0) {
                    stringList.remove(0);
                    parseSVGA();
                } else {
                    stopSVGA();
                }
            }
        });
    }
}
