// Stand-in for the casting SDK (com.hpplay.sdk, not served): a cast receiver found on the network.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private String name;
    private String uid;

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "LelinkServiceInfo{name=" + name + ", uid=" + uid + "}";
    }
}
