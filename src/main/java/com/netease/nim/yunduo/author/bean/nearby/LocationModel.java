package com.netease.nim.yunduo.author.bean.nearby;

import java.io.Serializable;

/**
 * Where the user is, as the home page hands it to the doctor and store pages.
 */
public class LocationModel implements Serializable {
    private static final long serialVersionUID = 1L;

}
