/*
 * Loads a list of available languages and the text resources for a chosen language.
 * requestLanguageList posts parsed entries into the inherited result LiveData. getLanguage turns
 * the downloaded modules into a two-level map, stores it in the shared ThridConstants cache, and
 * then posts the language code. Both return early once onCleared has dropped the request helper,
 * and neither posts anything on failure.
 */
package com.galsalor.lib_news.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.bean.LanguageBean;
import com.galsalor.lib_common.utils.cache.bean.LanguageKVSBean;
import com.galsalor.lib_news.bean.LanguageListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanguageListActivityViewModel extends BaseViewModel<  List<LanguageListBean>> {

    private BaseHttpRequest baseHttpRequest;
    /**
     * Carries the language code only after its resources have been cached, so observers can rely
     * on the cache being filled first.
     */
    private MutableLiveData<Map<String, String>> languageType = new MutableLiveData<>();

    public LanguageListActivityViewModel(){

        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if(baseHttpRequest != null){
            baseHttpRequest = null;
        }
    }


    public MutableLiveData<Map<String, String>> getLanguageType() {
        return languageType;
    }


    public  void requestLanguageList(String keyword){
        // Guards against calls after onCleared, which sets the helper to null.
        if (baseHttpRequest == null)
            return;
               Map<String, String> paramMap = new HashMap<>();
               paramMap.put("keyword", keyword);
               String url = "https://api.news.example/language/getList";
               baseHttpRequest.requestNewStringGet(url, paramMap, new BaseHttpRequest.HttpCallBackData() {
                   @Override
                   public void requestSuccess(ResponseData response, String message, String code) {
                       // Only "200" posts a list; other codes and transport failures leave result
                       // unchanged.
                       if ("200".equals(code)){
                           List<LanguageListBean> list = GsonUtil.changeGsonToList(response.getData(),LanguageListBean.class);
                           Map<String, List<LanguageListBean>> map = new HashMap<>();
                           map.put("success", list);
                           result.setValue(map);
                       }

                   }
                   @Override
                   public void requestFail(String message, String code){

                   }
               });
    }


	/**
	 * Sends the language code with fixed platform and version values.
	 */
	public void getLanguage(String language){
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("language",language);
		paramMap.put("platform","jgxw");
		paramMap.put("version","1.0.00");

		if (baseHttpRequest == null){
			return;
		}
		String url = "https://api.news.example/language/getData";
		baseHttpRequest.requestNewStringGet(url, paramMap, new BaseHttpRequest.HttpCallBackData() {
			@Override
			public void requestSuccess(ResponseData response, String message, String code) {
				Map<String, String> map = new HashMap<>();
				if ("200".equals(code)){
					List<LanguageBean> list = GsonUtil.changeGsonToList(response.getData(), LanguageBean.class);
					// Outer keys are module keys, inner keys are resource keys; a module with a
					// null KVS list still gets an empty inner map.
					Map<String, Map<String, LanguageKVSBean>> filterLanguageBeanMap = new HashMap<>();
					// A null parse ends the callback with nothing cached and nothing posted.
					if (list == null)
						return;
					for (LanguageBean languageBean : list) {
						Map<String, LanguageKVSBean> languageKVSBeanNewMap = new HashMap<>();
						if(languageBean.getLanguageKVS() != null){
							for (LanguageKVSBean languageKVSBean : languageBean.getLanguageKVS()) {
								// A repeated key overwrites the earlier entry, so a module with
								// three pairs where two share a key ends with an inner map of size
								// 2.
								languageKVSBeanNewMap.put(languageKVSBean.getKey(), languageKVSBean);
							}
						}
						// A repeated module key replaces the whole inner map built for the earlier
						// module.
						filterLanguageBeanMap.put(languageBean.getModuleKey(), languageKVSBeanNewMap);
					}
					// Stored under "language_kvs" before posting, so readers of that cache entry
					// already see the new data when observers are notified.
					ThridConstants.dataCache.addObjectACache("language_kvs", filterLanguageBeanMap);
					map.put("success", language);
					languageType.setValue(map);
				}
			}
			@Override
			public void requestFail(String message, String code){
			}
		});
	}
}
