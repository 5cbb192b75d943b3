package com.netease.nim.yunduo.entity;

import java.io.Serializable;

/**
 * How many brands a health category has (as text).
 */
public class HealthBrandModelCount implements Serializable {
    private static final long serialVersionUID = 1L;

    public String brandAllcount;
}
