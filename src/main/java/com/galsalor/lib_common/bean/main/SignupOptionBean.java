/*
 * Pairs an option's text with an int selection marker, selectData, which starts at 0. The class
 * only has getters and setters.
 */
package com.galsalor.lib_common.bean.main;

public class SignupOptionBean {
    private String option;
    private int selectData = 0;

    public int getSelectData() {
        return selectData;
    }

    public void setSelectData(int selectData) {
        this.selectData = selectData;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

}
