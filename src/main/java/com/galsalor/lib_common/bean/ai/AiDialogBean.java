package com.galsalor.lib_common.bean.ai;

import java.io.Serializable;

/**
 * One message of an AI chat and whether its detail is shown.
 */
public class AiDialogBean implements Serializable {
    private String content;
    private boolean show;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
