/*
 * Plays back the sentence recordings of one voice print: the playlist is requested for the
 * "customerUuid" and "id" extras and shown through VoiceAuditionAdapter. Playback goes through the
 * shared AudioPlayerInstance singleton, and each bean's play flag drives its row icon. A tap
 * clears every other flag, stops the player, and then either stops the tapped row or starts its
 * audio. A player listener resets the flag when playback ends or pauses. Leaving the screen resets
 * all flags and stops the player, and destroying the view removes the listener.
 */
package com.netease.nim.yunduo.ui.voice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.voice.VoiceAuditionBean;
import com.galsalor.lib_common.bean.voice.VoiceInfo;
import com.galsalor.lib_common.bean.voice.VoiceSettingBean;
import com.galsalor.lib_common.utils.AudioPlayerInstance;
import com.galsalor.lib_common.utils.AudioRecordPlayerUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVoiceAuditionBinding;

import java.util.List;

/**
 * 声纹试听
 */
public class VoiceAuditionActivity extends BaseActivity implements VoiceContract.voiceView {
    private ActivityVoiceAuditionBinding dataBinding;
    private VoicePresenter presenter;
    private VoiceAuditionAdapter voiceAuditionAdapter;

    @Override
    public void doBusiness(Context context, View v) {
        dataBinding = DataBindingUtil.bind(v);
        presenter = new VoicePresenter(this);

        // Title uses the cached localized text when it exists, and the string resource when it is
        // empty.
        String tip_voice_library = LocalCacheUtils.getLanguageKVSName("mine", "tip_preview");
        dataBinding.tvHeadCenter.setText(TextUtils.isEmpty(tip_voice_library) ? mContext.getString(R.string.text_tip_preview) : tip_voice_library);

        onListener();

        String customerUuid = getIntent().getStringExtra("customerUuid");
        String id = getIntent().getStringExtra("id");
        // Result arrives in playlistResult, which builds the list.
        presenter.requestPlaylist(customerUuid,id);
    }

    private void onListener() {
        dataBinding.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VoiceAuditionActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The player is a singleton that outlives this screen, so its listener is removed here and
        // it no longer touches this adapter.
        AudioPlayerInstance.getInstance().setOnPlayTimeChange(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adapter stays null when the playlist was empty or has not arrived yet, so this check is
        // needed.
        if(voiceAuditionAdapter != null){
            if(voiceAuditionAdapter.getList() != null && voiceAuditionAdapter.getList().size() > 0){
                for(int i = 0 ;i < voiceAuditionAdapter.getList().size(); i++){
                    voiceAuditionAdapter.getList().get(i).setPlay(false);
                }
            }
            voiceAuditionAdapter.notifyDataSetChanged();
        }

        // Stops the audio as well, so the icons reset above match the player's state.
        AudioPlayerInstance.getInstance().stopPlayer();
    }

    @Override
    public void playlistResult(List<VoiceAuditionBean> data) {
        if(data != null && data.size() > 0){
            // List is built only for a non-empty playlist; with no data the screen stays empty and
            // the adapter stays null.
            dataBinding.rvVoiceAudition.setLayoutManager(new LinearLayoutManager(mContext));
            voiceAuditionAdapter = new VoiceAuditionAdapter(mContext,data);
            dataBinding.rvVoiceAudition.setAdapter(voiceAuditionAdapter);
            voiceAuditionAdapter.setOnItemClickListener(new VoiceAuditionAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Clears every other row's flag first, so at most one row shows as playing.
                    for (int i = 0; i < voiceAuditionAdapter.getList().size(); i++) {
                        if(position != i){
                            voiceAuditionAdapter.getList().get(i).setPlay(false);
                        }
                    }
                    //播放中的暂停
                    AudioPlayerInstance.getInstance().stopPlayer();

                    // Example: row 2 is playing and row 0 is tapped, so row 2 is cleared, the
                    // player stops, and row 0 is set and started. Tapping row 0 again clears it,
                    // and the stop above ends its audio.
                    if(voiceAuditionAdapter.getList().get(position).isPlay()){
                        voiceAuditionAdapter.getList().get(position).setPlay(false);
                    }else {
                        voiceAuditionAdapter.getList().get(position).setPlay(true);

                        // A row without an audio URL is still marked as playing, but nothing is
                        // started.
                        if(!TextUtils.isEmpty(voiceAuditionAdapter.getList().get(position).getAudioUrl())){
                            AudioPlayerInstance.getInstance().initAudio(voiceAuditionAdapter.getList().get(position).getAudioUrl());

                            AudioPlayerInstance.getInstance().startPlayer();
                        }
                    }

                    // Replaced on every tap, so only the most recent tapped position is reset when
                    // playback completes or pauses.
                    AudioPlayerInstance.getInstance().setOnPlayTimeChange(new AudioRecordPlayerUtil.OnRerocdAndPlayTimeChange() {
                        @Override
                        public void onRerocdTimeChange(int flag, long secondTotal) {

                        }

                        @Override
                        public void onPlayTimeChange(int flag, long curr) {
                            if(flag == AudioRecordPlayerUtil.RECORD_OR_PLAY_ING){
                                //正常播放
                            }else if(flag == AudioRecordPlayerUtil.RECORD_OR_PLAY_COMPLETE || flag == AudioRecordPlayerUtil.RECORD_OR_PLAY_PAUSE){
                                //播放完成还原状态position
                                voiceAuditionAdapter.getList().get(position).setPlay(false);
                                voiceAuditionAdapter.notifyDataSetChanged();
                            }else if(flag == AudioRecordPlayerUtil.RECORD_OR_PLAY_NO){
                                //异常情况未处理
                            }
                        }
                    });
                    // Refreshes all rows so the changed flags show up as start or stop icons.
                    voiceAuditionAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Settings, upload, save and info results are not used by this screen.
     */
    @Override
    public void voiceSettingResult(VoiceSettingBean result) {

    }

    @Override
    public void fileResult(List<FileUploadBean> data) {

    }

    @Override
    public void voiceSaveResult(String data) {

    }

    @Override
    public void VoiceInfoResult(VoiceInfo result) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_voice_audition;
    }
}
