/*
 * Subtitle settings popup built on the popup_subtitle_config layout; all of its behavior comes
 * from SubtitleConfigBasePopupWindow.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.bean.live.SubtitleConfigBean;
import com.galsalor.lib_common.bean.live.SubtitleListBean;

public class SubtitleConfigVPopupWindow extends SubtitleConfigBasePopupWindow {

    public SubtitleConfigVPopupWindow(Context context, SubtitleConfigBean bean, LinearLayout subtitleLl,
                                      TextView subtitleText, boolean isBottom, boolean isShow, int type, boolean isMain,
                                      SubtitleConfigBasePopupWindow.OnChangeListener mOnChangeListener, SubtitleListBean subtitle, SubtitleListBean leftSubtitle, SubtitleListBean rightSubtitle) {
        // Every argument passes through unchanged. The layout must contain every view id the base
        // class looks up.
        super(context, R.layout.popup_subtitle_config, bean, subtitleLl, subtitleText, isBottom, isShow, type, isMain, mOnChangeListener, subtitle, leftSubtitle, rightSubtitle);
    }

}
