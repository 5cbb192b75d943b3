// Stand-in for the push SDK's TagManager (com.umeng.message.tag). Tags are kept on the push server,
// which can't be reached here (the device has no push registration), so each call reports failure to
// its callback.
package com.umeng.message.tag;

import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... tags) {
        callBack.onMessage(false, new ITagManager.Result("fail", PushAgent.NOT_REGISTERED));
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        callBack.onMessage(false, new ITagManager.Result("fail", PushAgent.NOT_REGISTERED));
    }
}
