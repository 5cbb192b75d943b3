/*
 * Hosts MessageFragment in a full-screen activity that any Context can open through
 * startMessageActivity. doBusiness adds the fragment, showing its back button, and subscribes to
 * EventBus. Either of two close events then finishes the activity, and onDestroyView removes the
 * subscription.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseActivity {


    public static void startMessageActivity(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
    }

    @Override
    public int bindLayout() {
        // Masks uiMode down to its night bits. In night mode the status bar gets light text,
        // otherwise dark text, before the layout id is returned.
        if ((mContext.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES) {
            StatusBarUtils.setTextDark(this, false);
        } else {
            StatusBarUtils.setTextDark(this, true);
        }
        return R.layout.activity_message;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // The fragment is built with false, then its back button is turned on, because this
        // activity has no header of its own.
        MessageFragment messageFragment = MessageFragment.buildMessageFragment(false);
        messageFragment.isShowBackBtn = true;
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, messageFragment).commit();
        // Pairs with the unregister in onDestroyView; without it a finished activity would keep
        // receiving close events.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // EVENT_MESSAGE_CLOSE and EVENT_PAGE_CLOSE both just finish the activity; other event
        // types are ignored.
        switch (event.getType()) {
            case CommonEvent.EVENT_MESSAGE_CLOSE:
                finish();
                break;
            case CommonEvent.EVENT_PAGE_CLOSE:
                finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
    }
}
