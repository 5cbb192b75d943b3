package com.cyleto.video.timeline.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A subtitle text read aloud: the audio's url, its length (s) and where the text is spoken in it.
 */
public class VoiceTransformBean implements Serializable {

    private String obsUrl;
    private float duration;
    private List<TimelineBean> timeline;

    public String getObsUrl() {
        return obsUrl;
    }

    public void setObsUrl(String obsUrl) {
        this.obsUrl = obsUrl;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public List<TimelineBean> getTimeline() {
        return timeline;
    }

    public void setTimeline(List<TimelineBean> timeline) {
        this.timeline = timeline;
    }

    /**
     * Start and end (s) of a spoken part.
     */
    public static class TimelineBean implements Serializable {
        private float start;
        private float end;

        public float getStart() {
            return start;
        }

        public void setStart(float start) {
            this.start = start;
        }

        public float getEnd() {
            return end;
        }

        public void setEnd(float end) {
            this.end = end;
        }
    }
}
