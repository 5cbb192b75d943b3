/*
 * Holds a single uuid string; the class name starts lowercase, so any reference to it must use
 * that exact spelling.
 */
package com.netease.nim.yunduo.author.bean.register;

import java.io.Serializable;

/**
 * The uuid a registration goes on with.
 */
public class registerUuidModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
