package com.galsalor.lib_search.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the search screen and its fragments: the keyword searched for, and the page of results
 * last asked for ("0" is the first page).
 */
public class NewSearchActivityViewModel extends ViewModel {

    private final MutableLiveData<String> keyWord = new MutableLiveData<>();
    private String pageNum = "0";

    public MutableLiveData<String> getKeyWord() {
        return keyWord;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = String.valueOf(pageNum);
    }
}
