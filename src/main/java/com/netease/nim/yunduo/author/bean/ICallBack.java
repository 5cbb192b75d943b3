package com.netease.nim.yunduo.author.bean;

/**
 * What a measuring device's connection reports to its screen: a reading (as JSON) and the end of a
 * measurement (by device).
 */
public interface ICallBack {
    void call(String json);

    void callStop(String deviceCode);
}
