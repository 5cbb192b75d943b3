// Stand-in for TUICore's TUILoginListener (com.tencent.qcloud.tuicore.interfaces): the login
// state events a screen can follow.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {

    /** This account was signed in elsewhere and this session was ended. */
    public void onKickedOffline() {
    }
}
