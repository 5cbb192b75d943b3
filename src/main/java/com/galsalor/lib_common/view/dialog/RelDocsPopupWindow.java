/*
 * Small popup placed near a tapped point, showing a related document's title and site.
 * showLocation positions it and stores the url and title. Tapping the title passes them to the
 * main service's gotoH5 and dismisses. showLocation must run before the title is tapped, since the
 * click handler reads the fields it sets.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupRelDocsBinding;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.SystemUtil;

/**
 * 关联文档
 */
public class RelDocsPopupWindow extends BaseBindingBottomPopupWindow<PopupRelDocsBinding> {

    private int x;
    private String aiUrl, aiTitle;
    private OnChangeListener mOnChangeListener;

    public RelDocsPopupWindow(Context context) {
        super(context, R.layout.popup_rel_docs, false, false);
        // Width is fixed at 194 dp, and height ends up as wrap content because the last setHeight
        // call wins.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
        setWidth(SystemUtil.dp2px(mContext, 194));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void showAtLocationBottom(View parent) {
        super.showAtLocationBottom(parent);
    }


    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onListener() {

        dataBinding.titleContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view,RelDocsPopupWindow.class);
                // Resolves the main service from the factory and passes it the url and title
                // stored by showLocation.
                JGServiceFactory.getInstance().getService(IMainService.class)
                        .gotoH5(mContext,aiUrl,aiTitle);
                RelDocsPopupWindow.this.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }


    /**
     * Places the popup horizontally. When x is in the right half, the popup's right edge is kept
     * 18 dp from the screen edge; otherwise its left edge sits 18 dp in. peakXInTriangle shifts
     * the arrow so it points at x. Example at 1080 px width and 3x density: margin is 54 and
     * offset is 582. For x = 900, left = 1080 - 54 - 582 = 444 and the arrow padding is 456. For x
     * = 300, the popup sits at 54 and the padding is 246.
     */
    public void showLocation(View view, int x, int y,
                             String title, String site, String url) {
        this.x = x;
        int screenWidth = SystemUtil.getWidthPixels((Activity) mContext);
        int margin = SystemUtil.dp2px(mContext, 18);
        int offset = SystemUtil.dp2px(mContext, 194);
        int peakXInTriangle = x - margin;
        // Uses integer half width, so an x exactly at the middle takes the left branch.
        if (x > screenWidth / 2) {//靠近右边屏幕左移
            int left = screenWidth - margin - offset;
            peakXInTriangle = x - left;
            this.showAtLocation(view, Gravity.NO_GRAVITY, left, y);

        } else {//靠近左边屏幕
            this.showAtLocation(view, Gravity.NO_GRAVITY, margin, y);
        }

        // The padding is measured from the popup's left edge, which is why it is x minus the
        // popup's left position.
        dataBinding.arrowUp.setPadding(peakXInTriangle, 0, 0, 0);
        dataBinding.aiTitle.setText(title);
        dataBinding.aiSite.setText(site);
        aiTitle = title;
        aiUrl = url;
    }

    public interface OnChangeListener {
        void OnClick(Object value, int type);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.mOnChangeListener = onChangeListener;
    }
}
