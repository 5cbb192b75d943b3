/*
 * Declares an empty utility class with no members.
 */
package com.frank.ffmpeg.util;

public class PreciseBlurUtil {


}
