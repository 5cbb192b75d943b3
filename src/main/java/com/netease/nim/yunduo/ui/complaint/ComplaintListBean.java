package com.netease.nim.yunduo.ui.complaint;

/**
 * Holds no fields or methods; list rows are parsed into ComplaintDetailsBean instead.
 */
public class ComplaintListBean {

}
