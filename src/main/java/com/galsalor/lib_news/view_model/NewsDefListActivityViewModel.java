/*
 * Loads a channel's news list ten items at a time and posts each outcome to the newlist LiveData
 * as a one-entry map: "success" with the parsed page, or "fail" with null. refershList restarts at
 * page 0 with no cursor. loadMoreList moves to the next page and sends the last item of the latest
 * page as a cursor. The channel id and page number are fields, so setChannelId should run first;
 * otherwise requests go out with an empty channel id.
 */
package com.galsalor.lib_news.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.bean.NewspaperBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsDefListActivityViewModel extends BaseViewModel<List<ChannelBean>> {
  private String channelId="";
  /**
   * Zero-based page index: reset to 0 by refershList, and incremented by loadMoreList only when
   * the previous page had items.
   */
  private int pageNum;

  /**
   * Holds only the latest page, replaced on each non-empty success; an empty or failed reply
   * leaves the previous page here for loadMoreList to use.
   */
  private List<NewspaperBean> newsFlashBeans;
  private MutableLiveData<Map<String, List<NewspaperBean>>> newlist=new MutableLiveData<>();
  private BaseHttpRequest baseHttpRequest;

  public NewsDefListActivityViewModel() {
  if (baseHttpRequest==null){
  baseHttpRequest=new BaseHttpRequest();
  }
  }

  public String getPageNum() {
  return String.valueOf(pageNum);
  }

  public void setPageNum(int pageNum) {
  this.pageNum = pageNum;
  }

  public MutableLiveData<Map<String, List<NewspaperBean>>> getNewlist() {
  return newlist;
  }

  public String getChannelId() {
  return channelId;
  }

  public void setChannelId(String channelId) {
  this.channelId = channelId;
  }

  /**
   * An empty prevUuid and prevPublishDate mean no cursor, which is how refresh starts from the
   * top.
   */
  void requestNewsList(String channelId, String pageNum, String prevUuid, String prevPublishDate) {
  Map<String, Object> params = new HashMap<>();
  params.put("channelId", channelId);
  params.put("pageNum", pageNum);
  params.put("pageSize", 10);
  params.put("keyWord", "");
  params.put("authorId", "");
  params.put("publishChannels", "JG");
  params.put("prevUuid", prevUuid);
  params.put("prevPublishDate", prevPublishDate);
  baseHttpRequest.sendPostData("https://api.newsportal.example/api/homePage/v2/newsList/app", params, new BaseHttpRequest.HttpCallBackData() {
  @Override
  public void requestSuccess(ResponseData data, String msg, String code) {
  Map<String, List<NewspaperBean>> map=new HashMap<>();
  // Only code "0" counts as success, and a null body or the literal text "[]" is reported as
  // "fail" like an error code, so observers cannot tell an empty page from a failure.
  if (code.equals("0")) {
  if (data.getData()==null||data.getData().equals("[]")){
  map.put("fail",null);
  newlist.setValue(map);
  return;
  }
  newsFlashBeans = GsonUtil.changeGsonToList(data.getData(), NewspaperBean.class);
  map.put("success",newsFlashBeans);
  } else {
  map.put("fail",null);
  }
  newlist.setValue(map);
  }

  @Override
  public void requestFail(String msg, String code) {
  Map<String, List<NewspaperBean>> map=new HashMap<>();
  map.put("fail",null);
  newlist.setValue(map);
  }
  });
  }

  public void refershList() {
  setPageNum(0);
  requestNewsList(channelId, getPageNum(), "", "");
  }

  /**
   * Example: after a refresh loads ten items at page 0, this sends page "1" with the tenth item's
   * id and published date; with nothing loaded it repeats the current page with no cursor and
   * leaves pageNum unchanged.
   */
  public void loadMoreList() {
  if (null != newsFlashBeans && newsFlashBeans.size() > 0) {
  pageNum += 1;
  requestNewsList(channelId, getPageNum(), newsFlashBeans.get(newsFlashBeans.size() - 1).getId(), newsFlashBeans.get(newsFlashBeans.size() - 1).getPublishedDate());
  } else {
  requestNewsList(channelId, getPageNum(), "", "");
  }
  }

  @Override
  protected void onCleared() {
  super.onCleared();
  if (baseHttpRequest!=null)
  baseHttpRequest=null;
  }
}
