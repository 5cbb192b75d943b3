/*
 * Records a voice print by having the user read a series of example sentences aloud, one recording
 * per sentence, and then hands the collected sentence texts and uploaded audio paths to
 * VoiceGenerateActivity. Without an "id" extra the sentences come from the voice settings request
 * (new mode); with one they come from the existing voice's datasets (edit mode), and each new
 * entry keeps the id of the dataset it replaces. Each sentence runs in a cycle: tapping the record
 * area starts AudioClass, tapping again stops it, onRecordComplete uploads the local file through
 * the presenter, and fileResult stores the remote path and shows the next button. The next button
 * then appends a DatasetsBean and advances index, which is shared by the click handlers and the
 * result callbacks.
 */
package com.netease.nim.yunduo.ui.voice;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.voice.DatasetsBean;
import com.galsalor.lib_common.bean.voice.VoiceAuditionBean;
import com.galsalor.lib_common.bean.voice.VoiceInfo;
import com.galsalor.lib_common.bean.voice.VoiceSettingBean;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.audio.AudioClass;
import com.galsalor.lib_common.utils.uploadfile.FileCutUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVoiceBinding;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 声纹录制
 */
public class VoiceActivity extends BaseActivity implements VoiceContract.voiceView, AudioClass.RecordAudioCallBack {
    private ActivityVoiceBinding dataBinding;
    private VoicePresenter presenter;
    private String customerUuid;
    /**
     * Sentence list for new mode only; in edit mode the sentences come from datasetsBeans instead.
     */
    private ArrayList<String> sentences;
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Full list is checked and requested only below Android 11; from Android 11 on only
     * RECORD_AUDIO is asked for.
     */
    private static String[] PERMISSIONS_REQUIRED = new String[]{
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Zero-based position of the sentence now shown; the next button increments it, and it indexes
     * both sentences and datasetsBeans.
     */
    private int index = 0;
    /**
     * Toggled by each tap on the record area: true while AudioClass is recording.
     */
    private boolean isTranscribe = false;
    private AudioClass audioClass;
    private List<DatasetsBean> datasetsBeanList;
    /**
     * Remote path of the latest upload, set in fileResult and read by the next button as the
     * entry's audio URL.
     */
    private String path;
    /**
     * Local recording kept only so fileResult can delete it once the upload returns.
     */
    private String wavFilePath;
    private String name;
    private String id;
    /**
     * Existing datasets in edit mode; their order sets the sentence order and their ids are copied
     * into the new entries.
     */
    private ArrayList<VoiceInfo.DatasetsBean> datasetsBeans;

    @Override
    public void doBusiness(Context context, View v) {
        dataBinding = DataBindingUtil.bind(v);

        // Limits the voice print name to 6 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(6)};
        dataBinding.voiceName.setFilters(filters);

        datasetsBeanList = new ArrayList<>();

        // This activity is the callback, so each finished recording arrives in onRecordComplete.
        audioClass = new AudioClass(mContext,this);
        audioClass.initAudio();

        customerUuid = getIntent().getStringExtra("customerUuid");
        id = getIntent().getStringExtra("id");

        presenter = new VoicePresenter(this);
        // A non-empty id selects edit mode: the title changes and the existing voice is loaded to
        // fill the name and the sentences.
        if(!TextUtils.isEmpty(id)){
            dataBinding.titleBar.tvHeadCenter.setText("编辑音频");
            presenter.requestVoiceInfo(customerUuid,id);
        }else {
            dataBinding.titleBar.tvHeadCenter.setText("新建音频");
        }
        // Requested in both modes; voiceSettingResult always fills the steps and tips, but it
        // reads sentences only in new mode.
        presenter.requestVoiceSetting(customerUuid);
        onListener();
    }

    private void onListener() {
        dataBinding.titleBar.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VoiceActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // Recording cannot start without a name, because the name is passed to the generate screen
        // at the end.
        dataBinding.startTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VoiceActivity.class);
                if(TextUtils.isEmpty(dataBinding.voiceName.getText().toString())){
                    ToastUtil.showToast("请填写声纹名称");
                    MethodInfo.onClickEventEnd();
                    return;
                }
                dataBinding.rlSteps.setVisibility(View.GONE);
                dataBinding.rlRecord.setVisibility(View.VISIBLE);
                MethodInfo.onClickEventEnd();
            }
        });

        // Example with 3 sentences: at index 2 the entry is added, index becomes 3, 3 + 1 <= 3
        // fails, and the 3 collected entries go to VoiceGenerateActivity.
        dataBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VoiceActivity.class);
                if(TextUtils.isEmpty(id)){
                    DatasetsBean datasetsBean = new DatasetsBean();
                    //将本句文本及录音地址添加到集合中
                    datasetsBean.setText(dataBinding.tvExampleSentence.getText().toString());
                    // Uses whatever remote path the most recent fileResult stored.
                    datasetsBean.setAudioUrl(path);

                    datasetsBeanList.add(datasetsBean);

                    // Index is advanced only after the entry for the current sentence has been
                    // added, so entry k always pairs with sentence k.
                    index++;
                    dataBinding.ivCover.setImageResource(R.mipmap.icon_start_transcribe);
                    dataBinding.tvTranscribe.setText("点击开始录制");

                    if(sentences != null && sentences.size() > 0){
                        if(index + 1 <= sentences.size()){

                            // Next is hidden again until the recording for the new sentence has
                            // been uploaded.
                            dataBinding.rlNext.setVisibility(View.INVISIBLE);
                            dataBinding.tvExampleSentence.setText(sentences.get(index));
                        }else {
                            //最后一句录完后跳转到生成界面
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(mContext, VoiceGenerateActivity.class);

                            bundle.putString("name",dataBinding.voiceName.getText().toString());
                            bundle.putString("customerUuid",customerUuid);
                            // The cast holds because datasetsBeanList is created as an ArrayList
                            // in doBusiness.
                            bundle.putSerializable("datasets", (Serializable) datasetsBeanList);

                            intent.putExtras(bundle);
                            startActivity(intent);
                            // Closes this screen once the generate screen has been started.
                            finish();
                        }
                    }
                }else {
                    DatasetsBean datasetsBean = new DatasetsBean();
                    //将本句文本及录音地址添加到集合中
                    datasetsBean.setText(dataBinding.tvExampleSentence.getText().toString());
                    datasetsBean.setAudioUrl(path);
                    if(datasetsBeans != null && datasetsBeans.size() > 0){
                        // Takes the id of the existing dataset at the same index, so each
                        // re-recorded sentence is tied to the entry it replaces.
                        datasetsBean.setId(datasetsBeans.get(index).getId());
                    }

                    datasetsBeanList.add(datasetsBean);

                    index++;
                    dataBinding.ivCover.setImageResource(R.mipmap.icon_start_transcribe);
                    dataBinding.tvTranscribe.setText("点击开始录制");

                    if(datasetsBeans != null && datasetsBeans.size() > 0){
                        if(index + 1 <= datasetsBeans.size()){
                            dataBinding.rlNext.setVisibility(View.INVISIBLE);
                            dataBinding.tvExampleSentence.setText(datasetsBeans.get(index).getText());
                        }else {
                            //最后一句录完后跳转到生成界面
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(mContext, VoiceGenerateActivity.class);

                            bundle.putString("name",dataBinding.voiceName.getText().toString());
                            bundle.putString("customerUuid",customerUuid);
                            bundle.putSerializable("datasets", (Serializable) datasetsBeanList);
                            // Only edit mode passes the id, which tells the generate screen that
                            // an existing voice is being updated.
                            bundle.putString("id",id);

                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.llTranscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VoiceActivity.class);
                // On Android 11 and later, all-files access is required before recording; the user
                // is sent to the system setting and this tap does nothing else.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                    Toast.makeText(mContext, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // After the user grants permissions, another tap is needed to start recording,
                // because this tap returns here.
                if (!checkPermissions()) {
                    requestPermissions();
                    MethodInfo.onClickEventEnd();
                    return;
                }

                // First tap starts recording and second tap stops it. Next stays hidden in both
                // cases and is shown only by fileResult.
                if(!isTranscribe){
                    isTranscribe = true;
                    dataBinding.ivCover.setImageResource(R.mipmap.icon_stop_transcribe);
                    dataBinding.tvTranscribe.setText("点击暂停录制");

                    audioClass.startRecordAudio();
                    dataBinding.rlNext.setVisibility(View.INVISIBLE);
                }else {
                    isTranscribe = false;
                    dataBinding.ivCover.setImageResource(R.mipmap.icon_start_transcribe);

                    if(TextUtils.isEmpty(id)){
                        if(sentences != null){
                            // Example: at index 0 with 5 sentences the button reads "下一句 (1/5)".
                            dataBinding.tvNext.setText("下一句 (" + (index+1) + "/" + sentences.size() + ")");
                        }
                    }else if(datasetsBeans != null){
                        dataBinding.tvNext.setText("下一句 (" + (index+1) + "/" + datasetsBeans.size() + ")");
                    }
                    dataBinding.tvTranscribe.setText("点击开始录制");

                    // Stopping the recording is expected to lead to onRecordComplete, which starts
                    // the upload.
                    audioClass.stopRecordAudio();
                    dataBinding.rlNext.setVisibility(View.INVISIBLE);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    //检查是否授权
    private boolean checkPermissions() {
        // From Android 11 on only the microphone permission is checked; storage access is handled
        // by the all-files check in the record click handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return ActivityCompat.checkSelfPermission(VoiceActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        }
        for (String permission : PERMISSIONS_REQUIRED) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // A permission is not granted
                return false;
            }
        }
        return true;
    }

    //去授权
    private void requestPermissions() {
        // Must ask for the same set that checkPermissions tests, or the check would keep failing
        // after the user grants the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityCompat.requestPermissions(VoiceActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
            return;
        }
        ActivityCompat.requestPermissions(VoiceActivity.this, PERMISSIONS_REQUIRED, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onDestroyView() {
        // Stops a recording still running when the view is torn down; onRecordComplete then
        // returns early because the activity is destroyed.
        if (isTranscribe) {
            isTranscribe = false;
            audioClass.stopRecordAudio();
        }
    }

    @Override
    public void voiceSettingResult(VoiceSettingBean result) {
        // Steps and tips are shown in both modes; the sentence list is used only in new mode.
        if (result != null) {
            dataBinding.textSteps.setText(result.getSteps());
            dataBinding.textTips.setText(result.getTips());

            if(TextUtils.isEmpty(id)){
                sentences = (ArrayList<String>) result.getSentences();
                if (sentences != null && sentences.size() > 0) {
                    //设置第一条展示内容
                    dataBinding.startTraining.setText("开始录制 (" + index + "/" + sentences.size() + ")");
                    dataBinding.tvExampleSentence.setText(sentences.get(index));
                }
            }
        }
    }

    @Override
    public void fileResult(List<FileUploadBean> data) {
        if (data != null && data.size() > 0) {
            // Overwrites path on each pass, so the last item's remote path is kept; one file is
            // uploaded per recording, so that is the path of the file just uploaded.
            for (int i = 0; i < data.size(); i++) {
                path = data.get(i).get_RemotePaths();
            }

            // Next becomes available only after a successful upload, so the next button always has
            // a remote path to use.
            dataBinding.rlNext.setVisibility(View.VISIBLE);
            //删除本地录音文件
            FileCutUtils fileCutUtils = new FileCutUtils();
            fileCutUtils.deleteDirWihtFile(new File(wavFilePath));
        }
    }

    /**
     * This screen does not use playlist or save results; both callbacks are left empty.
     */
    @Override
    public void playlistResult(List<VoiceAuditionBean> data) {

    }

    @Override
    public void voiceSaveResult(String data) {

    }

    @Override
    public void VoiceInfoResult(VoiceInfo result) {
        if(result != null){
            dataBinding.voiceName.setText(result.getName());
            // Datasets are taken only when the list is non-empty; otherwise datasetsBeans stays
            // null and the next button adds entries without advancing the sentence.
            if(result.getDatasets() != null && result.getDatasets().size() > 0){
                datasetsBeans = (ArrayList<VoiceInfo.DatasetsBean>) result.getDatasets();
                dataBinding.startTraining.setText("开始录制 (" + index + "/" + result.getDatasets().size() + ")");
                dataBinding.tvExampleSentence.setText(result.getDatasets().get(index).getText());
            }
        }
    }

    /**
     * A non-empty path is uploaded under its file name. An empty path means there is nothing to
     * upload, so next stays hidden. A recording stopped because the screen is closing is not
     * uploaded.
     */
    @Override
    public void onRecordComplete(String path) {
        if(isDestroyed()){
            return;
        }
        if(!TextUtils.isEmpty(path)){
            wavFilePath = path;
            Map<String, File> fileList = new HashMap<>();
            File file = new File(path);
            // Keyed by file name, which is the name the presenter uploads the file under.
            fileList.put(file.getName(), file);
            presenter.setFile(mContext,fileList);
        }else {
            dataBinding.rlNext.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_voice;
    }


}
