/*
 * Hosts the editor for an AI-generated video script. It loads the list of model tabs, then fetches
 * the script for the selected model, and lets the user switch between five panes: script lines,
 * cover, background, music and logo frame. Edits are written in place into one cached
 * AiVideoScriptBean, and the done button serializes it into a save request; a successful save
 * triggers a refetch that leaves edit mode. Local files go through a permission check, the system
 * chooser, onActivityResult, an upload through the view model and the upload observer, and the
 * pending-index and pending-request-code fields tell that observer where each uploaded file
 * belongs. The server's genning flag locks tabs, editing and model switching and swaps the content
 * for a generating view.
 */
package com.galsalor.lib_video_edit.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.FileHelper;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.view.LoadingMyDialog;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;
import com.galsalor.lib_common.view.dialog.MusicAddPopupWindow;
import com.galsalor.lib_common.view.dialog.VideoSelectPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoScriptAdapter;
import com.galsalor.lib_video_edit.adapter.VideoScriptItemAdapter;
import com.galsalor.lib_video_edit.adapter.VideoScriptMusicAdapter;
import com.galsalor.lib_video_edit.bean.AiVideoScriptBean;
import com.galsalor.lib_video_edit.bean.DigitalHumanListBean;
import com.galsalor.lib_video_edit.bean.VideoScriptAiListBean;
import com.galsalor.lib_video_edit.databinding.ActivityVideoScriptBinding;
import com.galsalor.lib_video_edit.view_model.VideoScriptViewModel;
import com.frank.ffmpeg.bean.VideoBgBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 视频脚本页面
 */
public class VideoScriptActivity extends MBaseActivity<ActivityVideoScriptBinding, VideoScriptViewModel> {

    /**
     * Intent extra keys. start writes them and initData reads them back, so both sides must keep
     * using these same constants.
     */
    private static final String EXTRA_OBJECT_UUID = "objectUuid";
    private static final String EXTRA_AI_TASK_TYPE = "aiTaskType";
    private static final String EXTRA_OBJECT_TYPE = "objectType";
    private static final String EXTRA_UUID = "uuid";
    /**
     * These codes serve both as activity request codes and as permission request codes.
     * onRequestPermissionsResult and onActivityResult dispatch on them in if/else order, next to
     * the REQUEST_CODE constants of the other launched activities, so a value that matched one of
     * those would route a result into the wrong branch.
     */
    private static final int REQUEST_CODE_SELECT_MEDIA = 1001;
    private static final int REQUEST_CODE_COVER_MEDIA = 1002; // 封面选择
    private static final int REQUEST_CODE_BG_MEDIA = 1003;     // 背景选择
    private static final int REQUEST_CODE_MUSIC_LOCAL = 1004;     // 本地音乐选择

    private String objectUuid;
    private String aiTaskType;
    private String objectType;
    private String uuid;

    private VideoScriptAdapter videoScriptAdapter;
    private VideoScriptItemAdapter aiTabAdapter;
    private VideoScriptMusicAdapter musicAdapter;

    /**
     * The edit flag is mirrored into the binding and the script adapter. The same five-call
     * sequence (binding, adapter, edit UI, title bar, bottom bar) is repeated wherever the flag
     * changes, and the pieces stay in step only if every call is made.
     */
    private boolean isEditMode = false;
    /**
     * Set only by updateStatusUi from the script's genning value. While it is true, tab clicks,
     * the edit/done button, the second title button and AI tab clicks all return early.
     */
    private boolean isGenerating = false;      // 是否生成中（genning）
    /**
     * True only when showVideo is 1 and showGen is not 1. The bottom button's click reads it to
     * choose between opening the generated-video list and the generate confirmation.
     */
    private boolean showGeneratedVideo = false; // 是否显示查看已生成视频
    /**
     * updateBottomVisibility also requires that edit mode is off, so a true value alone does not
     * show the bar.
     */
    private boolean showBottomButton = false;  // 底部按钮显隐（showGen或showVideo为1则显示）

    /**
     * 当前页面顶部Tab选中索引：0=视频脚本，1=封面，2=背景，3=音乐，4=Logo
     */
    private int selectedTopTab = 0;

    /** 标记是否正在保存后刷新数据，用于保存成功后重新获取最新数据并退出编辑态 */
    private boolean isSavingRefresh = false;

    /**
     * Created in initData. showLoading and dismissLoading check it for null and check isShowing,
     * so repeated show or dismiss calls are harmless.
     */
    private LoadingMyDialog loadingDialog;

    /** 当前视频脚本数据 */
    private AiVideoScriptBean currentScriptBean;

    /** 记录正在上传的行索引，-1 表示不在上传 */
    private int pendingUploadLinePosition = -1;
    /**
     * Holds the script line index while a runtime permission request for line media is
     * outstanding. onRequestPermissionsResult reopens the picker only while it is 0 or more, and
     * it is reset to -1 on both grant and denial.
     */
    private int pendingPermissionLinePosition = -1;

    /** 记录正在上传的请求码（封面/背景/本地音乐） */
    private int pendingCoverBgRequestCode = -1;
    /** 封面选择弹窗 */
    private VideoSelectPopupWindow coverSelectPopupWindow;
    /** 当前背景音乐音量（0~1） */
    private double currentMusicVolume = 0.4;
    private int pendingMusicEditIndex = -1;

    /**
     * uuid is read back only to open the generated-video list. The other three values feed the
     * script, save and generate requests, and objectUuid also feeds the model-tab request.
     */
    public static void start(Context context, String uuid, String objectUuid, String aiTaskType, String objectType) {
        Intent intent = new Intent(context, VideoScriptActivity.class);
        intent.putExtra(EXTRA_OBJECT_UUID, objectUuid);
        intent.putExtra(EXTRA_AI_TASK_TYPE, aiTaskType);
        intent.putExtra(EXTRA_OBJECT_TYPE, objectType);
        intent.putExtra(EXTRA_UUID, uuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_script;
    }

    @Override
    protected void initData() {
        // Missing extras leave these fields null, and the nulls are passed as they are into the
        // view model requests below.
        objectUuid = getIntent().getStringExtra(EXTRA_OBJECT_UUID);
        aiTaskType = getIntent().getStringExtra(EXTRA_AI_TASK_TYPE);
        objectType = getIntent().getStringExtra(EXTRA_OBJECT_TYPE);
        uuid = getIntent().getStringExtra(EXTRA_UUID);
        dataBinding.include.tvTitle.setText("视频脚本");
        dataBinding.include.line.setVisibility(View.GONE);
        // 初始右上角按钮：未编辑时显示"编辑"
        updateTitleBarRight();

        // 默认非编辑态
        dataBinding.setIsEditMode(isEditMode);
        // Runs before any adapter is created. This works only because selectedTopTab is still 0
        // here, so no pane refresh runs; the music pane refresh would touch musicAdapter. The
        // updateTitleBarRight call just above shows the edit button, because currentScriptBean is
        // still null.
        updateEditModeUi();

        // 默认显示AI Tab（用于显示AI列表）
        dataBinding.llAiTab.setVisibility(View.VISIBLE);

        // 标题/副标题输入框：输入任意字符后默认加粗
        TextWatcher boldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The span check stops a new bold span from being stacked on every keystroke. With
                // SPAN_EXCLUSIVE_EXCLUSIVE the span does not grow over text inserted at its edges.
                // For example, typing "a" adds a span over [0,1); typing "b" after it adds
                // nothing, because a bold span already exists.
                if (s.length() == 0) return;
                StyleSpan[] spans = s.getSpans(0, s.length(), StyleSpan.class);
                for (StyleSpan span : spans) {
                    if (span.getStyle() == Typeface.BOLD) return;
                }
                // setSpan only changes styling and not the characters, so it does not feed back
                // into this watcher as a text change.
                s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        };
        // The watcher keeps no fields of its own, so a single instance can serve both the title
        // and the subtitle input.
        dataBinding.etTitle.addTextChangedListener(boldWatcher);
        dataBinding.etTheme.addTextChangedListener(boldWatcher);

        // AI Tab adapter（复用 VideoScriptItemAdapter 显示AI列表）
        aiTabAdapter = new VideoScriptItemAdapter(mContext);
        // The model tabs scroll horizontally. Removing the item animator makes notifyItemChanged
        // redraw rows in place without the default change animation; the same is done for the
        // other two lists.
        dataBinding.rvAiTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.rvAiTab.setItemAnimator(null);
        dataBinding.rvAiTab.setAdapter(aiTabAdapter);

        // 视频脚本列表 adapter
        videoScriptAdapter = new VideoScriptAdapter(mContext);
        dataBinding.rvLines.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.rvLines.setItemAnimator(null);
        dataBinding.rvLines.setAdapter(videoScriptAdapter);
        dataBinding.rvLines.setNestedScrollingEnabled(false);

        // 背景音乐列表 adapter
        musicAdapter = new VideoScriptMusicAdapter(mContext);
        dataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.rvMusic.setItemAnimator(null);
        dataBinding.rvMusic.setAdapter(musicAdapter);
        dataBinding.rvMusic.setNestedScrollingEnabled(true);

        // Built once here; every later network call shows or hides this same dialog.
        loadingDialog = new LoadingMyDialog(mContext);

        // 获取AI模型列表
        viewModel.requestGetLlmTab(objectUuid);
        // 预加载转场列表
        viewModel.requestGetTransitionList();
    }

    @Override
    protected void initView() {
        // 初始化封面选择弹窗
        coverSelectPopupWindow = new VideoSelectPopupWindow(mContext);
        coverSelectPopupWindow.setTitle("星河AI", "图虫创意");
        // 0=相册，1=图片智创，3=图虫创意
        coverSelectPopupWindow.setOnChangeListener((popup, type) -> {
            if (type == 0) {
                selectCoverBgMedia(REQUEST_CODE_COVER_MEDIA);
            } else if (type == 1) {
                // 图片智创，传入当前封面后打开
                String cover = currentScriptBean != null ? currentScriptBean.getCover() : "";
                PicAiCreateActivity.startForResult(mContext, cover);
            } else if (type == 3) {
                // 图虫创意，传入当前封面后打开
                String cover = currentScriptBean != null ? currentScriptBean.getCover() : "";
                TuchongAiCreateActivity.startForResult(mContext, cover);
            }
        });
    }

