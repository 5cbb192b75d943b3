package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A family doctor signed by the user, as the home list shows it.
 */
public class FamilyDoctorForHomeBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
