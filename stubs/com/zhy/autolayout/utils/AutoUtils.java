// Stand-in for the screen-fit library's AutoUtils (com.zhy.autolayout), not served. autoSize scales a
// view laid out for the design width (manifest meta-data design_width, in px) to this screen's width:
// its size, margins, paddings and text size, once per view. Without a design width it leaves the view
// as it is.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {
    private static final String KEY_DESIGN_WIDTH = "design_width";
    private static final Object SCALED = new Object();
    private static int designWidth = -1;

    public static void autoSize(View view) {
        if (view == null || view.getTag(android.R.id.custom) == SCALED) {
            return;
        }
        int design = designWidth(view.getContext());
        if (design <= 0) {
            return;
        }
        float scale = (float) view.getResources().getDisplayMetrics().widthPixels / design;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = Math.round(params.width * scale);
            }
            // Heights are scaled by the width ratio here. The library scales them by the screen
            // height over the manifest's design_height.
            if (params.height > 0) {
                params.height = Math.round(params.height * scale);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.leftMargin = Math.round(margins.leftMargin * scale);
                margins.topMargin = Math.round(margins.topMargin * scale);
                margins.rightMargin = Math.round(margins.rightMargin * scale);
                margins.bottomMargin = Math.round(margins.bottomMargin * scale);
            }
            view.setLayoutParams(params);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
        view.setTag(android.R.id.custom, SCALED);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                autoSize(group.getChildAt(i));
            }
        }
    }

    private static int designWidth(Context context) {
        if (designWidth < 0) {
            designWidth = 0;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    designWidth = info.metaData.getInt(KEY_DESIGN_WIDTH, 0);
                }
            } catch (Exception ignored) {
                // no design size: views stay as laid out
            }
        }
        return designWidth;
    }
}
