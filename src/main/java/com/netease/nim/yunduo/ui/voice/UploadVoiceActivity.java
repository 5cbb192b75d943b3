/*
 * Lets the user pick one WAV or MP3 file, upload it through the presenter, play it back, and save
 * it under a name as a voice dataset, either new or editing an existing one. doBusiness reads
 * customerUuid and id from the intent and asks the presenter for settings or for existing info.
 * The file picker leads to onActivityResult and then to presenter.setFile. Results arrive in
 * fileResult or VoiceInfoResult, which fill datasetsBeanList and path. A non-empty path means a
 * file is loaded: it enables playback and blocks the picker until delete clears it. Playback goes
 * through the shared AudioPlayerInstance singleton, and isPlay mirrors the play icon.
 */
package com.netease.nim.yunduo.ui.voice;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.voice.DatasetsBean;
import com.galsalor.lib_common.bean.voice.VoiceAuditionBean;
import com.galsalor.lib_common.bean.voice.VoiceInfo;
import com.galsalor.lib_common.bean.voice.VoiceSaveBean;
import com.galsalor.lib_common.bean.voice.VoiceSettingBean;
import com.galsalor.lib_common.utils.AudioPlayerInstance;
import com.galsalor.lib_common.utils.AudioRecordPlayerUtil;
import com.galsalor.lib_common.utils.FileHelper;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityUploadVoiceBinding;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view: the presenter is built with this instance, and its responses come
 * back through voiceSettingResult, fileResult, voiceSaveResult and VoiceInfoResult.
 */
public class UploadVoiceActivity extends BaseActivity implements VoiceContract.voiceView {

    private ActivityUploadVoiceBinding dataBinding;
    /**
     * path is the URL of the loaded audio (the upload's remote path or the existing audioUrl), and
     * empty or null means no file. fileId keeps the existing dataset id from edit mode so a
     * replacement upload carries it.
     */
    private String path,fileId;
    //是否正在播放音频，默认false
    private boolean isPlay = false;
    private VoicePresenter presenter;
    /**
     * Datasets sent on save; each fileResult or VoiceInfoResult appends one entry, and delete
     * clears the list.
     */
    private ArrayList<DatasetsBean> datasetsBeanList;
    /**
     * An empty or missing id selects upload mode, and a non-empty id selects edit mode; the same
     * id is sent back in the save request.
     */
    private String customerUuid,id,text;
    @Override
    public int bindLayout() {
        return R.layout.activity_upload_voice;
    }

    @Override
    public void doBusiness(Context mContext, View v) {
        dataBinding = DataBindingUtil.bind(v);
        datasetsBeanList = new ArrayList<>();
        presenter = new VoicePresenter(this);
        customerUuid = getIntent().getStringExtra("customerUuid");
        id = getIntent().getStringExtra("id");
        // With no "id" extra the title reads upload and settings are requested; with an id the
        // title reads edit and the existing voice is loaded.
        if (TextUtils.isEmpty(id)){
            dataBinding.titleBar.tvHeadCenter.setText("上传音频");
            presenter.requestVoiceSetting(customerUuid);
        }else {
            dataBinding.titleBar.tvHeadCenter.setText("编辑音频");
            presenter.requestVoiceInfo(customerUuid,id);
        }
        onListener();

    }

