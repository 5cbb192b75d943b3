package com.netease.nim.yunduo.ui.register.beans;

import java.io.Serializable;

/**
 * The answer to checking who registers.
 */
public class RegisterAuthBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
