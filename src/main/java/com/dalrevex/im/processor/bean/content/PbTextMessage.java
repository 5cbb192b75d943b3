package com.dalrevex.im.processor.bean.content;

/**
 * Body of a text (or custom) message as it is stored and shown: {"text": "..."}.
 */
public class PbTextMessage {
    private String text;

    public PbTextMessage() {
    }

    public PbTextMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
