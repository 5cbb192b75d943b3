package com.galsalor.lib_digital_newspaper.bean;

import java.util.List;

/**
 * One section (page group) of a newspaper issue's catalogue: its name and its articles.
 */
public class ElectronicNewspaperResult {
    private String name;
    private List<ElectronicNewspaperBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ElectronicNewspaperBean> getList() {
        return list;
    }

    public void setList(List<ElectronicNewspaperBean> list) {
        this.list = list;
    }
}
