/*
 * Stand-in for the Zego AV kit (com.zego.zegoavkit2): the settings of a mix task.
 */
package com.zego.zegoavkit2.automixstream;

public class ZegoAutoMixStreamConfig {
    public String mixSource;
    public int withSoundLevel;
    public ZegoAutoMixStreamOutput output;
}
