/*
 * Drives a screen for editing a project's copy text and subtitles: a horizontal tab list and a
 * two-page pager hold a copy fragment and a subtitle fragment, and an edit mode swaps the pager
 * for a list of one language's subtitle entries, with save and reset. Project data arrives through
 * view-model LiveData and is stored in SaveDataUtil, whose "update" change rebuilds the view
 * model's clip, audio, background and tag lists from its line list before both fragments are
 * refreshed. A chosen voice starts a text-to-speech request, and its result rewrites the selected
 * audio bean. The mode field and subMap carry the edit state shared by the header buttons, back
 * handling and reset.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.Logs;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoSubAdapter;
import com.galsalor.lib_video_edit.bean.VideoSubTitleBean;
import com.galsalor.lib_video_edit.bean.VoiceListBean;
import com.galsalor.lib_video_edit.databinding.ActivityVideoSubBinding;
import com.galsalor.lib_video_edit.fragment.VideoCopyFragment;
import com.galsalor.lib_video_edit.fragment.VideoSubFragment;
import com.frank.ffmpeg.bean.VideoEditorInfoBean;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.timeline.bean.AudioMapBean;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.bean.VideoCutBean;
import com.cyleto.video.timeline.bean.VideoCutInfoBean;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.timeline.bean.VideoLineBean;
import com.cyleto.video.timeline.bean.VoiceTransformBean;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;
import com.cyleto.video.util.SaveDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Uses the activity_video_sub layout and a VideoEditorViewModel, which is the shared store for
 * clips, audio beans and subtitle entries that this screen fills and both fragments read.
 */
public class VideoSubActivity extends MBaseActivity<ActivityVideoSubBinding, VideoEditorViewModel> {

    /**
     * Adapter for the horizontal tab menu; its item positions line up one-to-one with the pager
     * pages.
     */
    private VideoSubAdapter videoSubAdapter;
    /**
     * Pages in tab order: index 0 is the copy fragment and index 1 the subtitle fragment, which
     * setMode relies on when it reads the current pager item.
     */
    private List<Fragment> mFragments;

