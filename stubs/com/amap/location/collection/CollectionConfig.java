// Stand-in for the AMap location collection SDK's CollectionConfig (com.amap.location.collection),
// the rest of which no registry serves: the collector's settings.
package com.amap.location.collection;

public class CollectionConfig {

    /** The fingerprint collector's Wi-Fi settings. */
    public static class FpsCollectorConfig {
        private boolean scanWifiAllowed = true;
        private int scanWifiInterval = 10000;

        public boolean isScanWifiAllowed() {
            return scanWifiAllowed;
        }

        /** Milliseconds between active Wi-Fi scans. */
        public int getScanWifiInterval() {
            return scanWifiInterval;
        }
    }
}
