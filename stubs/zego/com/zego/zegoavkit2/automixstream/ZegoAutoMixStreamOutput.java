/*
 * Stand-in for the Zego AV kit (com.zego.zegoavkit2): the output settings of a mix task.
 */
package com.zego.zegoavkit2.automixstream;

public class ZegoAutoMixStreamOutput {
    public ZegoAutoMixStreamOutputTarget[] targets;
    public int fps;
    public int bitrate;
    public int audioBitrate;
    public int videoOutWidth;
    public int videoOutHeight;
}
