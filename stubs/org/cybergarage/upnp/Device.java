// Stand-in for CyberLink for Java's Device (org.cybergarage.upnp), which no registry serves: one UPnP
// device found on the network.
package org.cybergarage.upnp;

public class Device {
    private final String friendlyName;

    public Device(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
