/*
 * Turns raw angles from an OrientationEventListener into portrait or landscape, and calls the
 * listener only when that choice changes. The sensor listener is built in the constructor but runs
 * only between startListening and stopListening. release stops it and drops both listeners, after
 * which start and stop do nothing.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

/**
 * Tells when the device is turned between portrait and landscape (from the orientation sensor,
 * so it works while the activity's own orientation is fixed).
 */
public class ScreenOrientationDetector {

    private OrientationEventListener orientationEventListener;
    private OrientationChangeListener orientationChangeListener;
    /**
     * Starts undefined, so the first recognised reading always counts as a change and is reported.
     */
    private int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    public ScreenOrientationDetector(Context context) {
        orientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                // ORIENTATION_UNKNOWN comes when the device lies flat and gives no usable angle.
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                int orientation;
                // Angles near 90 or 270 mean landscape, and angles near 0/360 or 180 mean
                // portrait. Readings in the bands between, such as 45 or 130, are dropped without
                // updating lastOrientation, so a tilt near the border does not flip the state back
                // and forth. For example, 100 gives landscape.
                if ((degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300)) {
                    orientation = Configuration.ORIENTATION_LANDSCAPE;
                } else if (degrees < 30 || degrees > 330 || (degrees > 150 && degrees < 210)) {
                    orientation = Configuration.ORIENTATION_PORTRAIT;
                } else {
                    return;
                }
                if (orientation != lastOrientation) {
                    lastOrientation = orientation;
                    if (orientationChangeListener != null) {
                        orientationChangeListener.onOrientationChanged(orientation == Configuration.ORIENTATION_LANDSCAPE);
                    }
                }
            }
        };
    }

    public void setOrientationChangeListener(OrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }

    public void startListening() {
        // The listener is enabled only when the sensor can report orientation; otherwise no
        // callbacks ever arrive.
        if (orientationEventListener != null && orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable();
        }
    }

    public void stopListening() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    public void release() {
        stopListening();
        orientationEventListener = null;
        orientationChangeListener = null;
    }

    public interface OrientationChangeListener {
        void onOrientationChanged(boolean isLandscape);
    }
}
