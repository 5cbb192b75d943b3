/*
 * Id, name and the child channel list have getters but no setters, and getChild returns the list
 * itself, which may be null.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 频道分组：组名与组内的频道。
 */
public class ChannelListResult implements Serializable {

    private String id;
    private String name;
    private List<ChannelBean> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChannelBean> getChild() {
        return child;
    }
}
