// Stand-in for the casting SDK (com.hpplay.sdk, not served): what a cast session plays.
package com.hpplay.sdk.source.easycast.bean;

public class EasyCastBean {
    public String url;
    public boolean mirrorAudioEnable = true;
}
