// Stand-in for the push SDK's UTrack (com.umeng.message), not served in this API: the callback of an
// alias call.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
