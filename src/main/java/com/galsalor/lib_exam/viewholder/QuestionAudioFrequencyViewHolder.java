/*
 * Binds an audio row of a question: a play/pause icon, a circular progress ring and an
 * "elapsed/total" text. Its data comes from a QuestionPictureVideoBean that holds the play flag,
 * the last play time and layout positions. Tapping the icon while playing pauses the holder's
 * NewAudioPlayerInstance. Tapping it while stopped sends message what=1, carrying the bean, to the
 * handler passed in at construction, so the handler's owner starts playback. When the bean's old
 * position equals this holder's layout position, a listener on the player updates the text and
 * ring on every tick and resets them once playback reaches the full length; any other row shows
 * zero progress.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.QuestionPictureVideoBean;
import com.galsalor.lib_common.utils.AudioRecordPlayerUtil;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.NewAudioPlayerInstance;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemQuestionAudioFrequencyBinding;

public class QuestionAudioFrequencyViewHolder extends BaseViewHolder<ItemQuestionAudioFrequencyBinding> {
    private QuestionPictureVideoBean questionPictureVideoBean;
    /**
     * Supplied by the creator; when it is null, a tap to play sends nothing.
     */
    private Handler handler;
    /**
     * Public, created on the first bind and kept across binds of the recycled holder.
     */
    public NewAudioPlayerInstance audioPlayerInstance;
    public QuestionAudioFrequencyViewHolder(ItemQuestionAudioFrequencyBinding dataBinding, Handler handler) {
        super(dataBinding);
        this.handler=handler;
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof QuestionPictureVideoBean) {
            questionPictureVideoBean = (QuestionPictureVideoBean) itemBean.getObject();
        }
        if (questionPictureVideoBean == null) {
            return;
        }

        // The icon follows isPlayer(). The ring is hidden here when not playing, but both branches
        // of the next if make it visible again.
        if (questionPictureVideoBean.isPlayer()){
            dataBinding.ivCover.setImageResource(R.mipmap.icon_audio_play);
        }else {
            dataBinding.cpProgressSecond.setVisibility(View.GONE);
            dataBinding.ivCover.setImageResource(R.mipmap.icon_pause);
        }

        // A last time of -1 means no saved position. Otherwise the text joins the converted last
        // time and getTimeLength() with "/", the same shape as the literal "00:00:00/" used in the
        // else branch.
        if (questionPictureVideoBean.getLastTime()!=-1){
            dataBinding.cpProgressSecond.setVisibility(View.VISIBLE);
            dataBinding.cpProgressSecond.setMaxProgress(DateFormatUtils.formatTurnSecond(questionPictureVideoBean.getTimeLength()));
            dataBinding.cpProgressSecond.setProgress(DateFormatUtils.formatTurnSecond(DateFormatUtils.millisecondsConvertToHMS(questionPictureVideoBean.getLastTime())));
            StringBuffer stringBuffers=new StringBuffer();
            stringBuffers.append(DateFormatUtils.millisecondsConvertToHMS(questionPictureVideoBean.getLastTime())).append("/").append(questionPictureVideoBean.getTimeLength());
            dataBinding.tvCountdown.setText(stringBuffers.toString());
        }else {
            dataBinding.cpProgressSecond.setVisibility(View.VISIBLE);
            dataBinding.cpProgressSecond.setMaxProgress(DateFormatUtils.formatTurnSecond(questionPictureVideoBean.getTimeLength()));
            dataBinding.cpProgressSecond.setProgress(0);
            StringBuffer stringBuffers=new StringBuffer();
            stringBuffers.append("00:00:00/").append(questionPictureVideoBean.getTimeLength());
            dataBinding.tvCountdown.setText(stringBuffers.toString());
        }

        // One player per holder; the click listener and the listener setup below both use it.
        if (audioPlayerInstance==null){
            audioPlayerInstance=new NewAudioPlayerInstance();
        }
        dataBinding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, QuestionAudioFrequencyViewHolder.class);
                // Stores the current layout position on the bean before either action, so the
                // handler's receiver and later binds can match this row.
                questionPictureVideoBean.setPosition(getLayoutPosition());
                // Playing → pause: the flag is cleared before pausing, and the pause icon is
                // shown.
                if (questionPictureVideoBean.isPlayer()){
                    questionPictureVideoBean.setPlayer(false);
                    if (audioPlayerInstance!=null){
                        audioPlayerInstance.pausePlayer();
                    }
                    dataBinding.ivCover.setImageResource(R.mipmap.icon_pause);
                }else {
                    dataBinding.ivCover.setImageResource(R.mipmap.icon_audio_play);
                    dataBinding.cpProgressSecond.setVisibility(View.VISIBLE);
                    // Playback is not started here; the bean travels to the handler as message.obj
                    // with what=1.
                    if (handler!=null){
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = questionPictureVideoBean;
                        if (handler instanceof Handler) {
                            AsynchronousInstrumentation.sendMessage(handler, message);
                        } else {
                            handler.sendMessage(message);
                        }
                    }
                }
                // Closes the click-event bracket opened at the top of onClick.
                MethodInfo.onClickEventEnd();
            }
        });


        if (audioPlayerInstance==null){
            dataBinding.cpProgressSecond.setVisibility(View.VISIBLE);
            dataBinding.cpProgressSecond.setMaxProgress(DateFormatUtils.formatTurnSecond(questionPictureVideoBean.getTimeLength()));
            dataBinding.cpProgressSecond.setProgress(0);
            StringBuffer stringBuffers=new StringBuffer();
            stringBuffers.append("00:00:00/").append(questionPictureVideoBean.getTimeLength());
            dataBinding.tvCountdown.setText(stringBuffers.toString());
        }else {
            // Only the row whose position equals getOldPosition() listens to player time changes.
            if (questionPictureVideoBean.getOldPosition()==getLayoutPosition()){
                audioPlayerInstance.setOnPlayTimeChange(new AudioRecordPlayerUtil.OnRerocdAndPlayTimeChange() {
                    @Override
                    public void onPlayTimeChange(int status, final long i) {
                        if (status==AudioRecordPlayerUtil.RECORD_OR_PLAY_ING){
                            StringBuffer stringBuffer=new StringBuffer();
                            // Example: a tick at i = 4000 ms shows 5000 ms in the text and saves
                            // 5000 as the last time, while the ring uses 4000, so the text and
                            // saved time run one second ahead of the ring.
                            stringBuffer.append(DateFormatUtils.millisecondsConvertToHMS(i+1000)).append("/").append(questionPictureVideoBean.getTimeLength());
                            dataBinding.tvCountdown.setText(stringBuffer.toString());
                            dataBinding.cpProgressSecond.setProgress(DateFormatUtils.formatTurnSecond(DateFormatUtils.millisecondsConvertToHMS(i)));
                            questionPictureVideoBean.setLastTime(i+1000);
                        }else if ( status==AudioRecordPlayerUtil.RECORD_OR_PLAY_COMPLETE||status==AudioRecordPlayerUtil.RECORD_OR_PLAY_PAUSE){
                            //播放完成或暂停
                            dataBinding.ivCover.setImageResource(R.mipmap.icon_pause);
                            StringBuffer stringBuffer=new StringBuffer();
                            // On pause or completion, the display shows the saved last time, the
                            // position a later bind restores.
                            stringBuffer.append(DateFormatUtils.millisecondsConvertToHMS(questionPictureVideoBean.getLastTime())).append("/").append(questionPictureVideoBean.getTimeLength());
                            dataBinding.tvCountdown.setText(stringBuffer.toString());
                            dataBinding.cpProgressSecond.setProgress(DateFormatUtils.formatTurnSecond(DateFormatUtils.millisecondsConvertToHMS(questionPictureVideoBean.getLastTime())));
                            // The converted last time equals the total length only at the end.
                            // Then the ring is hidden and zeroed, and the last time is set to 0,
                            // so a later bind shows zero progress instead of a full ring.
                            if (questionPictureVideoBean.getTimeLength().equals(DateFormatUtils.millisecondsConvertToHMS(questionPictureVideoBean.getLastTime()))){
                                dataBinding.cpProgressSecond.setVisibility(View.GONE);
                                dataBinding.cpProgressSecond.setMaxProgress(DateFormatUtils.formatTurnSecond(questionPictureVideoBean.getTimeLength()));
                                dataBinding.cpProgressSecond.setProgress(0);
                                StringBuffer stringBuffers=new StringBuffer();
                                stringBuffers.append("00:00:00/").append(questionPictureVideoBean.getTimeLength());
                                dataBinding.tvCountdown.setText(stringBuffers.toString());
                                questionPictureVideoBean.setLastTime(0);
                            }else {
                                dataBinding.cpProgressSecond.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Recording-time callbacks are ignored; this row only plays audio.
                    @Override
                    public void onRerocdTimeChange(int statu, long i) {

                    }
                });
            }else {
                // Rows not tied to the player show the full length with zero progress.
                dataBinding.cpProgressSecond.setVisibility(View.VISIBLE);
                dataBinding.cpProgressSecond.setMaxProgress(DateFormatUtils.formatTurnSecond(questionPictureVideoBean.getTimeLength()));
                dataBinding.cpProgressSecond.setProgress(0);
                StringBuffer stringBuffers=new StringBuffer();
                stringBuffers.append("00:00:00/").append(questionPictureVideoBean.getTimeLength());
                dataBinding.tvCountdown.setText(stringBuffers.toString());
            }
        }
    }
}
