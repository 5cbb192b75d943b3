// Stand-in for the live component's TCDanmuMgr (com.tencent.qcloud.xiaozhibo.common.widget.danmaku):
// puts "nickname: message" comment lines on the room's danmaku view.
package com.tencent.qcloud.xiaozhibo.common.widget.danmaku;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import master.flame.danmaku.controller.IDanmakuView;

public class TCDanmuMgr {
    private IDanmakuView mDanmakuView;

    public TCDanmuMgr(Context context) {
    }

    public void setDanmakuView(IDanmakuView danmakuView) {
        mDanmakuView = danmakuView;
    }

    public void addDanmu(String avatar, String nickname, String content) {
        if (mDanmakuView == null) return;
        mDanmakuView.addDanmaku(TextUtils.isEmpty(nickname) ? content : nickname + "：" + content, Color.WHITE);
    }

    public void pause() {
        if (mDanmakuView != null) mDanmakuView.pause();
    }

    public void resume() {
        if (mDanmakuView != null) mDanmakuView.resume();
    }

    public void destroy() {
        if (mDanmakuView != null) mDanmakuView.release();
        mDanmakuView = null;
    }
}
