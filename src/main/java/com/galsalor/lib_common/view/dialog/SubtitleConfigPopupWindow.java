/*
 * Drives a bottom popup that lets the viewer choose single-language, bilingual or no subtitles for
 * a video, and renders the matching line into a subtitle view owned by the caller. The constructor
 * applies the initial config: the active languages pick the mode and trigger a fetch, and the x/y
 * strings set the gravity of the caller's subtitle container. Mode buttons and the language wheel
 * go through setUI and getData. Their asynchronous responses fill one of three track fields,
 * chosen by type and isMain at the moment the response arrives. The player calls
 * setProgressSubtitle with the playback position in milliseconds; it reuses the cached segment
 * while the position stays inside it, and otherwise looks up a new one through setLeftProgress.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.SubtitleBean;
import com.galsalor.lib_common.bean.live.SubtitleConfigBean;
import com.galsalor.lib_common.bean.live.SubtitleDetailBean;
import com.galsalor.lib_common.bean.live.SubtitleListBean;
import com.galsalor.lib_common.databinding.PopupSubtitleConfigBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:字幕弹框
 */
public class SubtitleConfigPopupWindow extends BaseBindingBottomPopupWindow<PopupSubtitleConfigBinding> {
    /**
     * Subtitle configuration: available languages (langs), active language codes, video id and x/y
     * placement strings. It is read by every fetch and by the wheel.
     */
    private SubtitleConfigBean bean;
    /**
     * Created in initData only if still null; getData and getDataList call through it without a
     * null check.
     */
    protected BaseHttpRequest baseHttpRequest;
    /**
     * Container and text view supplied by the caller, outside the popup; this class toggles their
     * visibility, gravity and text.
     */
    private LinearLayout subtitleLl;
    private TextView subtitleText;
    /**
     * Segment or gap currently shown. setProgressSubtitle returns early while progress stays
     * inside it. Every setUI call and every fetch success replaces it with a new empty bean, so
     * the next progress tick looks the line up again.
     */
    private SubtitleDetailBean curSubtitleDetailBean = new SubtitleDetailBean();
    /**
     * Track used in single-line mode (type 0).
     */
    private SubtitleListBean subtitle;
    /**
     * Bilingual tracks: only leftSubtitle is searched by time, while rightSubtitle supplies the
     * second line by segment index.
     */
    private SubtitleListBean leftSubtitle;
    private SubtitleListBean rightSubtitle;
    /**
     * Localized labels for the main and sub buttons, null until initLanguage runs. rightText holds
     * the secondary line appended below the primary one and is empty when there is none.
     */
    private String captionMain, captionSub, rightText = "";
    /**
     * Whether the wheel currently edits the main (true) or sub (false) track. It also decides
     * which field a single-language fetch fills when type is not 0.
     */
    private boolean isMain = true;
    /**
     * 字幕类型
     * 0-单行 1-双语 2-无
     */
    private int type = 0;
    /**
     * 字幕位置是否在底部
     */
    private boolean isBottom = false;
    /**
     * True between showAtLocationBottom and the next setOnDismissListener call; it gates the
     * popup's own copy of the subtitle text.
     */
    private boolean isShow = false;

