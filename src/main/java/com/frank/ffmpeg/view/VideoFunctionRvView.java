/*
 * A horizontal RecyclerView menu for a video editor that shows a top-level row of functions,
 * drills into child rows when an item with children is tapped, and reports each choice to the
 * inherited change listener as a string code plus an optional payload. The `level` counter drives
 * the back button and the background colour. `menuStack` and `currentMenuList` hold the rows to
 * return to. `operationCode` makes the back button re-open a function's children instead of
 * popping the stack. Popup windows for volume, position, text size, colour and audio selection are
 * created once and forward their results through the same listener.
 */
package com.frank.ffmpeg.view;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ViewVideoFunctionRvBinding;
import com.frank.ffmpeg.adapter.FunctionAdapter;
import com.frank.ffmpeg.bean.SelectAudioBean;
import com.frank.ffmpeg.bean.VideoBgBean;
import com.frank.ffmpeg.util.CreateFunctionUtil;
import com.frank.ffmpeg.util.FileUtil;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.timeline.bean.VideoFunctionBean;
import com.cyleto.video.util.FunctionConstants;
import com.cyleto.video.util.SaveDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The base class supplies dataBinding, mContext, viewGroup and mOnChangeListener, which every
 * method here reads; all adapter content is rebuilt by clearing and re-adding ItemBean wrappers.
 */
public class VideoFunctionRvView extends BaseCustomView<ViewVideoFunctionRvBinding> {

    /**
     * The five popups are built once in initData and reused on every show, so their listeners are
     * registered only once, in onListener.
     */
    private EditeVolumePopupWindow editeVolumePopupWindow;
    private SystemPositionWindow systemPositionWindow;
    private TextSizePopupWindow textSizePopupWindow;
    private BgMyColorPopupWindow bgMyColorPopupWindow;
    private SelectAudioPopupWindow selectAudioPopupWindow;
    private FunctionAdapter functionAdapter;
    /**
     * 声明一个栈来保存每一层的菜单列表
     */
    private Stack<List<VideoFunctionBean>> menuStack;
    /**
     * Depth of the visible row; updateLevel has cases for 0, 1 and 2 only, and any other value
     * leaves the back button and background as they were.
     */
    private int level = 0;//0:第一排列表，1:第二拍列表
    /**
     * Top-level function list from CreateFunctionUtil; setCodeNext and setOperation search only
     * this list, so codes of nested items are never found by them.
     */
    private List<VideoFunctionBean> functionBeanList;
    /**
     * Children of the border item, kept when that item is tapped so setBorderView can refill the
     * cleared row later.
     */
    private List<VideoFunctionBean> functionBeanListTemp;
    private VideoEditorViewModel viewModel;
    /**
     * Non-empty while an operation row opened by setOperation is showing; the back button sends it
     * to the listener and viewBack uses it to re-open that function's children.
     */
    private String operationCode = "";
    /**
     * Volume mode passed to the volume popup: 1 for music_volume, 0 for ic_video_volume.
     */
    private int selectFunction = 0;

    /**
     * viewModel is assigned before initData because SelectAudioPopupWindow is constructed with it
     * there; onListener must run after initData because it registers listeners on the adapter and
     * popups that initData creates.
     */
    public VideoFunctionRvView(Context context, LinearLayout linearLayout, VideoEditorViewModel viewModel) {
        super(context, linearLayout, true);
        this.viewModel = viewModel;
        menuStack = new Stack<>();
        initData();
        initView();
        onListener();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_video_function_rv;
    }

    @Override
    protected void initView() {
    }

    /**
     * currentMenuList starts as a copy of the top-level list, so the first push onto menuStack
     * saves that top row.
     */
    @Override
    protected void initData() {
        editeVolumePopupWindow = new EditeVolumePopupWindow(mContext);
        systemPositionWindow = new SystemPositionWindow(mContext);
        textSizePopupWindow = new TextSizePopupWindow(mContext);
        bgMyColorPopupWindow = new BgMyColorPopupWindow(mContext);
        selectAudioPopupWindow = new SelectAudioPopupWindow(mContext, viewModel);

        functionBeanList = CreateFunctionUtil.createFunctionList();
        currentMenuList = new ArrayList<>(functionBeanList);
        functionAdapter = new FunctionAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the function buttons out as a single scrolling row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.setAdapter(functionAdapter);
        // Shows the top-level row without changing level, so the back button stays as the layout
        // left it until updateLevel runs.
        updateLeaveView(functionBeanList);
    }

