/*
 * Runs a form that creates an AI video-generation task, or shows an existing task read-only when a
 * "uuid" extra is present. initData picks the mode and asks the view model for the task detail and
 * the preset duration labels. onListener wires the clicks and the LiveData observers, so data
 * arrives asynchronously: setData turns view mode on once the detail comes back. Picked images and
 * videos go through the system picker to onActivityResult, which validates and uploads them; the
 * upload observer then adds a grid item and a MediaResourceBean to mediaResourceList. saveData
 * turns that list into JSON and submits it with the text fields, voice, digital-human settings,
 * transition flag and the duration chosen either from adapterTime or as a custom minute value.
 */
package com.galsalor.lib_video_edit.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.utils.FileHelper;
import com.galsalor.lib_common.utils.Logs;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.AiCreateEditAdapter;
import com.galsalor.lib_video_edit.bean.AiCreateCheckBean;
import com.galsalor.lib_video_edit.bean.DigitalHumanListBean;
import com.galsalor.lib_video_edit.bean.MediaResourceBean;
import com.galsalor.lib_video_edit.bean.VideoTimeLabelBean;
import com.galsalor.lib_video_edit.bean.VoiceListBean;
import com.galsalor.lib_video_edit.databinding.ActivityAiCreateEditBinding;
import com.galsalor.lib_video_edit.view_model.AiCreateViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * dataBinding, viewModel and mContext used throughout come from MBaseActivity; viewModel itself is
 * assigned in createViewModel.
 */
public class AiCreateEditActivity extends MBaseActivity<ActivityAiCreateEditBinding, AiCreateViewModel> {

    /**
     * Upload grid: file items of type 6 followed by one add item of type 4, which is the only type
     * whose click opens the picker.
     */
    private AiCreateEditAdapter adapterPic;
    /**
     * Preset duration labels of type 5; its selector position, together with isCustomTimeSelected,
     * decides the minutes that saveData sends.
     */
    private AiCreateEditAdapter adapterTime;

    /**
     * 1 shows the duration block and treats the content field as keywords; any other value hides
     * the block and treats it as the full script. The value is sent unchanged to
     * requestAddAiGenTaskInfo.
     */
    private int isAiText = 1;
    /**
     * Voice id from the voice picker result or from the loaded detail; an empty string is sent as
     * is when nothing was chosen.
     */
    private String mateVoice = "";
    private String mateDigitalHuman = "";
    private String mateDigitalHumanName = ""; // 数字人名称
    /**
     * All three stay -1 until a digital human is picked or loaded, and saveData forwards them
     * unchanged, so -1 is what goes out when none was chosen.
     */
    private int digitalHumanUseMode = -1; // 数字人使用方式(dhModelUse)
    private int digitalHumanScreenType = -1; // 画面类型
    private int digitalHumanLayoutType = -1; // 模型动作
    /**
     * Raw trimmed input; it is parsed as a float only in getSelectedVideoTime, and an empty value
     * means no custom duration exists.
     */
    private String customTimeValue = ""; // 自定义时间值
    private boolean isCustomTimeSelected = false; // 自定义时间是否被选中
    /**
     * saveData sends this inverted: true becomes 0 and false becomes 1; setData decodes a
     * transition of 0 back to true.
     */
    private boolean enableTransition = true; // 转场开关：默认开启
    /**
     * Null or empty means create mode; initData and onListener both branch on it.
     */
    private String uuid;

    // 是否为查看模式
    private boolean isViewMode = false;
    // 待加载的视频时长
    private String pendingMinutes = null;

    // 素材资源列表
    private ArrayList<MediaResourceBean> mediaResourceList = new ArrayList<>();

    // 待处理的视频时长（用于文件选择后）
    private float pendingVideoDuration = 0;

