/*
 * Drives a reputation dashboard: it fetches category tabs, focus words, tags, hot searches and
 * reports, each into its own LiveData as a map whose "success" entry holds the parsed data, or
 * null after a network failure. requestPopWordsImage also starts a chain. It stores the word-cloud
 * image URL in hotSearchSharedBean and fetches the hot-search tags. Each tag's details are then
 * filled one request at a time, and the assembled bean goes as JSON through requestShared, whose
 * reply lands in sharedInfo. Each request method returns without acting once onCleared has nulled
 * baseHttpRequest, which also halts a chain partway through.
 */
package com.galsalor.lib_news.view_model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.news.CategoryResult;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_news.bean.FocusBean;
import com.galsalor.lib_news.bean.FocusTagsBean;
import com.galsalor.lib_news.bean.HotSearchBean;
import com.galsalor.lib_news.bean.HotSearchSharedBean;
import com.galsalor.lib_news.bean.HotSearchTagBean;
import com.galsalor.lib_news.bean.ReportBean;
import com.galsalor.lib_news.bean.WordCloudBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReputationActivityViewModel extends BaseViewModel<CategoryResult> {
  private MutableLiveData<Map<String, List<FocusTagsBean>>> focusTags=new MutableLiveData<>();
  private MutableLiveData<Map<String, List<FocusBean>>> focus=new MutableLiveData<>();
  private MutableLiveData<Map<String, List<HotSearchBean>>> hotSearch=new MutableLiveData<>();
  private MutableLiveData<Map<String, List<ReportBean>>> report=new MutableLiveData<>();
  private MutableLiveData<Map<String, SharedInfo>> sharedInfo=new MutableLiveData<>();
  /**
   * Filled by requestHotSearchTag and then changed in place by getHotSearchData, which attaches
   * each tag's details before the list is put into hotSearchSharedBean.
   */
  private List<HotSearchTagBean> hotSearchTagBeans;
  /**
   * Builds up the share payload across the chain: the word image from requestPopWordsImage, then
   * the hot data once the last tag is reached. The same instance is reused on every run.
   */
  private HotSearchSharedBean hotSearchSharedBean = new HotSearchSharedBean();
  private boolean shared=false;
  private BaseHttpRequest baseHttpRequest;

  public ReputationActivityViewModel() {
  if (baseHttpRequest==null){
  baseHttpRequest=new BaseHttpRequest();
  }
  }

  public MutableLiveData<Map<String, List<FocusTagsBean>>> getFocusTags() {
  return focusTags;
  }

  public MutableLiveData<Map<String, List<FocusBean>>> getFocus() {
  return focus;
  }

  public MutableLiveData<Map<String, List<HotSearchBean>>> getHotSearch() {
  return hotSearch;
  }

  public MutableLiveData<Map<String, List<ReportBean>>> getReport() {
  return report;
  }

  public HotSearchSharedBean getHotSearchSharedBean() {
  return hotSearchSharedBean;
  }

  public MutableLiveData<Map<String, SharedInfo>> getSharedInfo() {
  return sharedInfo;
  }

  public boolean isShared() {
  return shared;
  }

  public void setShared(boolean shared) {
  this.shared = shared;
  }

  @Override
  protected void onCleared() {
  super.onCleared();
  if (baseHttpRequest!=null)
  baseHttpRequest=null;
  }

  public void requestNewIndexKey(String channelId) {
  if (baseHttpRequest==null)return;
  Map<String, Object> params = new HashMap<>();
  params.put("channelId", channelId);
  baseHttpRequest.sendPostData("https://api.newsportal.example/api/index/v3/getIndexCategorys/app", params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  // The response code is not checked in either overload, so any reply that reaches this callback
  // is parsed and posted as "success".
  CategoryResult result = GsonUtil.changeGsonToBean(data.getData(), CategoryResult.class);
  Map<String, CategoryResult> stringListMap = new HashMap<>();
  stringListMap.put("success", result);
  // The class qualifier is needed because the local CategoryResult named result would otherwise
  // shadow the inherited LiveData.
  ReputationActivityViewModel.this.result.setValue(stringListMap);
  }

  @Override
  public void requestFail(String msg, String code) {
  Map<String, CategoryResult> stringListMap = new HashMap<>();
  stringListMap.put("success", null);
  result.setValue(stringListMap);
  }
  });
  }

  /**
   * Same request and result handling as the one-argument overload, but with a fixed channel id.
   */
  public void requestNewIndexKey() {
  if (baseHttpRequest==null)return;
  Map<String, Object> params = new HashMap<>();
  params.put("channelId", "7f8d38dcd8d64ad1a66fd1c4921a20a1");
  baseHttpRequest.sendPostData("https://api.newsportal.example/api/index/v3/getIndexCategorys/app", params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  CategoryResult categoryResult = GsonUtil.changeGsonToBean(data.getData(), CategoryResult.class);
  Map<String, CategoryResult> map=new HashMap<>();
  map.put("success",categoryResult);
  result.setValue(map);
  }

  @Override
  public void requestFail(String msg, String code) {
  Map<String, CategoryResult> map=new HashMap<>();
  map.put("success",null);
  result.setValue(map);
  }
  });
  }

  public void requestOpenWords(String type) {
  if (baseHttpRequest==null)return;
  Map<String, String> stringParams = new HashMap<>();
  // A null or empty type is left out of the body rather than sent blank; page 0 with size 4 caps
  // the list at four entries.
  if (!TextUtils.isEmpty(type)) {
  stringParams.put("type", type);
  }
  stringParams.put("pageNum", "0");
  stringParams.put("pageSize", "4");
  Map<String, String> params = new HashMap<>();
  params.put("module", "spider");
  params.put("real-path", "/open/public-option/getOpenWords");
  baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", stringParams, params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  // A non-200 code posts nothing to focus, so observers keep the previous value; tags, hot search
  // and report below follow the same pattern.
  if (code.equals("200")) {
  Map<String, List<FocusBean>> map=new HashMap<>();
  map.put("success",GsonUtil.changeGsonToList(data.getData(), FocusBean.class));
  focus.setValue(map);
  }
  }

  @Override
  public void requestFail(String msg, String code) {
  Map<String, List<FocusBean>> map=new HashMap<>();
  map.put("success",null);
  focus.setValue(map);
  }
  });
  }

  public void requestTags() {
  if (baseHttpRequest==null)return;
  // The body is empty: the module and real-path pair alone selects the tag list.
  HashMap<String, String> stringParams = new HashMap<>();
  Map<String, String> params = new HashMap<>();
  params.put("module", "spider");
  params.put("real-path", "/open/public-option/getTags");
  baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", stringParams, params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  if (code.equals("200")) {
  Map<String, List<FocusTagsBean>> map=new HashMap<>();
  map.put("success",GsonUtil.changeGsonToList(data.getData(), FocusTagsBean.class));
  focusTags.setValue(map);
  }
  }

  @Override
  public void requestFail(String msg, String code) {
  Map<String, List<FocusTagsBean>> map=new HashMap<>();
  map.put("success",null);
  focusTags.setValue(map);
  }
  });
  }

  public void requestHotSearch() {
  if (baseHttpRequest==null)return;
  Map<String, String> stringParams = new HashMap<>();
  stringParams.put("pageNum", "0");
  // Without a key this loads the general hot-search list, five entries; getHotSearchData calls the
  // same path with a per-tag key.
  stringParams.put("pageSize", "5");
  Map<String, String> params = new HashMap<>();
  params.put("module", "spider");
  params.put("real-path", "/open/public-option/getHotSearchData");
  baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", stringParams, params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  if (code.equals("200")) {
  Map<String, List<HotSearchBean>> map=new HashMap<>();
  map.put("success",GsonUtil.changeGsonToList(data.getData(), HotSearchBean.class));
  hotSearch.setValue(map);
  }
  }

  @Override
  public void requestFail(String msg, String code) {
  Map<String, List<HotSearchBean>> map=new HashMap<>();
  map.put("success",null);
  hotSearch.setValue(map);
  }
  });
  }

  public void requestReport() {
  if (baseHttpRequest==null)return;
  Map<String, String> stringParams = new HashMap<>();
  stringParams.put("pageNum", "0");
  // Limits the list to the first three reports.
  stringParams.put("pageSize", "3");
  Map<String, String> params = new HashMap<>();
  params.put("module", "spider");
  params.put("real-path", "/open/public-option/getReportList");
  baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", stringParams, params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  if (code.equals("200")) {
  Map<String, List<ReportBean>> map=new HashMap<>();
  map.put("success",GsonUtil.changeGsonToList(data.getData(), ReportBean.class));
  report.setValue(map);
  }
  }

  @Override
  public void requestFail(String msg, String code) {
  Map<String, List<ReportBean>> map=new HashMap<>();
  map.put("success",null);
  report.setValue(map);
  }
  });
  }

  /**
   * Called with the JSON form of hotSearchSharedBean at the end of the hot-search chain; unlike
   * the proxy calls, success here is code "0".
   */
  public void requestShared(String s) {
  if (baseHttpRequest==null)return;
  Map<String, Object> params = new HashMap<>();
  params.put("data", s);
  Log.e("SYKK",s);
  baseHttpRequest.sendPostData("https://api.newsportal.example/api//homePage/v0/doAppHotShare/app", params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  Map<String, SharedInfo> map = new HashMap<>();
  // A non-zero code posts "fail", while a network failure posts "success" with null, so observers
  // must handle both shapes.
  if (code.equals("0")) {
  map.put("success", GsonUtil.changeGsonToBean(data.getData(), SharedInfo.class));
  } else {
  map.put("fail", null);
  }
  sharedInfo.setValue(map);
  }

  @Override
  public void requestFail(String msg, String code) {
  Map<String, SharedInfo> map = new HashMap<>();
  map.put("success", null);
  sharedInfo.setValue(map);
  }
  });
  }

  public void requestPopWordsImage() {
  if (baseHttpRequest==null)return;
  HashMap<String, String> stringParams = new HashMap<>();
  Map<String, String> params = new HashMap<>();
  params.put("module", "spider");
  params.put("real-path", "/open/public-option/getPopWordsImage");
  baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", stringParams, params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  // The chain goes on only after a 200 reply; any other code or a failure stops it here, and no
  // share is sent.
  if (code.equals("200")) {
  WordCloudBean wordCloudBean = GsonUtil.changeGsonToBean(data.getData(), WordCloudBean.class);
  hotSearchSharedBean.setWordImage(wordCloudBean.getImageUrl());
  // 获取热点搜索
  requestHotSearchTag();
  }
  }

  @Override
  public void requestFail(String msg, String code) {

  }
  });
  }

  public void requestHotSearchTag() {
  if (baseHttpRequest==null)return;
  HashMap<String, String> stringParams = new HashMap<>();
  Map<String, String> params = new HashMap<>();
  params.put("module", "spider");
  params.put("real-path", "/open/public-option/getHotSearchTag");
  baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", stringParams, params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  if (code.equals("200")) {
  // Replaces any earlier tag list. With zero tags, getHotSearchData returns at once, because index
  // 0 is greater than size - 1 = -1.
  hotSearchTagBeans = GsonUtil.changeGsonToList(data.getData(), HotSearchTagBean.class);
  getHotSearchData(0, hotSearchTagBeans.size());
  }
  }

  @Override
  public void requestFail(String msg, String code) {

  }
  });
  }

  // Fetches hot search details for each tag in turn, then shares the collected data
  private void getHotSearchData(int index, int size) {
  if (baseHttpRequest==null)return;
  // Ends the recursion past the last tag; size was fixed when the chain started and is not re-read
  // from the list.
  if (index > size - 1) return;
  if (hotSearchTagBeans == null || hotSearchTagBeans.size() == 0) return;
  Map<String, String> stringParams = new HashMap<>();
  stringParams.put("pageNum", "0");
  stringParams.put("pageSize", "5");
  // Each call captures its own index, so the callback below updates and advances from the tag this
  // request was made for.
  stringParams.put("key", hotSearchTagBeans.get(index).getKey());
  Map<String, String> params = new HashMap<>();
  params.put("module", "spider");
  params.put("real-path", "/open/public-option/getHotSearchData");
  baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", stringParams, params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  if (code.equals("200")) {
  List<HotSearchBean> hotSearchBeans = GsonUtil.changeGsonToList(data.getData(), HotSearchBean.class);
  // A non-200 reply leaves this tag's details unset but still moves on, so the shared payload can
  // hold tags without details.
  hotSearchTagBeans.get(index).setDetails(hotSearchBeans);
  }
  // Example with three tags: the callbacks for index 0 and 1 each request the next tag, and only
  // the callback for index 2 reaches the share step, so tag requests never overlap.
  if (index < size - 1) {
  getHotSearchData(index + 1, size);
  } else {
  // The share is sent only when the stored customer id does not contain "tourists"; otherwise the
  // chain ends with details filled in and nothing posted to sharedInfo.
  if (!SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
  hotSearchSharedBean.setHotDatas(hotSearchTagBeans);
  requestShared(GsonUtil.createGsonString(hotSearchSharedBean));
  }
  }
  }

  @Override
  public void requestFail(String msg, String code) {
  // A failure on the last tag ends the chain without sharing, since the share step exists only in
  // the success callback.
  if (index < size - 1) {
  getHotSearchData(index + 1, size);
  }
  }
  });
  }
}
