/*
 * Shows timed subtitles over a video, fetching subtitle tracks over HTTP and showing the segment
 * that matches playback progress in a TextView inside a LinearLayout. The same text is copied into
 * two popup windows, one shown for each orientation flag value. The popups report user choices
 * through their listeners into setData, which either starts a fetch or updates the mode flags. A
 * finished fetch fills subtitle, leftSubtitle or rightSubtitle and clears the cached segment, so
 * the next progress call scans again. The vertical position is stored as relativeY, the text
 * centre as a fraction of the container height; it is updated after a drag and reapplied when the
 * orientation changes.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.SubtitleConfigBean;
import com.galsalor.lib_common.bean.live.SubtitleDetailBean;
import com.galsalor.lib_common.bean.live.SubtitleListBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.SubtitleConfigBasePopupWindow;
import com.galsalor.lib_common.view.dialog.SubtitleConfigVHPopupWindow;
import com.galsalor.lib_common.view.dialog.SubtitleConfigVPopupWindow;
import com.netease.nim.yunduo.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds mutable UI state and is driven from the main thread by view callbacks, posted runnables
 * and HTTP callbacks; it adds no synchronization of its own.
 */
public class SubtitleConfigManage {
    private Context context;
    private SubtitleConfigBean bean;
    private LinearLayout subtitleLl;
    private TextView subtitleText;
    private SubtitleConfigVHPopupWindow subtitleConfigHPopupWindow;
    private SubtitleConfigVPopupWindow subtitleConfigPopupWindow;
    protected BaseHttpRequest baseHttpRequest;
    /**
     * Records the flag from the last showManage call so a change can be detected and pushed into
     * the popup that is about to open.
     */
    private boolean orientation = true;//true 横屏 false 竖屏

    private SubtitleListBean subtitle;
    private SubtitleListBean leftSubtitle;
    private SubtitleListBean rightSubtitle;
    /**
     * Segment, or synthetic gap, that covered the last progress value; null forces a full scan.
     * Start and end are compared as value*1000 against progress, and an end of -1 marks the open
     * gap after the last segment.
     */
    private SubtitleDetailBean curSubtitleDetailBean = new SubtitleDetailBean();
    /**
     * Secondary-language line appended under the main text in bilingual mode; empty when there is
     * none.
     */
    private String rightText = "";
    private boolean isMain = true;
    /**
     * Any value above 1 makes setProgressSubtitle hide the container.
     */
    private int type = 0;//0单语 1双语 2关闭
    private boolean isBottom = false;
    private boolean isShow = false;
    private Context mContext;
    private String captionSub;
    private String captionMain;
    //字幕中心相对父容器高度的位置,默认为50%
    private float relativeY = 0.5f;
    // 初始化标志,确保第一次显示后设置位置
    private boolean isPositionInitialized = false;

    /**
     * Read once in the constructor from the Activity.
     */
    private int screenHeight; // 屏幕高度
    private int screenWidth; // 屏幕宽度

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     * Both views must be non-null, because initData attaches listeners to them at once.
     */
    public SubtitleConfigManage(Context context, SubtitleConfigBean subtitleConfigBean, LinearLayout subtitleLl, TextView subtitleText) {
        this.bean=subtitleConfigBean;
        this.subtitleLl=subtitleLl;
        this.subtitleText=subtitleText;
        mContext = context;
        screenHeight = SystemUtil.getHeightPixels((Activity) mContext);
        screenWidth = SystemUtil.getWidthPixels((Activity) mContext);
        initData(context);
    }

