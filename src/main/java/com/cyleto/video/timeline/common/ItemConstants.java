/*
 * Integer type codes for timeline items; the four values 0 to 3 are distinct.
 */
package com.cyleto.video.timeline.common;

public class ItemConstants {

    public static final int TYPE_AUDIO_FRAME = 0;
    public static final int TYPE_AUDIO_BG_FRAME = 2;
    public static final int TYPE_SUBTITLE_FRAME = 1;
    public static final int TYPE_SUBTITLE_MAIN = 3;

}