    /**
     * 启动界面,用于新增
     */
    public static void start(Context context) {
        // No "uuid" extra is added, so initData opens in create mode.
        Intent intent = new Intent();
        intent.setClass(context, AiCreateEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动界面,用于查看
     *
     * @param context 上下文
     * @param uuid    任务id
     */
    public static void start(Context context, String uuid) {
        // initData reads this back; a null or empty uuid still opens create mode because the check
        // there is TextUtils.isEmpty.
        Intent intent = new Intent();
        intent.putExtra("uuid", uuid);
        intent.setClass(context, AiCreateEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ai_create_edit;
    }

    @Override
    protected void initData() {
        if (getIntent().hasExtra("uuid")) {
            uuid = getIntent().getStringExtra("uuid");
        }

        // 根据是否有uuid判断是新增还是查看模式
        if (TextUtils.isEmpty(uuid)) {
            dataBinding.include.tvTitle.setText("新建");
        } else {
            dataBinding.include.tvTitle.setText("查看");
            // The detail returns through the getResultAiCreateListBean observer registered in
            // onListener, which calls setData.
            viewModel.requestGetAiGenTaskInfo(uuid);
        }

        // 不显示标题行的横线
        dataBinding.include.line.setVisibility(View.GONE);

        // 获取时长
        viewModel.requestFindTime();
    }

    @Override
    protected void initView() {
        // onListener attaches listeners to adapterPic and adapterTime, so both adapters must exist
        // before it runs.
        initAndSetRv();
        // Applies the default isAiText of 1, which shows the keyword label and the duration block.
        setIsAiText();
        // 初始化自定义组件状态
        showCustomDefaultState();
        // 初始化转场开关
        initTransitionSwitch();
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            AiCreateEditActivity.this.finish();
        });

        // Switching to script mode only hides the duration block; any preset or custom selection
        // is kept and getSelectedVideoTime still reports it when saving.
        dataBinding.isAiTextYes.setOnClickListener(v -> {
            isAiText = 0;
            setIsAiText();
        });
        dataBinding.isAiTextNo.setOnClickListener(v -> {
            isAiText = 1;
            setIsAiText();
        });

        // On success the result observer below shows a toast and closes the screen.
        dataBinding.saveData.setOnClickListener(v -> {
            saveData();

        });

        // 新建模式：可以进入选择页面
        if (TextUtils.isEmpty(uuid)) {
            // 配音点击事件
            dataBinding.mateVoiceLl.setOnClickListener(v -> {
                // The chosen voice comes back through onActivityResult. In view mode this row and
                // the digital-human row get no click listener, so they do nothing when tapped.
                VideoVoiceActivity.start(mContext);
            });

            // 数字人点击事件
            dataBinding.digitalHumanLl.setOnClickListener(v -> {
                // The result is matched on VideoDigitalHumanActivity's request and result codes
                // and carries the useMode, screenType and layoutType extras.
                VideoDigitalHumanActivity.start(mContext);
            });
        }

        // isViewMode is read at click time because setData only sets it after the detail has
        // loaded, long after these listeners are attached.
        adapterPic.setOnItemClickListener((holder, position) -> {
            // 查看模式下不响应点击
            if (isViewMode) {
                return;
            }
            int itemViewType = adapterPic.getItemViewType(position);
            if (itemViewType == 4) {
                // 点击添加按钮，打开系统文件选择器
                openSystemFileSelector();
            }
        });

        // 设置删除监听
        adapterPic.setOnUploadDeleteListener(position -> {
            // 查看模式下不能删除
            if (isViewMode) {
                return;
            }

            // 获取被删除项的资源路径，从 mediaResourceList 中移除
            ItemBean item = adapterPic.getItem(position);
            // Items without a FileUploadBean, or with an empty remote path, are removed from the
            // grid only, and mediaResourceList is left as it was.
            if (item != null && item.getObject() instanceof FileUploadBean) {
                FileUploadBean fileBean = (FileUploadBean) item.getObject();
                String remotePaths = fileBean.getRemotePaths();
                if (!TextUtils.isEmpty(remotePaths)) {
                    // 从列表中查找并移除对应的资源
                    for (int i = 0; i < mediaResourceList.size(); i++) {
                        MediaResourceBean resource = mediaResourceList.get(i);
                        // The loop stops at the first URL match, so if the same URL was uploaded
                        // twice, each deletion removes only one entry.
                        if (remotePaths.equals(resource.getResourceUrl())) {
                            mediaResourceList.remove(i);
                            break;
                        }
                    }
                }
            }

            // 删除项
            adapterPic.removed(position);
            // A full refresh follows the removal; ensureAddButtonExists then re-appends the add
            // item if the removed position held it.
            adapterPic.notifyDataSetChanged();

            // 检查是否还有添加按钮，如果没有则添加
            ensureAddButtonExists();
        });

        // Choosing a preset clears the custom selection so that only one duration source is active
        // when saving.
        adapterTime.setOnItemClickListener((holder, position) -> {
            // 查看模式下不响应点击
            if (isViewMode) {
                return;
            }

            // 视频时长选择条目的点击事件
            adapterTime.setSetSelector(position);
            // 清除自定义选择状态
            clearCustomSelection();
        });

        // 自定义时间编辑相关事件
        dataBinding.customTimeDefault.setOnClickListener(v -> {
            // Opens the editor pre-filled with any earlier confirmed value.
            showCustomEditingState();
        });

        // With a confirmed value, tapping the circle selects it directly; with none, it opens the
        // editor so a value can be entered first.
        dataBinding.customSelect.setOnClickListener(v -> {
            // 如果有已确认的自定义值，选中它
            if (!TextUtils.isEmpty(customTimeValue)) {
                selectCustomTime();
            } else {
                // 否则显示编辑状态
                showCustomEditingState();
            }
        });

        dataBinding.customTimeConfirm.setOnClickListener(v -> {
            // The input is not checked to be numeric here. Empty input resets to the default
            // state, which also clears the custom selection; non-numeric text is later sent as 0
            // by getSelectedVideoTime.
            String inputValue = dataBinding.customTimeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(inputValue)) {
                customTimeValue = "";
                showCustomDefaultState();
            } else {
                customTimeValue = inputValue;
                showCustomConfirmedState();
                // 确认后自动选中该自定义值
                selectCustomTime();
            }
        });

        dataBinding.customTimeModify.setOnClickListener(v -> {
            showCustomEditingState();
        });


        // Only a map holding "success" counts as created; any other result is ignored here and the
        // screen stays open.
        viewModel.getResult().observe(this, stringStringMap -> {
            if (stringStringMap != null && stringStringMap.containsKey("success")) {
                ToastUtil.showToast("创建成功");
                finish();
            }
        });

        // 监听查询详情结果
        viewModel.getResultAiCreateListBean().observe(this, aiCreateListBeanResult -> {
            if (aiCreateListBeanResult != null && aiCreateListBeanResult.containsKey("success")) {
                setData(aiCreateListBeanResult.get("success"));
            }
        });

        // 监听视频时长标签数据
        viewModel.getResultVideoTimeLabel().observe(this, videoTimeLabelResult -> {
            if (videoTimeLabelResult != null && videoTimeLabelResult.containsKey("success")) {
                // Each label is wrapped with type 5, but trySelectVideoTime and
                // getSelectedVideoTime recognise labels by their VideoTimeLabelBean object, not by
                // the type.
                List<VideoTimeLabelBean> labelList = videoTimeLabelResult.get("success");
                if (labelList != null && !labelList.isEmpty()) {
                    // 添加数据到adapter
                    for (VideoTimeLabelBean bean : labelList) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(5); // 使用5作为视频时长标签item的type
                        itemBean.setObject(bean);
                        adapterTime.add(itemBean);
                    }
                }

                // 如果是查看模式，尝试选中对应的视频时长
                if (isViewMode && pendingMinutes != null) {
                    // The detail and the labels can arrive in either order; trySelectVideoTime
                    // returns early while adapterTime is empty, so whichever of the two arrives
                    // second performs the selection.
                    trySelectVideoTime();
                }
            }
        });

