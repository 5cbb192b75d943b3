// Stand-in for the push SDK's PushAgent (com.umeng.message); the served 6.0.1 lacks the API the code
// calls. Push can't be had here: the device never registers, so the registration id is empty, and
// alias and push on/off calls report failure to their callbacks.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.tag.TagManager;

public class PushAgent {
    public static final String NOT_REGISTERED = "推送服务未注册";
    private static PushAgent instance;
    private final TagManager tagManager = new TagManager();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Registration id of this device with the push service; empty, as it is not registered. */
    public String getRegistrationId() {
        return "";
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void setAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        callBack.onMessage(false, NOT_REGISTERED);
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        callBack.onMessage(false, NOT_REGISTERED);
    }

    public void enable(UPushSettingCallback callback) {
        callback.onFailure("-1", NOT_REGISTERED);
    }

    public void disable(UPushSettingCallback callback) {
        callback.onFailure("-1", NOT_REGISTERED);
    }

    /** Statistics of app starts for the push service; nothing to record without it. */
    public void onAppStart() {
    }
}