    /**
     * 初始化
     */
    protected void initData(Context context) {
        this.context = context;
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        // Each popup receives the flag values as they are now and the three lists, which are still
        // null here. Later changes reach a popup only through syncData in showManage.
        subtitleConfigHPopupWindow = new SubtitleConfigVHPopupWindow(context, bean,subtitleLl, subtitleText,
                isBottom, isShow, type,
                isMain,
                onChangeListener, subtitle, leftSubtitle, rightSubtitle);
        subtitleConfigPopupWindow = new SubtitleConfigVPopupWindow(context, bean,subtitleLl, subtitleText,
                isBottom, isShow, type,
                isMain,
                onChangeListener1, subtitle, leftSubtitle, rightSubtitle);

        // 设置字幕文本的长按拖动监听器
        subtitleText.setOnLongClickListener(v -> {
            // Starts a platform drag with no clip data; the container's drag listener handles the
            // drop and the end of the drag.
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            v.startDrag(null, shadowBuilder, null, 0);
            return true;
        });

        // 设置字幕容器的拖放监听器
        subtitleLl.setOnDragListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_ENDED:
                    // DRAG_ENDED arrives after the drop and also when a drag is cancelled, so the
                    // stored ratio follows whatever Y the text ended up at.
                    saveRelativeYPosition();
                    break;
                case DragEvent.ACTION_DROP:
                    float dropY = event.getY();
                    // Centres the text on the drop point; for example, a drop at y=400 with a text
                    // height of 60 gives a top of 370. The height is halved with integer division
                    // before it is subtracted.
                    float newY = dropY - subtitleText.getHeight() / 2;
                    setSubtitleY(newY);
                    break;
            }
            return true;
        });
        initLanguage(context);
    }

    /**
     * 初始化语言配置
     */
    private void initLanguage(Context context) {
        // Each label uses the cached localized string when it is non-empty and otherwise falls
        // back to the bundled string resource.
        String captionsOff = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_captionsOff");
        subtitleConfigPopupWindow.noOkTv.setText(TextUtils.isEmpty(captionsOff) ? context.getString(R.string.text_caption_captions_off) : captionsOff);
        subtitleConfigHPopupWindow.noOkTv.setText(TextUtils.isEmpty(captionsOff) ? context.getString(R.string.text_caption_captions_off) : captionsOff);

        captionSub = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_sub");
        subtitleConfigHPopupWindow.rightTv.setText(TextUtils.isEmpty(captionSub) ? context.getString(R.string.text_caption_sub) : captionSub);
        subtitleConfigPopupWindow.rightTv.setText(TextUtils.isEmpty(captionSub) ? context.getString(R.string.text_caption_sub) : captionSub);

        captionMain = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_main");
        subtitleConfigPopupWindow.leftTv.setText(TextUtils.isEmpty(captionMain) ? context.getString(R.string.text_caption_main) : captionMain);
        subtitleConfigHPopupWindow.leftTv.setText(TextUtils.isEmpty(captionMain) ? context.getString(R.string.text_caption_main) : captionMain);

        String captionOff = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_off");
        subtitleConfigPopupWindow.noTv.setText(TextUtils.isEmpty(captionOff) ? context.getString(R.string.text_caption_off) : captionOff);
        subtitleConfigHPopupWindow.noTv.setText(TextUtils.isEmpty(captionOff) ? context.getString(R.string.text_caption_off) : captionOff);

        String captionBilingual = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_bilingual");
        subtitleConfigPopupWindow.twoTv.setText(TextUtils.isEmpty(captionBilingual) ? context.getString(R.string.text_caption_bilingual) : captionBilingual);
        subtitleConfigHPopupWindow.twoTv.setText(TextUtils.isEmpty(captionBilingual) ? context.getString(R.string.text_caption_bilingual) : captionBilingual);

        String captionMonolingual = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_monolingual");
        subtitleConfigPopupWindow.oneTv.setText(TextUtils.isEmpty(captionMonolingual) ? context.getString(R.string.text_caption_monolingual) : captionMonolingual);
        subtitleConfigHPopupWindow.oneTv.setText(TextUtils.isEmpty(captionMonolingual) ? context.getString(R.string.text_caption_monolingual) : captionMonolingual);

        String captionSetting = LocalCacheUtils.getLanguageKVSName("videoLive", "caption_setting");
        // The title text is set only on the popup held in subtitleConfigPopupWindow.
        subtitleConfigPopupWindow.formTitleText.setText(TextUtils.isEmpty(captionSetting) ? context.getString(R.string.text_caption_setting) : captionSetting);
        // The 100 ms delay gives layout time to measure both views; setSubtitleY and
        // saveRelativeYPosition do nothing while either height is 0. Example: container 1000, text
        // 60 gives y=920 and a centre of 950, so the ratio 0.95 is clamped to 0.9.
        subtitleText.postDelayed(() -> {
            if (!isPositionInitialized) {
                setSubtitleY(subtitleLl.getHeight() * 0.95f - subtitleText.getHeight() / 2);
                saveRelativeYPosition();
                isPositionInitialized = true;
                Log.d("SubtitleConfig", "Initialized at Y=" + subtitleText.getY() + ", relativeY=" + relativeY + ", parentHeight=" + subtitleLl.getHeight());
            }
        }, 100);
    }

    /**
     * Clamps the top edge so the whole text stays inside the container. Example with container
     * 1000 and text 60: y=-20 becomes 0, and y=980 becomes 940.
     */
    private void setSubtitleY(float y) {
        if (subtitleLl.getHeight() <= 0 || subtitleText.getHeight() <= 0) return;
        float finalY = y;
        if (finalY < 0) {
            finalY = 0;
        }
        if (finalY + subtitleText.getHeight() > subtitleLl.getHeight()) {
            finalY = subtitleLl.getHeight() - subtitleText.getHeight();
        }
        subtitleText.setY(finalY);
    }

    /**
     * Stores the text centre as a fraction of the container height, clamped to [0.1, 0.9], so the
     * position survives size changes. It does nothing until both views have been measured.
     */
    private void saveRelativeYPosition() {
        if (subtitleLl.getHeight() <= 0 || subtitleText.getHeight() <= 0) return;
        float oldRelativeY = relativeY;
        float currentY = subtitleText.getY();
        float textCenterY = currentY + subtitleText.getHeight() / 2;
        float newRelativeY = textCenterY / subtitleLl.getHeight();
        Log.d("SubtitleConfig", "saveRelativeYPosition: old=" + oldRelativeY + ", new=" + newRelativeY +
                ", currentY=" + currentY + ", parentHeight=" + subtitleLl.getHeight() +
                ", visibility=" + subtitleText.getVisibility());
        relativeY = Math.max(0.1f, Math.min(0.9f, newRelativeY));
        // Warns only on a jump larger than 0.1 from a value other than the 0.5 default.
        if (Math.abs(oldRelativeY - relativeY) > 0.1f && oldRelativeY != 0.5f) {
            Log.w("SubtitleConfig", "Large relativeY change detected!");
        }
    }

    /**
     * Reverses saveRelativeYPosition. Example: ratio 0.9, container 600, text 60 gives 540-30=510,
     * which setSubtitleY then clamps.
     */
    private void restorePositionByRatio() {
        if (subtitleLl.getHeight() <= 0 || subtitleText.getHeight() <= 0) return;
        float targetY = relativeY * subtitleLl.getHeight() - subtitleText.getHeight() / 2;
        float oldY = subtitleText.getY();
        setSubtitleY(targetY);
        Log.d("SubtitleConfig", "restorePositionByRatio: relativeY=" + relativeY +
                ", oldY=" + oldY + ", targetY=" + targetY +
                ", finalY=" + subtitleText.getY() + ", parentHeight=" + subtitleLl.getHeight());
    }

    /**
     * Starts as true, so a first subtitleTextY(true) call does nothing.
     */
    private boolean oldOrientation = true;

    /**
     * 屏幕方向改变时调整字幕位置
     */
    public void subtitleTextY(boolean orientation) {
        // Acts only when the flag actually changes, so repeated calls with the same value do not
        // move the text.
        if (oldOrientation != orientation) {
            oldOrientation = orientation;
            if (subtitleText != null && subtitleLl != null) {
                // post defers the work to the view's message queue, so the sizes are read after
                // the caller returns instead of inside it.
                subtitleText.post(() -> {
                    if (!isPositionInitialized) {
                        // When no position has been set yet, this path starts the text centre at
                        // 70% of the container height, while the delayed start in initLanguage
                        // uses 95%.
                        setSubtitleY(subtitleLl.getHeight() * 0.7f - subtitleText.getHeight() / 2);
                        saveRelativeYPosition();
                        isPositionInitialized = true;
                        Log.d("SubtitleConfig", "Init on orientation change, Y=" + subtitleText.getY());
                    } else {
                        float beforeY = subtitleText.getY();
                        restorePositionByRatio();
                        Log.d("SubtitleConfig", "Restore on orientation change: from " +
                                (orientation ? "横屏" : "竖屏") + " to " + (!orientation ? "竖屏" : "横屏") +
                                ", beforeY=" + beforeY + ", afterY=" + subtitleText.getY() +
                                ", relativeY=" + relativeY + ", parentHeight=" + subtitleLl.getHeight());
                    }
                });
            }
        }
    }

    /**
     * This listener and the one below both forward every popup event to setData unchanged.
     */
    SubtitleConfigBasePopupWindow.OnChangeListener onChangeListener = new SubtitleConfigBasePopupWindow.OnChangeListener() {
        @Override
        public void OnClick(Object data, String key) {
            setData(data, key);
        }
    };

    SubtitleConfigBasePopupWindow.OnChangeListener onChangeListener1 = new SubtitleConfigBasePopupWindow.OnChangeListener() {
        @Override
        public void OnClick(Object data, String key) {
            setData(data, key);
        }
    };

    /**
     * 弹窗操作回调
     */
    private void setData(Object data, String key) {
        // Keys arrive as strings, and any key without a case, such as "5", is ignored. data must
        // be a String for "0" and "1", an Integer for "2" and a Boolean for "3", "4" and "6", or
        // the cast throws.
        switch (key) {
            case "0":
                getData((String) data);
                break;
            case "1":
                getDataList((String) data);
                break;
            case "2":
                type = (int) data;
                // Clearing the cached segment makes the next progress call scan the list for the
                // new mode.
                curSubtitleDetailBean = null;
                break;
            case "3":
                isMain = (boolean) data;
                break;
            case "4":
                isShow = (boolean) data;
                break;
            case "6":
                isBottom = (boolean) data;
                break;
        }
    }

    /**
     * 根据横竖屏显示弹窗
     */
    public void showManage(boolean orientation) {
        // true opens subtitleConfigPopupWindow and false opens subtitleConfigHPopupWindow.
        if (orientation) {
            if (subtitleConfigPopupWindow != null) {
                subtitleConfigPopupWindow.showAtLocationBottom(subtitleLl);
                // Each popup keeps its own copy of the mode and the lists, so state changed in the
                // other popup is pushed only when the flag differs from the previous call.
                if (this.orientation != orientation) {
                    subtitleConfigPopupWindow.syncData(type, isMain, subtitle, leftSubtitle, rightSubtitle);
                }
            }
        } else {
            if (subtitleConfigHPopupWindow != null) {
                subtitleConfigHPopupWindow.showAtLocationBottom(subtitleLl);
                if (this.orientation != orientation) {
                    subtitleConfigHPopupWindow.syncData(type, isMain, subtitle, leftSubtitle, rightSubtitle);
                }
            }
        }
        this.orientation = orientation;
    }

    public void setProgressSubtitle(int progress) {
        // Mode 2 (off) hides the whole container and skips the lookup.
        if (type > 1) {
            subtitleLl.setVisibility(View.GONE);
            return;
        }
        // Returns early while the cached segment or gap still covers progress. Example: a cached
        // segment of 10 to 15 with progress 12000 returns. An open gap starting at 20 with end -1
        // returns for progress 25000, because the raw start check and 25000>20000 both pass. Exact
        // boundary values fall through to a new scan.
        if (curSubtitleDetailBean != null
                && (curSubtitleDetailBean.getEnd() != -1 || (!(progress < curSubtitleDetailBean.getStart()) && curSubtitleDetailBean.getStart() != -1))
                && progress > curSubtitleDetailBean.getStart() * 1000
                && (progress < curSubtitleDetailBean.getEnd() * 1000 || curSubtitleDetailBean.getEnd() == -1)) {
            return;
        }
        // Mode 0 reads the single track and mode 1 reads the main track. With a null list the
        // cached segment keeps its previous value.
        if (type == 0) {
            if (subtitle != null) {
                setLeftProgress(progress, subtitle);
            }
        } else {
            if (leftSubtitle != null) {
                setLeftProgress(progress, leftSubtitle);
            }
        }
        // Gaps carry empty text, so a gap hides the text and the popup copies.
        if (curSubtitleDetailBean != null && !TextUtils.isEmpty(curSubtitleDetailBean.getText())) {
            subtitleLl.setVisibility(View.VISIBLE);
            subtitleText.setVisibility(View.VISIBLE);
            // In bilingual mode the secondary line is added after a newline, for example
            // "Hello\nBonjour".
            String finalText = TextUtils.isEmpty(rightText) ? curSubtitleDetailBean.getText() : curSubtitleDetailBean.getText() + "\n" + rightText;
            subtitleText.setText(finalText);
            subtitleConfigHPopupWindow.subtitleTextTop.setText(finalText);
            subtitleConfigPopupWindow.subtitleTextTop.setText(finalText);
            // The popup copies become visible only when both isBottom and isShow are true;
            // otherwise this method does not change their visibility here.
            if (isBottom && isShow) {
                subtitleConfigHPopupWindow.subtitleTextTop.setVisibility(View.VISIBLE);
                subtitleConfigPopupWindow.subtitleTextTop.setVisibility(View.VISIBLE);
            }
        } else {
            subtitleText.setVisibility(View.GONE);
            subtitleConfigHPopupWindow.subtitleTextTop.setVisibility(View.GONE);
            subtitleConfigPopupWindow.subtitleTextTop.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan that sets curSubtitleDetailBean to the matching segment, a synthetic gap, or
     * null.
     */
    public void setLeftProgress(int progress, SubtitleListBean leftSubtitle) {
        if (leftSubtitle != null && leftSubtitle.getSegments() != null && leftSubtitle.getSegments().size() > 0) {
            // A scan that matches nothing leaves null, so the next call scans again.
            curSubtitleDetailBean = null;
            for (int i = 0; i < leftSubtitle.getSegments().size(); i++) {
                SubtitleDetailBean temp = leftSubtitle.getSegments().get(i);
                // The bounds are exclusive, so progress exactly on a start or end, or before the
                // first start, matches no branch and leaves no current segment. Segments are
                // scanned in list order and are assumed to be sorted by start.
                if (progress > temp.getStart() * 1000 && progress < temp.getEnd() * 1000) {
                    curSubtitleDetailBean = temp;
                    // The secondary text is taken from the same index i, so the two tracks are
                    // read as aligned segment by segment. It is skipped when both tracks have the
                    // same language.
                    if (type == 1 && rightSubtitle != null && !leftSubtitle.getLang().equals(rightSubtitle.getLang())) {
                        if (rightSubtitle.getSegments() != null && rightSubtitle.getSegments().size() > i) {
                            rightText = rightSubtitle.getSegments().get(i).getText();
                        } else {
                            rightText = "";
                        }
                    } else {
                        rightText = "";
                    }
                    return;
                } else if ((i != leftSubtitle.getSegments().size() - 1) && (progress > temp.getEnd() * 1000 && progress < leftSubtitle.getSegments().get(i + 1).getStart() * 1000)) {
                    curSubtitleDetailBean = new SubtitleDetailBean();
                    curSubtitleDetailBean.setStart(temp.getEnd());
                    curSubtitleDetailBean.setEnd(leftSubtitle.getSegments().get(i + 1).getStart());
                    curSubtitleDetailBean.setText("");
                    break;
                } else if (i == leftSubtitle.getSegments().size() - 1 && progress > temp.getEnd() * 1000) {
                    curSubtitleDetailBean = new SubtitleDetailBean();
                    curSubtitleDetailBean.setStart(temp.getEnd());
                    curSubtitleDetailBean.setEnd(-1);
                    curSubtitleDetailBean.setText("");
                    break;
                }
            }
        }
    }

    /**
     * 获取一个字幕数据
     */
    private void getData(String lang) {
        // Fetches one subtitle track for the given language; id comes from the config bean.
        Map<String, String> params = new HashMap<>();
        params.put("id", bean.getId());
        params.put("lang", lang);
        params.put("type", "jvt");
        params.put("raw", "true");
        String path = "https://video-api.example/api/api-proxy/call/app";
        Map<String, String> header = new HashMap<>();
        header.put("module", "video-center");
        header.put("real-path", "/public/subtitle/get");
        final int reqType = type;
        final boolean reqMain = isMain;
        baseHttpRequest.requestStringGet1(path, params, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // The response code is compared as the string "200".
                if (responseData.getCode().equals("200")) {
                    // Clears the cached segment so the new track is scanned on the next progress
                    // update.
                    curSubtitleDetailBean = null;
                    // The result goes to a slot chosen by type and isMain at the time of the
                    // request. Non-200 codes and failures are dropped without notice.
                    if (reqType == 0) {
                        //单语
                        subtitle = GsonUtil.changeGsonToBean(responseData.getData(), SubtitleListBean.class);
                        setLocation(subtitle);
                    } else {
                        if (reqMain) {
                            //主语
                            leftSubtitle = GsonUtil.changeGsonToBean(responseData.getData(), SubtitleListBean.class);
                            setLocation(leftSubtitle);
                        } else {
                            //副语
                            rightSubtitle = GsonUtil.changeGsonToBean(responseData.getData(), SubtitleListBean.class);
                            setLocation(rightSubtitle);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
    }

    // 拉取字幕列表的方法
    private void getDataList(String lang) {
        // Fetches the track list for the given language; the response is used only when it
        // contains exactly two tracks, the first as main and the second as secondary.
        Map<String, String> params = new HashMap<>();
        params.put("id", bean.getId());
        params.put("lang", lang);
        params.put("type", "jvt");
        params.put("raw", "true");
        String path = "https://video-api.example/api/api-proxy/call/app";
        Map<String, String> header = new HashMap<>();
        header.put("module", "video-center");
        header.put("real-path", "/public/subtitle/list");
        baseHttpRequest.requestStringGet1(path, params, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (responseData.getCode().equals("200")) {
                    curSubtitleDetailBean = null;
                    List<SubtitleListBean> list = GsonUtil.changeGsonToList(responseData.getData(), SubtitleListBean.class);
                    if (list.size() == 2) {
                        leftSubtitle = list.get(0);
                        setLocation(leftSubtitle);
                        // The main label gets the language label found through the selectIndex
                        // that setLocation set, for example "Main(English)".
                        subtitleConfigHPopupWindow.leftTv.setText(String.format((TextUtils.isEmpty(captionMain) ? context.getString(R.string.text_caption_main) : captionMain) + "(%s)", bean.getLangs().get(leftSubtitle.getSelectIndex()).getLabel()));
                        subtitleConfigPopupWindow.leftTv.setText(String.format((TextUtils.isEmpty(captionMain) ? context.getString(R.string.text_caption_main) : captionMain) + "(%s)", bean.getLangs().get(leftSubtitle.getSelectIndex()).getLabel()));

                        // The secondary track is labelled the same way, with the sub caption and
                        // its own language label.
                        rightSubtitle = list.get(1);
                        setLocation(rightSubtitle);
                        subtitleConfigHPopupWindow.rightTv.setText(String.format((TextUtils.isEmpty(captionSub) ? context.getString(R.string.text_caption_sub) : captionSub )+ "(%s)", bean.getLangs().get(rightSubtitle.getSelectIndex()).getLabel()));
                        subtitleConfigPopupWindow.rightTv.setText(String.format((TextUtils.isEmpty(captionSub) ? context.getString(R.string.text_caption_sub) : captionSub) + "(%s)", bean.getLangs().get(rightSubtitle.getSelectIndex()).getLabel()));
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
    }

    // 设置选中哪个
    private void setLocation(SubtitleListBean subtitle) {
        // Stores the index of the first config language whose name equals the track's lang. When
        // none matches, selectIndex is left unchanged.
        if (subtitle != null) {
            for (int i = 0; i < bean.getLangs().size(); i++) {
                if (subtitle.getLang().equals(bean.getLangs().get(i).getName())) {
                    subtitle.setSelectIndex(i);
                    return;
                }
            }
        }
    }

    /**
     * 调试方法：打印当前状态
     */
    public void dumpState() {
        // Logs the position state only when both views are present.
        if (subtitleLl != null && subtitleText != null) {
            Log.d("SubtitleConfig", "=== Dump State ===");
            Log.d("SubtitleConfig", "relativeY: " + relativeY);
            Log.d("SubtitleConfig", "isPositionInitialized: " + isPositionInitialized);
            Log.d("SubtitleConfig", "oldOrientation: " + oldOrientation);
            Log.d("SubtitleConfig", "currentY: " + subtitleText.getY());
            Log.d("SubtitleConfig", "parentHeight: " + subtitleLl.getHeight());
            Log.d("SubtitleConfig", "textHeight: " + subtitleText.getHeight());
            Log.d("SubtitleConfig", "visibility: " + subtitleText.getVisibility());
            Log.d("SubtitleConfig", "=================");
        }
    }

    /**
     * 重置字幕位置到默认70%位置
     */
    public void resetSubtitlePosition() {
        // Unlike subtitleTextY, this always applies the 70% default and does not read
        // isPositionInitialized. Example: container 1000, text 60 gives y=670 and a saved ratio of
        // 0.7.
        if (subtitleText != null && subtitleLl != null) {
            subtitleText.post(() -> {
                setSubtitleY(subtitleLl.getHeight() * 0.7f - subtitleText.getHeight() / 2);
                saveRelativeYPosition();
                Log.d("SubtitleConfig", "Reset to default: Y=" + subtitleText.getY() +
                        ", relativeY=" + relativeY);
            });
        }
    }

    /**
     * 恢复字幕到保存的位置
     */
    public void restoreSubtitlePosition() {
        if (subtitleText != null && subtitleLl != null) {
            // Reapplies the saved ratio after queued work has run; it does nothing while either
            // view has zero height.
            subtitleText.post(() -> restorePositionByRatio());
        }
    }
}