        // 监听文件上传结果
        viewModel.getResultUploadFile().observe(this, result -> {
            // A null result or one without "success" shows the failure toast, while a success key
            // holding null is ignored silently.
            if (result != null && result.containsKey("success")) {
                FileUploadBean fileBean = result.get("success");
                if (fileBean != null) {
                    addUploadFileItem(fileBean);
                }
            } else {
                ToastUtil.showToast("上传失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 检查 data 是否为 null，如果用户取消了选择就直接返回
        if (data == null) {
            // Every branch below reads extras or getData(), so a null Intent ends handling,
            // including for a cancelled file pick.
            return;
        }
        // Only this request/result pair is treated as a voice choice; the name is shown and the id
        // is kept for saving.
        if (requestCode == 100 && resultCode == 1011) {
            // 配音选项
            VoiceListBean bean = (VoiceListBean) data.getSerializableExtra("data");
            if (bean != null) {
                dataBinding.mateVoice.setText(bean.getName());
                mateVoice = bean.getId();
                Logs.w("选择配音: name=" + bean.getName() + ", id=" + bean.getId());
            }
        } else if (requestCode == VideoDigitalHumanActivity.REQUEST_CODE_SELECT_DIGITAL_HUMAN
                && resultCode == VideoDigitalHumanActivity.RESULT_CODE_SELECT_DIGITAL_HUMAN) {
            // 选择数字人
            DigitalHumanListBean bean = (DigitalHumanListBean) data.getSerializableExtra("data");
            if (bean != null) {
                dataBinding.digitalHumanSelect.setText(bean.getName());
                mateDigitalHuman = bean.getId();
                mateDigitalHumanName = bean.getName();
                // 读取挂载参数（使用 int 类型，默认值为 -1）
                digitalHumanUseMode = data.getIntExtra("useMode", -1);
                digitalHumanScreenType = data.getIntExtra("screenType", -1);
                digitalHumanLayoutType = data.getIntExtra("layoutType", -1);
                Logs.w("选择数字人: name=" + bean.getName() + ", id=" + bean.getId() + ", useMode=" + digitalHumanUseMode + ", screenType=" + digitalHumanScreenType + ", layoutType=" + digitalHumanLayoutType);
            }
        } else if (requestCode == REQUEST_CODE_SELECT_FILE && resultCode == RESULT_OK) {
            // 处理选择的文件
            if (data.getData() != null) {
                // Acceptance rests on the display name's extension, not on the chooser's MIME
                // filter. For example, "Photo.JPEG" passes after lower-casing, and "clip.mov"
                // shows the format toast.
                String fileName = getFileNameFromUri(data.getData());
                if (fileName != null && isValidFileType(fileName)) {
                    // 获取文件路径（使用 FileHelper 工具类）
                    String filePath = FileHelper.getFileAbsolutePath(this, data.getData());

                    if (!TextUtils.isEmpty(filePath)) {
                        // 如果是MP4视频，提前获取视频时长
                        if (fileName.toLowerCase().endsWith(".mp4")) {
                            // Measured now from the local path and kept in pendingVideoDuration
                            // until the upload observer passes the result to addUploadFileItem.
                            pendingVideoDuration = getVideoDuration(filePath);
                        } else {
                            pendingVideoDuration = 0;
                        }

                        Map<String, File> map = new HashMap<>();
                        File file = new File(filePath);
                        // A single entry keyed by the file's own name is passed to the upload
                        // call.
                        map.put(file.getName(), file);
                        viewModel.uploadFile(mContext, map);
                    } else {
                        ToastUtil.showToast("文件路径获取失败");
                    }
                } else {
                    ToastUtil.showToast("请选择JPG、PNG或MP4格式文件");
                }
            }
        }
    }

    /**
     * 检查文件类型是否有效
     */
    private boolean isValidFileType(String fileName) {
        // Lower-casing first makes the check case-insensitive; ".jpeg" is accepted alongside
        // ".jpg", and every other extension is rejected.
        String lowerFileName = fileName.toLowerCase();
        return lowerFileName.endsWith(".jpg") ||
                lowerFileName.endsWith(".jpeg") ||
                lowerFileName.endsWith(".png") ||
                lowerFileName.endsWith(".mp4");
    }

    /**
     * 从Uri中获取文件名
     */
    private String getFileNameFromUri(Uri uri) {
        String result = null;
        // For content URIs the provider's DISPLAY_NAME column is tried first; a missing column or
        // a query failure leaves result null.
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index != -1) {
                        result = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                // The exception is swallowed so that the path-based fallback below can still
                // produce a name.
                e.printStackTrace();
            }
        }
        if (result == null) {
            // Fallback takes the last path segment; for example "/storage/emulated/0/DCIM/a.mp4"
            // yields "a.mp4". The result stays null if the URI has no path.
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

    private void saveData() {
        // The three required fields are checked in order and the first empty one stops the save
        // with its own toast. Voice, digital human, media and duration are optional.
        if (TextUtils.isEmpty(dataBinding.templateName.getText().toString())) {
            ToastUtil.showToast("请填写模名称");
            return;
        }
        if (TextUtils.isEmpty(dataBinding.title.getText().toString())) {
            ToastUtil.showToast("请填写视频标题");
            return;
        }
        if (TextUtils.isEmpty(dataBinding.content.getText().toString())) {
            // The prompt follows the current mode: keywords for 1, script text otherwise.
            if (isAiText == 1) {
                ToastUtil.showToast("请输入视频关键词");
            } else {
                ToastUtil.showToast("请输入视频文案");
            }
            return;
        }

        // 构建素材资源JSON数组
        JSONArray mediaResourceArray = new JSONArray();
        for (MediaResourceBean resource : mediaResourceList) {
            // A JSONException skips only that resource; the others are still added.
            try {
                JSONObject resourceJson = new JSONObject();
                resourceJson.put("resourceUrl", resource.getResourceUrl());
                resourceJson.put("resourceRemark", resource.getResourceRemark());
                resourceJson.put("firstImage", resource.getFirstImage());
                resourceJson.put("params", resource.getParams());
                resourceJson.put("resourceType", resource.getResourceType());
                mediaResourceArray.put(resourceJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String mediaResourceJsonString = mediaResourceArray.toString();

        //接口转义斜线，防止斜线被转义
        mediaResourceJsonString = mediaResourceJsonString.replace("\\/", "/");
        // The arguments after the digital-human fields are the transition flag, the selected
        // minutes (0 when getSelectedVideoTime returns null; a custom "7.5" gives 7.5) and the use
        // mode.
        viewModel.requestAddAiGenTaskInfo(dataBinding.templateName.getText().toString(),
                dataBinding.title.getText().toString(),
                isAiText,
                dataBinding.content.getText().toString(),
                mateVoice,
                mateDigitalHuman,
                mediaResourceJsonString,
                digitalHumanScreenType,
                digitalHumanLayoutType,
                enableTransition ? 0 : 1,
                // 传递转场开关状态：true->0(打开转场), false->1(关闭转场)
                getSelectedVideoTime() != null ? getSelectedVideoTime().getTime() : 0,
                digitalHumanUseMode);

    }

    /**
     * 设置数据到界面（用于查看模式）
     *
     * @param bean 数据对象
     */
    private void setData(AiCreateCheckBean bean) {
        // 设置为查看模式
        isViewMode = true;

        // 设置文案类型（通过颜色判断选中状态，确保与新建模式一致）
        isAiText = bean.getIsAiText();
        // The same icon pairing as setIsAiText, but with label text suited to read-only display.
        if (isAiText == 1) {
            dataBinding.isAiTextYes.setImageResource(R.mipmap.ic_def_select_no); // 灰色
            dataBinding.isAiTextNo.setImageResource(R.mipmap.ic_def_select_yes); // 绿色
            dataBinding.contentText.setText("视频关键词");
        } else {
            dataBinding.isAiTextYes.setImageResource(R.mipmap.ic_def_select_yes); // 绿色
            dataBinding.isAiTextNo.setImageResource(R.mipmap.ic_def_select_no); // 灰色
            dataBinding.contentText.setText("视频文案");
        }

        // 填充文本数据
        dataBinding.templateName.setText(bean.getTemplateName());
        // Filled before the fields are locked by the setEnabled calls below.
        dataBinding.title.setText(bean.getTitle());
        dataBinding.content.setText(bean.getContent());
        // Replaces the voice row's label text for display.
        dataBinding.seletMateVoice.setText("配音");

        // 设置所有文本框为不可编辑
        setEnabled(dataBinding.templateName);
        // Each field is made non-editable and non-focusable so the loaded values cannot change.
        setEnabled(dataBinding.title);
        setEnabled(dataBinding.content);

        // 设置配音信息（接口直接返回配音名称）
        mateVoice = bean.getMateVoice(); // 保存配音ID
        // The id is kept alongside the name, and "未选择" is shown when the detail has no voice name.
        if (TextUtils.isEmpty(bean.getMateVoiceName())) {
            dataBinding.mateVoice.setText("未选择");
        } else {
            dataBinding.mateVoice.setText(bean.getMateVoiceName());
        }

        // 设置数字人信息（接口直接返回数字人名称和画面类型）
        mateDigitalHuman = bean.getDhModelId(); // 保存数字人ID
        // The stored digital-human settings mirror what onActivityResult would set after a pick.
        mateDigitalHumanName = bean.getDhModelName();
        digitalHumanUseMode = bean.getDhModelUse(); // 保存数字人使用方式
        digitalHumanScreenType = bean.getShowStyle1();
        digitalHumanLayoutType = bean.getShowStyle2();
        if (TextUtils.isEmpty(bean.getDhModelName())) {
            dataBinding.digitalHumanSelect.setText("未选择");
        } else {
            dataBinding.digitalHumanSelect.setText(bean.getDhModelName());
        }

        // 隐藏添加/删除相关UI元素
        dataBinding.digitalHumanArrow.setVisibility(View.GONE);
        // Hides the save row in view mode.
        dataBinding.saveDataLl.setVisibility(View.GONE);
        //隐藏加号图标
        dataBinding.arrow.setVisibility(View.GONE);

        // 设置转场开关状态
        enableTransition = bean.getTransition() == 0;
        // Detaching the listener set up in initTransitionSwitch keeps this programmatic setChecked
        // from firing it.
        dataBinding.transitionSwitch.setOnCheckedChangeListener(null); // 先移除监听器
        dataBinding.transitionSwitch.setChecked(enableTransition);
        dataBinding.transitionSwitch.setEnabled(false); // 设置为不可点击

        // 设置视频时长 - 根据文案类型显示/隐藏视频时长块
        if (isAiText == 1) {
            // AI生成关键词模式，显示视频时长
            dataBinding.videoTimeLl.setVisibility(View.VISIBLE);
            // 保存待选择的视频时长
            pendingMinutes = bean.getMinutes();
            // 尝试选中视频时长
            trySelectVideoTime();
        } else {
            // AI生成文案模式，隐藏视频时长
            dataBinding.videoTimeLl.setVisibility(View.GONE);
        }
        // 禁用视频时长交互
        disableVideoTimeInteraction();
        // 填充素材数据（只做展示，不允许交互）
        populateMediaResources(bean.getMediaResource());

        // 设置 adapter 为查看模式，隐藏删除图标
        adapterPic.setViewMode(true);
        // Refreshes the grid so items drawn before this call pick up the view-mode flag.
        adapterPic.notifyDataSetChanged();

        // 设置文案类型选项为不可点击
        dataBinding.isAiTextYes.setClickable(false);
        // The option icons keep their state but no longer react to taps.
        dataBinding.isAiTextNo.setClickable(false);
    }

    /**
     * 设置EditText为不可编辑
     */
    private void setEnabled(EditText editText) {
        // Disabling the field alone can still leave it able to take focus, so both focus flags are
        // also cleared.
        editText.setEnabled(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }


    /**
     * Updates the UI only; callers set isAiText first, and saveData reads the field directly.
     */
    private void setIsAiText() {
        if (isAiText == 1) {
            dataBinding.isAiTextYes.setImageResource(R.mipmap.ic_def_select_no);
            dataBinding.isAiTextNo.setImageResource(R.mipmap.ic_def_select_yes);
            // In keyword mode the duration block is visible, so a preset or custom duration can be
            // chosen.
            dataBinding.contentText.setText("请输入视频关键词");
            // AI生成关键词模式，显示视频时长块
            dataBinding.videoTimeLl.setVisibility(View.VISIBLE);
        } else {
            dataBinding.isAiTextYes.setImageResource(R.mipmap.ic_def_select_yes);
            dataBinding.isAiTextNo.setImageResource(R.mipmap.ic_def_select_no);
            dataBinding.contentText.setText("请输入视频文案");
            // AI生成文案模式，隐藏视频时长块
            dataBinding.videoTimeLl.setVisibility(View.GONE);
        }
    }

    private void initAndSetRv() {
        // 初始化并设置第一个 RecyclerView (uploadRv) 的 adapter
        adapterPic = new AiCreateEditAdapter(mContext);

        // Three columns, matching the label grid below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        dataBinding.uploadRv.setLayoutManager(gridLayoutManager);
        dataBinding.uploadRv.setAdapter(adapterPic);

        // 初始化时添加一个添加按钮
        adapterPic.add(new ItemBean(4, ""));

        // 初始化并设置第二个 RecyclerView (videoTimeRv) 的 adapter
        adapterTime = new AiCreateEditAdapter(mContext);
        // The label adapter stays empty until the requestFindTime result arrives.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 3);
        dataBinding.videoTimeRv.setLayoutManager(gridLayoutManager2);
        dataBinding.videoTimeRv.setAdapter(adapterTime);
    }

    /**
     * 确保添加按钮存在
     */
    private void ensureAddButtonExists() {
        // Scans for a type 4 item and appends one when none is left, so after deletions the add
        // item always sits at the end.
        boolean hasAddButton = false;
        for (int i = 0; i < adapterPic.getItemCount(); i++) {
            if (adapterPic.getItemViewType(i) == 4) {
                hasAddButton = true;
                break;
            }
        }
        if (!hasAddButton) {
            adapterPic.add(new ItemBean(4, ""));
        }
    }

    /**
     * 添加上传成功的文件项到添加按钮之前
     */
    private void addUploadFileItem(FileUploadBean fileBean) {
        // 在添加按钮之前插入上传的文件
        int insertPosition = -1;
        // Finds the first add item so that the new file lands just before it, keeping the order:
        // files, then the add item.
        for (int i = 0; i < adapterPic.getItemCount(); i++) {
            if (adapterPic.getItemViewType(i) == 4) {
                insertPosition = i;
                break;
            }
        }

        // 创建上传文件的ItemBean
        ItemBean itemBean = new ItemBean();
        // Type 6 is the file-item type that the delete listener and populateMediaResources also
        // use.
        itemBean.setItem_type(6);
        itemBean.setObject(fileBean);

        // 插入到列表中（在添加按钮之前）
        if (insertPosition >= 0) {
            // If no add item was found, the file is appended and a new add item follows it.
            adapterPic.add(insertPosition, itemBean);
        } else {
            adapterPic.add(itemBean);
            // 确保添加按钮存在
            adapterPic.add(new ItemBean(4, ""));
        }

        // 将上传的文件添加到素材资源列表
        if (!TextUtils.isEmpty(fileBean.getRemotePaths())) {
            // Only uploads with a non-empty remote path are recorded for saving; any other upload
            // is shown in the grid but is never submitted.
            MediaResourceBean resourceBean = new MediaResourceBean();
            resourceBean.setResourceUrl(fileBean.getRemotePaths());
            resourceBean.setResourceRemark(fileBean.getRealFileName());
            resourceBean.setFirstImage(fileBean.getFirstImage());
            // params is always empty for files uploaded here.
            resourceBean.setParams("");

            // 根据文件类型设置 resourceType (1-图片 2-视频，其他为0)
            String fileName = fileBean.getRealFileName();
            // resourceType comes from the server-side real file name: 1 for jpg, jpeg or png, 2
            // for mp4, 0 for anything else or an empty name.
            if (!TextUtils.isEmpty(fileName)) {
                String lowerFileName = fileName.toLowerCase();
                if (lowerFileName.endsWith(".jpg") || lowerFileName.endsWith(".jpeg") || lowerFileName.endsWith(".png")) {
                    resourceBean.setResourceType(1); // 图片
                    // 图片不设置时长
                    fileBean.setTimeLength(null);
                } else if (lowerFileName.endsWith(".mp4")) {
                    resourceBean.setResourceType(2); // 视频

                    // 如果有待处理的视频时长，设置到FileUploadBean
                    if (pendingVideoDuration > 0 && TextUtils.isEmpty(fileBean.getTimeLength())) {
                        fileBean.setDuration(pendingVideoDuration);
                        String formattedDuration = formatDuration(pendingVideoDuration);
                        fileBean.setTimeLength(formattedDuration);
                    }
                    // 清空待处理的时长
                    pendingVideoDuration = 0;
                } else {
                    resourceBean.setResourceType(0); // 默认
                }
            } else {
                resourceBean.setResourceType(0); // 默认
            }

            // This list is what saveData serializes, so the grid and the payload stay in step
            // here.
            mediaResourceList.add(resourceBean);
        }
    }

    /**
     * Checked together with RESULT_OK in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_FILE = 200;

    /**
     * 打开系统文件选择器
     */
    private void openSystemFileSelector() {
        // Android 11+ (API 30+) 需要检查 MANAGE_EXTERNAL_STORAGE 权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30+ without all-files access, the method only opens the settings page and
            // returns, so the user has to tap the add item again after granting.
            if (!Environment.isExternalStorageManager()) {
                // 跳转到系统设置页面让用户授予 MANAGE_EXTERNAL_STORAGE 权限
                try {
                    // 跳转到本应用的所有文件访问权限设置页
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    // The package URI opens this app's own access page; if that fails, the general
                    // all-files list below is tried.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        // 如果上面的 Intent 不行，尝试通用的跳转
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // This toast appears whether or not either settings screen could be opened.
                Toast.makeText(mContext, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // 检查传统存储权限
        boolean perMission = checkPerMission();
        // This class does not override onRequestPermissionsResult, so after the prompt the picker
        // opens only on a later tap.
        if (!perMission) {
            return;
        }

        // 使用 ACTION_GET_CONTENT 打开文件选择器
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        // CATEGORY_OPENABLE asks only for URIs that can be opened as streams, which FileHelper and
        // the name query rely on.
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // 授予读取所选文件 URI 的权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            // 创建选择器并设置标题
            Intent chooserIntent = Intent.createChooser(intent, "请选择文件");
            // If no app can handle the chooser, the exception is only printed and nothing is shown
            // to the user.
            startActivityForResult(chooserIntent, REQUEST_CODE_SELECT_FILE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write are requested together, though only read is checked before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 检查是否有读取权限，返回 true 表示有权限，false 表示没有权限
     */
    public boolean checkPerMission() {
        // From API 33, READ_EXTERNAL_STORAGE no longer controls media access, so no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        } else {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 显示自定义时间的默认状态
     */
    private void showCustomDefaultState() {
        // Resetting also unselects the custom time, so getSelectedVideoTime cannot return the old
        // custom value.
        dataBinding.customTimeDefault.setVisibility(View.VISIBLE);
        dataBinding.customTimeEditContainer.setVisibility(View.GONE);
        dataBinding.customTimeValue.setVisibility(View.GONE);
        dataBinding.customTimeModify.setVisibility(View.GONE);
        // 清除自定义选择状态
        isCustomTimeSelected = false;
        updateCustomSelectIcon();
    }

    /**
     * 显示自定义时间的编辑状态
     */
    private void showCustomEditingState() {
        // Editing leaves isCustomTimeSelected unchanged; a value already selected stays selected
        // while it is being edited.
        dataBinding.customTimeDefault.setVisibility(View.GONE);
        dataBinding.customTimeEditContainer.setVisibility(View.VISIBLE);
        dataBinding.customTimeValue.setVisibility(View.GONE);
        dataBinding.customTimeModify.setVisibility(View.GONE);

        // 如果之前有输入值，填充到EditText中
        dataBinding.customTimeEdit.setText(customTimeValue);
        dataBinding.customTimeEdit.requestFocus();
    }

    /**
     * 显示自定义时间的确认状态
     */
    private void showCustomConfirmedState() {
        // Shows the confirmed value with its unit, for example "15" as "15分钟". Selection is not
        // changed here; callers follow up with selectCustomTime or updateCustomSelectIcon.
        dataBinding.customTimeDefault.setVisibility(View.GONE);
        dataBinding.customTimeEditContainer.setVisibility(View.GONE);
        dataBinding.customTimeValue.setVisibility(View.VISIBLE);
        dataBinding.customTimeModify.setVisibility(View.VISIBLE);

        // 显示确认的时长
        dataBinding.customTimeValue.setText(customTimeValue + "分钟");
    }

    /**
     * 选中自定义时间
     */
    private void selectCustomTime() {
        // 标记自定义时间被选中
        isCustomTimeSelected = true;
        // The adapter is then given -1, which getSelectedVideoTime's selectedPos >= 0 check treats
        // as no preset chosen.
        updateCustomSelectIcon();

        // 清除第二个RecyclerView的选中状态
        adapterTime.setSetSelector(-1);
    }

    /**
     * 清除自定义时间的选中状态
     */
    private void clearCustomSelection() {
        // Called when a preset is tapped; the confirmed value and its display stay, only the
        // selection mark goes.
        isCustomTimeSelected = false;
        updateCustomSelectIcon();
    }

    /**
     * 更新自定义时间选择图标
     */
    private void updateCustomSelectIcon() {
        // The icon always reflects isCustomTimeSelected, so every change to that flag is followed
        // by this call.
        dataBinding.customSelect.setImageResource(isCustomTimeSelected ?
                R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);
    }

    /**
     * 初始化转场开关
     */
    private void initTransitionSwitch() {
        // 设置默认开启状态
        dataBinding.transitionSwitch.setChecked(true);

        // 监听开关状态变化
        dataBinding.transitionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Keeps enableTransition in step with the switch; setData removes this listener before
            // showing a loaded value.
            enableTransition = isChecked;
        });
    }

    /**
     * 填充素材资源数据
     *
     * @param mediaResourceList 素材资源列表
     */
    private void populateMediaResources(List<MediaResourceBean> mediaResourceList) {
        // Null or empty input returns early, so the add item stays in the grid. The parameter
        // shadows the field, which is why the field is written through this.mediaResourceList.
        if (mediaResourceList == null || mediaResourceList.isEmpty()) {
            return;
        }

        // 移除添加按钮
        for (int i = adapterPic.getItemCount() - 1; i >= 0; i--) {
            // Iterating backwards means a removal cannot shift indices that have not been visited
            // yet.
            if (adapterPic.getItemViewType(i) == 4) {
                adapterPic.removed(i);
            }
        }

        // 添加素材资源到列表
        for (MediaResourceBean resource : mediaResourceList) {
            // 转换为FileUploadBean格式以便在adapter中显示
            FileUploadBean fileBean = new FileUploadBean();
            // The reverse of the mapping in addUploadFileItem, so loaded resources render like
            // fresh uploads.
            fileBean.setRemotePaths(resource.getResourceUrl());
            fileBean.setFirstImage(resource.getFirstImage());
            fileBean.setRealFileName(resource.getResourceRemark());

            // 如果是视频类型，设置时长（resourceType 2 为视频）
            // Duration 是以秒为单位的浮点数
            if (resource.getResourceType() == 2 && !TextUtils.isEmpty(resource.getDuration())) {
                // Only videos get a duration, read as seconds; for example "95.5" becomes "01:35".
                // An unparsable value leaves the item without a duration.
                try {
                    // 直接解析浮点数（秒）
                    float seconds = Float.parseFloat(resource.getDuration());
                    fileBean.setDuration(seconds);
                    // 格式化为 MM:SS
                    String formattedTime = formatDuration(seconds);
                    fileBean.setTimeLength(formattedTime);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // 创建ItemBean
            ItemBean itemBean = new ItemBean();
            // Each shown item is also added to the field list, keeping the grid and
            // mediaResourceList aligned as they are after uploads.
            itemBean.setItem_type(6);
            itemBean.setObject(fileBean);

            // 添加到adapter
            adapterPic.add(itemBean);

            // 同时保存到mediaResourceList（用于保存操作）
            this.mediaResourceList.add(resource);
        }
    }

    /**
     * 获取视频时长
     *
     * @param filePath 视频文件路径
     * @return 视频时长（秒）
     */
    private float getVideoDuration(String filePath) {
        // The metadata duration is in milliseconds, so for example "125700" gives 125.7f. A null
        // value or any failure gives 0, which addUploadFileItem treats as no duration; the finally
        // block releases the retriever even on the early return.
        MediaMetadataRetriever mediaExtractor = new MediaMetadataRetriever();
        float duration = 0;
        try {
            mediaExtractor.setDataSource(filePath);
            String time = mediaExtractor.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (time == null) {
                return 0;
            }
            duration = Long.parseLong(time) / 1000f;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mediaExtractor.release();
            } catch (Exception e) {
                // ignore
            }
        }
        return duration;
    }

    /**
     * 格式化视频时长
     *
     * @param seconds 秒数
     * @return 格式化后的时长字符串（MM:SS 格式）
     */
    private String formatDuration(float seconds) {
        // Fractions are dropped and minutes are not wrapped into hours; for example 3725.9 s
        // formats as "62:05".
        int secondsInt = (int) seconds;
        int minutes = secondsInt / 60;
        int remainingSeconds = secondsInt % 60;
        return String.format("%02d:%02d", minutes, remainingSeconds);
    }

    /**
     * 尝试选中视频时长
     * 如果在预设列表中找到对应的分钟值，则选中列表项
     * 否则将其设置为自定义时间
     */
    private void trySelectVideoTime() {
        // Returning early leaves pendingMinutes set, so the label observer can retry once the
        // labels arrive.
        if (pendingMinutes == null || adapterTime.getItemCount() == 0) {
            return;
        }

        try {
            // A non-numeric value throws before pendingMinutes is cleared, leaving no duration
            // selected.
            float minutesValue = Float.parseFloat(pendingMinutes);

            // 在预设列表中查找匹配的项
            boolean found = false;
            for (int i = 0; i < adapterTime.getItemCount(); i++) {
                ItemBean item = adapterTime.getItem(i);
                if (item != null && item.getObject() instanceof VideoTimeLabelBean) {
                    // Matching uses a 0.01 tolerance, so a label time of 5.0 matches both "5" and
                    // "5.0".
                    VideoTimeLabelBean labelBean = (VideoTimeLabelBean) item.getObject();
                    // 比较时间值（考虑浮点数精度问题）
                    if (Math.abs(labelBean.getTime() - minutesValue) < 0.01f) {
                        // 找到匹配项，选中它
                        adapterTime.setSetSelector(i);
                        found = true;
                        break;
                    }
                }
            }

            // 如果预设列表中没找到，设置为自定义时间
            if (!found) {
                // No preset matched, so the raw string becomes a confirmed and selected custom
                // value; for example "7" is shown as "7分钟".
                customTimeValue = pendingMinutes;
                isCustomTimeSelected = true;
                showCustomConfirmedState();
                // Sets the selection icon directly, without clearing adapterTime; no preset was
                // selected on this path.
                updateCustomSelectIcon();
            }

            // 清空待处理的时长
            pendingMinutes = null;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 禁用视频时长交互（查看模式）
     * 注意：视频时长块只在AI生成关键词模式下显示
     */
    private void disableVideoTimeInteraction() {
        // 禁用自定义时间选择圆圈
        dataBinding.customSelect.setClickable(false);
        // Only the custom controls are locked here; taps on preset labels are already ignored
        // through the isViewMode checks.
        dataBinding.customSelect.setFocusable(false);

        // 禁用自定义时间编辑
        dataBinding.customTimeDefault.setClickable(false);
        // The editor and the modify button are hidden so a confirmed custom value is shown as
        // plain text.
        dataBinding.customTimeEditContainer.setVisibility(View.GONE);
        dataBinding.customTimeModify.setVisibility(View.GONE);
    }

    /**
     * 获取选中的视频时长
     *
     * @return 视频时长对象，可能为null
     */
    private VideoTimeLabelBean getSelectedVideoTime() {
        // 首先检查第二个RecyclerView是否有选中项
        int selectedPos = adapterTime.getSetSelector();
        // A valid preset position wins over the custom value, and the bounds check guards against
        // a stale selector after the labels change.
        if (selectedPos >= 0 && selectedPos < adapterTime.getItemCount()) {
            ItemBean item = adapterTime.getItem(selectedPos);
            if (item != null && item.getObject() instanceof VideoTimeLabelBean) {
                return (VideoTimeLabelBean) item.getObject();
            }
        }

        // 如果第二个RecyclerView没有选中，但自定义时间被选中
        if (isCustomTimeSelected && !TextUtils.isEmpty(customTimeValue)) {
            // 创建自定义时间对象（使用 time 字段表示分钟）
            VideoTimeLabelBean customBean = new VideoTimeLabelBean(true);
            // The custom text is parsed as minutes; for example "abc" falls back to 0.
            try {
                // 将自定义时间值（分钟）转换为 time（分钟）
                float timeInMinutes = Float.parseFloat(customTimeValue);
                customBean.setTime(timeInMinutes);
            } catch (NumberFormatException e) {
                // 如果转换失败，使用默认值
                customBean.setTime(0);
            }
            // The tag carries the same unit text shown in the confirmed state.
            customBean.setTag(customTimeValue + "分钟");
            return customBean;
        }

        // Null makes saveData send 0 minutes.
        return null;
    }

    @Override
    protected void createViewModel() {
        // ViewModelProvider scopes the view model to this activity, so it and its LiveData outlive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(AiCreateViewModel.class);
    }

}
