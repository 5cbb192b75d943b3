package com.netease.nim.yunduo.constants;

/**
 * Asks the open web pages to close.
 */
public class FinishEvent {
}