    /**
     * Sets the depth without calling updateLevel, so the back button and background are not
     * refreshed until the next updateLevelNext or updateLevelLast.
     */
    public void setLevel(int level) {
        this.level = level;
    }
    // 定义一个当前菜单列表
    private List<VideoFunctionBean> currentMenuList;


    @Override
    protected void onListener() {
        // Items with children open a sub-row: the level rises, a copy of the current row is
        // pushed, and the children become current. Leaf items trigger popups or listener events.
        // Only VideoFunctionBean payloads are handled.
        functionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                if (functionAdapter.getItem(position).getObject() instanceof VideoFunctionBean) {
                    VideoFunctionBean item = (VideoFunctionBean) functionAdapter.getItem(position).getObject();
                    if (item.getChildren() != null && item.getChildren().size() > 0) {//一级菜单
                        // Level is raised before the switch for every parent item, including
                        // border and transition, which clear the row instead of showing children.
                        updateLevelNext();
                        // 将当前菜单列表保存到栈中
                        menuStack.push(new ArrayList<>(currentMenuList));
                        // 更新当前菜单列表为下一级菜单列表
                        currentMenuList = item.getChildren();
                        // The cases differ in what they show and what payload the listener gets;
                        // the default case only shows the children and sends no event.
                        switch (item.getCode()) {
                            case "ic_video_edit_audio"://视频声音
                            case "ic_video_edit_mixed":
                            case "icon_video_pic_edit":
                            case "ic_video_edit_bg":
                            case "ic_video_edit_subtitle":
                                updateLeaveView(item.getChildren());
                                if (mOnChangeListener != null) {
                                    mOnChangeListener.OnChange(item.getCode(), item);
                                }
                                break;
                            // The tag row opens with its first entry selected, and the listener
                            // gets a null payload rather than the item.
                            case "ic_video_edit_tag"://点击字幕，集合全部添加
                                updateLeaveView(item.getChildren());
                                functionAdapter.setSelectPosition(0);
                                if (mOnChangeListener != null) {
                                    mOnChangeListener.OnChange(item.getCode(), null);
                                }
                                break;
                            case "ic_video_edit_border":
                                // The border row is left empty here; setBorderView refills it from
                                // functionBeanListTemp once the caller knows the border state.
                                functionAdapter.clear();
                                functionBeanListTemp = item.getChildren();//边框内上级点击，集合移除全部子集按钮，显示默认
                                if (mOnChangeListener != null) {
                                    mOnChangeListener.OnChange(item.getCode(), null);
                                }
                                break;
                            case "ic_video_edit_transition"://过渡动画
                                // The transition row stays empty until setTransitionTimeView adds
                                // the time selector.
                                functionAdapter.clear();
                                if (mOnChangeListener != null) {
                                    mOnChangeListener.OnChange(item.getCode(), item);
                                }
                                break;
                            default:
                                updateLeaveView(item.getChildren());
                                break;
                        }
                    } else {//二级菜单
                        // Select positions 0, 1 and 2 set for the tag entries, and 0 and 1 for the
                        // audio entries, mirror each entry's place in its row.
                        switch (item.getCode()) {
                            case "ic_video_edit_public_tag":
                                functionAdapter.setSelectPosition(0);
                                if (mOnChangeListener != null) {
                                    mOnChangeListener.OnChange(item.getCode(), item);
                                }
                                break;
                            case "video_bg_music":
                                functionAdapter.setSelectPosition(0);
                                // Renames the item at adapter position 2 to match the chosen tab;
                                // setAudioBgImport assumes the row has at least three items.
                                setAudioBgImport(0);
                                if (mOnChangeListener != null) {
                                    mOnChangeListener.OnChange("video_bg_music", null);
                                }
                                break;
                            case "ic_video_edit_tag_import":
                                functionAdapter.setSelectPosition(1);
                                if (mOnChangeListener != null) {
                                    mOnChangeListener.OnChange(item.getCode(), item);
                                }
                                break;
                            case "ic_video_import_music":
                                // The picker result goes to the host Activity, which receives
                                // request code 199; the listener is told to pause playback while
                                // the picker is open.
                                openSystemFile(mContext);
                                if (mOnChangeListener != null) {
                                    mOnChangeListener.OnChange("video_pause", null);
                                }
                                break;
                            case "ic_video_edit_tag_text":
                                functionAdapter.setSelectPosition(2);
                                if (mOnChangeListener != null) {
                                    mOnChangeListener.OnChange(item.getCode(), item);
                                }
                                break;
                            case "ic_video_bg_voice":
                                functionAdapter.setSelectPosition(1);
                                setAudioBgImport(1);
                                if (mOnChangeListener != null) {
                                    mOnChangeListener.OnChange("ic_video_bg_voice", null);
                                }
                                break;
                            case "music_volume":
                                // selectFunction is passed to the volume popup; in the popup's
                                // listener below, only poi 1 is forwarded, as bg_volume.
                                selectFunction = 1;
                                editVolume();
                                break;
                            case "ic_video_volume":
                                selectFunction = 0;
                                editVolume();
                                break;
                            case "ic_video_edit_location"://位置
                                systemPositionWindow.show(viewGroup);
                                break;
                            case "ic_video_sub_size"://尺寸
                                // The text size popup is shown with mode 0 here and with mode 2
                                // for ic_video_sub_only_size; its poi cases below forward sizes
                                // under the matching codes.
                                textSizePopupWindow.show(viewGroup, 0);
                                break;
                            case "ic_video_sub_only_size":
                                textSizePopupWindow.show(viewGroup, 2);
                                break;
                            case "ic_video_sub_color":
                                bgMyColorPopupWindow.showColor(viewGroup);
                                break;
                            default:
                                // Other leaf items are forwarded only while their editState is 1,
                                // a value that setCodeState and setCodeStateDisable switch between
                                // 1 and 0.
                                if (mOnChangeListener != null) {
                                    if (item.getEditState() == 1) {
                                        mOnChangeListener.OnChange(item.getCode(), item);
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        });
        dataBinding.editVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open operation row is reported under its own code with a null payload before
                // viewBack changes the row.
                if (!TextUtils.isEmpty(operationCode)) {
                    if (mOnChangeListener != null) {
                        mOnChangeListener.OnChange(operationCode, null);
                    }
                }
                viewBack();
            }
        });
        editeVolumePopupWindow.setOnChangeListener(new EditeVolumePopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(Object object, int poi) {
                // The payload is unboxed as a float, so the popup must deliver a Float; poi 0 is
                // only logged, and poi 1 is forwarded as bg_volume with the same boxed value.
                float number = (float) object;
                switch (poi) {
                    case 0:
                        Log.w("ftx", "editeVolumePopupWindow --- 0 视频音量 number = " + number);
                        break;
                    case 1:
                        Log.w("ftx", "editeVolumePopupWindow --- 1 音频音量 number = " + number);
                        if (mOnChangeListener != null) {
                            mOnChangeListener.OnChange("bg_volume", object);
                        }
                        break;
                }
            }
        });
        selectAudioPopupWindow.setOnChangeListener(new SelectAudioPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(SelectAudioBean selectAudioBean, int poi) {
                Log.i("ftx", "type=" + poi);
                // poi 1 means the popup closed and is only logged; poi 2 carries a file path,
                // which is forwarded as audio_url only if FileUtil reports an audio file,
                // otherwise a toast is shown and nothing is sent.
                if (poi == 1) {
                    Log.i("ftx", "选择音频框消失");
                } else if (poi == 2) {
                    Log.i("ftx", "回传下载地址 filePath=" + selectAudioBean.getFilePath());
                    boolean isAudio = FileUtil.INSTANCE.isAudio(selectAudioBean.getFilePath());
                    if (!isAudio) {
                        ToastUtil.showToast("非音频文件");
                        return;
                    }
                    if (mOnChangeListener != null) {
                        mOnChangeListener.OnChange("audio_url", selectAudioBean);
                    }
                }
            }

            @Override
            public void OnLoad(String str) {

            }
        });
        systemPositionWindow.setOnChangeListener(new SystemPositionWindow.OnViewChangeListener() {
            @Override
            public void OnClick(Object object, int poi) {
                // Only poi 0 carries a VideoFunctionBean, and it is forwarded under that bean's
                // own code.
                switch (poi) {
                    case 0://视频内列表
                        VideoFunctionBean videoFunctionBeanTemp = (VideoFunctionBean) object;
                        if (mOnChangeListener != null) {
                            mOnChangeListener.OnChange(videoFunctionBeanTemp.getCode(), videoFunctionBeanTemp);
                        }
                        break;
                    case 1://视频外弹框
                        break;
                }
            }
        });
        textSizePopupWindow.setOnChangeListener(new TextSizePopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(Object object, int poi) {
                switch (poi) {
                    case 0:
                        if (mOnChangeListener != null) {
                            // The chosen size is stored in SaveDataUtil only when a listener
                            // exists, since the store and the forward sit in the same null check.
                            SaveDataUtil.getInstance().subSize = (int) object;
                            mOnChangeListener.OnChange("ic_video_sub_size", object);
                        }
                        break;
                    case 1:
                        // poi 1 records an undo state through HistoryDataManager rather than
                        // reporting a size.
                        HistoryDataManager.getInstance().saveState();
                        break;
                    case 2:
                        if (mOnChangeListener != null) {
                            mOnChangeListener.OnChange("ic_video_sub_only_size", object);
                        }
                        break;
                }
            }
        });
        bgMyColorPopupWindow.setOnChangeListener(new BgMyColorPopupWindow.OnViewChangeListener() {//纯色
            @Override
            public void OnClick(Object object, int poi) {
                switch (poi) {
                    case 0:

                        break;
                    case 1:
                        // poi 1 carries a VideoBgBean; its url string is both stored as the
                        // subtitle colour and forwarded, and poi 0 does nothing.
                        VideoBgBean videoBgBean = (VideoBgBean) object;
                        if (mOnChangeListener != null) {
                            SaveDataUtil.getInstance().subColor = videoBgBean.getUrl();
                            mOnChangeListener.OnChange("ic_video_sub_color", videoBgBean.getUrl());
                        }
                        break;
                }

            }
        });
    }


    private void editVolume() {
        // The popup is anchored to functionLl and receives the mode set just before by the click
        // handler.
        editeVolumePopupWindow.show(dataBinding.functionLl, selectFunction);
    }

    public int getSelectPosition() {
        return functionAdapter.getSelectPosition();
    }

    /**
     * Position 0 and 1 correspond to the music and voice tabs; the label of the adapter item at
     * index 2 is changed in place and only that row is redrawn.
     */
    private void setAudioBgImport(int position) {
        VideoFunctionBean videoFunctionBean = (VideoFunctionBean) functionAdapter.getItem(2).getObject();
        switch (position) {
            case 0:
                videoFunctionBean.setName("导入音乐");
                break;
            case 1:
                videoFunctionBean.setName("导入声音");
                break;
        }
        functionAdapter.notifyItemChanged(2, videoFunctionBean);
    }

    /**
     * 返回上一层菜单列表
     */
    public void viewBack() {
        // The level is lowered before the branch, so level == 1 here means the row was two levels
        // deep and a stacked row can be popped. For example, going back from level 2 leaves level
        // 1 and calls updateBackView, while going back from level 1 leaves level 0 and restores
        // the top row.
        updateLevelLast();
        if (!TextUtils.isEmpty(operationCode)) {
            // With an operation pending, the function's children are shown again without raising
            // the level, and setCodeNext clears operationCode. So after setOperation at level 0
            // and one back press, level is 0 and the children row is visible.
            setCodeNext(operationCode, false);
        } else {
            if (level == 1) {
                updateBackView();
            } else {
                //已经是第一层菜单列表
                menuStack.clear();
                // At the top level the stack is discarded, so a later drill-down starts from an
                // empty history.
                updateLeaveView(functionBeanList);
            }
        }
    }

    /**
     * state 0 removes the bg_video_delete button from the current row, and state 1 appends it only
     * if it is not already present; the payload must be a boxed Integer.
     */
    public void setBgView(Object object) {
        int state = (int) object;
        boolean isSelect = false;
        for (int i = 0; i < functionAdapter.getItemCount(); i++) {
            VideoFunctionBean videoFunctionBean = (VideoFunctionBean) functionAdapter.getItem(i).getObject();
            String code = videoFunctionBean.getCode();
            if (code.equals("bg_video_delete")) {
                if (state == 0) {
                    functionAdapter.remove(i);
                }
                isSelect = true;
            }
        }
        if (state == 1 && !isSelect) {
            functionAdapter.add(new ItemBean(FunctionConstants.COMMON, CreateFunctionUtil.getBgDelete()));
        }
    }

    /**
     * Rebuilds the border row from the children saved by the last border tap: state 1 shows the
     * first two children, so at least two are required, state 2 shows all of them, and any other
     * state leaves the row empty.
     */
    public void setBorderView(int state) {
        functionAdapter.clear();
        switch (state) {
            case 1:
                for (int i = 0; i < 2; i++) {
                    functionAdapter.add(new ItemBean(functionBeanListTemp.get(i).getViewType(), functionBeanListTemp.get(i)));
                }
                break;
            case 2:
                for (int i = 0; i < functionBeanListTemp.size(); i++) {
                    functionAdapter.add(new ItemBean(functionBeanListTemp.get(i).getViewType(), functionBeanListTemp.get(i)));
                }
                break;
        }
    }

    /**
     * State 1 shows a single time-selector cell with an empty payload; any other state leaves the
     * row empty.
     */
    public void setTransitionTimeView(int state) {
        functionAdapter.clear();
        if (state == 1) {
            functionAdapter.add(new ItemBean(FunctionConstants.SELECT_TIME, ""));
        }
    }

    /**
     * Ignored while level is 1, so a code pushed by the caller does not replace a sub-row already
     * open at that depth.
     */
    public void setCodeNext(String code) {
        if(level==1){
            return;
        }
        setCodeNext(code, true);
    }

    /**
     * Shows the children of each top-level item whose code matches, raising the level first only
     * when isNext is true. A code with no children or no match leaves the row unchanged.
     * operationCode is cleared on every call, including an empty code.
     */
    public void setCodeNext(String code, boolean isNext) {
        Log.e("ftx", "setCodeNext: " + code);
        if (!TextUtils.isEmpty(code)) {
            for (int i = 0; i < functionBeanList.size(); i++) {
                VideoFunctionBean videoFunctionBean = functionBeanList.get(i);
                if (code.equals(videoFunctionBean.getCode())) {
                    if (videoFunctionBean.getChildren() != null && videoFunctionBean.getChildren().size() > 0) {
                        if (isNext) {
                            updateLevelNext();
                        }
                        updateLeaveView(videoFunctionBean.getChildren());
                    }
                }
            }
        }
        operationCode = "";
    }


    /**
     * State 0 makes an item ignored by the default leaf branch of the click handler; setCodeState
     * uses state 1 to re-enable it.
     */
    public void setCodeStateDisable(String code) {
        setCodeState(code, 0);
    }
    public void setCodeState(String code) {
        setCodeState(code, 1);
    }

    /**
     * Only the first item in the current row with the given code is changed and redrawn; items in
     * other rows are not touched, and an absent code changes nothing.
     */
    public void setCodeState(String code, int state) {
        for (int i = 0; i < functionAdapter.getItemCount(); i++) {
            VideoFunctionBean videoFunctionBean = (VideoFunctionBean) functionAdapter.getItem(i).getObject();
            if (videoFunctionBean.getCode().equals(code)) {
                videoFunctionBean.setEditState(state);
                functionAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The code is stored even when it is empty or has no operation list, which clears or sets the
     * back-button behaviour. The level rises and the row changes only when the matching top-level
     * item has a non-empty operation list.
     */
    public void setOperation(String code) {
        Log.e("ftx", "setOperation: " + code);
        operationCode = code;
        if (!TextUtils.isEmpty(code)) {
            for (int i = 0; i < functionBeanList.size(); i++) {
                VideoFunctionBean videoFunctionBean = functionBeanList.get(i);
                if (code.equals(videoFunctionBean.getCode())) {
                    if (videoFunctionBean.getOperation() != null && videoFunctionBean.getOperation().size() > 0) {
                        updateLevelNext();
                        updateLeaveView(videoFunctionBean.getOperation());
                    }
                }
            }
        }
    }

    /**
     * Replaces the visible row without touching level, menuStack or currentMenuList; if the new
     * row contains video_bg_music, selection is forced to position 0 so the music tab starts
     * highlighted.
     */
    public void updateLeaveView(List<VideoFunctionBean> list) {
        functionAdapter.clear();
        for (int i = 0; i < list.size(); i++) {
            functionAdapter.add(new ItemBean(list.get(i).getViewType(), list.get(i)));
            if (list.get(i).getCode().equals("video_bg_music")) {
                functionAdapter.setSelectPosition(0);
            }
        }
    }

    /**
     * With an empty stack the current row is left as it is; otherwise the popped row becomes both
     * the visible row and currentMenuList, so the next drill-down pushes it again.
     */
    public void updateBackView() {
        // 如果栈不为空，则说明当前不是第一层菜单列表，可以返回上一层
        if (!menuStack.isEmpty()) {
            // 清空屏幕显示
            functionAdapter.clear();
            // 从栈中取出上一层菜单列表
            List<VideoFunctionBean> previousMenu = menuStack.pop();
            currentMenuList = previousMenu;
            // 遍历上一层菜单列表，重新添加每一个菜单项
            for (int i = 0; i < previousMenu.size(); i++) {
                functionAdapter.add(new ItemBean(previousMenu.get(i).getViewType(), previousMenu.get(i)));
            }
        }
    }

    /**
     * No upper bound is applied; depths above 2 fall outside updateLevel's cases and keep the last
     * applied look.
     */
    public void updateLevelNext() {
        level++;
        updateLevel();
    }


    /**
     * The level is clamped at 0, and updateLevel then sends video_main on every call that ends at
     * 0, including when the level was already 0.
     */
    public void updateLevelLast() {
        level--;
        if (level <= 0) {
            level = 0;
        }
        updateLevel();
    }

    /**
     * Level 1 shows the back button, level 2 also shows the `two` view, and both use one
     * background colour; level 0 hides both views, switches to another colour and tells the
     * listener the main view is active.
     */
    private void updateLevel() {
        switch (level) {
            case 1:
                dataBinding.editVideoBack.setVisibility(View.VISIBLE);
                dataBinding.two.setVisibility(View.GONE);
                dataBinding.functionLl.setBackgroundColor(Color.parseColor("#181818"));
                break;
            case 2:
                dataBinding.editVideoBack.setVisibility(View.VISIBLE);
                dataBinding.two.setVisibility(View.VISIBLE);
                dataBinding.functionLl.setBackgroundColor(Color.parseColor("#181818"));
                break;
            case 0:
                dataBinding.editVideoBack.setVisibility(View.GONE);
                dataBinding.two.setVisibility(View.GONE);
                dataBinding.functionLl.setBackgroundColor(Color.parseColor("#000000"));
                if (mOnChangeListener != null) {
                    mOnChangeListener.OnChange("video_main", null);
                }
                break;
        }
    }

    /**
     * On Android 11 and later without all-files access, this opens the app's all-files settings
     * screen, falling back to the general screen if the first intent throws. It then shows a toast
     * and returns without opening a picker. Otherwise, after the permission check passes, it opens
     * an audio chooser. mContext must be an Activity because of the casts.
     */
    public void openSystemFile(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        mContext.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
                Toast.makeText(mContext, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
            } else {
                // checkPerMission returns false after it requests the permission, so the chooser
                // opens only on a later call once the permission is granted.
                if (!checkPerMission(mContext)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("audio/*");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Read permission on the returned content URI is granted so the host can open the
                // chosen audio file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    ((Activity) mContext).startActivityForResult(Intent.createChooser(intent, "选择音频文件"), 199);
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            if (!checkPerMission(mContext)) {
                return;
            }
            // Below Android 11 the all-files check is skipped and only the runtime permission
            // check guards the chooser.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                ((Activity) mContext).startActivityForResult(Intent.createChooser(intent, "选择音频文件"), 199);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Request code passed to requestPermissions; the grant result is delivered to the host
     * Activity under this code.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Requested together on versions below Android 13, although only READ_EXTERNAL_STORAGE is
     * checked before the request.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Returns true only if the needed read permission is already granted. On Android 13 and later
     * that is READ_MEDIA_AUDIO, and earlier it is READ_EXTERNAL_STORAGE. Otherwise it starts an
     * asynchronous permission request and returns false at once.
     */
    public boolean checkPerMission(Context mContext) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            int permission = ActivityCompat.checkSelfPermission(
                    mContext, Manifest.permission.READ_MEDIA_AUDIO);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        (Activity) mContext, new String[]{Manifest.permission.READ_MEDIA_AUDIO}, REQUEST_EXTERNAL_STORAGE);

                return false;
            } else {
                return true;
            }
        } else {
            int permission = ActivityCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        (Activity) mContext,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);
                return false;
            } else {
                return true;
            }
        }
    }
}
