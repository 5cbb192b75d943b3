/*
 * Bottom popup where the viewer sets live subtitles to monolingual, bilingual or off, picks the
 * main or secondary caption tab, and chooses a language on a wheel. The constructor looks up
 * views, loads localized labels, attaches handlers and fills the wheel from the config's
 * languages. It then restores the mode from the number of active languages and places the outer
 * caption container from the config's x/y strings. Every later UI change goes through setUI, which
 * updates the views and reports the change to OnChangeListener with a string event code.
 * Subclasses only supply the layout.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.SubtitleBean;
import com.galsalor.lib_common.bean.live.SubtitleConfigBean;
import com.galsalor.lib_common.bean.live.SubtitleListBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.live.CycleWheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class SubtitleConfigBasePopupWindow extends BaseBottomPopupWindow {
    /**
     * subtitleLl is the caption container outside the popup: its visibility follows the chosen
     * mode and its gravity follows the config position. twoLl is the popup row holding the
     * main/secondary tabs and is shown only in bilingual mode.
     */
    private LinearLayout subtitleLl, twoLl;
    private TextView subtitleText;
    /**
     * Found in the popup layout; showAtLocationBottom makes it visible only while the outer
     * subtitleText is visible.
     */
    public TextView subtitleTextTop;
    private SubtitleConfigBean bean;
    private boolean isShow, isBottom;

    protected BaseHttpRequest baseHttpRequest;

    public TextView leftTv, rightTv, noTv, noOkTv,oneTv,twoTv,formTitleText;
    private ImageView formCloseImg;
    private CycleWheelView cycleWheelView;
    /**
     * True while the main tab is selected; decides which tab label a wheel selection rewrites.
     */
    private boolean isMain;
    /**
     * Current mode: 0 monolingual, 1 bilingual, 2 off. Cases 3 and 4 of setUI switch tabs without
     * changing it.
     */
    private int type;
    protected OnChangeListener mOnChangeListener;
    /**
     * Saved selections whose getSelectIndex restores the wheel for monolingual, main and
     * secondary. When one is null, the wheel falls back to a default and the listener is told that
     * language's name.
     */
    private SubtitleListBean subtitle, leftSubtitle, rightSubtitle;
    /**
     * Cached localized captions, kept so later tab-label rewrites can prefix them; when empty, the
     * string resource is used instead.
     */
    private String captionSub;
    private String captionMain;

    public SubtitleConfigBasePopupWindow(Context context, int layout, SubtitleConfigBean bean,
                                         LinearLayout subtitleLl, TextView subtitleText, boolean isBottom, boolean isShow, int type, boolean isMain,
                                         OnChangeListener mOnChangeListener, SubtitleListBean subtitle, SubtitleListBean leftSubtitle, SubtitleListBean rightSubtitle) {
        super(context, layout, true, false);
        this.bean = bean;
        this.subtitleLl = subtitleLl;
        this.subtitleText = subtitleText;
        this.isBottom = isBottom;
        this.isShow = isShow;
        this.isMain = isMain;
        this.type = type;
        this.mOnChangeListener = mOnChangeListener;
        this.subtitle = subtitle;
        this.leftSubtitle = leftSubtitle;
        this.rightSubtitle = rightSubtitle;
        // Order matters: initLanguage and onListener both use views that initView looks up.
        initView();
        initLanguage();
        onListener();
        // Wheel labels follow the order of bean.getLangs(), so a wheel position doubles as an
        // index into that list; getLangs() must be non-null here.
        List<String> langs = new ArrayList<>();
        for (int i = 0; i < bean.getLangs().size(); i++) {
            langs.add(bean.getLangs().get(i).getLabel());
        }
        cycleWheelView.setLabels(langs);
        cycleWheelView.setAlphaGradual(0.8f);
        // The count of active languages restores the mode: null or none means off and one means
        // monolingual. Two means bilingual with the main tab lit, and both names are sent as one
        // comma-joined string under code "1", e.g. active [a, b] sends "a,b". Any other count
        // calls no setUI, so the layout's initial state stays and no mode is reported.
        if (bean.getActive() != null) {
            switch (bean.getActive().size()) {
                case 0:
                    setUI(2);
                    break;
                case 1:
                    setUI(0);
                    break;
                case 2:
                    // isFollow true stops setUI(1) from picking a tab itself, because this branch
                    // lights the main tab below.
                    setUI(1, true);
                    isMain = true;
                    if (mOnChangeListener != null)
                        mOnChangeListener.OnClick(true, "3");
                    leftTv.setTextColor(Color.parseColor("#FFFFFF"));
                    rightTv.setTextColor(Color.parseColor("#A6A6A6"));
                    if (mOnChangeListener != null)
                        mOnChangeListener.OnClick(bean.getActive().get(0) + "," + bean.getActive().get(1), "1");
                    break;
            }
        } else {
            setUI(2);
        }
        // Places the outer caption container: y picks top, middle or bottom and x picks left,
        // center or right, e.g. y "middle" with x "right" gives CENTER_VERTICAL | RIGHT. Unknown
        // or empty values leave the gravity unchanged.
        if (!TextUtils.isEmpty(bean.getY()))
            switch (bean.getY()) {
                case "top":
                    if (!TextUtils.isEmpty(bean.getX()))
                        switch (bean.getX()) {
                            case "left":
                                subtitleLl.setGravity(Gravity.TOP | Gravity.LEFT);
                                break;
                            case "center":
                                subtitleLl.setGravity(Gravity.TOP | Gravity.CENTER);
                                break;
                            case "right":
                                subtitleLl.setGravity(Gravity.TOP | Gravity.RIGHT);
                                break;
                        }
                    break;
                case "middle":
                    if (!TextUtils.isEmpty(bean.getX()))
                        switch (bean.getX()) {
                            case "left":
                                subtitleLl.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                break;
                            case "center":
                                subtitleLl.setGravity(Gravity.CENTER);
                                break;
                            case "right":
                                subtitleLl.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                                break;
                        }
                    break;
                case "bottom":
                    // Bottom placement is reported with code "5" even when x is empty.
                    if (mOnChangeListener != null)
                        mOnChangeListener.OnClick(true, "5");
                    if (!TextUtils.isEmpty(bean.getX()))
                        switch (bean.getX()) {
                            case "left":
                                subtitleLl.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                                break;
                            case "center":
                                subtitleLl.setGravity(Gravity.BOTTOM | Gravity.CENTER);
                                break;
                            case "right":
                                subtitleLl.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                                break;
                        }
                    break;
            }
    }

    /**
     * Each label prefers the cached "videoLive" string and falls back to the app resource when the
     * cache returns empty. The three mode buttons get 16sp text for Chinese and 14sp otherwise.
     */
    private void initLanguage() {
        captionSub = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_sub");
        rightTv.setText(TextUtils.isEmpty(captionSub) ? mContext.getString(R.string.text_caption_sub) : captionSub);
        captionMain = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_main");
        leftTv.setText(TextUtils.isEmpty(captionMain) ? mContext.getString(R.string.text_caption_main) : captionMain);
        String captionOff = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_off");
        noTv.setText(TextUtils.isEmpty(captionOff) ? mContext.getString(R.string.text_caption_off) : captionOff);
        String captionBilingual = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_bilingual");
        twoTv.setText(TextUtils.isEmpty(captionBilingual) ? mContext.getString(R.string.text_caption_bilingual) : captionBilingual);
        String captionMonolingual = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_monolingual");
        oneTv.setText(TextUtils.isEmpty(captionMonolingual) ? mContext.getString(R.string.text_caption_monolingual) : captionMonolingual);
        if(LocalCacheUtils.isChinese(mContext)){
            oneTv.setTextSize(16);
            twoTv.setTextSize(16);
            noTv.setTextSize(16);
        }else {
            oneTv.setTextSize(14);
            twoTv.setTextSize(14);
            noTv.setTextSize(14);
        }
    }

    /**
     * Replaces the state of an existing popup. The fields change before setUI, so the wheel
     * restores from the new saved selections. For type 1, the tab matching isMain is applied once
     * more after setUI(1).
     */
    public void syncData(int type, boolean isMain, SubtitleListBean subtitle, SubtitleListBean leftSubtitle, SubtitleListBean rightSubtitle) {
        this.type = type;
        this.isMain = isMain;
        this.subtitle = subtitle;
        this.leftSubtitle = leftSubtitle;
        this.rightSubtitle = rightSubtitle;
        setUI(type);
        if (type == 1) {
            if (isMain)
                setUI(3);
            else
                setUI(4);
        }
    }

    /**
     * Both subclass layouts go through this lookup, so each must contain all these ids for the
     * later view calls to work.
     */
    protected void initView() {
        leftTv = mMenuView.findViewById(R.id.left_tv);
        rightTv = mMenuView.findViewById(R.id.right_tv);
        noTv = mMenuView.findViewById(R.id.no_tv);
        noOkTv = mMenuView.findViewById(R.id.no_ok_tv);
        oneTv = mMenuView.findViewById(R.id.one_tv);
        twoTv = mMenuView.findViewById(R.id.two_tv);
        subtitleTextTop = mMenuView.findViewById(R.id.subtitle_text);
        formCloseImg = mMenuView.findViewById(R.id.form_close_img);
        cycleWheelView = mMenuView.findViewById(R.id.cycleWheelView);
        twoLl = mMenuView.findViewById(R.id.two_ll);
        formTitleText = mMenuView.findViewById(R.id.form_title_text);
    }

    /**
     * Besides registering the listener, this hides the outer caption text, clears isShow and
     * reports code "4" with false, all at the moment the setter is called.
     */
    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        subtitleText.setVisibility(View.GONE);
        isShow = false;
        if (mOnChangeListener != null)
            mOnChangeListener.OnClick(false, "4");
    }

    /**
     * Shows the popup only if it is not already showing. It always marks it shown and reports code
     * "4" with true, so repeated calls repeat the event.
     */
    public void showAtLocationBottom(View mView) {
        if (!isShowing())
            showAtLocation(mView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        isShow = true;
        if (mOnChangeListener != null)
            mOnChangeListener.OnClick(true, "4");
        if (subtitleText.getVisibility() == View.VISIBLE)
            subtitleTextTop.setVisibility(View.VISIBLE);
    }

    /**
     * Buttons map to setUI modes: one to 0, two to 1, no to 2, the left tab to 3 and the right tab
     * to 4. The close icon dismisses the popup. Each handler body runs between
     * MethodInfo.onClickEventEnter and onClickEventEnd.
     */
    protected void onListener() {
        formCloseImg.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, SubtitleConfigBasePopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        formCloseImg.setColorFilter(Color.parseColor("#ffffff"));
        oneTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigBasePopupWindow.class);
            setUI(0);
            MethodInfo.onClickEventEnd();
        });
        twoTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigBasePopupWindow.class);
            setUI(1);
            MethodInfo.onClickEventEnd();
        });
        noTv.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, SubtitleConfigBasePopupWindow.class);
            setUI(2);
            MethodInfo.onClickEventEnd();
        });
        leftTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigBasePopupWindow.class);
            setUI(3);
            MethodInfo.onClickEventEnd();
        });
        rightTv.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, SubtitleConfigBasePopupWindow.class);
            setUI(4);
            MethodInfo.onClickEventEnd();
        });
        // The position indexes bean.getLangs(). The label is appended in parentheses to the
        // current tab's caption, giving caption + "(" + label + ")", and the language name is
        // reported under code "0".
        cycleWheelView.setOnWheelItemSelectedListener(new CycleWheelView.WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String label) {
                Log.w("ftx", "position = " + position);
                Log.w("ftx", "label = " + label);
                if (isMain)
                    leftTv.setText((TextUtils.isEmpty(captionMain) ? mContext.getString(R.string.text_caption_main) : captionMain) + "(" + label + ")");
                else
                    rightTv.setText((TextUtils.isEmpty(captionSub) ? mContext.getString(R.string.text_caption_sub) : captionSub) + "(" + label + ")");
                if (mOnChangeListener != null)
                    mOnChangeListener.OnClick(bean.getLangs().get(position).getName(), "0");
            }
        });

    }

    /**
     * isFollow defaults to false, so bilingual mode goes on to select a tab.
     */
    private void setUI(int type) {
        setUI(type, false);
    }

    /**
     * Cases 0 to 2 set the mode and report it with code "2". They also toggle the outer container,
     * tab row, off notice and wheel, and highlight the active button. Cases 3 and 4 only change
     * the tab, report it with code "3" and restore the wheel. Other values do nothing.
     */
    private void setUI(int type, boolean isFollow) {
        switch (type) {
            case 0:
                this.type = 0;
                if (mOnChangeListener != null)
                    mOnChangeListener.OnClick(0, "2");
                // A saved selection restores its index without a language event. Without one, the
                // default index from the active list is applied and its name is reported under
                // code "0".
                if (subtitle != null) {
                    cycleWheelView.setSelection(subtitle.getSelectIndex());
                } else {
                    int langIndex = getDefaultLangIndex();
                    cycleWheelView.setSelection(langIndex);
                    if (mOnChangeListener != null)
                        mOnChangeListener.OnClick(bean.getLangs().get(langIndex).getName(), "0");
                }
                leftTv.setTextColor(Color.parseColor("#FFFFFF"));
                rightTv.setTextColor(Color.parseColor("#A6A6A6"));
                subtitleLl.setVisibility(View.VISIBLE);
                twoLl.setVisibility(View.GONE);
                noOkTv.setVisibility(View.GONE);
                cycleWheelView.setVisibility(View.VISIBLE);
                oneTv.setBackgroundResource(R.drawable.bg_corner_ff4451_4);
                twoTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                noTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                break;
            case 1:
                this.type = 1;
                if (mOnChangeListener != null)
                    mOnChangeListener.OnClick(1, "2");
                subtitleLl.setVisibility(View.VISIBLE);
                twoLl.setVisibility(View.VISIBLE);
                noOkTv.setVisibility(View.GONE);
                cycleWheelView.setVisibility(View.VISIBLE);
                oneTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                twoTv.setBackgroundResource(R.drawable.bg_corner_ff4451_4);
                noTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                // Without isFollow, bilingual mode continues into case 3 or 4, so a tab and its
                // wheel position get set.
                if (!isFollow) {
                    if (isMain)
                        setUI(3);
                    else
                        setUI(4);
                }
                break;
            case 2:
                this.type = 2;
                if (mOnChangeListener != null)
                    mOnChangeListener.OnClick(2, "2");
                subtitleLl.setVisibility(View.GONE);
                twoLl.setVisibility(View.GONE);
                noOkTv.setVisibility(View.VISIBLE);
                cycleWheelView.setVisibility(View.GONE);
                oneTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                twoTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                noTv.setBackgroundResource(R.drawable.bg_corner_ff4451_4);
                break;
            case 3:
                isMain = true;
                if (mOnChangeListener != null)
                    mOnChangeListener.OnClick(true, "3");
                // With no saved main selection the wheel resets to the first language, which needs
                // bean.getLangs() to be non-empty.
                if (leftSubtitle != null) {
                    cycleWheelView.setSelection(leftSubtitle.getSelectIndex());
                } else {
                    cycleWheelView.setSelection(0);
                    if (mOnChangeListener != null)
                        mOnChangeListener.OnClick(bean.getLangs().get(0).getName(), "0");
                }
                leftTv.setTextColor(Color.parseColor("#FFFFFF"));
                rightTv.setTextColor(Color.parseColor("#A6A6A6"));
                break;
            case 4:
                isMain = false;
                if (mOnChangeListener != null)
                    mOnChangeListener.OnClick(false, "3");
                if (rightSubtitle != null) {
                    cycleWheelView.setSelection(rightSubtitle.getSelectIndex());
                } else {
                    cycleWheelView.setSelection(0);
                    if (mOnChangeListener != null)
                        mOnChangeListener.OnClick(bean.getLangs().get(0).getName(), "0");
                    // Without a saved secondary selection, the tab label is rebuilt from the first
                    // language's label, e.g. caption + "(" + label + ")".
                    rightTv.setText((TextUtils.isEmpty(captionSub) ? mContext.getString(R.string.text_caption_sub) : captionSub) + "(" + bean.getLangs().get(0).getLabel() + ")");
                }
                leftTv.setTextColor(Color.parseColor("#A6A6A6"));
                rightTv.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }

    /**
     * Returns the index in bean.getLangs() whose name equals the first active language, e.g.
     * active [b] with names [a, b] gives 1. It returns 0 when nothing matches or the active list
     * is null or empty.
     */
    private int getDefaultLangIndex() {
        if (bean.getActive() != null && bean.getActive().size() > 0) {
            String lang = bean.getActive().get(0);
            for (int i = 0; i < bean.getLangs().size(); i++) {
                if (TextUtils.equals(lang, bean.getLangs().get(i).getName())) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void setOnChangeListener(OnChangeListener mOnChangeListener) {
        this.mOnChangeListener = mOnChangeListener;
    }

    /**
     * type is an event code: "0" a language name, "1" the comma-joined active pair, "2" the mode
     * int 0 to 2, "3" true for the main tab and false for secondary, "4" true on show and false
     * when the dismiss listener is set, "5" bottom placement.
     */
    public interface OnChangeListener {
        void OnClick(Object data, String type);
    }

}