    private void onListener(){
        dataBinding.titleBar.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.ivVoiceFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when no file is loaded, so the user must delete the
                // current file before choosing another.
                if (!TextUtils.isEmpty(path)){
                    return;
                }
                openSystemFile(mContext);
            }
        });
        dataBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the screen to its empty state and stops playback; fileId is left as is,
                // so a later upload in edit mode still reuses the existing dataset id.
                datasetsBeanList.clear();
                dataBinding.tvFileName.setText("");
                path = "";
                dataBinding.ivVoiceFile.setImageResource(R.mipmap.add_voice);
                dataBinding.rlVoiceInfo.setVisibility(View.GONE);
                dataBinding.llBottm.setVisibility(View.GONE);
                isPlay = false;
                dataBinding.ivFilePlay.setImageResource(R.mipmap.icon_voice_audition_start);
                AudioPlayerInstance.getInstance().stopPlayer();
            }
        });
        dataBinding.startTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name is required, but the dataset list is not checked and is saved even when
                // empty.
                if (TextUtils.isEmpty(dataBinding.voiceName.getText().toString())){
                    ToastUtils.showShort(mContext,"请填写名称");
                    return;
                }
                VoiceSaveBean voiceSaveBean = new VoiceSaveBean();
                voiceSaveBean.setId(id);voiceSaveBean.setName(dataBinding.voiceName.getText().toString());
                voiceSaveBean.setDatasets(datasetsBeanList);
                // The bean is sent as a JSON string; in upload mode its id is null or empty.
                presenter.requestVoiceSave(customerUuid, GsonUtil.createGsonString(voiceSaveBean));
            }
        });
        dataBinding.ivFilePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the isPlay flag; the player is re-initialised with path on every
                // start, and taps do nothing while no file is loaded.
                if (!TextUtils.isEmpty(path)){
                    if (!isPlay) {
                        isPlay = true;
                        dataBinding.ivFilePlay.setImageResource(R.mipmap.icon_voice_audition_stop);
                        //调用播放音频方法
                        AudioPlayerInstance.getInstance().initAudio(path);
                        AudioPlayerInstance.getInstance().startPlayer();
                    } else {
                        isPlay = false;
                        dataBinding.ivFilePlay.setImageResource(R.mipmap.icon_voice_audition_start);
                        AudioPlayerInstance.getInstance().stopPlayer();
                    }
                }
            }
        });
        // Registered on the singleton player and removed in onDestroyView; completion or pause
        // resets the flag and icon so the next tap starts playback again.
        AudioPlayerInstance.getInstance().setOnPlayTimeChange(new AudioRecordPlayerUtil.OnRerocdAndPlayTimeChange() {

            @Override
            public void onRerocdTimeChange(int state, long time) {

            }

            @Override
            public void onPlayTimeChange(int state, long time) {
                if (state == AudioRecordPlayerUtil.RECORD_OR_PLAY_ING) {
                } else if (state == AudioRecordPlayerUtil.RECORD_OR_PLAY_COMPLETE
                        || state == AudioRecordPlayerUtil.RECORD_OR_PLAY_PAUSE) {
                    isPlay = false;
                    dataBinding.ivFilePlay.setImageResource(R.mipmap.icon_voice_audition_start);
                } else if (state == AudioRecordPlayerUtil.RECORD_OR_PLAY_NO) {

                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground and resets the flag so the icon
        // matches the stopped player.
        isPlay = false;
        dataBinding.ivFilePlay.setImageResource(R.mipmap.icon_voice_audition_start);
        AudioPlayerInstance.getInstance().stopPlayer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 198 is the request code used by openSystemFile; other codes, a cancelled picker or a
        // null Uri are ignored.
        if (requestCode == 198 && resultCode == Activity.RESULT_OK) {
            if (data.getData() != null) {
                // 在这里检查文件格式
                String fileName = getFileNameFromUri(data.getData());
                // The check uses the display name's suffix, ignoring case: "Song.MP3" passes,
                // while "a.m4a" only shows the format toast.
                if (fileName != null && (fileName.toLowerCase().endsWith(".wav") || fileName.toLowerCase().endsWith(".mp3"))) {
                    Map<String, File> fileMap = new HashMap<>();
                    // This local path hides the field; the field changes only once the upload
                    // returns in fileResult. The map, keyed by file name, is what the presenter
                    // uploads.
                    String path = FileHelper.getFileAbsolutePath(this, data.getData());
                    File file = new File(path);
                    fileMap.put(file.getName(), file);
                    presenter.setFile(mContext, fileMap);
                } else {
                    // 文件格式不正确，显示错误提示
                    Toast.makeText(this, "请选择WAV或MP3格式文件", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    // 从Uri获取文件名
    private String getFileNameFromUri(Uri uri) {
        String result = null;
        // For content Uris the provider's DISPLAY_NAME is read; a query error is printed and the
        // code falls through to the path fallback.
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (idx != -1) {
                        result = cursor.getString(idx);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Fallback takes the last segment of the Uri path, e.g. "/storage/emulated/0/a.wav" gives
        // "a.wav".
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }
    //检测是否有权限
    public boolean checkPerMission(Context mContext) {
        // On API 33 and above this returns true without checking. Below that, a missing read
        // permission triggers a request for both storage permissions and a false result, so that
        // tap opens no picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        } else {
            //检测是否有读的权限
            int permission = ActivityCompat.checkSelfPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有读的权限，去申请存储权限，会弹出对话框

                ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    //打开系统文件夹
    public void openSystemFile(Context mContext) {
        // 适配 Android 11 以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                // 跳转设置页开启"所有文件访问权限"
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + mContext.getPackageName());
                intent.setData(uri);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // 尝试通用设置跳转
                try {
                    // Falls back to the general all-files access settings page when the
                    // app-specific one cannot be started.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    mContext.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            Toast.makeText(mContext, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
        } else {
            // 已有文件管理权限或 Android 10 及以下版本，直接选择文件
            if (!checkPerMission(mContext)) return;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"audio/wav", "audio/mpeg"});
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // 添加FLAG_GRANT_READ_URI_PERMISSION，授予读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                ((Activity) mContext).startActivityForResult(Intent.createChooser(intent, "请选择文件"), 198);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroyView() {//停止播放音频
        // Stops playback and detaches the listener so the shared player no longer calls back into
        // this screen.
        AudioPlayerInstance.getInstance().stopPlayer();
        AudioPlayerInstance.getInstance().setOnPlayTimeChange(null);
    }
    /**
     * Both storage permissions are requested together under request code 1.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    //请求状态码
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    @Override
    public void voiceSettingResult(VoiceSettingBean voiceSettingBean) {
        // Keeps only the first sentence from the settings; a null bean or empty list leaves text
        // unchanged.
        if (voiceSettingBean!=null){
            ArrayList<String> list = (ArrayList<String>)voiceSettingBean.getSentences();
            if (list!=null && list.size()>0){
                this.text = list.get(0);
            }
        }
    }

    @Override
    public void playlistResult(List<VoiceAuditionBean> list) {

    }

    @Override
    public void fileResult(List<FileUploadBean> list) {
        // Only the first upload result is used. The name field is filled only if the user left it
        // empty, and fileId is attached when editing.
        if (list!=null && list.size()>0){
            if (TextUtils.isEmpty(dataBinding.voiceName.getText().toString())){
                dataBinding.voiceName.setText(list.get(0).getRealFileName());
            }
            DatasetsBean datasetsBean = new DatasetsBean();
            if (!TextUtils.isEmpty(fileId)){
                datasetsBean.setId(fileId);
            }
            datasetsBean.setText("");
            // timeLength is expected as "HH:MM:SS", e.g. "00:01:05" gives 65 seconds; a malformed
            // value stores -1.
            datasetsBean.setDuration((int)timeToSeconds(list.get(0).getTimeLength()));
            datasetsBean.setAudioUrl(list.get(0).get_RemotePaths());
            datasetsBean.setFileName(list.get(0).getRealFileName());
            datasetsBeanList.add(datasetsBean);
            dataBinding.tvTime.setText(list.get(0).getTimeLength());
            dataBinding.ivVoiceFile.setImageResource(R.mipmap.icon_voice);
            dataBinding.tvFileName.setText(list.get(0).getRealFileName());
            dataBinding.rlVoiceInfo.setVisibility(View.VISIBLE);
            // Setting path here enables playback and blocks the picker until delete.
            path = list.get(0).get_RemotePaths();
            dataBinding.llBottm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void voiceSaveResult(String voiceSaveBean) {
        // A save response closes the screen.
        finish();
    }

    @Override
    public void VoiceInfoResult(VoiceInfo voiceInfo) {
        if (voiceInfo!=null){
            if (TextUtils.isEmpty(dataBinding.voiceName.getText().toString())){
                dataBinding.voiceName.setText(voiceInfo.getName());
            }
            if (voiceInfo.getDatasets()!=null && voiceInfo.getDatasets().size()>0){
                DatasetsBean datasetsBean = new DatasetsBean();
                datasetsBean.setText("");
                // The assignment also stores fileId, so a later re-upload in fileResult reuses
                // this dataset id.
                datasetsBean.setId(fileId = voiceInfo.getDatasets().get(0).getId());
                datasetsBean.setFileName(voiceInfo.getDatasets().get(0).getFileName());
                datasetsBean.setAudioUrl(voiceInfo.getDatasets().get(0).getAudioUrl());
                datasetsBeanList.add(datasetsBean);
                // The duration arrives as a decimal string and is truncated: "65.8" gives 65 and
                // displays as "00:01:05".
                float duration = Float.parseFloat(voiceInfo.getDatasets().get(0).getDuration());
                int seconds = (int) duration;
                dataBinding.tvTime.setText(secondsToTime(seconds));
                dataBinding.ivVoiceFile.setImageResource(R.mipmap.icon_voice);
                dataBinding.tvFileName.setText(voiceInfo.getDatasets().get(0).getFileName());
                dataBinding.rlVoiceInfo.setVisibility(View.VISIBLE);
                path = voiceInfo.getDatasets().get(0).getAudioUrl();
                dataBinding.llBottm.setVisibility(View.VISIBLE);
            }
        }
    }

    // 时长字符串转秒数
    public static long timeToSeconds(String time) {
        try {
            String[] parts = time.split(":");
            // Requires exactly three colon-separated parts: "01:05" returns -1. Non-numeric parts
            // or a null input are caught and also return -1.
            if (parts.length != 3) return -1;
            int hours = Integer.parseInt(parts[0]);
            int minutes = Integer.parseInt(parts[1]);
            int seconds = Integer.parseInt(parts[2]);
            // Example: "01:02:03" gives 3600 + 120 + 3 = 3723 seconds.
            return TimeUnit.HOURS.toSeconds(hours) +
                    TimeUnit.MINUTES.toSeconds(minutes) +
                    seconds;
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    // 秒数转时长字符串
    public static String secondsToTime(long seconds) {
        // Hours are not wrapped at 24, while minutes and seconds are taken modulo 60: 3723 gives
        // "01:02:03" and 90000 gives "25:00:00".
        long hours = TimeUnit.SECONDS.toHours(seconds);
        long minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60;
        long secs = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
    }
}
