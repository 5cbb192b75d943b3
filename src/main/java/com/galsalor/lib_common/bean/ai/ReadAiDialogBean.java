package com.galsalor.lib_common.bean.ai;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A past AI chat reopened: its id, chat API and messages.
 */
public class ReadAiDialogBean implements Serializable {
    private String id;
    private ChatApiBean chatApi;
    private ArrayList<HistoryBean> history;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ChatApiBean getChatApi() {
        return chatApi;
    }

    public void setChatApi(ChatApiBean chatApi) {
        this.chatApi = chatApi;
    }

    public ArrayList<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<HistoryBean> history) {
        this.history = history;
    }

    /**
     * One message of the chat: who sent it ("user" or "assistant") and its text.
     */
    public static class HistoryBean implements Serializable {
        private String role;
        private String text;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