    /**
     * The active languages choose the starting mode. One entry selects single-line without the
     * default fetch, moves the wheel to the matching language and fetches it. Two entries select
     * bilingual without delegating to setUI(3/4) and fetch both in one list call as "a,b". Null or
     * empty selects off, and any other count leaves the mode untouched.
     */
    public SubtitleConfigPopupWindow(Context context, SubtitleConfigBean bean, LinearLayout subtitleLl, TextView subtitleText) {
        super(context, R.layout.popup_subtitle_config, true, false);
        this.bean = bean;
        this.subtitleLl = subtitleLl;
        this.subtitleText = subtitleText;
        // Wheel labels follow bean.getLangs() order, so a wheel position is also an index into
        // langs.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < bean.getLangs().size(); i++) {
            labels.add(bean.getLangs().get(i).getLabel());
        }
        initLanguage();
        dataBinding.cycleWheelView.setLabels(labels);
        dataBinding.cycleWheelView.setAlphaGradual(0.8f);
        if (bean.getActive() != null && bean.getActive().size() != 0) {
            switch (bean.getActive().size()) {
                case 1:
                    setUI(0, true);
                    for (int i = 0; i < bean.getLangs().size(); i++) {
                        // Active entries are compared through String.valueOf, so non-string codes
                        // can still match a language name. If none matches, the wheel stays at
                        // index 0, set by setUI.
                        if (bean.getLangs().get(i).getName().equals(String.valueOf(bean.getActive().get(0)))) {
                            dataBinding.cycleWheelView.setSelection(i);
                            break;
                        }
                    }
                    getData(String.valueOf(bean.getActive().get(0)));
                    break;
                case 2:
                    setUI(1, true);
                    isMain = true;
                    dataBinding.leftTv.setTextColor(Color.parseColor("#FFFFFF"));
                    dataBinding.rightTv.setTextColor(Color.parseColor("#A6A6A6"));
                    getDataList(bean.getActive().get(0) + "," + bean.getActive().get(1));
                    break;
            }
        } else {
            setUI(2);
        }
        // Placement: y picks the vertical edge and x the horizontal one. An empty or unknown value
        // leaves the container's gravity unchanged. Only "bottom" sets isBottom, which lets the
        // popup show its own copy of the line.
        if (!TextUtils.isEmpty(bean.getY())) {
            switch (bean.getY()) {
                case "top":
                    // With y set but x empty, no gravity is applied at all.
                    if (!TextUtils.isEmpty(bean.getX()))
                        switch (bean.getX()) {
                            case "left":
                                subtitleLl.setGravity(Gravity.LEFT | Gravity.TOP);
                                break;
                            case "right":
                                subtitleLl.setGravity(Gravity.RIGHT | Gravity.TOP);
                                break;
                            case "center":
                                subtitleLl.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                                break;
                        }
                    break;
                case "middle":
                    if (!TextUtils.isEmpty(bean.getX()))
                        switch (bean.getX()) {
                            case "left":
                                subtitleLl.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                                break;
                            case "right":
                                subtitleLl.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                                break;
                            case "center":
                                subtitleLl.setGravity(Gravity.CENTER);
                                break;
                        }
                    break;
                case "bottom":
                    isBottom = true;
                    if (!TextUtils.isEmpty(bean.getX()))
                        switch (bean.getX()) {
                            case "left":
                                subtitleLl.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                                break;
                            case "right":
                                subtitleLl.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                                break;
                            case "center":
                                subtitleLl.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                                break;
                        }
                    break;
            }
        }
    }

    /**
     * Each label comes from the cached "videoLive" language table and falls back to the bundled
     * string resource when the key is empty. captionMain and captionSub are kept so later button
     * labels can append the language in parentheses.
     */
    private void initLanguage() {
        String noOkTvText = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_captionsOff");
        dataBinding.noOkTv.setText(TextUtils.isEmpty(noOkTvText) ? mContext.getString(R.string.text_caption_captions_off) : noOkTvText);
        captionSub = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_sub");
        dataBinding.rightTv.setText(TextUtils.isEmpty(captionSub) ? mContext.getString(R.string.text_caption_sub) : captionSub);
        captionMain = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_main");
        dataBinding.leftTv.setText(TextUtils.isEmpty(captionMain) ? mContext.getString(R.string.text_caption_main) : captionMain);
        String noTvText = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_off");
        dataBinding.noTv.setText(TextUtils.isEmpty(noTvText) ? mContext.getString(R.string.text_caption_off) : noTvText);
        String twoTvText = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_bilingual");
        dataBinding.twoTv.setText(TextUtils.isEmpty(twoTvText) ? mContext.getString(R.string.text_caption_bilingual) : twoTvText);
        String oneTvText = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_monolingual");
        dataBinding.oneTv.setText(TextUtils.isEmpty(oneTvText) ? mContext.getString(R.string.text_caption_monolingual) : oneTvText);
        String formTitleTextText = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_setting");
        dataBinding.formTitleText.setText(TextUtils.isEmpty(formTitleTextText) ? mContext.getString(R.string.text_caption_setting) : formTitleTextText);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Keeps any instance already assigned to the protected field.
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    /**
     * Hides the popup's copy of the subtitle and clears isShow when a listener is registered,
     * after delegating. It runs at registration, not when the window is dismissed.
     */
    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        dataBinding.subtitleText.setVisibility(View.GONE);
        isShow = false;
    }

    @Override
    public void showAtLocationBottom(View view) {
        super.showAtLocationBottom(view);
        isShow = true;
        if (subtitleText.getVisibility() == View.VISIBLE)
            dataBinding.subtitleText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onListener() {
        // Each click handler is bracketed by MethodInfo enter and end calls, with the action
        // between them.
        dataBinding.formCloseImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.formCloseImg.setColorFilter(Color.parseColor("#ffffff"));
        // oneTv, twoTv and noTv switch the mode; leftTv and rightTv choose which bilingual track
        // the wheel edits.
        dataBinding.oneTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigPopupWindow.class);
            setUI(0);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.twoTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigPopupWindow.class);
            setUI(1);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.noTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigPopupWindow.class);
            setUI(2);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.leftTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigPopupWindow.class);
            setUI(3);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.rightTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigPopupWindow.class);
            setUI(4);
            MethodInfo.onClickEventEnd();
        });
        // Picking a language relabels the button being edited, then fetches that language. The
        // response is stored according to type and isMain when it arrives, so switching mode in
        // the meantime redirects it.
        dataBinding.cycleWheelView.setOnWheelItemSelectedListener((position, label) -> {
            Log.w("ftx", "position = " + position);
            Log.w("ftx", "label = " + label);
            if (isMain) {
                dataBinding.leftTv.setText((TextUtils.isEmpty(captionMain) ? mContext.getString(R.string.text_caption_main) : captionMain) + "(" + label + ")");
            } else {
                dataBinding.rightTv.setText((TextUtils.isEmpty(captionSub) ? mContext.getString(R.string.text_caption_sub) : captionSub) + "(" + label + ")");
            }
            getData(bean.getLangs().get(position).getName());
        });
    }

    /**
     * 0：单行  1：双语 2：无
     * 3：主字幕 4：副字幕
     *
     * @param type
     */
    private void setUI(int type) {
        setUI(type, false);
    }

    /**
     * Resets the cached segment first so the next progress tick re-resolves the line under the new
     * mode. isTwoType suppresses the default fetch in case 0 and the delegation to 3/4 in case 1.
     * The constructor sets it because it fetches the active languages itself.
     */
    private void setUI(int type, boolean isTwoType) {
        curSubtitleDetailBean = new SubtitleDetailBean();
        switch (type) {
            case 0:
                this.type = 0;
                // An already loaded track restores its wheel position. Otherwise the first
                // language is selected and, unless isTwoType is set, fetched.
                if (subtitle != null) {
                    dataBinding.cycleWheelView.setSelection(subtitle.getSelectIndex());
                } else {
                    dataBinding.cycleWheelView.setSelection(0);
                    if (!isTwoType)
                        getData(bean.getLangs().get(0).getName());
                }
                dataBinding.leftTv.setTextColor(Color.parseColor("#FFFFFF"));
                dataBinding.rightTv.setTextColor(Color.parseColor("#A6A6A6"));
                subtitleLl.setVisibility(View.VISIBLE);
                dataBinding.twoLl.setVisibility(View.GONE);
                dataBinding.noOkTv.setVisibility(View.GONE);
                dataBinding.cycleWheelView.setVisibility(View.VISIBLE);
                dataBinding.oneTv.setBackgroundResource(R.drawable.bg_corner_ff4451_4);
                dataBinding.twoTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                dataBinding.noTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                break;
            case 1:
                this.type = 1;
                subtitleLl.setVisibility(View.VISIBLE);
                dataBinding.twoLl.setVisibility(View.VISIBLE);
                dataBinding.noOkTv.setVisibility(View.GONE);
                dataBinding.cycleWheelView.setVisibility(View.VISIBLE);
                dataBinding.oneTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                dataBinding.twoTv.setBackgroundResource(R.drawable.bg_corner_ff4451_4);
                dataBinding.noTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                // Outside the constructor, bilingual mode re-enters for the track being edited,
                // restoring its wheel position and label or fetching the first language.
                if (!isTwoType) {
                    if (isMain) {
                        setUI(3);
                    } else {
                        setUI(4);
                    }
                }
                break;
            case 2:
                this.type = 2;
                // Off mode hides the caller's container; setProgressSubtitle also keeps it hidden
                // while type is 2.
                subtitleLl.setVisibility(View.GONE);
                dataBinding.twoLl.setVisibility(View.GONE);
                dataBinding.noOkTv.setVisibility(View.VISIBLE);
                dataBinding.cycleWheelView.setVisibility(View.GONE);
                dataBinding.oneTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                dataBinding.twoTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                dataBinding.noTv.setBackgroundResource(R.drawable.bg_corner_ff4451_4);
                break;
            case 3:
                isMain = true;
                // A loaded track restores its wheel position and label from selectIndex. Otherwise
                // the first language is selected and fetched, and in bilingual mode the response
                // lands in leftSubtitle because isMain is already true.
                if (leftSubtitle != null) {
                    dataBinding.cycleWheelView.setSelection(leftSubtitle.getSelectIndex());
                    dataBinding.leftTv.setText((TextUtils.isEmpty(captionMain) ? mContext.getString(R.string.text_caption_main) : captionMain) + "(" + bean.getLangs().get(leftSubtitle.getSelectIndex()).getLabel() + ")");
                } else {
                    dataBinding.cycleWheelView.setSelection(0);
                    getData(bean.getLangs().get(0).getName());
                    dataBinding.leftTv.setText((TextUtils.isEmpty(captionMain) ? mContext.getString(R.string.text_caption_main) : captionMain) + "(" + bean.getLangs().get(0).getLabel() + ")");
                }
                dataBinding.leftTv.setTextColor(Color.parseColor("#FFFFFF"));
                dataBinding.rightTv.setTextColor(Color.parseColor("#A6A6A6"));
                break;
            case 4:
                isMain = false;
                // Mirrors the main case for the sub track; a fetch lands in rightSubtitle because
                // isMain is now false.
                if (rightSubtitle != null) {
                    dataBinding.cycleWheelView.setSelection(rightSubtitle.getSelectIndex());
                    dataBinding.rightTv.setText((TextUtils.isEmpty(captionSub) ? mContext.getString(R.string.text_caption_sub) : captionSub) + "(" + bean.getLangs().get(rightSubtitle.getSelectIndex()).getLabel() + ")");
                } else {
                    dataBinding.cycleWheelView.setSelection(0);
                    getData(bean.getLangs().get(0).getName());
                    dataBinding.rightTv.setText((TextUtils.isEmpty(captionSub) ? mContext.getString(R.string.text_caption_sub) : captionSub) + "(" + bean.getLangs().get(0).getLabel() + ")");
                }
                dataBinding.leftTv.setTextColor(Color.parseColor("#A6A6A6"));
                dataBinding.rightTv.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }

    /**
     * Type 2 only hides the container. For types 0 and 1 the method first checks the cached
     * segment, then searches the single track or, in bilingual mode, the primary track, and
     * finally shows or hides the text.
     */
    public void setProgressSubtitle(int progress) {
        if (type > 1) {
            subtitleLl.setVisibility(View.GONE);
            return;
        }
        // The early return covers a real segment, a gap between segments, and the tail marker
        // whose end is -1, which holds for any position past its start. Example: a cached gap with
        // start 15, end 18 and progress 16500 returns without searching.
        if (curSubtitleDetailBean != null && (curSubtitleDetailBean.getEnd() != -1 || !(progress < curSubtitleDetailBean.getStart()) && curSubtitleDetailBean.getStart() != -1)) {
            // still inside the current segment, nothing to update
            if (progress > curSubtitleDetailBean.getStart() * 1000 && (progress < curSubtitleDetailBean.getEnd() * 1000 || curSubtitleDetailBean.getEnd() == -1)) {
                return;
            }
        }
        // In bilingual mode only leftSubtitle is searched; the secondary line comes from
        // rightText, which that search sets.
        if (type == 0) {
            if (subtitle != null) {
                setLeftProgress(progress, subtitle);
            }
        } else {
            if (leftSubtitle != null) {
                setLeftProgress(progress, leftSubtitle);
            }
        }
        // A gap, tail marker or unmatched position has empty text, so both text views are hidden
        // while the container keeps its visibility.
        if (curSubtitleDetailBean != null && !TextUtils.isEmpty(curSubtitleDetailBean.getText())) {
            subtitleLl.setVisibility(View.VISIBLE);
            subtitleText.setVisibility(View.VISIBLE);
            // Example: primary text "Hello" and rightText "Hola" display as "Hello", a line break,
            // then "Hola".
            String text = TextUtils.isEmpty(rightText) ? curSubtitleDetailBean.getText() : curSubtitleDetailBean.getText() + "\n" + rightText;
            subtitleText.setText(text);
            dataBinding.subtitleText.setText(text);
            // The popup's own copy appears only when the subtitle sits at the bottom and the popup
            // is showing.
            if (isBottom && isShow)
                dataBinding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            subtitleText.setVisibility(View.GONE);
            dataBinding.subtitleText.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan that stops at the first branch that fits. The gap branches compare each segment
     * with the next one, so they only hold for segments ordered by time. The scan starts from a
     * fresh bean, so a position matching nothing leaves an empty one.
     */
    public void setLeftProgress(int progress, SubtitleListBean bean) {
        if (bean != null && bean.getSegments() != null && bean.getSegments().size() > 0) {
            curSubtitleDetailBean = new SubtitleDetailBean();
            for (int i = 0; i < bean.getSegments().size(); i++) {
                // Segment start and end are in seconds and progress is in milliseconds, with both
                // bounds exclusive. A segment with start 12 and end 15 matches progress 12001 to
                // 14999; a progress of exactly 12000 or 15000, or one before the first start,
                // matches no branch, so no line is shown.
                if (progress > bean.getSegments().get(i).getStart() * 1000 && progress < bean.getSegments().get(i).getEnd() * 1000) {
                    curSubtitleDetailBean = bean.getSegments().get(i);
                    // The secondary line is paired by segment index, not by time: matching main
                    // segment 3 takes rightSubtitle's segment 3. It is dropped when both tracks
                    // share a language or the secondary track has fewer segments.
                    if (type == 1 && rightSubtitle != null) {
                        if (!bean.getLang().equals(rightSubtitle.getLang())) {
                            if (rightSubtitle.getSegments() != null && rightSubtitle.getSegments().size() > i) {
                                rightText = rightSubtitle.getSegments().get(i).getText();
                            } else {
                                rightText = "";
                            }
                        } else {
                            rightText = "";
                        }
                    } else {
                        rightText = "";
                    }
                    break;
                } else if (i != bean.getSegments().size() - 1 && progress > bean.getSegments().get(i).getEnd() * 1000 && progress < bean.getSegments().get(i + 1).getStart() * 1000) {
                    curSubtitleDetailBean = new SubtitleDetailBean();
                    curSubtitleDetailBean.setStart(bean.getSegments().get(i).getEnd());
                    curSubtitleDetailBean.setEnd(bean.getSegments().get(i + 1).getStart());
                    curSubtitleDetailBean.setText("");
                    break;
                } else if (i == bean.getSegments().size() - 1 && progress > bean.getSegments().get(i).getEnd() * 1000) {
                    curSubtitleDetailBean = new SubtitleDetailBean();
                    curSubtitleDetailBean.setStart(bean.getSegments().get(i).getEnd());
                    curSubtitleDetailBean.setEnd(-1);
                    curSubtitleDetailBean.setText("");
                    break;
                }
            }
        }
    }

    /**
     * Fetches one language track through the API proxy. The module and real-path headers name the
     * backend route, and the query carries the video id, the language, type "jvt" and raw=true.
     * Failures and non-"200" codes are ignored, leaving the stored tracks as they were.
     */
    private void getData(String lang) {
        Map<String, String> data = new HashMap<>();
        data.put("id", bean.getId());
        data.put("lang", lang);
        data.put("type", "jvt");
        data.put("raw", "true");
        String url = "https://api.example/api/api-proxy/call/app";
        // headers
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "video-center");
        headers.put("real-path", "/public/subtitle/get");
        baseHttpRequest.requestStringGet1(url, data, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String msg, String code) {
                if (result.getCode().equals("200")) {
                    // The field that receives the track is decided by type and isMain now, not
                    // when the request was sent. setLocation then records the wheel index of the
                    // track's language.
                    curSubtitleDetailBean = new SubtitleDetailBean();
                    if (type == 0) {
                        subtitle = GsonUtil.changeGsonToBean(result.getData(), SubtitleListBean.class);
                        setLocation(subtitle);
                    } else {
                        if (isMain) {
                            leftSubtitle = GsonUtil.changeGsonToBean(result.getData(), SubtitleListBean.class);
                            setLocation(leftSubtitle);
                        } else {
                            rightSubtitle = GsonUtil.changeGsonToBean(result.getData(), SubtitleListBean.class);
                            setLocation(rightSubtitle);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String error, String code) {
            }
        });
    }

    /**
     * Same request as getData but routed to the list endpoint with a comma-joined language list.
     * The response must hold exactly two tracks, taken in order as primary and secondary; any
     * other count is ignored.
     */
    private void getDataList(String lang) {
        Map<String, String> data = new HashMap<>();
        data.put("id", bean.getId());
        data.put("lang", lang);
        data.put("type", "jvt");
        data.put("raw", "true");
        String url = "https://api.example/api/api-proxy/call/app";
        // headers
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "video-center");
        headers.put("real-path", "/public/subtitle/list");
        baseHttpRequest.requestStringGet1(url, data, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String msg, String code) {
                if (result.getCode().equals("200")) {
                    curSubtitleDetailBean = new SubtitleDetailBean();
                    List<SubtitleListBean> mData = GsonUtil.changeGsonToList(result.getData(), SubtitleListBean.class);
                    if (mData.size() == 2) {
                        leftSubtitle = mData.get(0);
                        setLocation(leftSubtitle);
                        // Button labels show each track's language through selectIndex, which
                        // setLocation has just set.
                        dataBinding.leftTv.setText(String.format((TextUtils.isEmpty(captionMain) ? mContext.getString(R.string.text_caption_main) : captionMain) + "(%s)", bean.getLangs().get(leftSubtitle.getSelectIndex()).getLabel()));
                        rightSubtitle = mData.get(1);
                        setLocation(rightSubtitle);
                        dataBinding.rightTv.setText(String.format((TextUtils.isEmpty(captionSub) ? mContext.getString(R.string.text_caption_sub) : captionSub) + "(%s)", bean.getLangs().get(rightSubtitle.getSelectIndex()).getLabel()));
                    }
                }
            }

            @Override
            public void requestFail(String error, String code) {
            }
        });
    }

    /**
     * Records in the track the index of its language within bean.getLangs(), matching names
     * exactly. With no match, selectIndex keeps its prior value, which setUI(0/3/4) later passes
     * to the wheel.
     */
    private void setLocation(SubtitleListBean subtitle) {
        if (subtitle != null) {
            for (int i = 0; i < bean.getLangs().size(); i++) {
                if (subtitle.getLang().equals(bean.getLangs().get(i).getName())) {
                    subtitle.setSelectIndex(i);
                    break;
                }
            }
        }
    }
}
