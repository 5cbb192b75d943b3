package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * An honour of the award announcement (selectObtainList) with its set items and their winning
 * entries.
 */
public class ActionAwardPublicBean {
    private String honoraryName;
    private List<ActionAwardItemBean> setItems;

    public String getHonoraryName() {
        return honoraryName;
    }

    public List<ActionAwardItemBean> getSetItems() {
        return setItems;
    }
}
