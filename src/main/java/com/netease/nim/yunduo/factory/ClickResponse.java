package com.netease.nim.yunduo.factory;

/**
 * What a view or dialog hands back when the user acts in it: the item or value chosen.
 */
public interface ClickResponse {
    void click(Object data);
}
