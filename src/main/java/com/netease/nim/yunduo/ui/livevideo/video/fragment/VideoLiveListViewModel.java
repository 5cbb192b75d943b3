package com.netease.nim.yunduo.ui.livevideo.video.fragment;

import androidx.lifecycle.ViewModel;

import com.galsalor.lib_common.adapter.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the live list (VideoLiveListFragment), shared through ViewModelBus so that the live
 * room can move to the previous or next live of the list.
 */
public class VideoLiveListViewModel extends ViewModel {
    private List<ItemBean> list = new ArrayList<>();

    public List<ItemBean> getList() {
        return list;
    }

    public void setList(List<ItemBean> list) {
        this.list = list;
    }
}
