package com.netease.nim.yunduo.ui.home;

/**
 * Model side of the home page. Its presenters send their requests themselves, so the model holds
 * nothing.
 */
public class HomeModel {
}
