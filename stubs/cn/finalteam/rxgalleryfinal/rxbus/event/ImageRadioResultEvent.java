// Stand-in for the image picker library's ImageRadioResultEvent: the one file picked in radio mode.
package cn.finalteam.rxgalleryfinal.rxbus.event;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

public class ImageRadioResultEvent {
    private final MediaBean result;

    public ImageRadioResultEvent(MediaBean bean) {
        this.result = bean;
    }

    public MediaBean getResult() {
        return result;
    }
}