    /**
     * Launches without a "bean" extra, so the view model reads an intent that carries no editor
     * info.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VideoSubActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the bean under the "bean" key that initData hands to the view model;
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance in the task.
     */
    public static void start(Context context, VideoEditorInfoBean bean) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, VideoSubActivity.class);
        context.startActivity(intent);
    }

    /**
     * Packs the five values into a VideoEditorInfoBean and launches the same way as the bean
     * overload.
     */
    public static void start(Context context, String id, String title, String videoUrl, String fileId, String coverImgUrl) {
        VideoEditorInfoBean mBean = new VideoEditorInfoBean(id, title, videoUrl, fileId, coverImgUrl);
        Intent intent = new Intent();
        intent.putExtra("bean", mBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, VideoSubActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_sub;
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so the fragments and observers that use it share one instance.
        viewModel = new ViewModelProvider(this).get(VideoEditorViewModel.class);
        viewModel.setContext(mContext);
    }

    @Override
    protected void initData() {
        // The launch intent is read into the view model before any view is set up.
        viewModel.setVideoEditorInfoBean(getIntent());
        dataBinding.include.tvTitle.setText("文案字幕");
        videoSubAdapter = new VideoSubAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvMenu.setLayoutManager(manager);
        dataBinding.rvMenu.setAdapter(videoSubAdapter);

        // Tabs and fragments are added in pairs so tab i selects page i; the offscreen limit
        // equals the page count, so both fragments stay created and can receive setData at any
        // time.
        mFragments = new ArrayList<>();
        videoSubAdapter.add(new ItemBean(1, new VideoSubTitleBean("文案")));
        videoCopyFragment = VideoCopyFragment.create();
        mFragments.add(videoCopyFragment);
        videoSubAdapter.add(new ItemBean(1, new VideoSubTitleBean("字幕")));
        videoSubFragment = VideoSubFragment.create();
        mFragments.add(videoSubFragment);
        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        dataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        dataBinding.viewPager.setAdapter(adapter);
    }

    /**
     * Created in initData and called directly by the listeners, setMode, updateAudio and
     * clearResetData.
     */
    private VideoCopyFragment videoCopyFragment;
    private VideoSubFragment videoSubFragment;

    /**
     * 0 shows the pager; 1 edits the copy fragment's language and 2 the subtitle fragment's
     * language in the rv list. Only setMode raises it and only back resets it.
     */
    private int mode = 0;

    @Override
    protected void initView() {
        // Places the second header button just left of the first with no margins and 10 dp padding
        // on every side but the right.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.include.tvHeadRight2.getLayoutParams();
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.tv_head_right);
        layoutParams.setMargins(0, 0, 0, 0);
        int i = SystemUtil.dp2px(mContext, 10);
        dataBinding.include.tvHeadRight2.setPadding(i, i, 0, i);
        dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
        // Applies the mode 0 layout before any edit can start.
        setView();
        // Vertical list shown only in edit mode; setView(lang) fills it with item type 4 in mode 1
        // or 5 in mode 2.
        adapterText = new VideoSubAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(adapterText);
        viewModel.timeLineValue = timeLineValue;
    }

    private VideoSubAdapter adapterText;
    private TimeLineBaseValue timeLineValue = new TimeLineBaseValue();
    /**
     * Baseline texts keyed by adapterText position, written by setView(lang) and clearResetData
     * and restored by resetData.
     */
    private Map<Integer, String> subMap = new HashMap<>();

    @Override
    protected void onListener() {
        // In mode 0 the right button enters edit mode; in edit mode it saves, makes the saved
        // texts the new reset baseline and refreshes the subtitle fragment, while the mode stays
        // unchanged.
        dataBinding.include.tvHeadRight.setOnClickListener(v -> {
            if (mode == 0) {
                setMode();
                return;
            }
            viewModel.saveData();
            clearResetData();
            videoSubFragment.setView();
        });
        dataBinding.include.tvHeadRight2.setOnClickListener(v -> {
            resetData();
        });
        // Only a map holding "success" is used, and only while selectVideo is 0: the info bean is
        // stored and its URL requests the cut data handled by the next observer.
        viewModel.getResult().observe(this, stringGeneralMediaResultMap -> {
            if (null == stringGeneralMediaResultMap || !stringGeneralMediaResultMap.containsKey("success")) {
                return;
            }
            VideoCutInfoBean bean = stringGeneralMediaResultMap.get("success");
            if (viewModel.selectVideo == 0) {
                SaveDataUtil.getInstance().addData(bean);
                viewModel.requestVideoCutData(bean.getUrl());
            }
        });
        // Cut data without a bean or payload is ignored; otherwise its payload goes into
        // SaveDataUtil.
        viewModel.getVideoCutBeanResult().observe(this, stringGeneralMediaResultMap -> {
            if (null == stringGeneralMediaResultMap || !stringGeneralMediaResultMap.containsKey("success")) {
                return;
            }
            VideoCutBean bean = stringGeneralMediaResultMap.get("success");
            if (null == bean || null == bean.getData()) {
                return;
            }
            SaveDataUtil.getInstance().addData(bean.getData());
        });
        // A text-to-speech result with "success" is applied to the selected audio bean by
        // updateAudio.
        viewModel.getVoiceTransformBean().observe((FragmentActivity) mContext, voiceTransformBeanMap -> {
            if (voiceTransformBeanMap != null && voiceTransformBeanMap.containsKey("success")) {
                VoiceTransformBean voiceTransformBean = voiceTransformBeanMap.get("success");
                Log.w("ftx", "voiceTransformBean =  " + voiceTransformBean.getObsUrl());
                updateAudio(voiceTransformBean);
            }
        });
        // "update" first rebuilds the view-model lists and only then gives the view model to both
        // fragments, so they see the rebuilt data; "cover" and any other type do nothing.
        SaveDataUtil.getInstance().setOnChangeListener(new SaveDataUtil.OnChangeListener() {
            @Override
            public void OnChange(String type, Object obj) {
                switch (type) {
                    case "update":
                        updateVideoClip();
                        Log.w("ftx", "-------------update 111");
                        videoCopyFragment.setData(viewModel);
                        videoSubFragment.setData(viewModel);
                        break;
                    case "cover":
                        break;
                }
            }
        });
        dataBinding.include.btnBack.setOnClickListener(v -> {
            back();
        });
        // Tab clicks move the pager and page swipes move the tab highlight, keeping both
        // selections equal.
        videoSubAdapter.setOnItemClickListener((viewHolder, pos) -> {
            videoSubAdapter.setSetSelector(pos);
            dataBinding.viewPager.setCurrentItem(pos);
        });
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                videoSubAdapter.setSetSelector(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // In edit mode Back only returns to mode 0; in mode 0 the default handling runs and back()
        // also finishes.
        if (mode != 0) {
            back();
            return;
        }
        super.onBackPressed();
        back();
    }

    /**
     * Leaving edit mode restores the mode 0 layout but leaves adapterText and subMap as they are.
     */
    private void back() {
        if (mode != 0) {
            mode = 0;
            setView();
        } else {
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with result code 1011 carries the chosen voice as a VoiceListBean under
        // "data"; its id and the subtitle fragment's text start the text-to-speech request whose
        // result reaches updateAudio.
        if (requestCode == 100 && resultCode == 1011) {
            VoiceListBean bean = (VoiceListBean) data.getSerializableExtra("data");
            Logs.w(bean.getName());
            viewModel.dialogShow();
            viewModel.requestVideoCutTts(videoSubFragment.getTextSub(), bean.getId());
        }
    }

    private void updateAudio(VoiceTransformBean voiceTransformBean) {
        // -1 means no audio bean is selected in the subtitle fragment, so the result is dropped.
        int cutPosition = videoSubFragment.getPosition();
        if (cutPosition == -1) {
            return;
        }
        viewModel.fileType = "subtitle";
        //下载
        SaveDataUtil.getInstance().download(voiceTransformBean.getObsUrl());
        AudioSubtitleBean audioSubtitleBean = viewModel.audioSubtitleBeans.get(cutPosition);
        audioSubtitleBean.setOriginalFileUrl(voiceTransformBean.getObsUrl());
        audioSubtitleBean.setOriginalFilePath(SaveDataUtil.getInstance().getVoicePath(voiceTransformBean.getObsUrl()));
        // Only the first timeline entry is used and an empty timeline throws here; seconds become
        // milliseconds, so a start of 1.25 s gives 1250 ms.
        audioSubtitleBean.setStartAtMs(((long) (voiceTransformBean.getTimeline().get(0).getStart() * 1000)));
        audioSubtitleBean.setEndAtMs(((long) (voiceTransformBean.getTimeline().get(0).getEnd() * 1000)));
        audioSubtitleBean.setOriginalDurationMs(((long) (voiceTransformBean.getDuration() * 1000)));
        // Cut times are synchronised before saving so the save sees the new start, end and
        // duration.
        viewModel.syncCutTime();
        viewModel.saveData(2);
    }

    /**
     * Acts only from mode 0. The mode is set before setView(lang) because that call picks item
     * type 4 or 5 from it: page 0 gives mode 1 on a grey list, any other page mode 2 on a white
     * list.
     */
    private void setMode() {
        if (mode == 0) {
            if (dataBinding.viewPager.getCurrentItem() == 0) {
                mode = 1;
                dataBinding.rv.setBackgroundColor(Color.parseColor("#f6f6f6"));
                setView(videoCopyFragment.getLang());
            } else {
                mode = 2;
                dataBinding.rv.setBackgroundColor(Color.parseColor("#ffffff"));
                setView(videoSubFragment.getLang());
            }
        }

        setView();
    }

    /**
     * Mode 0 shows the pager area and hides the edit list and second button; modes 1 and 2 swap
     * them and relabel both header buttons. Other values change nothing.
     */
    private void setView() {
        switch (mode) {
            case 0:
                dataBinding.include.tvHeadRight.setText("编辑");
                dataBinding.include.tvHeadRight2.setVisibility(View.GONE);
                dataBinding.show.setVisibility(View.VISIBLE);
                dataBinding.rv.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                dataBinding.include.tvHeadRight2.setText("重置");
                dataBinding.include.tvHeadRight.setText("保存");
                dataBinding.include.tvHeadRight2.setVisibility(View.VISIBLE);
                dataBinding.show.setVisibility(View.GONE);
                dataBinding.rv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Lists every subtitle entry whose language equals lang, walking audio beans in order and each
     * bean's entries in order. With beans holding [zh, en] and [zh], lang "zh" gives rows 0 and 1.
     */
    private void setView(String lang) {
        adapterText.clear();
        // subMap keys are adapter positions, counted over the items added below, as resetData
        // expects.
        subMap.clear();
        int pos = 0;
        for (int i = 0; i < viewModel.audioSubtitleBeans.size(); i++) {
            for (int j = 0; j < viewModel.audioSubtitleBeans.get(i).getSubTitleList().size(); j++) {
                if (lang.equals(viewModel.audioSubtitleBeans.get(i).getSubTitleList().get(j).getLang())) {
                    // The start time comes from the audio bean, so every matching entry of one
                    // bean shows the same mm:ss value.
                    String start = formatMillisToTime(viewModel.audioSubtitleBeans.get(i).getTempCutStartAtMs());
                    subMap.put(pos++, viewModel.audioSubtitleBeans.get(i).getSubTitleList().get(j).getText());
                    viewModel.audioSubtitleBeans.get(i).getSubTitleList().get(j).setStartTime(start);
                    adapterText.add(new ItemBean(mode == 1 ? 4 : 5, viewModel.audioSubtitleBeans.get(i).getSubTitleList().get(j)));
                }
            }
        }
    }

    private void updateVideoClip() {
        List<VideoLineBean> lineBeans = SaveDataUtil.getInstance().lineList;
        // Computed before any "view" line adds clips, so background sound and music are loaded
        // only when the video list starts out empty.
        int bgNumber = viewModel.videos.size() == 0 ? 1 : 0;
        for (int i = 0; i < lineBeans.size(); i++) {
            VideoLineBean bean = lineBeans.get(i);
            if (TextUtils.isEmpty(bean.getLineType())) {
                continue;
            }
            switch (bean.getLineType()) {
                // Lines are handled in list order; a line with a blank type is skipped and unknown
                // types fall through.
                case "view":
                    updateVideoClip(bean.getFrameList());
                    break;
                case "voice":
                    toAudioFrameList(bean.getFrameList());
                    break;
                case "sound":
                case "music":
                    if (bgNumber == 1) {
                        toAudioBgFrameList(bean.getFrameList());
                    }
                    break;
                case "mark":
                case "artistic":
                    if (bean.getFrameList() != null && bean.getFrameList().size() > 0) {
                        for (int j = 0; j < bean.getFrameList().size(); j++) {
                            VideoFrameBean videoFrameBean = bean.getFrameList().get(j);
                            // Seconds become milliseconds with their fraction: 2.7 s is 2700 ms.
                            videoFrameBean.setStartMs((long) (videoFrameBean.getStart() * 1000f));
                            videoFrameBean.setEndMs((long) (videoFrameBean.getEnd() * 1000f));
                            // Tags collected here go into tagShow.
                            viewModel.tagShow.add(videoFrameBean);
                        }
                    }
                    break;
            }
        }
        // Subtitles are attached after the voice lines have created their audio beans
        for (int i = 0; i < lineBeans.size(); i++) {
            VideoLineBean bean = lineBeans.get(i);
            if (TextUtils.isEmpty(bean.getLineType())) {
                continue;
            }
            switch (bean.getLineType()) {
                case "word":
                    // Each frame of a word line takes the line's language, which setView(lang) and
                    // clearResetData later filter on.
                    toSubtitleFrameList(bean.getFrameList(), bean.getLang());
                    break;
            }
        }
    }

    private void updateVideoClip(List<VideoFrameBean> list) {
        // insertIndex becomes -1, meaning append, when there are no videos yet and stays 0
        // otherwise; toAudioCutData and toSubtitleFrameList read it later in the same update.
        viewModel.insertIndex = 0;
        if (viewModel.insertIndex >= viewModel.videos.size()) {
            viewModel.insertIndex = -1;
        }
        VideoClip videoClip;
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getType()) && list.get(i).getType().equals("transition")) {
                // A transition is attached to the clip added just before it, and one at index 0
                // is dropped. The loop index still counts transitions, so insert positions advance
                // past them.
                if (i != 0) {
                    // In append mode the transition goes to the last clip in the list.
                    viewModel.videos.get(viewModel.insertIndex == -1 ? viewModel.videos.size() - 1 : viewModel.insertIndex + i - 1).setTransitionData(list.get(i));
                }
                continue;
            }
            videoClip = SaveDataUtil.getInstance().videoFrameBeanToVideoClip(list.get(i));
            if (viewModel.insertIndex == -1) {
                viewModel.videos.add(videoClip);
            } else {
                viewModel.videos.add(viewModel.insertIndex + i, videoClip);
            }
        }
    }

    /**
     * Frame i becomes an audio bean placed at insertIndex + i, or appended when insertIndex is -1.
     */
    private void toAudioFrameList(List<VideoFrameBean> audioFrameList) {
        if (audioFrameList == null) {
            return;
        }
        for (int i = 0; i < audioFrameList.size(); i++) {
            toAudioCutData(audioFrameList.get(i), i);
        }
    }

    private void toAudioBgFrameList(List<VideoFrameBean> audioFrameList) {
        if (null == audioFrameList) {
            return;
        }
        for (int i = 0; i < audioFrameList.size(); i++) {
            toAudioBgCutData(audioFrameList.get(i), i);
        }
    }

    /**
     * Frames without a URL are skipped and yield null. A URL without a cached AudioMapBean gives
     * empty path and URL and no waveform; music lines get an empty type and sound lines "bg".
     */
    private AudioSubtitleBean toAudioBgCutData(VideoFrameBean cutBeans, int index) {
        if (TextUtils.isEmpty(cutBeans.getUrl())) {
            return null;
        }
        AudioMapBean audioMapBean = SaveDataUtil.getInstance().getAudioMapBean(cutBeans.getUrl());
        //转AudioProjectBean
        AudioSubtitleBean audioProjectBean = new AudioSubtitleBean(UUID.randomUUID().toString(),
                null == audioMapBean ? "" : audioMapBean.getOriginalFilePath(),
                null == audioMapBean ? "" : audioMapBean.getOriginalFileUrl(),
                cutBeans.getLineType().equals("music") ? "" : "bg",
                SaveDataUtil.getInstance().getDuration(cutBeans.getUrl()),
                //裁剪时间
                (long) (cutBeans.getCutStart() * 1000),
                (long) (cutBeans.getCutEnd() * 1000),
                null == audioMapBean ? null : audioMapBean.getWaveBean());
        // Cut bounds and this timeline start are seconds turned into milliseconds, so a cut start
        // of 0.5 s becomes 500 ms.
        audioProjectBean.setCutStartAtMs(((long) (cutBeans.getStart() * 1000)));
        audioProjectBean.setVolume(cutBeans.getVolume());
        // 向后台请求声音
        if (audioMapBean != null && audioMapBean.getWaveBean() == null) {
            viewModel.fileType = "saveData";
            viewModel.requestFileManagerWaveform(audioMapBean.getOriginalFileUrl());
        }
        viewModel.audioBgs.add(audioProjectBean);
        return audioProjectBean;
    }

    /**
     * Unlike the background path there is no URL check and no volume copy, and the duration is
     * taken from the frame itself rather than from its URL.
     */
    private AudioSubtitleBean toAudioCutData(VideoFrameBean cutBeans, int index) {
        AudioMapBean audioMapBean = SaveDataUtil.getInstance().getAudioMapBean(cutBeans.getUrl());
        //转AudioProjectBean
        AudioSubtitleBean audioProjectBean = new AudioSubtitleBean(UUID.randomUUID().toString(),
                null == audioMapBean ? "" : audioMapBean.getOriginalFilePath(),
                null == audioMapBean ? "" : audioMapBean.getOriginalFileUrl(),
                "",
                SaveDataUtil.getInstance().getDuration(cutBeans),
                //裁剪时间
                (long) (cutBeans.getCutStart() * 1000),
                (long) (cutBeans.getCutEnd() * 1000),
                null == audioMapBean ? null : audioMapBean.getWaveBean());
        audioProjectBean.setCutStartAtMs(((long) (cutBeans.getStart() * 1000)));

        // Insertion follows the insertIndex set by the last "view" line, so audio bean i sits
        // beside clip i when clips were inserted.
        if (viewModel.insertIndex == -1) {
            viewModel.audioSubtitleBeans.add(audioProjectBean);
        } else {
            viewModel.audioSubtitleBeans.add(viewModel.insertIndex + index, audioProjectBean);
        }
        return audioProjectBean;
    }

    /**
     * Subtitle frame i attaches to an audio bean, so there must be at least as many audio beans as
     * frames or the lookup throws.
     */
    private void toSubtitleFrameList(List<VideoFrameBean> frameList, String lang) {
        if (frameList == null) return;
        for (int i = 0; i < frameList.size(); i++) {
            frameList.get(i).setLang(lang);
            if (viewModel.insertIndex == -1) {
                // In append mode the frames align with the last beans: with 5 beans and 3 frames
                // they go to positions 2, 3 and 4.
                int position = viewModel.audioSubtitleBeans.size() - frameList.size() + i;
                viewModel.audioSubtitleBeans.get(position).getSubTitleList().add(frameList.get(i));
            } else {
                viewModel.audioSubtitleBeans.get(viewModel.insertIndex + i).getSubTitleList().add(frameList.get(i));
            }
        }
    }

    /**
     * Sub-second parts are dropped and minutes are not capped: 125000 ms gives "02:05" and 3725000
     * ms gives "62:05".
     */
    private String formatMillisToTime(long millis) {
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long remainingSeconds = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds);
    }

    /**
     * Takes the current texts in the edited language (the subtitle fragment's in mode 2, otherwise
     * the copy fragment's) as the new baseline for resetData.
     */
    public void clearResetData() {
        // Positions are counted the same way as in setView(lang), so with the same language and
        // list order each key matches an adapterText row.
        subMap.clear();
        int pos = 0;
        for (int i = 0; i < viewModel.audioSubtitleBeans.size(); i++) {
            for (int j = 0; j < viewModel.audioSubtitleBeans.get(i).getSubTitleList().size(); j++) {
                if ((mode == 2 ? videoSubFragment.getLang() : videoCopyFragment.getLang()).equals(viewModel.audioSubtitleBeans.get(i).getSubTitleList().get(j).getLang())) {
                    subMap.put(pos++, viewModel.audioSubtitleBeans.get(i).getSubTitleList().get(j).getText());
                }
            }
        }
    }

    /**
     * Writes each baseline text back into the subtitle entry at that row and redraws that row; an
     * empty subMap changes nothing.
     */
    public void resetData() {
        for (Map.Entry<Integer, String> videoFrameBean : subMap.entrySet()) {
            Integer key = videoFrameBean.getKey();
            String value = videoFrameBean.getValue();
            ItemBean item = adapterText.getItem(key);
            ((VideoFrameBean) item.getObject()).setText(value);
            adapterText.notifyItemChanged(key);
        }
    }
}
