/*
 * Shows a bottom popup where the viewer picks a subtitle mode (one language, two languages or off)
 * and picks languages from a wheel. It fetches segment lists over HTTP and draws the segment that
 * matches the playback position into an outside LinearLayout/TextView and into the popup's own
 * subtitleText. The constructor builds wheel labels from the config's language list, restores the
 * mode from bean.getActive() and sets the outside layout's gravity from the y/x strings. setUI
 * switches mode and which side the wheel edits, getData and getDataList fill subtitle,
 * leftSubtitle and rightSubtitle, and setProgressSubtitle picks the segment through
 * setLeftProgress. State shared across these is type, isMain and curSubtitleDetailBean, a cached
 * interval that lets repeated progress calls return early.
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
import com.galsalor.lib_common.databinding.PopupSubtitleConfigHBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.live.CycleWheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubtitleConfigHPopupWindow extends BaseBindingBottomPopupWindow<PopupSubtitleConfigHBinding> {

    private int type = 0; //0单语 1双语 2 关闭
    /**
     * True while the wheel edits the main (left) language; it decides which of
     * leftSubtitle/rightSubtitle a getData response fills and which label the wheel listener
     * rewrites.
     */
    private boolean isMain = true;

    private SubtitleConfigBean bean;
    /**
     * subtitle is read in mode 0, leftSubtitle and rightSubtitle in mode 1; each carries its
     * segments plus a selectIndex that setLocation derives from its language name.
     */
    private SubtitleListBean subtitle;
    private SubtitleListBean leftSubtitle;
    private SubtitleListBean rightSubtitle;
    /**
     * Last interval found by setLeftProgress, either a segment with text or a blank gap; set to
     * null whenever mode or data changes so the next progress call searches again.
     */
    private SubtitleDetailBean curSubtitleDetailBean;

    private LinearLayout subtitleLl;
    private TextView subtitleText;

    /**
     * Set only when y is "bottom"; together with isShow it allows the popup's own subtitleText to
     * be shown in setProgressSubtitle.
     */
    private boolean isBottom = false;
    private boolean isShow = false;

    private String captionSub;
    private String captionMain;

    /**
     * getData and getDataList call it directly, so it has to exist before any fetch starts.
     */
    protected BaseHttpRequest baseHttpRequest;


    public SubtitleConfigHPopupWindow(Context context, SubtitleConfigBean mBean, LinearLayout ll, TextView text) {
        super(context, R.layout.popup_subtitle_config_h, true, false);
        this.bean = mBean;
        this.subtitleLl = ll;
        this.subtitleText = text;

        // Wheel position i stands for bean.getLangs() index i; the wheel listener and setLocation
        // both rely on this alignment.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < bean.getLangs().size(); i++) {
            labels.add(bean.getLangs().get(i).getLabel());
        }

        // Loads captionMain and captionSub before setUI or a fetch callback builds label text from
        // them.
        initLanguage();

        dataBinding.cycleWheelView.setLabels(labels);
        dataBinding.cycleWheelView.setAlphaGradual(0.8f);


        // The size of the active list picks the start mode: one entry gives mode 0, which selects
        // wheel index 0 and fetches the first language in the list; two entries give mode 1 with
        // notSet true, and both languages come in one list request, e.g. active ["a","b"] sends
        // lang "a,b"; zero or null gives off. Other sizes match no case.
        if (bean.getActive() != null) {
            switch (bean.getActive().size()) {
                case 1:
                    setUI(0);
                    break;
                case 2:
                    setUI(1, true);
                    isMain = true;
                    dataBinding.leftTv.setTextColor(Color.parseColor("#FFFFFF"));
                    dataBinding.rightTv.setTextColor(Color.parseColor("#A6A6A6"));
                    getDataList(bean.getActive().get(0) + "," + bean.getActive().get(1));
                    break;
                case 0:
                    setUI(2);
                    break;
            }
        } else {
            setUI(2);
        }

        // y picks the vertical gravity (top, middle as center vertical, bottom) and x the
        // horizontal one; empty or unknown values leave the layout's gravity as it was, and
        // "bottom" also sets isBottom.
        if (!TextUtils.isEmpty(bean.getY())) {
            switch (bean.getY()) {
                case "top":
                    if (!TextUtils.isEmpty(bean.getX())) {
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
                    }
                    break;
                case "middle":
                    if (!TextUtils.isEmpty(bean.getX())) {
                        switch (bean.getX()) {
                            case "left":
                                subtitleLl.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                break;
                            case "center":
                                subtitleLl.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER);
                                break;
                            case "right":
                                subtitleLl.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                                break;
                        }
                    }
                    break;
                case "bottom":
                    isBottom = true;
                    if (!TextUtils.isEmpty(bean.getX())) {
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
                    }
                    break;
            }
        }

    }

    /**
     * Each label comes from the cached "videoLive" language table and falls back to the string
     * resource when the entry is empty; captionSub and captionMain stay in fields because labels
     * are rebuilt later with a "(language)" suffix.
     */
    private void initLanguage() {

        String captionCaptionsOff = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_captionsOff");
        dataBinding.noOkTv.setText(TextUtils.isEmpty(captionCaptionsOff) ? mContext.getString(R.string.text_caption_captions_off) : captionCaptionsOff);

        captionSub = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_sub");
        dataBinding.rightTv.setText(TextUtils.isEmpty(captionSub) ? mContext.getString(R.string.text_caption_sub) : captionSub);

        captionMain = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_main");
        dataBinding.leftTv.setText(TextUtils.isEmpty(captionMain) ? mContext.getString(R.string.text_caption_main) : captionMain);

        String captionOff = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_off");
        dataBinding.noTv.setText(TextUtils.isEmpty(captionOff) ? mContext.getString(R.string.text_caption_off) : captionOff);

        String captionBilingual = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_bilingual");
        dataBinding.twoTv.setText(TextUtils.isEmpty(captionBilingual) ? mContext.getString(R.string.text_caption_bilingual) : captionBilingual);

        String captionMonolingual = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_monolingual");
        dataBinding.oneTv.setText(TextUtils.isEmpty(captionMonolingual) ? mContext.getString(R.string.text_caption_monolingual) : captionMonolingual);

    }

    @Override
    protected void initData() {
        // Creates the request helper only on the first call, so repeated calls keep the same
        // instance.
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        // Besides registering the listener, this hides the popup's subtitle copy and clears isShow
        // at the time of the call.
        super.setOnDismissListener(onDismissListener);
        dataBinding.subtitleText.setVisibility(View.GONE);
        isShow = false;
    }

    @Override
    public void showAtLocationBottom(View v) {
        // isShow is what lets setProgressSubtitle reveal dataBinding.subtitleText for a
        // bottom-positioned subtitle.
        super.showAtLocationBottom(v);
        isShow = true;
        dataBinding.subtitleText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {

        // Every click handler is wrapped in MethodInfo enter/end calls; the three mode buttons and
        // the two side labels map to setUI indexes 0 to 4.
        dataBinding.formCloseImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigHPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.formCloseImg.setColorFilter(Color.parseColor("#ffffff"));
        dataBinding.oneTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigHPopupWindow.class);
            //单语
            setUI(0);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.twoTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigHPopupWindow.class);
            //双语
            setUI(1);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.noTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigHPopupWindow.class);
            //关闭
            setUI(2);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.leftTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigHPopupWindow.class);
            //主
            setUI(3);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.rightTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SubtitleConfigHPopupWindow.class);
            //辅
            setUI(4);
            MethodInfo.onClickEventEnd();
        });
        // Rewrites the label of the side chosen by isMain as caption plus "(label)", then fetches
        // the language at the same position in bean.getLangs().
        dataBinding.cycleWheelView.setOnWheelItemSelectedListener(new CycleWheelView.WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String label) {
                Log.w("ftx", "position = " + position);
                Log.w("ftx", "label = " + label);

                if (isMain) {
                    dataBinding.leftTv.setText((TextUtils.isEmpty(captionMain) ? mContext.getString(R.string.text_caption_main) : captionMain) + "(" + label + ")");
                } else {
                    dataBinding.rightTv.setText((TextUtils.isEmpty(captionSub) ? mContext.getString(R.string.text_caption_sub) : captionSub) + "(" + label + ")");
                }
                getData(bean.getLangs().get(position).getName());
            }
        });
    }

    /**
     * Uses notSet false, so choosing bilingual also moves the wheel to one side.
     */
    private void setUI(int index) {
        setUI(index, false);
    }

    // 0 单语, 1 双语, 2 关闭, 3 选择主字幕, 4 选择辅字幕
    private void setUI(int index, boolean notSet) {
        // Clearing the cached interval makes the next setProgressSubtitle call search again under
        // the new mode.
        curSubtitleDetailBean = null;
        switch (index) {
            case 0:
                type = 0;
                // With data already loaded the wheel returns to its saved selectIndex; otherwise
                // it goes to 0 and the first language is fetched.
                if (subtitle != null) {
                    dataBinding.cycleWheelView.setSelection(subtitle.getSelectIndex());
                } else {
                    dataBinding.cycleWheelView.setSelection(0);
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
                type = 1;
                subtitleLl.setVisibility(View.VISIBLE);
                dataBinding.twoLl.setVisibility(View.VISIBLE);
                dataBinding.noOkTv.setVisibility(View.GONE);
                dataBinding.cycleWheelView.setVisibility(View.VISIBLE);
                dataBinding.oneTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                dataBinding.twoTv.setBackgroundResource(R.drawable.bg_corner_ff4451_4);
                dataBinding.noTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);

                // When notSet is false, bilingual refocuses the side given by isMain through case
                // 3 or 4, which fetches the first language if that side has no data; the
                // constructor passes true because getDataList loads both sides.
                if (!notSet) {
                    if (isMain) {
                        setUI(3);
                    } else {
                        setUI(4);
                    }
                }

                break;
            case 2:
                type = 2;
                // Off hides the outside layout; setProgressSubtitle keeps it hidden because type 2
                // is greater than 1.
                subtitleLl.setVisibility(View.GONE);
                dataBinding.twoLl.setVisibility(View.GONE);
                dataBinding.noOkTv.setVisibility(View.VISIBLE);
                dataBinding.cycleWheelView.setVisibility(View.GONE);
                dataBinding.oneTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                dataBinding.twoTv.setBackgroundResource(R.drawable.bg_corner_white_tr10_4);
                dataBinding.noTv.setBackgroundResource(R.drawable.bg_corner_ff4451_4);
                break;
            case 3:
                // isMain is set before the fetch so the response is stored in leftSubtitle rather
                // than rightSubtitle.
                isMain = true;
                if (leftSubtitle != null) {
                    dataBinding.cycleWheelView.setSelection(leftSubtitle.getSelectIndex());
                } else {
                    dataBinding.cycleWheelView.setSelection(0);
                    getData(bean.getLangs().get(0).getName());
                }
                dataBinding.leftTv.setTextColor(Color.parseColor("#FFFFFF"));
                dataBinding.rightTv.setTextColor(Color.parseColor("#A6A6A6"));
                break;
            case 4:
                // With no right data this also writes the sub label with the first language's
                // label right away, matching the wheel reset to 0.
                isMain = false;
                if (rightSubtitle != null) {
                    dataBinding.cycleWheelView.setSelection(rightSubtitle.getSelectIndex());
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
     * Segment start and end are multiplied by 1000 before being compared with progress.
     */
    public void setProgressSubtitle(int progress) {

        // Off mode hides the outside layout on every call and skips the search.
        if (type > 1) {
            subtitleLl.setVisibility(View.GONE);
            return;
        }

        // Returns while progress stays strictly inside the cached interval, and an end of -1 means
        // open-ended; e.g. cached start 4, end 7: progress 5000 returns, 7000 falls through to a
        // new search.
        if (curSubtitleDetailBean != null && progress > curSubtitleDetailBean.getStart() * 1000 && (progress < curSubtitleDetailBean.getEnd() * 1000 || curSubtitleDetailBean.getEnd() == -1)) {
            // progress 仍在当前区间内
            return;
        }

        // Monolingual searches subtitle; bilingual searches leftSubtitle, and setLeftProgress
        // appends the right-side text.
        if (type == 0) {
            if (subtitle != null) {
                setLeftProgress(progress, subtitle);
            }
        } else {
            if (leftSubtitle != null) {
                setLeftProgress(progress, leftSubtitle);
            }
        }

        // Text shows both the outside TextView and the popup copy, the copy only for a bottom
        // position while the popup is open; a blank gap or no match hides both text views but
        // leaves the outside layout visible.
        if (curSubtitleDetailBean != null && !TextUtils.isEmpty(curSubtitleDetailBean.getText())) {
            subtitleLl.setVisibility(View.VISIBLE);

            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(curSubtitleDetailBean.getText());

            dataBinding.subtitleText.setText(curSubtitleDetailBean.getText());
            if (isBottom && isShow) {
                dataBinding.subtitleText.setVisibility(View.VISIBLE);
            }

        } else {
            subtitleText.setVisibility(View.GONE);
            dataBinding.subtitleText.setVisibility(View.GONE);
        }
    }

    /**
     * Scans segments in order; an empty or missing list returns without touching
     * curSubtitleDetailBean, so the earlier interval stays cached.
     */
    public void setLeftProgress(int progress, SubtitleListBean bean) {

        if (bean == null || bean.getSegments() == null || bean.getSegments().size() <= 0)
            return;

        curSubtitleDetailBean = null;
        for (int i = 0; i < bean.getSegments().size(); i++) {
            SubtitleDetailBean detailBean = bean.getSegments().get(i);
            // Comparisons are strict, so a progress exactly on a boundary matches no segment; e.g.
            // segment 2 to 5 and progress 2000 leaves the cache null, the text hides and the next
            // call searches again.
            if (progress > detailBean.getStart() * 1000 && progress < detailBean.getEnd() * 1000) {
                // curSubtitleDetailBean is a copy of the segment, so text appended below does not
                // change the segment in the list.
                curSubtitleDetailBean = new SubtitleDetailBean();
                curSubtitleDetailBean.setStart(detailBean.getStart());
                curSubtitleDetailBean.setEnd(detailBean.getEnd());
                curSubtitleDetailBean.setText(detailBean.getText());
                // In bilingual mode the right list's segment at the same index i is appended on a
                // new line, only when the two languages differ and the right list has an entry i;
                // pairing is by position, not by time.
                if (type == 1) {
                    if (rightSubtitle != null && !bean.getLang().equals(rightSubtitle.getLang())) {
                        if (rightSubtitle.getSegments() != null && rightSubtitle.getSegments().size() > i) {
                            curSubtitleDetailBean.setText(detailBean.getText() + "\n" + rightSubtitle.getSegments().get(i).getText());
                        }
                    }
                }

                Log.w("ftx", "curSubtitleDetailBean.getText = " + curSubtitleDetailBean.getText());
                break;
            } else {
                // progress 落在两段字幕之间或最后一段之后：置为空白区间
                if (i != bean.getSegments().size() - 1 && progress > detailBean.getEnd() * 1000 && progress < bean.getSegments().get(i + 1).getStart() * 1000) {
                    // Caches the gap from this segment's end to the next one's start with empty
                    // text, so progress calls inside it return early; e.g. segments 1 to 3 and 6
                    // to 8 with progress 4000 cache the gap 3 to 6.
                    curSubtitleDetailBean = new SubtitleDetailBean();
                    curSubtitleDetailBean.setStart(detailBean.getEnd());
                    curSubtitleDetailBean.setEnd(bean.getSegments().get(i + 1).getStart());
                    curSubtitleDetailBean.setText("");
                    break;
                }
                if (i == bean.getSegments().size() - 1 && progress > detailBean.getEnd() * 1000) {
                    // After the last segment the gap runs from its end with end -1, so the early
                    // return holds until progress drops back to or below that end.
                    curSubtitleDetailBean = new SubtitleDetailBean();
                    curSubtitleDetailBean.setStart(detailBean.getEnd());
                    curSubtitleDetailBean.setEnd(-1);
                    curSubtitleDetailBean.setText("");
                    break;
                }
            }

        }

    }

    /**
     * Fetches one language's segments for the config id; type and isMain are read when the
     * response arrives, not when the request is sent.
     */
    private void getData(String lang) {

        Map<String, String> params = new HashMap<>();
        params.put("id", bean.getId());
        params.put("lang", lang);
        params.put("type", "jvt");
        params.put("raw", "true");

        Map<String, String> headers = new HashMap<>();
        headers.put("module", "video-center");
        headers.put("real-path", "/public/subtitle/get");

        baseHttpRequest.requestStringGet1("https://subtitle-api.example/api/api-proxy/call/app", params,
                headers, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String msg, String code) {
                        // Only code "200" is handled; failures and other codes leave the stored
                        // lists unchanged.
                        if (data.getCode().equals("200")) {
                            // Clears the cached interval so the next progress call searches the
                            // new segments.
                            curSubtitleDetailBean = null;
                            if (type == 0) {
                                subtitle = GsonUtil.changeGsonToBean(data.getData(), SubtitleListBean.class);
                                setLocation(subtitle);
                            } else {
                                if (isMain) {
                                    leftSubtitle = GsonUtil.changeGsonToBean(data.getData(), SubtitleListBean.class);
                                    setLocation(leftSubtitle);
                                } else {
                                    rightSubtitle = GsonUtil.changeGsonToBean(data.getData(), SubtitleListBean.class);
                                    setLocation(rightSubtitle);
                                }
                            }

                        }

                    }

                    @Override
                    public void requestFail(String msg, String code) {
                    }

                });
    }

    /**
     * Requests both languages in one call with the comma-joined names through the list path.
     */
    private void getDataList(String lang) {

        Map<String, String> params = new HashMap<>();
        params.put("id", bean.getId());
        params.put("lang", lang);
        params.put("type", "jvt");
        params.put("raw", "true");

        Map<String, String> headers = new HashMap<>();
        headers.put("module", "video-center");
        headers.put("real-path", "/public/subtitle/list");

        baseHttpRequest.requestStringGet1("https://subtitle-api.example/api/api-proxy/call/app", params,
                headers, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String msg, String code) {
                        if (data.getCode().equals("200")) {
                            List<SubtitleListBean> list = GsonUtil.changeGsonToList(data.getData(), SubtitleListBean.class);
                            // Only a reply with exactly two entries is used: the first becomes
                            // left, the second right, and each label is rebuilt from the language
                            // that setLocation mapped to selectIndex.
                            if (list.size() == 2) {
                                leftSubtitle = list.get(0);
                                setLocation(leftSubtitle);
                                dataBinding.leftTv.setText(String.format((TextUtils.isEmpty(captionMain) ? mContext.getString(R.string.text_caption_main) : captionMain) + "(%s)", bean.getLangs().get(leftSubtitle.getSelectIndex()).getLabel()));
                                rightSubtitle = list.get(1);
                                setLocation(rightSubtitle);
                                dataBinding.rightTv.setText(String.format((TextUtils.isEmpty(captionSub) ? mContext.getString(R.string.text_caption_sub) : captionSub) + "(%s)", bean.getLangs().get(rightSubtitle.getSelectIndex()).getLabel()));
                            }

                        }

                    }

                    @Override
                    public void requestFail(String msg, String code) {
                    }

                });
    }

    /**
     * The parameter shadows the config field, so the config is reached through this.bean; the
     * first language whose name equals the list's lang sets selectIndex, and no match leaves it
     * unchanged.
     */
    private void setLocation(SubtitleListBean bean) {
        if (bean == null)
            return;
        for (int i = 0; i < this.bean.getLangs().size(); i++) {
            if (bean.getLang().equals(this.bean.getLangs().get(i).getName())) {
                bean.setSelectIndex(i);
                break;
            }
        }
    }
}
