package com.netease.nim.yunduo.ui.message;

import com.netease.nim.yunduo.base.BaseInf;

/**
 * Model role of the message list; the list presenter makes its requests itself.
 */
public class MessageModel implements BaseInf.BaseModel {
}
