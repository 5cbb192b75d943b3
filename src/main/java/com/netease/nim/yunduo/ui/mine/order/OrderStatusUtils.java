/*
 * Holds setTittle, a static method that takes a Context and does nothing with it.
 */
package com.netease.nim.yunduo.ui.mine.order;

import android.content.Context;

public class OrderStatusUtils {

	public static void setTittle(Context context) {
	}
}
