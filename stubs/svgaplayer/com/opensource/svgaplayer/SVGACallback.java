/* Stand-in for SVGAPlayer (com.opensource.svgaplayer): playback callbacks of an
 * SVGAImageView. */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    /** All loops played. */
    void onFinished();

    /** One loop played, more to come. */
    void onRepeat();

    void onStep(int frame, double percentage);
}
