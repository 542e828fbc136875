/*
 * Stand-in for the Zego AV kit (com.zego.zegoavkit2): results of starting and stopping a server-side
 * audio mix task, called on the main thread. errorCode 0 = done.
 */
package com.zego.zegoavkit2.automixstream;

public interface IZegoAutoMixStreamCallback {
    void onStartAutoMixStream(int seq, long errorCode);

    void onStopAutoMixStream(int seq, long errorCode);
}
