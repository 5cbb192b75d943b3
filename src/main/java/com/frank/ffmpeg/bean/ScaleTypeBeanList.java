/*
 * Holds a fixed menu of width-to-height entries and the index of the selected one; init builds the
 * menu, and setOriginal overwrites the first entry, so setOriginal needs init (or setList with a
 * non-empty list) to run first.
 */
package com.frank.ffmpeg.bean;

import java.util.ArrayList;
import java.util.List;

public class ScaleTypeBeanList {
    private List<ScaleTypeBean> list=new ArrayList<>();
    private int selectIndex=0;

    public void init(){
        list=new ArrayList<>();
        // Entry 0 starts as 0 by 0 and is meant to receive the source size through setOriginal.
        list.add(new ScaleTypeBean(0,0));
        list.add(new ScaleTypeBean(16,9));
        list.add(new ScaleTypeBean(4,3));
        list.add(new ScaleTypeBean(1,1));
        list.add(new ScaleTypeBean(9,16));
    }

    public void setOriginal(int w,int h){
        list.get(0).setW(w);
        list.get(0).setH(h);
    }

    public List<ScaleTypeBean> getList() {
        return list;
    }

    public void setList(List<ScaleTypeBean> list) {
        this.list = list;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
