package com.netease.nim.yunduo.base;

/**
 * What the long-lived app service does on the events it receives: set the app up, log in again,
 * log out, time out and quit.
 */
public interface BaseService {

    void initApp();

    void autoLogin();

    void wxLogin();

    void qqLogin();

    void toMy();

    void umOutAccount();

    void timeOut2Login(boolean yes2login, boolean clearUser);

    void quitApp();

    void initFont();

    void initOkhttp();
}
