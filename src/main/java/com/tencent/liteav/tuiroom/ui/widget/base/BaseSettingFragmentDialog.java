/*
 * Base for bottom-sheet dialogs that share the TUIRoom dialog theme and no title. Subclasses
 * supply the layout through getLayoutId, and onCreateView inflates it without attaching it to the
 * container. getWidth and getHeight give sizes of 90% of the screen width and 80% of the screen
 * height that subclasses can use or override, and isShowBottom defaults to true.
 */
package com.tencent.liteav.tuiroom.ui.widget.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.liteav.tuiroom.R;

public abstract class BaseSettingFragmentDialog extends BottomSheetDialogFragment {

    public static final String DATA = "data";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TUIRoomBaseFragmentDialogTheme);
    }


    protected abstract int getLayoutId();

    protected boolean isShowBottom() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A non-null inflater is always a LayoutInflater, so inflation normally goes through
        // XMLParseInstrumentation.
        if (!(inflater instanceof LayoutInflater)) {
            return inflater.inflate(layoutId, container, false);
        }
        return XMLParseInstrumentation.inflate(inflater, layoutId, container, false);
    }

    protected int getWidth(DisplayMetrics outMetrics) {
        // Truncates toward zero: 1080 px wide gives 972.
        return (int) (outMetrics.widthPixels * 0.9);
    }

    protected int getHeight(DisplayMetrics outMetrics) {
        // Truncates toward zero: 2000 px high gives 1600.
        return (int) (outMetrics.heightPixels * 0.8);
    }
}
