/*
 * Backs a public-opinion report screen: it takes a detail object from the launching Intent,
 * reloads or shares that report by id and type, and fetches a sign-up status. Results go to three
 * LiveData streams, detail, sharedInfo and the inherited result, as maps whose "success" entry
 * holds the parsed bean or null on failure. setInfo fills id, type and word, which requestDetail
 * and requestShared send, so it should run before them; otherwise those values go out as null.
 */
package com.galsalor.lib_news.view_model;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.opinion.DetailBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.view.dialog.SignTypeListBean;

import java.util.HashMap;
import java.util.Map;

public class PublicOpinionReportActivityViewModel extends BaseViewModel<SignTypeListBean> {
  private MutableLiveData<Map<String, DetailBean>> detail=new MutableLiveData<>();
  private MutableLiveData<Map<String, SharedInfo>> sharedInfo=new MutableLiveData<>();
  private BaseHttpRequest baseHttpRequest;
  private DetailBean detailBean;
  /**
   * Set by setInfo or the setters and read when building the detail and share request bodies.
   */
  private String id, type, word;

  public PublicOpinionReportActivityViewModel() {
  if (baseHttpRequest==null){
  baseHttpRequest=new BaseHttpRequest();
  }
  }

  public DetailBean getDetailBean() {
  return detailBean;
  }

  public void setDetailBean(DetailBean detailBean) {
  this.detailBean = detailBean;
  }

  public String getId() {
  return id;
  }

  public void setId(String id) {
  this.id = id;
  }

  public String getType() {
  return type;
  }

  public void setType(String type) {
  this.type = type;
  }

  public String getWord() {
  return word;
  }

  public void setWord(String word) {
  this.word = word;
  }

  /**
   * The sign-up status request is sent whether or not the Intent carried a detailBean; without it,
   * id, type and word keep their earlier values and nothing is posted to detail.
   */
  public void setInfo(Intent intent) {
  if (intent.hasExtra("detailBean")) {
  detailBean = (DetailBean) intent.getSerializableExtra("detailBean");
  type = intent.getStringExtra("type");
  id = intent.getStringExtra("id");
  // word is taken from the passed bean rather than from an Intent extra.
  word = detailBean.getWord();
  Map<String, DetailBean> map = new HashMap<>();
  map.put("success", detailBean);
  detail.setValue(map);
  }
  requestSignData();
  }

  @Override
  protected void onCleared() {
  super.onCleared();
  if (baseHttpRequest!=null)
  baseHttpRequest=null;
  }

  public MutableLiveData<Map<String, DetailBean>> getDetail() {
  return detail;
  }

  public MutableLiveData<Map<String, SharedInfo>> getSharedInfo() {
  return sharedInfo;
  }

  /**
   * Uses its own local BaseHttpRequest rather than the field, and sends a fixed objUuid of "0"
   * with the object type; the module and real-path pair in the second map picks the target behind
   * the proxy URL.
   */
  public void requestSignData() {
  BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
  Map<String, String> stringParams = new HashMap<>();
  stringParams.put("objUuid", "0");
  stringParams.put("objType", "PublicOpinion");
  Map<String, String> params = new HashMap<>();
  params.put("module", "topic-module");
  params.put("real-path", "/public/v0/onlineSignUp/getStatus");
  baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", stringParams, params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  // Checks the response code rather than the callback's code; any other code posts nothing to
  // result.
  if ("200".equals(data.getCode())) {
  SignTypeListBean signTypeListBean = GsonUtil.changeGsonToBean(data.getData(), SignTypeListBean.class);
  Map<String, SignTypeListBean> map = new HashMap<>();
  map.put("success", signTypeListBean);
  result.setValue(map);
  }
  }

  @Override
  public void requestFail(String msg, String code) {
  Map<String, SignTypeListBean> map = new HashMap<>();
  // A network failure posts "success" mapped to null, so observers must null-check the value
  // instead of testing for the key.
  map.put("success", null);
  result.setValue(map);
  }
  });
  }

  public void requestDetail() {
  Map<String, String> params = new HashMap<>();
  // id and type come from setInfo or the setters; if neither ran, both are null here.
  params.put("id", id);
  params.put("type", type);
  Map<String, String> param = new HashMap<>();
  param.put("module", "spider");
  param.put("real-path", "/open/public-option/getDetail");
  baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", params, param, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  // A code other than "200" posts nothing, so the detail already shown stays in place; only a
  // network failure posts null.
  if (code.equals("200")) {
  Map<String, DetailBean> map = new HashMap<>();
  map.put("success", GsonUtil.changeGsonToBean(data.getData(), DetailBean.class));
  detail.setValue(map);
  }
  }

  @Override
  public void requestFail(String msg, String code) {
  Map<String, DetailBean> map = new HashMap<>();
  map.put("success", null);
  detail.setValue(map);
  Log.e("SYKKK", "走了" + msg);
  }
  });
  }

  public void requestShared() {
  Map<String, String> params = new HashMap<>();
  params.put("id", id);
  params.put("word", word);
  params.put("type", type);
  Map<String, String> param = new HashMap<>();
  param.put("module", "spider");
  param.put("real-path", "/open/public-option/shareReport");
  baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", params, param, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  // Observers can get three shapes: a parsed SharedInfo under "success", an empty map for a
  // non-200 code, or "success" mapped to null on network failure.
  if (code.equals("200")) {
  Map<String, SharedInfo> map = new HashMap<>();
  map.put("success", GsonUtil.changeGsonToBean(data.getData(), SharedInfo.class));
  sharedInfo.setValue(map);
  } else {
  sharedInfo.setValue(new HashMap<>());
  }
  }

  @Override
  public void requestFail(String msg, String code) {
  Map<String, SharedInfo> map = new HashMap<>();
  map.put("success", null);
  sharedInfo.setValue(map);
  }
  });
  }
}