    @Override
    protected void onListener() {
        // Finishing drops any edits made in currentScriptBean that were not saved.
        dataBinding.include.btnBack.setOnClickListener(v -> finish());

        // 顶部Tab切换
        dataBinding.tvTabScript.setOnClickListener(v -> {
            // Each tab click is ignored while generating; selectTopTab itself also ignores a click
            // on the tab that is already selected.
            if (isGenerating) return;
            selectTopTab(0);
        });
        dataBinding.tvTabCover.setOnClickListener(v -> {
            if (isGenerating) return;
            selectTopTab(1);
        });
        dataBinding.tvTabBg.setOnClickListener(v -> {
            if (isGenerating) return;
            selectTopTab(2);
        });
        dataBinding.tvTabMusic.setOnClickListener(v -> {
            if (isGenerating) return;
            selectTopTab(3);
        });

        dataBinding.tvTabLogo.setOnClickListener(v -> {
            if (isGenerating) return;
            selectTopTab(4);
        });

        // 右上角编辑/完成
        dataBinding.include.tvHeadRight.setOnClickListener(v -> {
            // Done first copies the title, subtitle and line text into the bean, then builds the
            // save request from it. Edit mode is left only after the save succeeds and the refetch
            // returns with isSavingRefresh set. If the save fails, the loading dialog is dismissed
            // and the user stays in edit mode.
            if (isGenerating) return;
            if (isEditMode) {
                // 完成：保存当前编辑的数据到 currentScriptBean
                saveCurrentScriptData();
                // 调用保存接口
                requestSetVideoScript();
            } else {
                // 进入编辑态
                isEditMode = true;
                dataBinding.setIsEditMode(isEditMode);
                videoScriptAdapter.setEditMode(isEditMode);
                updateEditModeUi();
                updateTitleBarRight();
                updateBottomVisibility();
            }
        });

        // 右侧第2按钮点击（编辑模式下：数字人/新增音乐）
        dataBinding.include.tvHeadRight2.setOnClickListener(v -> {
            // Reachable only in edit mode. updateTitleBarRight shows this button only on tab 0
            // (digital human) and tab 3 (add music), and the else branch here also covers the tabs
            // where it is hidden.
            if (isGenerating) return;
            if (!isEditMode) return;
            if (selectedTopTab == 3) {
                // 音乐库 Tab，显示音乐添加方式弹窗
                showMusicAddTypeDialog();
            } else {
                // 脚本 Tab，显示数字人类型弹窗
                showDigitalHumanTypeDialog();
            }
        });

        // 底部生成/查看按钮
        dataBinding.tvGenerateVideo.setOnClickListener(v -> {
            // The label was chosen in updateStatusUi; the action here is chosen by the same
            // showGen and showVideo values, through showGeneratedVideo.
            if (showGeneratedVideo) {
                // 查看已生成视频
                AiCreateVideoListActivity.start(mContext, uuid);
            } else {
                // 生成视频
                showGenerateVideoDialog();
            }
        });

        // 封面区域点击 -> 弹出封面选择popup
        dataBinding.llCoverAdd.setOnClickListener(v -> showCoverSelectPopup());
        // 封面删除
        dataBinding.ivCoverDelete.setOnClickListener(v -> {
            // Clearing stores an empty string rather than null. requestSetVideoScript sends an
            // empty cover in both cases.
            if (currentScriptBean != null) {
                currentScriptBean.setCover("");
                updateCoverContentUi();
            }
        });

        // 背景区域点击 -> 跳转相册
        dataBinding.llBgAdd.setOnClickListener(v -> selectCoverBgMedia(REQUEST_CODE_BG_MEDIA));
        // 背景删除
        dataBinding.ivBgDelete.setOnClickListener(v -> {
            // Replaces the list with an empty one. The save request then sends bgs as an empty
            // string, the same as when there is no list.
            if (currentScriptBean != null) {
                currentScriptBean.setBgs(new ArrayList<>());
                updateBgContentUi();
            }
        });

        // Logo区域点击 -> 跳转框图选择页
        dataBinding.llLogoAdd.setOnClickListener(v -> {
            // logoId is always sent empty; only the URL of the current frame is passed to the
            // selection page.
            String logoId = "";
            String logoUrl = "";
            if (currentScriptBean != null && currentScriptBean.getFrame() != null) {
                logoUrl = currentScriptBean.getFrame().getUrl();
            }
            LogoFrameSelectActivity.startForResult(mContext, logoId, logoUrl);
        });
        // Logo删除
        dataBinding.ivLogoDelete.setOnClickListener(v -> {
            if (currentScriptBean != null) {
                currentScriptBean.setFrame(null);
                updateLogoContentUi();
            }
        });

        // 音频音量SeekBar监听
        dataBinding.sbMusicVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps to a 0 to 1 volume, for example 40 gives 0.4. Only the stored
                // default changes; existing items keep their volume, and the new value is applied
                // to music added later by addMusicLibraryToList and addLocalMusicToList.
                // setProgress in updateMusicContentUi also lands here whenever the value changes,
                // so showing an item's volume overwrites this default too.
                currentMusicVolume = progress / 100.0;
                dataBinding.tvMusicVolumePercent.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 音乐列表操作回调（上移/下移/编辑/删除）
        musicAdapter.setOnMusicActionListener(new VideoScriptMusicAdapter.OnMusicActionListener() {
            @Override
            public void onMoveUp(int position) {
                // Moving the first item up asks for index -1, and moving the last item down asks
                // for index size; swapMusicItem's bounds check turns both into no-ops.
                swapMusicItem(position, position - 1);
            }

            @Override
            public void onMoveDown(int position) {
                swapMusicItem(position, position + 1);
            }

            @Override
            public void onEdit(int position, AiVideoScriptBean.BgMusicBean item) {
                // 跳转到裁剪页面
                if (currentScriptBean == null) return;
                List<AiVideoScriptBean.BgMusicBean> list = currentScriptBean.getBgMusic();
                if (list == null) return;
                // A copy of the list is passed. The edited list comes back with MusicEditActivity's
                // request and result codes and replaces bgMusic entirely.
                MusicEditActivity.startForResult(mContext, new ArrayList<>(list), position);
            }

            @Override
            public void onDelete(int position) {
                // Removes the entry from the bean's own list. updateMusicContentUi then hands that
                // same list to the adapter, and the change is sent with the next save.
                if (currentScriptBean == null) return;
                List<AiVideoScriptBean.BgMusicBean> list = currentScriptBean.getBgMusic();
                if (list == null || position < 0 || position >= list.size()) return;
                list.remove(position);
                updateMusicContentUi();
            }
        });

        // AI Tab点击回调
        aiTabAdapter.setOnItemActionListener(new VideoScriptItemAdapter.OnItemActionListener() {
            @Override
            public void onAiTabClick(int position, VideoScriptAiListBean aiTab) {
                // The model tabs are visible only outside edit mode, so this click comes only
                // while viewing. The result replaces currentScriptBean as a whole, including any
                // cover, background, music or logo changes that were not saved.
                if (isGenerating) return;
                String llm = aiTab.getLlm();
                showLoading();
                viewModel.requestGetVideoScript(objectUuid, llm, aiTaskType, objectType);
            }

            @Override
            public void onTransitionClick(int position, VideoBgBean item) {
            }

            @Override
            public void onMaterialAddClick() {
            }

            @Override
            public void onMaterialSelectClick(int position, AiVideoScriptBean.LineResourceBean item) {
            }

            @Override
            public void onMaterialClick(int position, AiVideoScriptBean.LineResourceBean item) {
            }
        });

        // 视频脚本列表操作回调
        videoScriptAdapter.setOnItemActionListener(new VideoScriptAdapter.OnItemActionListener() {
            @Override
            public void onTextChanged(int position, String text) {
                // 同步文本到数据源
                List<AiVideoScriptBean.LineBean> list = videoScriptAdapter.getList();
                if (position >= 0 && position < list.size()) {
                    list.get(position).setOldText(text);
                }
            }

            @Override
            public void onMaterialClick(int position, int materialIndex, AiVideoScriptBean.LineResourceBean item) {
                // 跳转到素材预览页面
                List<AiVideoScriptBean.LineBean> lines = videoScriptAdapter.getList();
                if (position >= 0 && position < lines.size()) {
                    AiVideoScriptBean.LineBean lineBean = lines.get(position);
                    // 优先使用 images 字段，如果为空则使用 resources 字段
                    List<AiVideoScriptBean.LineResourceBean> resources = lineBean.getImages();
                    if (resources == null) {
                        resources = lineBean.getResources();
                    }
                    if (resources != null && materialIndex >= 0 && materialIndex < resources.size()) {
                        // mContext is cast to this activity, so it must be this instance. The
                        // preview result comes back with MaterialPreviewActivity's request and result
                        // codes, carrying line_position, selected_index and the materials.
                        MaterialPreviewActivity.startForResult((VideoScriptActivity) mContext, new ArrayList<>(resources), materialIndex, isEditMode, position, lineBean.getSubtitle(), lineBean.getTimeLength());
                    }
                }
            }

            @Override
            public void onMaterialSelectClick(int position, int materialIndex, AiVideoScriptBean.LineResourceBean item) {
                // Outside edit mode a selection click does nothing. The preview result path calls
                // handleMaterialSelect without this check.
                if (!isEditMode) return;
                handleMaterialSelect(position, materialIndex);
            }

            @Override
            public void onMaterialAddClick(int position) {
                // Not gated on edit mode here. Either choice in the dialog ends by inserting a new
                // selected item at the front of the line's materials.
                showMaterialAddTypeDialog(position);
            }

            @Override
            public void onTransitionClick(int position, int materialIndex, VideoBgBean item) {
                // 转场item点击：编辑模式下切换选中状态
                if (!isEditMode) return;
                List<AiVideoScriptBean.LineBean> lines = videoScriptAdapter.getList();
                if (position >= 0 && position < lines.size()) {
                    AiVideoScriptBean.LineBean lineBean = lines.get(position);
                    // 与当前选中转场ID一致则取消选中，否则选中
                    if (!TextUtils.isEmpty(lineBean.getTransitionId()) && lineBean.getTransitionId().equals(item.getUuid())) {
                        lineBean.setTransitionId("");
                        lineBean.setTransitionName("");
                        lineBean.setTransitionImage("");
                    } else {
                        lineBean.setTransitionId(item.getUuid());
                        lineBean.setTransitionName(item.getFileName());
                        lineBean.setTransitionImage(!TextUtils.isEmpty(item.getUrl()) ? item.getUrl() : item.getImageUrl());
                    }
                    videoScriptAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onTransitionHeaderClick(int lineIndex) {
                // Opens the full selector with the line's current id, name, image and duration.
                // The chosen values return to onActivityResult, which writes all four, duration
                // included, into the first script's line at this index.
                if (!isEditMode) return;
                List<AiVideoScriptBean.LineBean> lines = videoScriptAdapter.getList();
                if (lineIndex >= 0 && lineIndex < lines.size()) {
                    AiVideoScriptBean.LineBean lineBean = lines.get(lineIndex);
                    // The result comes back with TransitionSelectActivity's request and result codes.
                    TransitionSelectActivity.startForResult(mContext, lineIndex,
                            lineBean.getTransitionId(),
                            lineBean.getTransitionName(),
                            lineBean.getTransitionImage(),
                            lineBean.getTransitionDuration());
                }
            }
        });

        // AI模型列表返回
        viewModel.getResultAiList().observe(this, responseData -> {
            // Each model becomes an ItemBean of the AI tab type. With an empty or null list the
            // adapter is cleared and no script request is made, so the loading dialog never
            // appears and the page stays without a script.
            if (responseData == null || !responseData.containsKey("success")) return;
            List<VideoScriptAiListBean> aiList = responseData.get("success");
            List<ItemBean> itemBeans = new ArrayList<>();
            if (aiList != null) {
                for (VideoScriptAiListBean aiTab : aiList) {
                    // 7001：AI Tab 条目类型
                    itemBeans.add(new ItemBean(7001, aiTab));
                }
            }
            aiTabAdapter.setList(itemBeans);
            if (aiList != null && !aiList.isEmpty()) {
                aiTabAdapter.setSelectedPosition(0);
                // 请求默认AI脚本
                String llm = aiList.get(0).getLlm();
                showLoading();
                viewModel.requestGetVideoScript(objectUuid, llm, aiTaskType, objectType);
            }
        });

        // 保存视频脚本回调
        viewModel.getResultSetVideoScript().observe(this, responseData -> {
            if (responseData != null && responseData.containsKey("success")) {
                // 保存成功后，重新请求最新数据
                VideoScriptAiListBean selectedAiTab = aiTabAdapter.getSelectedAiTab();
                String llm = selectedAiTab != null ? selectedAiTab.getLlm() : "";
                // 设置标记，请求返回后退出编辑态
                isSavingRefresh = true;
                viewModel.requestGetVideoScript(objectUuid, llm, aiTaskType, objectType);
            } else {
                dismissLoading();
            }
        });

        // 脚本数据返回
        viewModel.getResultVideoScript().observe(this, responseData -> {
            // Dismissing comes first, so even a failed or empty response hides the loading dialog.
            // On failure the previous bean and list stay as they were.
            dismissLoading();
            if (responseData == null || !responseData.containsKey("success")) return;
            AiVideoScriptBean bean = responseData.get("success");
            if (bean == null) return;

            // 缓存当前脚本数据
            currentScriptBean = bean;

            // 赋值标题与副标题
            dataBinding.etTitle.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
            dataBinding.etTheme.setText(TextUtils.isEmpty(bean.getTheme()) ? "" : bean.getTheme());

            // 视频脚本列表
            List<AiVideoScriptBean.ScriptBean> scriptList = bean.getScript();
            // Only the first ScriptBean's lines are listed and edited. Any further ScriptBeans
            // stay in the bean and are still serialized in full by requestSetVideoScript.
            if (scriptList != null && !scriptList.isEmpty()) {
                // 取第一个 ScriptBean 的 lines 作为视频脚本
                AiVideoScriptBean.ScriptBean firstScript = scriptList.get(0);
                List<AiVideoScriptBean.LineBean> lines = firstScript.getLines();
                videoScriptAdapter.setList(lines);
            } else {
                videoScriptAdapter.setList(null);
            }

            // 如果是保存后刷新，退出编辑态
            if (isSavingRefresh) {
                // Reset before leaving edit mode, so a later model tab click does not also exit
                // edit mode.
                isSavingRefresh = false;
                isEditMode = false;
                dataBinding.setIsEditMode(isEditMode);
                videoScriptAdapter.setEditMode(isEditMode);
                updateEditModeUi();
                updateTitleBarRight();
                updateBottomVisibility();
            }

            // 状态处理
            updateStatusUi(bean);
        });

        // 转场列表返回
        viewModel.getResultTransitionList().observe(this, responseData -> {
            if (responseData == null || !responseData.containsKey("success")) return;
            List<VideoBgBean> transitionList = responseData.get("success");
            // The transition list is passed to the adapter as received, even when it is null.
            videoScriptAdapter.setTransitionList(transitionList);
        });

        // 生成视频返回
        viewModel.getResultGenVideoScript().observe(this, responseData -> {
            // Only a successful generate closes the page; a failure just hides the loading dialog.
            dismissLoading();
            if (responseData != null && responseData.containsKey("success")) {
                finish();
            }
        });

        // 文件上传回调
        viewModel.getResultUploadFile().observe(this, responseData -> {
            if (responseData != null && responseData.containsKey("success")) {
                FileUploadBean uploadBean = responseData.get("success");
                if (uploadBean != null) {
                    // The branches are checked in the order cover, background, line, local music,
                    // so a set cover or background code wins over a pending line index. A success
                    // whose payload is null changes nothing and leaves the pending values as they
                    // were.
                    if (pendingCoverBgRequestCode == REQUEST_CODE_COVER_MEDIA) {
                        // 封面上传成功：写入 currentScriptBean.setCover，刷新封面UI
                        if (currentScriptBean != null) {
                            currentScriptBean.setCover(uploadBean.getRemotePaths());
                            updateCoverContentUi();
                        }
                        pendingCoverBgRequestCode = -1;
                    } else if (pendingCoverBgRequestCode == REQUEST_CODE_BG_MEDIA) {
                        // 背景上传成功：写入 currentScriptBean.setBgs([url])，刷新背景UI
                        if (currentScriptBean != null) {
                            List<String> bgList = new ArrayList<>();
                            bgList.add(uploadBean.getRemotePaths());
                            currentScriptBean.setBgs(bgList);
                            updateBgContentUi();
                        }
                        pendingCoverBgRequestCode = -1;
                    } else if (pendingUploadLinePosition >= 0) {
                        // 上传成功，将文件添加到对应行
                        addUploadedFileToLine(pendingUploadLinePosition, uploadBean);
                    } else if (pendingCoverBgRequestCode == REQUEST_CODE_MUSIC_LOCAL) {
                        // 本地音乐上传成功：添加到背景音乐列表（title=realFileName, url=remotePaths, volume=当前音量）
                        addLocalMusicToList(uploadBean);
                        pendingCoverBgRequestCode = -1;
                    }
                }
            } else {
                // Any failure clears the cover, background and music code, and then the check
                // below also clears the line index.
                ToastUtil.showToast("上传失败");
                pendingCoverBgRequestCode = -1;
            }
            // The line index is cleared only when no cover, background or music upload is pending.
            // For example, after a background success both values are -1; after a line success the
            // code was already -1, so the index is cleared too.
            if (pendingCoverBgRequestCode == -1) {
                pendingUploadLinePosition = -1;
            }
        });
    }

    /**
     * 更新状态相关UI
     */
    private void updateStatusUi(AiVideoScriptBean bean) {
        // All three flags are derived from the same response. For example, showGen 1 and showVideo
        // 1 show the bar with the generate label. showGen 0 and showVideo 1 show the view-videos
        // label and set showGeneratedVideo. Both 0 hide the bar and leave the label text
        // unchanged.
        if (bean == null) return;
        // 更新生成中状态
        isGenerating = bean.getGenning() == 1;
        showGeneratedVideo = bean.getShowVideo() == 1 && bean.getShowGen() != 1;
        // showGen为1 或 showVideo为1，都显示底部按钮；都不为1则隐藏
        showBottomButton = (bean.getShowGen() == 1) || (bean.getShowVideo() == 1);
        // 更新AI Tab adapter状态（enable控制）
        aiTabAdapter.setGenerating(isGenerating);
        // 编辑按钮：editScript==1 显示，否则隐藏
        dataBinding.include.tvHeadRight.setVisibility(bean.getEditScript() == 1 ? View.VISIBLE : View.GONE);
        // 更新底部按钮文本：showGen -> "生成视频"（优先），showVideo（且showGen不为1） -> "查看已生成视频"
        if (bean.getShowGen() == 1) {
            dataBinding.tvGenerateVideo.setText("生成视频");
        } else if (bean.getShowVideo() == 1) {
            dataBinding.tvGenerateVideo.setText("查看已生成视频");
        }
        // 更新底部按钮显隐
        updateBottomVisibility();
        // While generating, the content pane is hidden and edit mode is forced off, so edits in
        // progress are not saved and stay only in the bean.
        if (isGenerating) {
            dataBinding.llGenerating.setVisibility(View.VISIBLE);
            dataBinding.nsvContent.setVisibility(View.GONE);
            // 生成中禁用编辑模式，退出编辑态并更新UI
            if (isEditMode) {
                isEditMode = false;
                dataBinding.setIsEditMode(isEditMode);
                videoScriptAdapter.setEditMode(isEditMode);
                updateEditModeUi();
                updateTitleBarRight();
                updateBottomVisibility();
            }
        } else {
            dataBinding.llGenerating.setVisibility(View.GONE);
            // Only the script pane is restored here. The other panes keep whatever visibility
            // selectTopTab last gave them.
            dataBinding.nsvContent.setVisibility(selectedTopTab == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新底部按钮显隐
     */
    private void updateBottomVisibility() {
        // The bar shows only when the server allows generate or view and the page is not in edit
        // mode.
        dataBinding.llBottom.setVisibility((showBottomButton && !isEditMode) ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新编辑模式UI
     */
    private void updateEditModeUi() {
        // In edit mode the model tabs are hidden, so the loaded script cannot be swapped out while
        // it is being edited.
        if (isEditMode) {
            // 编辑态：AI Tab隐藏，EditText可编辑
            dataBinding.etTitle.setBackgroundResource(R.drawable.bg_edit_gray);
            dataBinding.etTitle.setEnabled(true);
            dataBinding.etTheme.setBackgroundResource(R.drawable.bg_edit_gray);
            dataBinding.etTheme.setEnabled(true);
            dataBinding.llAiTab.setVisibility(View.GONE);
        } else {
            // 非编辑态：透明背景，EditText不可编辑，显示AI Tab
            dataBinding.etTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            dataBinding.etTitle.setEnabled(false);
            dataBinding.etTheme.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            dataBinding.etTheme.setEnabled(false);
            dataBinding.llAiTab.setVisibility(View.VISIBLE);
        }
        // 编辑状态变化时刷新对应Tab的UI
        if (selectedTopTab == 1) {
            updateCoverContentUi();
        } else if (selectedTopTab == 2) {
            updateBgContentUi();
        } else if (selectedTopTab == 3) {
            updateMusicContentUi();
        } else if (selectedTopTab == 4) {
            updateLogoContentUi();
        }
    }

    /**
     * 更新标题栏右侧文字（非编辑态显示"编辑"，编辑态显示"完成"）
     */
    private void updateTitleBarRight() {
        if (isEditMode) {
            dataBinding.include.tvHeadRight.setText("完成");
            dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
            // 编辑态下，根据当前Tab显示对应的第2按钮文本
            if (selectedTopTab == 3) {
                dataBinding.include.tvHeadRight2.setText("新增");
                dataBinding.include.tvHeadRight2.setVisibility(View.VISIBLE);
            } else if (selectedTopTab == 0) {
                dataBinding.include.tvHeadRight2.setText("数字人");
                dataBinding.include.tvHeadRight2.setVisibility(View.VISIBLE);
            } else {
                dataBinding.include.tvHeadRight2.setVisibility(View.GONE);
            }
        } else {
            dataBinding.include.tvHeadRight.setText("编辑");
            // Before any script has loaded, the bean is null and the edit button shows. After that
            // it follows editScript.
            dataBinding.include.tvHeadRight.setVisibility(currentScriptBean == null || currentScriptBean.getEditScript() == 1 ? View.VISIBLE : View.GONE);
            dataBinding.include.tvHeadRight2.setVisibility(View.GONE);
        }
    }

    /**
     * 从系统文件管理器选择媒体文件（支持图片和视频）
     *
     * @param linePosition 目标行索引
     */
    private void selectMediaFromSystem(int linePosition) {
        // Android 版本检查和权限申请
        if (!checkMediaPermission(linePosition)) return;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        String[] mimeTypes = {"image/*", "video/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            // The line index is stored before launching, so that onActivityResult and the upload
            // observer know the target line. It is cleared again if the chooser cannot be started.
            pendingUploadLinePosition = linePosition;
            startActivityForResult(Intent.createChooser(intent, "请选择文件"), REQUEST_CODE_SELECT_MEDIA);
        } catch (Exception e) {
            e.printStackTrace();
            pendingUploadLinePosition = -1;
        }
    }

    /**
     * 检查并申请媒体文件读取权限
     *
     * @return true=已有权限，false=需要申请
     */
    private boolean checkMediaPermission(int linePosition) {
        // Permission is requested only when both image and video access are denied; if either is
        // granted, the picker opens. The request reuses REQUEST_CODE_SELECT_MEDIA as its
        // permission code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 需要 READ_MEDIA_IMAGES 和 READ_MEDIA_VIDEO
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissionLinePosition = linePosition;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                        REQUEST_CODE_SELECT_MEDIA);
                return false;
            }
        } else {
            // Android 12 及以下需要 READ_EXTERNAL_STORAGE
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissionLinePosition = linePosition;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_SELECT_MEDIA);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty results are treated as denied, and every entry must be granted. On a grant the
        // index is consumed before selectMediaFromSystem runs again, and that call checks the
        // permission once more.
        if (requestCode == REQUEST_CODE_SELECT_MEDIA && pendingPermissionLinePosition >= 0) {
            // 检查所有权限是否都已授予（无结果视为未授予）
            boolean allGranted = grantResults != null && grantResults.length > 0;
            if (allGranted) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }

            if (allGranted) {
                // 权限授予成功，打开文件选择器
                int linePosition = pendingPermissionLinePosition;
                pendingPermissionLinePosition = -1;
                selectMediaFromSystem(linePosition);
            } else {
                // 权限被拒绝（包括永久拒绝）
                pendingPermissionLinePosition = -1;
                // 不再提示，授权失败时不继续
            }
        } else if (requestCode == REQUEST_CODE_COVER_MEDIA || requestCode == REQUEST_CODE_BG_MEDIA) {
            // 权限结果回调：重新执行选择图片逻辑
            boolean allGranted = grantResults != null && grantResults.length > 0;
            if (allGranted) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            if (allGranted) {
                selectCoverBgMedia(requestCode);
            } else {
                pendingCoverBgRequestCode = -1;
            }
        } else if (requestCode == REQUEST_CODE_MUSIC_LOCAL) {
            // 本地音乐权限结果回调
            boolean allGranted = grantResults != null && grantResults.length > 0;
            if (allGranted) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            if (allGranted) {
                selectMusicFromSystem();
            }
        }
    }

    /**
     * 显示素材添加方式弹窗（数字人/素材）
     */
    private void showMaterialAddTypeDialog(int linePosition) {
        // The digital human choice returns through VideoDigitalHumanActivity's result with a
        // linePosition extra. The material choice starts the permission, chooser and upload path
        // for the same line.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_material_add_type, null);
        TextView tvDigitalHuman = dialogView.findViewById(R.id.tv_digital_human);
        TextView tvMaterial = dialogView.findViewById(R.id.tv_material);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);

        CommonNewShowDialog dialog = new CommonNewShowDialog.Builder(mContext)
                .setCancelable(false)
                .setContentView(dialogView)
                .create();

        tvDigitalHuman.setOnClickListener(v -> {
            dialog.dismiss();
            // 跳转到数字人库
            VideoDigitalHumanActivity.startForSelect(mContext, linePosition);
        });

        tvMaterial.setOnClickListener(v -> {
            dialog.dismiss();
            // 触发素材添加流程
            selectMediaFromSystem(linePosition);
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();

        // The dialog body has its own buttons, so the builder's default button row is hidden and
        // its margins are zeroed. The cast assumes that row sits inside a LinearLayout.
        View positiveBtn = dialog.findViewById(com.galsalor.lib_common.R.id.positive_btn);
        if (positiveBtn != null && positiveBtn.getParent() instanceof ViewGroup) {
            ViewGroup btnParent = (ViewGroup) positiveBtn.getParent();
            btnParent.setVisibility(View.GONE);
            LinearLayout.LayoutParams btnParentParams = (LinearLayout.LayoutParams) btnParent.getLayoutParams();
            btnParentParams.topMargin = 0;
            btnParentParams.bottomMargin = 0;
            btnParent.setLayoutParams(btnParentParams);
        }

        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Width is the screen width minus 35dp on each side, rounded to the nearest pixel. For
            // example, at density 3 and 1080px wide, the padding is (int)(105 + 0.5) = 105, giving
            // 1080 - 210 = 870px.
            int horizontalPadding = (int) (35 * metrics.density + 0.5f);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = metrics.widthPixels - horizontalPadding * 2;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 显示数字人类型选择弹窗
     */
    private void showDigitalHumanTypeDialog() {
        // Needs a loaded bean to read the current type and to write the chosen one. Without one,
        // the button does nothing.
        if (currentScriptBean == null) return;

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_digital_human_type, null);
        RadioButton rbNormal = dialogView.findViewById(R.id.rb_normal);
        RadioButton rbFine = dialogView.findViewById(R.id.rb_fine);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);

        // 回显：0=普通数字人，1=精细数字人
        int dhModelType = currentScriptBean.getDhModelType();

        // A stored value other than 0 or 1 leaves both options unchecked, and confirming then
        // stores 1, because only the normal option maps to 0.
        rbNormal.setChecked(dhModelType == 0);
        rbFine.setChecked(dhModelType == 1);

        CommonNewShowDialog dialog = new CommonNewShowDialog.Builder(mContext)
                .setCancelable(false)
                .setContentView(dialogView)
                .create();

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnConfirm.setOnClickListener(v -> {
            int selected = rbNormal.isChecked() ? 0 : 1;
            // Only the bean changes. The value reaches the server with the next save, as
            // dhModelType.
            currentScriptBean.setDhModelType(selected);
            dialog.dismiss();
        });

        dialog.show();

        // Unlike the material dialog, the default button row stays visible here; only its margins
        // are removed. The width uses 15dp per side instead of 35dp.
        View positiveBtn = dialog.findViewById(com.galsalor.lib_common.R.id.positive_btn);
        if (positiveBtn != null && positiveBtn.getParent() instanceof ViewGroup) {
            ViewGroup btnParent = (ViewGroup) positiveBtn.getParent();
            LinearLayout.LayoutParams btnParentParams = (LinearLayout.LayoutParams) btnParent.getLayoutParams();
            btnParentParams.topMargin = 0;
            btnParentParams.bottomMargin = 0;
            btnParent.setLayoutParams(btnParentParams);
        }

        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int horizontalPadding = (int) (15 * metrics.density + 0.5f);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = metrics.widthPixels - horizontalPadding * 2;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 保存当前编辑的数据到 currentScriptBean
     */
    private void saveCurrentScriptData() {
        // Must run before requestSetVideoScript, so that the bean and the line data hold the
        // latest text before they are serialized.
        if (currentScriptBean != null) {
            // 保存主标题与副标题
            currentScriptBean.setTitle(dataBinding.etTitle.getText().toString());
            currentScriptBean.setTheme(dataBinding.etTheme.getText().toString());
        }
        // 同步视频脚本列表中正在编辑的 EditText 文本到数据源
        videoScriptAdapter.syncTextToData(dataBinding.rvLines);
    }

    /**
     * 显示生成视频确认对话框
     */
    private void showGenerateVideoDialog() {
        // The positive slot carries the cancel label and the negative slot the confirm label; only
        // the negative one sends the generate request.
        CommonNewShowDialog dialog = new CommonNewShowDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("您确定要使用当前视频脚本进行创作？")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        requestGenVideoScript();
                    }
                })
                .setCancelable(false)
                .create();
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int horizontalPadding = (int) (15 * metrics.density + 0.5f);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = metrics.widthPixels - horizontalPadding * 2;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 请求生成视频脚本
     */
    private void requestGenVideoScript() {
        // The generate request carries only the identifiers and the selected model. Edits not yet
        // saved in the bean are not part of it.
        VideoScriptAiListBean aiTab = aiTabAdapter.getSelectedAiTab();
        String llm = aiTab != null ? aiTab.getLlm() : "";
        showLoading();
        viewModel.requestGenVideoScript(objectUuid, aiTaskType, objectType, llm);
    }

    /**
     * 请求保存视频脚本（完成编辑后调用）
     */
    private void requestSetVideoScript() {
        // Title and subtitle are read from the inputs again and not from the bean. scriptContent
        // is the whole script list as JSON, while bgs, frame and bgMusic go as empty strings when
        // absent, not as empty JSON.
        if (currentScriptBean == null) return;

        VideoScriptAiListBean aiTab = aiTabAdapter.getSelectedAiTab();
        String llm = aiTab != null ? aiTab.getLlm() : "";

        // 从 EditText 获取标题与副标题
        String title = dataBinding.etTitle.getText().toString();
        String theme = dataBinding.etTheme.getText().toString();

        // DH模型类型
        int dhModelType = currentScriptBean.getDhModelType();

        // 脚本内容 scriptContent（只传 script 列表）
        String scriptContent = GsonUtil.createGsonString(currentScriptBean.getScript());

        // 封面
        String cover = currentScriptBean.getCover() != null ? currentScriptBean.getCover() : "";

        // 背景列表 bgs（为空不传）
        String bgs = "";
        List<String> bgList = currentScriptBean.getBgs();
        if (bgList != null && !bgList.isEmpty()) {
            bgs = GsonUtil.createGsonString(bgList);
        }

        // Logo框图 frame（为空不传）
        String frame = "";
        AiVideoScriptBean.FrameBean frameBean = currentScriptBean.getFrame();
        // A frame object whose URL is empty counts as no frame.
        if (frameBean != null && !TextUtils.isEmpty(frameBean.getUrl())) {
            frame = GsonUtil.createGsonString(frameBean);
        }

        // 背景音乐 bgMusic（为空不传）
        String bgMusic = "";
        List<AiVideoScriptBean.BgMusicBean> musicList = currentScriptBean.getBgMusic();
        if (musicList != null && !musicList.isEmpty()) {
            bgMusic = GsonUtil.createGsonString(musicList);
        }

        showLoading();
        viewModel.requestSetVideoScript(objectUuid, aiTaskType, objectType, llm,
                title, theme, dhModelType, scriptContent, cover, bgs, frame, bgMusic);
    }

    /**
     * 选择顶部Tab
     *
     * @param tabIndex 0=视频脚本，1=封面，2=背景，3=音乐，4=Logo
     */
    private void selectTopTab(int tabIndex) {
        // Does nothing when the tab is already selected. Otherwise it resets every tab style,
        // highlights the new one, shows only its pane, redraws that pane and finally refreshes the
        // title bar, whose second button depends on the tab.
        if (selectedTopTab == tabIndex) return;
        selectedTopTab = tabIndex;
        resetTopTabs();

        // 更新内容区显隐
        dataBinding.nsvContent.setVisibility(tabIndex == 0 ? View.VISIBLE : View.GONE);
        dataBinding.flCoverContent.setVisibility(tabIndex == 1 ? View.VISIBLE : View.GONE);
        dataBinding.flBgContent.setVisibility(tabIndex == 2 ? View.VISIBLE : View.GONE);
        dataBinding.flMusicContent.setVisibility(tabIndex == 3 ? View.VISIBLE : View.GONE);
        dataBinding.flLogoContent.setVisibility(tabIndex == 4 ? View.VISIBLE : View.GONE);

        switch (tabIndex) {
            case 0:
                dataBinding.tvTabScript.setBackgroundResource(R.drawable.btn_rect_fcecec_6);
                dataBinding.tvTabScript.setTextColor(mContext.getResources().getColor(R.color.red_d6000f));
                break;
            case 1:
                dataBinding.tvTabCover.setBackgroundResource(R.drawable.btn_rect_fcecec_6);
                dataBinding.tvTabCover.setTextColor(mContext.getResources().getColor(R.color.red_d6000f));
                // 刷新封面内容UI
                updateCoverContentUi();
                break;
            case 2:
                dataBinding.tvTabBg.setBackgroundResource(R.drawable.btn_rect_fcecec_6);
                dataBinding.tvTabBg.setTextColor(mContext.getResources().getColor(R.color.red_d6000f));
                // 刷新背景内容UI
                updateBgContentUi();
                break;
            case 3:
                dataBinding.tvTabMusic.setBackgroundResource(R.drawable.btn_rect_fcecec_6);
                dataBinding.tvTabMusic.setTextColor(mContext.getResources().getColor(R.color.red_d6000f));
                // 刷新音乐库内容UI
                updateMusicContentUi();
                break;
            case 4:
                dataBinding.tvTabLogo.setBackgroundResource(R.drawable.btn_rect_fcecec_6);
                dataBinding.tvTabLogo.setTextColor(mContext.getResources().getColor(R.color.red_d6000f));
                // 刷新Logo内容UI
                updateLogoContentUi();
                break;
        }
        updateTitleBarRight();
    }

    /**
     * 更新封面内容UI（根据编辑态显示上传按钮或图片）
     */
    private void updateCoverContentUi() {
        // There are four states. In edit mode with a cover: image and delete button. In edit mode
        // without one: the add area. In view mode with a cover: image without delete. In view mode
        // without one: the empty text. Edit mode with no cover hides the image wrapper without
        // touching the delete icon.
        String cover = currentScriptBean != null ? currentScriptBean.getCover() : null;
        boolean hasCover = !TextUtils.isEmpty(cover);
        if (isEditMode) {
            // 编辑态：有图片始终显示图片+删除按钮，否则显示上传按钮
            dataBinding.tvCoverEmpty.setVisibility(View.GONE);
            if (hasCover) {
                dataBinding.flCoverImageWrap.setVisibility(View.VISIBLE);
                dataBinding.ivCoverDelete.setVisibility(View.VISIBLE);
                dataBinding.llCoverAdd.setVisibility(View.GONE);
                ImageUtils.setRoundCorner6Image(mContext, cover, dataBinding.ivCoverImage);
            } else {
                dataBinding.flCoverImageWrap.setVisibility(View.GONE);
                dataBinding.llCoverAdd.setVisibility(View.VISIBLE);
            }
        } else {
            // 非编辑态
            dataBinding.llCoverAdd.setVisibility(View.GONE);
            if (hasCover) {
                dataBinding.tvCoverEmpty.setVisibility(View.GONE);
                dataBinding.flCoverImageWrap.setVisibility(View.VISIBLE);
                dataBinding.ivCoverDelete.setVisibility(View.GONE);
                ImageUtils.setRoundCorner6Image(mContext, cover, dataBinding.ivCoverImage);
            } else {
                dataBinding.tvCoverEmpty.setVisibility(View.VISIBLE);
                dataBinding.flCoverImageWrap.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新背景内容UI（根据编辑态显示上传按钮或图片）
     */
    private void updateBgContentUi() {
        // Only the first background URL is shown. An empty first entry counts as no background,
        // even if more entries follow.
        String bg = null;
        List<String> bgList = currentScriptBean != null ? currentScriptBean.getBgs() : null;
        if (bgList != null && !bgList.isEmpty()) {
            bg = bgList.get(0);
        }
        boolean hasBg = !TextUtils.isEmpty(bg);
        if (isEditMode) {
            // 编辑态：有图片始终显示图片+删除按钮，否则显示上传按钮
            dataBinding.tvBgEmpty.setVisibility(View.GONE);
            if (hasBg) {
                dataBinding.flBgImageWrap.setVisibility(View.VISIBLE);
                dataBinding.ivBgDelete.setVisibility(View.VISIBLE);
                dataBinding.llBgAdd.setVisibility(View.GONE);
                ImageUtils.setRoundCorner6Image(mContext, bg, dataBinding.ivBgImage);
            } else {
                dataBinding.flBgImageWrap.setVisibility(View.GONE);
                dataBinding.llBgAdd.setVisibility(View.VISIBLE);
            }
        } else {
            // 非编辑态
            dataBinding.llBgAdd.setVisibility(View.GONE);
            if (hasBg) {
                dataBinding.tvBgEmpty.setVisibility(View.GONE);
                dataBinding.flBgImageWrap.setVisibility(View.VISIBLE);
                dataBinding.ivBgDelete.setVisibility(View.GONE);
                ImageUtils.setRoundCorner6Image(mContext, bg, dataBinding.ivBgImage);
            } else {
                dataBinding.tvBgEmpty.setVisibility(View.VISIBLE);
                dataBinding.flBgImageWrap.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新Logo框图内容UI
     */
    private void updateLogoContentUi() {
        // The logo follows the same four-state layout as the cover, keyed on the frame's URL.
        String frameUrl = null;
        AiVideoScriptBean.FrameBean frame = currentScriptBean != null ? currentScriptBean.getFrame() : null;
        if (frame != null) {
            frameUrl = frame.getUrl();
        }
        boolean hasLogo = !TextUtils.isEmpty(frameUrl);
        if (isEditMode) {
            dataBinding.tvLogoEmpty.setVisibility(View.GONE);
            if (hasLogo) {
                dataBinding.flLogoImageWrap.setVisibility(View.VISIBLE);
                dataBinding.ivLogoDelete.setVisibility(View.VISIBLE);
                dataBinding.llLogoAdd.setVisibility(View.GONE);
                ImageUtils.setRoundCorner6Image(mContext, frameUrl, dataBinding.ivLogoImage);
            } else {
                dataBinding.flLogoImageWrap.setVisibility(View.GONE);
                dataBinding.llLogoAdd.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.llLogoAdd.setVisibility(View.GONE);
            if (hasLogo) {
                dataBinding.tvLogoEmpty.setVisibility(View.GONE);
                dataBinding.flLogoImageWrap.setVisibility(View.VISIBLE);
                dataBinding.ivLogoDelete.setVisibility(View.GONE);
                ImageUtils.setRoundCorner6Image(mContext, frameUrl, dataBinding.ivLogoImage);
            } else {
                dataBinding.tvLogoEmpty.setVisibility(View.VISIBLE);
                dataBinding.flLogoImageWrap.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新音乐库内容UI（显示音乐列表数据，编辑态有数据时显示音量条）
     */
    private void updateMusicContentUi() {
        // With no bean it returns before touching any view. A null list is replaced by a new list
        // stored back in the bean, so the adapter and later additions all share that one list.
        if (currentScriptBean == null) return;
        List<AiVideoScriptBean.BgMusicBean> musicList = currentScriptBean.getBgMusic();
        if (musicList == null) {
            musicList = new ArrayList<>();
            currentScriptBean.setBgMusic(musicList);
        }
        boolean hasData = !musicList.isEmpty();
        // 更新 adapter 的编辑模式和数据
        musicAdapter.setEditMode(isEditMode);
        musicAdapter.setList(musicList);

        if (isEditMode) {
            // 编辑态：隐藏空态文字，列表始终显示；有数据显示音量条
            dataBinding.tvMusicEmpty.setVisibility(View.GONE);
            dataBinding.rvMusic.setVisibility(View.VISIBLE);
            dataBinding.llMusicVolume.setVisibility(hasData ? View.VISIBLE : View.GONE);
            // 回显第1个音频的 volume（百分比），无则默认当前值
            if (hasData) {
                // The first item's volume is shown, or the current default when it is 0 or below.
                // For example, 0.35 becomes 35%. A volume of 0.004 rounds to 0, so the default 0.4
                // gives 40%. setProgress then also updates currentMusicVolume through the seek bar
                // listener.
                double firstVolume = musicList.get(0).getVolume() > 0 ? musicList.get(0).getVolume() : currentMusicVolume;
                int percent = (int) Math.round(firstVolume * 100);
                if (percent <= 0) percent = (int) (currentMusicVolume * 100);
                dataBinding.sbMusicVolume.setProgress(percent);
                dataBinding.tvMusicVolumePercent.setText(percent + "%");
            }
        } else {
            // 非编辑态：有数据显示列表，无数据显示空态
            dataBinding.llMusicVolume.setVisibility(View.GONE);
            if (hasData) {
                dataBinding.tvMusicEmpty.setVisibility(View.GONE);
                dataBinding.rvMusic.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvMusicEmpty.setVisibility(View.VISIBLE);
                dataBinding.rvMusic.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 交换音乐列表中两项的位置（上移/下移）
     */
    private void swapMusicItem(int from, int to) {
        if (currentScriptBean == null) return;
        List<AiVideoScriptBean.BgMusicBean> list = currentScriptBean.getBgMusic();
        // Any out-of-range index makes this a no-op. The swap changes the bean's list in place,
        // and the refresh passes the same list to the adapter.
        if (list == null || from < 0 || to < 0 || from >= list.size() || to >= list.size()) return;
        AiVideoScriptBean.BgMusicBean temp = list.get(from);
        list.set(from, list.get(to));
        list.set(to, temp);
        // 重新设置到 adapter 以刷新
        updateMusicContentUi();
    }

    /**
     * 显示音乐添加方式弹窗
     */
    private void showMusicAddTypeDialog() {
        MusicAddPopupWindow popupWindow = new MusicAddPopupWindow(mContext);
        // 1=音乐库，2=本地音乐
        popupWindow.setOnMusicChangeListener(type -> {
            if (type == 1) {
                // 音乐库：预选当前列表中已选的音频url，跳转到音乐库选择页面
                ArrayList<String> preSelectedUrls = new ArrayList<>();
                if (currentScriptBean != null && currentScriptBean.getBgMusic() != null) {
                    for (AiVideoScriptBean.BgMusicBean item : currentScriptBean.getBgMusic()) {
                        if (!TextUtils.isEmpty(item.getUrl())) preSelectedUrls.add(item.getUrl());
                    }
                }
                MusicLibrarySelectActivity.startForResult(mContext, preSelectedUrls);
            } else if (type == 2) {
                // 本地音乐：系统文件选择
                selectMusicFromSystem();
            }
        });
        popupWindow.showAtLocationBottom(dataBinding.getRoot());
    }

    /**
     * 从系统文件管理器选择音频文件
     */
    private void selectMusicFromSystem() {
        // When permission is missing this returns and waits; the permission result calls this
        // method again on a full grant.
        if (!checkMusicPermission()) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择音频文件"), REQUEST_CODE_MUSIC_LOCAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查音乐读取权限
     */
    private boolean checkMusicPermission() {
        // Uses the music request code as the permission code, which is what routes the result to
        // the music branch of onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_AUDIO}, REQUEST_CODE_MUSIC_LOCAL);
                return false;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MUSIC_LOCAL);
                return false;
            }
        }
        return true;
    }

    /**
     * 重置所有顶部Tab样式
     */
    private void resetTopTabs() {
        // Every tab is reset to the unselected style, so selectTopTab has to restyle only the new
        // tab.
        dataBinding.tvTabScript.setBackgroundResource(R.drawable.btn_rect_f6f6f6_6);
        dataBinding.tvTabScript.setTextColor(mContext.getResources().getColor(R.color.night_33));
        dataBinding.tvTabCover.setBackgroundResource(R.drawable.btn_rect_f6f6f6_6);
        dataBinding.tvTabCover.setTextColor(mContext.getResources().getColor(R.color.night_33));
        dataBinding.tvTabBg.setBackgroundResource(R.drawable.btn_rect_f6f6f6_6);
        dataBinding.tvTabBg.setTextColor(mContext.getResources().getColor(R.color.night_33));
        dataBinding.tvTabMusic.setBackgroundResource(R.drawable.btn_rect_f6f6f6_6);
        dataBinding.tvTabMusic.setTextColor(mContext.getResources().getColor(R.color.night_33));
        dataBinding.tvTabLogo.setBackgroundResource(R.drawable.btn_rect_f6f6f6_6);
        dataBinding.tvTabLogo.setTextColor(mContext.getResources().getColor(R.color.night_33));
    }

    private void showLoading() {
        // INVISIBLE keeps the content's layout space while loading. This applies on any tab, and
        // dismissLoading decides visibility again by tab.
        dataBinding.nsvContent.setVisibility(View.INVISIBLE);
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // nsvContent is made visible here only on the script tab. The script observer then calls
        // updateStatusUi, which hides it again while genning.
        dataBinding.nsvContent.setVisibility(selectedTopTab == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are matched in the order of this chain. A request code that equals an earlier
        // branch's code never reaches the later branches.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == VideoDigitalHumanActivity.REQUEST_CODE_SELECT_DIGITAL_HUMAN
                && resultCode == VideoDigitalHumanActivity.RESULT_CODE_SELECT_DIGITAL_HUMAN && data != null) {
            // 处理数字人库返回的数据
            int linePosition = data.getIntExtra("linePosition", -1);
            DigitalHumanListBean bean = (DigitalHumanListBean) data.getSerializableExtra("data");

            // The line index comes back from the digital human page; addDigitalHumanToLine checks
            // it again against the current lines.
            if (linePosition >= 0 && bean != null) {
                // 添加数字人到当前行
                addDigitalHumanToLine(linePosition, bean);
            }
        } else if (requestCode == TransitionSelectActivity.REQUEST_CODE && resultCode == TransitionSelectActivity.RESULT_CODE && data != null) {
            // 处理转场选择返回的数据
            int lineIndex = data.getIntExtra("linePosition", -1);
            String transitionId = data.getStringExtra("transitionId");
            String transitionName = data.getStringExtra("transitionName");
            String transitionImage = data.getStringExtra("transitionImage");
            String duration = data.getStringExtra("transitionDuration");
            // Writes into the first script's lines in the bean, including the duration, which the
            // inline toggle does not set. A null extra becomes an empty string.
            if (lineIndex >= 0 && currentScriptBean != null) {
                List<AiVideoScriptBean.ScriptBean> scriptList = currentScriptBean.getScript();
                if (scriptList != null && !scriptList.isEmpty()) {
                    List<AiVideoScriptBean.LineBean> lines = scriptList.get(0).getLines();
                    if (lines != null && lineIndex < lines.size()) {
                        AiVideoScriptBean.LineBean lineBean = lines.get(lineIndex);
                        lineBean.setTransitionId(transitionId != null ? transitionId : "");
                        lineBean.setTransitionName(transitionName != null ? transitionName : "");
                        lineBean.setTransitionImage(transitionImage != null ? transitionImage : "");
                        lineBean.setTransitionDuration(duration != null ? duration : "");
                        videoScriptAdapter.notifyItemChanged(lineIndex);
                    }
                }
            }
        } else if (requestCode == MaterialPreviewActivity.REQUEST_CODE && resultCode == MaterialPreviewActivity.RESULT_CODE && data != null) {
            // 处理素材预览返回的数据
            int linePosition = data.getIntExtra("line_position", -1);
            int selectedIndex = data.getIntExtra("selected_index", -1);
            // The source names edited in the preview come back on its copy of the line's materials.
            ArrayList<AiVideoScriptBean.LineResourceBean> previewed = (ArrayList<AiVideoScriptBean.LineResourceBean>) data.getSerializableExtra("materials");
            List<AiVideoScriptBean.LineBean> lines = videoScriptAdapter.getList();
            if (previewed != null && linePosition >= 0 && linePosition < lines.size()) {
                List<AiVideoScriptBean.LineResourceBean> resources = lines.get(linePosition).getImages();
                if (resources == null) {
                    resources = lines.get(linePosition).getResources();
                }
                for (int i = 0; resources != null && i < resources.size() && i < previewed.size(); i++) {
                    resources.get(i).setSourceName(previewed.get(i).getSourceName());
                }
            }
            handleMaterialSelect(linePosition, selectedIndex);
        } else if (requestCode == REQUEST_CODE_SELECT_MEDIA) {
            if (resultCode == RESULT_OK && data != null) {
                if (data.getData() != null) {
                    // 检查文件类型
                    String fileName = getFileNameFromUri(data.getData());
                    // The extension is checked on the display name, not on the MIME type. A name
                    // without a recognised extension is rejected.
                    if (fileName == null || !isValidMediaType(fileName)) {
                        ToastUtil.showToast("请选择JPG、PNG或MP4格式文件");
                        pendingUploadLinePosition = -1;
                        return;
                    }

                    String filePath = FileHelper.getFileAbsolutePath(this, data.getData());
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        // The map is keyed by the file's name and holds one entry.
                        Map<String, File> fileMap = new HashMap<>();
                        fileMap.put(file.getName(), file);
                        viewModel.uploadFile(mContext, fileMap);
                    } else {
                        ToastUtil.showToast("文件路径获取失败");
                        pendingUploadLinePosition = -1;
                    }
                } else {
                    pendingUploadLinePosition = -1;
                }
            } else {
                pendingUploadLinePosition = -1;
            }
        } else if ((requestCode == REQUEST_CODE_COVER_MEDIA || requestCode == REQUEST_CODE_BG_MEDIA)
                && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // 处理封面/背景图片选择返回：验证图片格式
            String fileName = getFileNameFromUri(data.getData());
            if (fileName == null || !isValidImageType(fileName)) {
                ToastUtil.showToast("请选择JPG或PNG格式图片");
                pendingCoverBgRequestCode = -1;
                return;
            }
            String filePath = FileHelper.getFileAbsolutePath(this, data.getData());
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                Map<String, File> fileMap = new HashMap<>();
                fileMap.put(file.getName(), file);
                // The code was also set when the picker opened, and it is set again right before
                // the upload so the observer routes the result to the cover or the background.
                pendingCoverBgRequestCode = requestCode;
                viewModel.uploadFile(mContext, fileMap);
            } else {
                ToastUtil.showToast("文件路径获取失败");
                pendingCoverBgRequestCode = -1;
            }
        } else if (requestCode == REQUEST_CODE_COVER_MEDIA || requestCode == REQUEST_CODE_BG_MEDIA) {
            // 取消封面/背景选择时重置状态
            pendingCoverBgRequestCode = -1;
        } else if (requestCode == PicAiCreateActivity.REQUEST_CODE && resultCode == PicAiCreateActivity.RESULT_CODE && data != null) {
            // 图片智创返回：提取 picUrl
            String picUrl = data.getStringExtra("picUrl");
            if (currentScriptBean != null) {
                // A missing URL clears the cover instead of keeping the old one. The tuchongUrl
                // branch below does the same.
                currentScriptBean.setCover(picUrl != null ? picUrl : "");
                updateCoverContentUi();
            }
        } else if (requestCode == TuchongAiCreateActivity.REQUEST_CODE && resultCode == TuchongAiCreateActivity.RESULT_CODE && data != null) {
            // 图虫创意返回：提取 tuchongUrl
            String tuchongUrl = data.getStringExtra("tuchongUrl");
            if (currentScriptBean != null) {
                currentScriptBean.setCover(tuchongUrl != null ? tuchongUrl : "");
                updateCoverContentUi();
            }
        } else if (requestCode == LogoFrameSelectActivity.REQUEST_CODE && resultCode == LogoFrameSelectActivity.RESULT_CODE && data != null) {
            // 处理Logo框图选择返回
            String frameUrl = data.getStringExtra("frameUrl");
            if (currentScriptBean != null) {
                // An empty URL removes the frame; otherwise a new frame holding only the URL
                // replaces the old one.
                if (!TextUtils.isEmpty(frameUrl)) {
                    AiVideoScriptBean.FrameBean frame = new AiVideoScriptBean.FrameBean();
                    frame.setUrl(frameUrl);
                    currentScriptBean.setFrame(frame);
                } else {
                    currentScriptBean.setFrame(null);
                }
                updateLogoContentUi();
            }
        } else if (requestCode == MusicLibrarySelectActivity.REQUEST_CODE && resultCode == MusicLibrarySelectActivity.RESULT_CODE && data != null) {
            // 处理音乐库选择返回：追加到背景音乐列表（去重）
            String resultJson = data.getStringExtra("resultJson");
            if (!TextUtils.isEmpty(resultJson) && currentScriptBean != null) {
                // The selection arrives as a JSON list of music items and is appended to the
                // existing list with URL de-duplication.
                List<AiVideoScriptBean.BgMusicBean> selectedMusic = GsonUtil.changeGsonToList(resultJson, AiVideoScriptBean.BgMusicBean.class);
                addMusicLibraryToList(selectedMusic);
            }
        } else if (requestCode == MusicEditActivity.REQUEST_CODE && resultCode == MusicEditActivity.RESULT_CODE && data != null) {
            // 处理裁剪页返回的新列表：整体替换 bgMusic 并刷新
            List<AiVideoScriptBean.BgMusicBean> newList = (List<AiVideoScriptBean.BgMusicBean>) data.getSerializableExtra("resultList");
            if (newList != null && currentScriptBean != null) {
                // The edit page returns the whole list, which replaces bgMusic as a fresh
                // ArrayList, so deletions, reordering and trims all apply at once.
                currentScriptBean.setBgMusic(new ArrayList<>(newList));
                updateMusicContentUi();
            }
        } else if (requestCode == REQUEST_CODE_MUSIC_LOCAL && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // 处理本地音乐选择返回：验证格式后上传，回调后 addLocalMusicToList
            String fileName = getFileNameFromUri(data.getData());
            // Rejected picks need no reset, because REQUEST_CODE_MUSIC_LOCAL is stored as the
            // pending code only just before the upload starts.
            if (fileName == null || !isValidAudioType(fileName)) {
                ToastUtil.showToast("请选择音频文件");
                return;
            }
            String filePath = FileHelper.getFileAbsolutePath(this, data.getData());
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                Map<String, File> fileMap = new HashMap<>();
                fileMap.put(file.getName(), file);
                pendingCoverBgRequestCode = REQUEST_CODE_MUSIC_LOCAL;
                viewModel.uploadFile(mContext, fileMap);
            } else {
                ToastUtil.showToast("文件路径获取失败");
            }
        }
    }

    /**
     * 验证文件类型是否为支持的媒体类型
     */
    private boolean isValidMediaType(String fileName) {
        // The match is on the lower-cased extension, so "clip.MP4" passes and "clip.mov" is
        // rejected.
        String lowerName = fileName.toLowerCase();
        return lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg")
                || lowerName.endsWith(".png") || lowerName.endsWith(".mp4");
    }

    /**
     * 验证文件类型是否为支持的图片类型（JPG/JPEG/PNG）
     */
    private boolean isValidImageType(String fileName) {
        String lowerName = fileName.toLowerCase();
        return lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg")
                || lowerName.endsWith(".png");
    }

    /**
     * 验证文件类型是否为支持的音频类型
     */
    private boolean isValidAudioType(String fileName) {
        String lowerName = fileName.toLowerCase();
        return lowerName.endsWith(".mp3") || lowerName.endsWith(".wav")
                || lowerName.endsWith(".aac") || lowerName.endsWith(".m4a")
                || lowerName.endsWith(".flac");
    }

    /**
     * 将音乐库选择结果追加到背景音乐列表（去重：已选择url不重复添加，volume默认当前音量）
     */
    private void addMusicLibraryToList(List<AiVideoScriptBean.BgMusicBean> selectedMusic) {
        // Duplicates are checked only against the URLs present before the merge. Two picks with
        // the same URL are both added, and items with an empty URL are always added. Every added
        // item's volume is overwritten with the current default.
        if (currentScriptBean == null || selectedMusic == null) return;
        List<AiVideoScriptBean.BgMusicBean> musicList = currentScriptBean.getBgMusic();
        if (musicList == null) {
            musicList = new ArrayList<>();
            currentScriptBean.setBgMusic(musicList);
        }
        // 收集已有url，去重
        Set<String> existingUrls = new HashSet<>();
        for (AiVideoScriptBean.BgMusicBean item : musicList) {
            if (!TextUtils.isEmpty(item.getUrl())) existingUrls.add(item.getUrl());
        }
        for (AiVideoScriptBean.BgMusicBean item : selectedMusic) {
            if (!TextUtils.isEmpty(item.getUrl()) && existingUrls.contains(item.getUrl())) continue;
            item.setVolume(currentMusicVolume);
            musicList.add(item);
        }
        updateMusicContentUi();
    }

    /**
     * 将本地上传成功的音乐添加到背景音乐列表（title=realFileName, url=remotePaths, volume=当前音量）
     */
    private void addLocalMusicToList(FileUploadBean uploadBean) {
        // The new item takes the upload's uuid, remote path and real file name, and the current
        // default volume.
        if (currentScriptBean == null || uploadBean == null) return;
        List<AiVideoScriptBean.BgMusicBean> musicList = currentScriptBean.getBgMusic();
        if (musicList == null) {
            musicList = new ArrayList<>();
            currentScriptBean.setBgMusic(musicList);
        }
        AiVideoScriptBean.BgMusicBean item = new AiVideoScriptBean.BgMusicBean();
        item.setUuid(uploadBean.getUuid());
        item.setUrl(uploadBean.getRemotePaths());
        item.setTitle(uploadBean.getRealFileName());
        item.setVolume(currentMusicVolume);
        musicList.add(item);
        updateMusicContentUi();
    }

    /**
     * 根据Uri获取文件名（含后缀）
     */
    private String getFileNameFromUri(Uri uri) {
        // Content URIs are resolved through DISPLAY_NAME. Otherwise, or when that yields nothing,
        // the last path segment is used, for example ".../music/b.mp3" gives "b.mp3". A path
        // without an extension then fails the type checks.
        if (uri == null) return null;

        String result = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (columnIndex != -1) {
                        result = cursor.getString(columnIndex);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (result == null) {
            result = uri.getPath();
            if (result != null) {
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        }

        return result;
    }

    /**
     * 处理素材选择状态更新（互斥单选）
     *
     * @param linePosition  行索引
     * @param selectedIndex 选中的素材索引
     */
    private void handleMaterialSelect(int linePosition, int selectedIndex) {
        // Any negative index, a missing line or an index past the materials list ends the call
        // with no change.
        if (currentScriptBean == null || linePosition < 0 || selectedIndex < 0) return;

        List<AiVideoScriptBean.ScriptBean> scriptList = currentScriptBean.getScript();
        if (scriptList == null || scriptList.isEmpty()) return;

        List<AiVideoScriptBean.LineBean> lines = scriptList.get(0).getLines();
        if (lines == null || linePosition >= lines.size()) return;

        AiVideoScriptBean.LineBean lineBean = lines.get(linePosition);
        List<AiVideoScriptBean.LineResourceBean> resources = lineBean.getImages();
        // 如果 images 为空，使用 resources 字段
        if (resources == null) {
            resources = lineBean.getResources();
        }
        if (resources == null || selectedIndex >= resources.size()) return;

        // 第一段第一项自动选中：如果已经选中则不能取消
        boolean isFirstLine = linePosition == 0;
        AiVideoScriptBean.LineResourceBean selectedItem = resources.get(selectedIndex);
        if (isFirstLine && selectedIndex == 0 && selectedItem.getSelected() == 1) {
            // 第一段第一项已经选中，不允许取消
            return;
        }

        // 选中项设为 1，其余设为 0
        for (int i = 0; i < resources.size(); i++) {
            resources.get(i).setSelected(i == selectedIndex ? 1 : 0);
        }
        // 同步到 resources 字段（如果 images 是独立列表）
        if (lineBean.getResources() != null && lineBean.getResources() != resources) {
            lineBean.getResources().clear();
            lineBean.getResources().addAll(new ArrayList<>(resources));
        }

        // 只刷新当前 item，不要每一个 item 都刷新
        videoScriptAdapter.notifyItemChanged(linePosition);
    }

    /**
     * 将数字人添加到指定行的 images 第一个位置并设置为选中
     *
     * @param linePosition 行索引
     * @param bean         数字人bean
     */
    private void addDigitalHumanToLine(int linePosition, DigitalHumanListBean bean) {
        // Works on the first script's lines in the bean. If the line has no images, they are first
        // seeded from a copy of resources, so the new item is added in front of the existing
        // materials.
        if (currentScriptBean == null) return;

        List<AiVideoScriptBean.ScriptBean> scriptList = currentScriptBean.getScript();
        if (scriptList == null || scriptList.isEmpty()) return;

        List<AiVideoScriptBean.LineBean> lines = scriptList.get(0).getLines();
        if (lines == null || linePosition < 0 || linePosition >= lines.size()) return;

        AiVideoScriptBean.LineBean lineBean = lines.get(linePosition);

        // 使用 images 字段，如果为空则将 resources 复制到 images
        List<AiVideoScriptBean.LineResourceBean> images = lineBean.getImages();
        if (images == null) {
            images = new ArrayList<>();
            if (lineBean.getResources() != null) {
                images.addAll(lineBean.getResources());
            }
            lineBean.setImages(images);
        }

        // 创建新的 LineResourceBean
        AiVideoScriptBean.LineResourceBean newImage = new AiVideoScriptBean.LineResourceBean();
        newImage.setUrl(bean.getAssetUrl());
        newImage.setUuid(bean.getId());
        newImage.setMateVoice(bean.getVprModelId());
        // 设置 mateVoiceName（名称 +（声音模型名）），如果 vprModelName 为空则只显示名称
        String mateVoiceName = bean.getName();
        if (!TextUtils.isEmpty(bean.getVprModelName())) {
            // For example, name "A" and voice model "B" give "A（B）"; an empty voice model name
            // leaves just "A".
            mateVoiceName += "（" + bean.getVprModelName() + "）";
        }
        newImage.setMateVoiceName(mateVoiceName);
        newImage.setSelected(1);

        // 插入到第一个位置
        images.add(0, newImage);

        // 其他素材设为未选中
        for (int i = 1; i < images.size(); i++) {
            images.get(i).setSelected(0);
        }

        // 同步到 resources 字段（如果 images 是独立列表）
        if (lineBean.getResources() != null && lineBean.getResources() != images) {
            lineBean.getResources().clear();
            lineBean.getResources().addAll(new ArrayList<>(images));
        }

        // 更新 Adapter
        videoScriptAdapter.notifyItemChanged(linePosition);
    }

    /**
     * 将上传成功的文件添加到指定行的 images 第一个位置并设置为选中
     *
     * @param linePosition 行索引
     * @param uploadBean   上传成功的文件bean
     */
    private void addUploadedFileToLine(int linePosition, FileUploadBean uploadBean) {
        // Follows the same steps as addDigitalHumanToLine, but the new item has only a URL, a uuid
        // and the selected flag, without voice data.
        if (currentScriptBean == null) return;

        List<AiVideoScriptBean.ScriptBean> scriptList = currentScriptBean.getScript();
        if (scriptList == null || scriptList.isEmpty()) return;

        List<AiVideoScriptBean.LineBean> lines = scriptList.get(0).getLines();
        if (lines == null || linePosition < 0 || linePosition >= lines.size()) return;

        AiVideoScriptBean.LineBean lineBean = lines.get(linePosition);
        // 使用 images 字段，如果为空则将 resources 复制到 images
        List<AiVideoScriptBean.LineResourceBean> images = lineBean.getImages();
        if (images == null) {
            images = new ArrayList<>();
            if (lineBean.getResources() != null) {
                images.addAll(lineBean.getResources());
            }
            lineBean.setImages(images);
        }

        // 创建新的 LineResourceBean
        AiVideoScriptBean.LineResourceBean newResource = new AiVideoScriptBean.LineResourceBean();
        newResource.setUrl(uploadBean.getRemotePaths());
        newResource.setUuid(uploadBean.getUuid());
        newResource.setSelected(1);

        // 插入到第一个位置
        images.add(0, newResource);

        // 其他设为未选中
        for (int i = 1; i < images.size(); i++) {
            images.get(i).setSelected(0);
        }

        // 同步到 resources 字段（如果 images 是独立列表）
        if (lineBean.getResources() != null && lineBean.getResources() != images) {
            lineBean.getResources().clear();
            lineBean.getResources().addAll(new ArrayList<>(images));
        }

        videoScriptAdapter.notifyItemChanged(linePosition);
    }

    @Override
    protected void createViewModel() {
        // The view model is scoped to this activity, so every observer in onListener reads the
        // same instance.
        viewModel = new ViewModelProvider(this).get(VideoScriptViewModel.class);
    }

    /**
     * 跳转到H5素材库页面
     *
     * @param materialType 素材类型路径
     */
    private void gotoH5Library(String materialType) {
        // Does nothing when the main service is not registered. customerUuid is appended with "?"
        // or "&" depending on whether materialType already has a query. For example, "list" gets
        // "?customerUuid=...", while "list?a=1" gets "&customerUuid=...".
        if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
            // 获取customerUuid
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");

            // 拼接H5地址
            String baseUrl = "https://h5.example/";
            String h5Url = baseUrl + materialType;

            if (materialType.contains("?")) {
                h5Url += "&customerUuid=" + customerUuid;
            } else {
                h5Url += "?customerUuid=" + customerUuid;
            }

            JGServiceFactory.getInstance().getService(IMainService.class)
                    .gotoH5(this, h5Url);
        }
    }

    /**
     * 选择封面/背景图片
     *
     * @param requestCode 请求码（封面=REQUEST_CODE_COVER_MEDIA, 背景=REQUEST_CODE_BG_MEDIA）
     */
    private void selectCoverBgMedia(int requestCode) {
        // The requestCode doubles as the permission code, which lets the permission result reopen
        // the right picker. It is stored as pending before launch and cleared if the chooser
        // cannot be started.
        if (!checkCoverBgPermission(requestCode)) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            pendingCoverBgRequestCode = requestCode;
            startActivityForResult(Intent.createChooser(intent, "请选择图片"), requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            pendingCoverBgRequestCode = -1;
        }
    }

    /**
     * 检查封面/背景图片选择权限
     */
    private boolean checkCoverBgPermission(int requestCode) {
        // A missing permission also stores the pending code, so a denial can clear it in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                pendingCoverBgRequestCode = requestCode;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, requestCode);
                return false;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                pendingCoverBgRequestCode = requestCode;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * 显示封面选择弹窗
     */
    private void showCoverSelectPopup() {
        // The popup is created in initView. The null check covers any call that arrives before
        // that has run.
        if (coverSelectPopupWindow != null) {
            coverSelectPopupWindow.showForImageSelect(dataBinding.getRoot());
        }
    }
}
