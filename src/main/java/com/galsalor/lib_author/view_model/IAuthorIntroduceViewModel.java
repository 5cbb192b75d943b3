package com.galsalor.lib_author.view_model;

import androidx.lifecycle.LiveData;

import com.galsalor.lib_author.bean.AuthorIntroduceBean;

import java.util.Map;

/**
 * What the scholar introduction page asks of its view model: load one introduction by uuid and
 * publish it as "success" (or "fail" with null).
 */
public interface IAuthorIntroduceViewModel {

    void requestIntroduce(String uuid);

    LiveData<Map<String, AuthorIntroduceBean>> getAuthorIntroduceData();
}
