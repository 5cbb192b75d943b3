// Stand-in for the meeting room component's FeatureConfig (com.tencent.liteav.tuiroom.ui.widget.feature):
// the room's feature switches.
package com.tencent.liteav.tuiroom.ui.widget.feature;

public class FeatureConfig {
    private static final FeatureConfig INSTANCE = new FeatureConfig();

    private boolean recording;
    private boolean audioVolumeEvaluation = true;

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public boolean isAudioVolumeEvaluation() {
        return audioVolumeEvaluation;
    }

    public void setAudioVolumeEvaluation(boolean audioVolumeEvaluation) {
        this.audioVolumeEvaluation = audioVolumeEvaluation;
    }
}
