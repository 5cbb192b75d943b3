package com.netease.nim.yunduo.ui.livevideo.util;

/**
 * The live screens' name for the app's URL encoding helper (com.netease.nim.yunduo.utils.URLEncoded),
 * whose toURLEncoded / toURLDecoded it inherits.
 */
public class URLEncoded extends com.netease.nim.yunduo.utils.URLEncoded {
}
