// Stand-in for the push SDK's UPushSettingCallback (com.umeng.message.api): the result of switching
// push on or off.
package com.umeng.message.api;

public interface UPushSettingCallback {

    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
