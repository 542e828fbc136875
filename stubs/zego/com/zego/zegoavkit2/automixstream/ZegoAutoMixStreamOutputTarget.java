/*
 * Stand-in for the Zego AV kit (com.zego.zegoavkit2): where a mix goes, a stream id or (isUrl) a URL.
 */
package com.zego.zegoavkit2.automixstream;

public class ZegoAutoMixStreamOutputTarget {
    public boolean isUrl;
    public String target;
}
