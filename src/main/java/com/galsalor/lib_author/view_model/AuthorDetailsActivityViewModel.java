/*
 * Backs an author details screen. It fetches author details, per-category pages of works, follow
 * toggles and share data over HTTP, and publishes each outcome into a LiveData slot looked up with
 * getResult(key, type). Each published value is a map with one entry: "success" with the parsed
 * bean, which may be null, or "fail" with null. setIntent fills authorId, dataType, tittle and
 * param, which later requests and cache keys read. Fetched details and works are written to
 * LocalCacheUtils, and loadLocalData and loadLocalDataWorks replay that cache into the same slots
 * before the network answers.
 */
package com.galsalor.lib_author.view_model;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_author.bean.ArticleWorkBean;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseNewViewModel;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.Map;

public class AuthorDetailsActivityViewModel extends BaseNewViewModel implements IAuthorDetailViewModel{
    //作者详情
    public static final String AUTHOR_DETAIL = "author_detail";
    //直播作品
    public static final String AUTHOR_LIVE_WORK = "live";
    //全部作品
    public static final String AUTHOR_RECOMMEND_WORK = "recommended";
    // 资讯类
    public static final String AUTHOR_FENXI = "fenxi";
    // 资讯：行情
    public static final String AUTHOR_HANGQING = "hangqing";
    /**
     * Like the other work keys, this string is sent as queryType by requestAuthorWorks. It also
     * names that category's result slot and is part of its cache key.
     */
    public static final String AUTHOR_NIANBAO = "nianbao";
    // 资讯：研报
    public static final String AUTHOR_YANBAO = "yanbao";
    public static final String AUTHOR_ESG = "esg";
    //文章作品
    public static final String AUTHOR_ARTICLE_WORK = "article";
    //视频作品
    public static final String AUTHOR_VIDEO_WORK = "vdo";

    public static final String AUTHOR_IMAGE_WORK = "image";
    //分享
    public static final String AUTHOR_DETAIL_SHARD = "shared";
    /**
     * 刷新界面标示
     */
    private MutableLiveData<Boolean>isRefersh=new MutableLiveData<>();
    /**
     * 文章作品
     */
    private MutableLiveData<ArticleWorkBean> articleWorkBeanData=new MutableLiveData<>();
    /**
     * 下架提示信息
     */
    private MutableLiveData<String> onLine = new MutableLiveData<>();

    //作者id
    private String authorId;
    //作者类型
    private String dataType;
    /**
     * param and tittle are filled only by the string-extra path of setIntent, so they stay null
     * when the Intent carries an AuthorBean.
     */
    private String param;
    private String tittle;
    @Override
    public MutableLiveData<Boolean> getIsRefersh() {
       return isRefersh;
    }

    @Override
    public MutableLiveData<String> getOnLine() {
        return onLine;
    }



    @Override
    public LiveData<ArticleWorkBean> getArticleWorkBean() {
        return articleWorkBeanData;
    }



    /**
     * Posts a new bean that carries only the id and the read flag, not the full article, so
     * observers get a read-state update for that id. setValue must be called on the main thread.
     */
    @Override
    public void setArticleRead(String id ,String isRead) {
        ArticleWorkBean articleWorkBean = new ArticleWorkBean() ;
        articleWorkBean.setId(id);
        articleWorkBean.setRead(isRead);
        articleWorkBeanData.setValue(articleWorkBean);
    }

    @Override
    public String getParam() {
        return param;
    }

    @Override
    public String getTittle() {
        return tittle;
    }



    /**
     * 加载本地数据
     */
    @Override
    public void loadLocalData(String key) {
        //缓存作者详情
        if(LocalCacheUtils.getCacheData("author_data_detail_V1_"+key+(TextUtils.isEmpty(dataType)?"_":dataType))!=null){
            // The cache key is the prefix, then key, then dataType or "_" when dataType is empty.
            // For example, key "42" with a null dataType reads "author_data_detail_V1_42_".
            // requestAuthorDetails writes the same key for the same author id, so this replays its
            // last success.
            Map<String,AuthorBean> map = new HashMap<>();
            AuthorBean authorBean =    (AuthorBean) LocalCacheUtils.getCacheData("author_data_detail_V1_"+key+(TextUtils.isEmpty(dataType)?"_":dataType));
            map.put("success",authorBean);
            getResult(AUTHOR_DETAIL,AuthorBean.class).setValue(map);
        }

    }

    /**
     * 加载本地工作数据
     */
    @Override
    public void loadLocalDataWorks(String mType) {
        // The key is the prefix, the category, the authorId field, then dataType or "_". For
        // example, category "article", authorId "42" and dataType "1" give
        // "author_data_detail_related_V1_article421". This is the key requestAuthorWorks saves
        // under, and because it reads the field, setIntent must have set authorId first.
        if(LocalCacheUtils.getCacheData("author_data_detail_related_V1_"+mType+authorId+(TextUtils.isEmpty(dataType)?"_":dataType))!=null){
            Map<String,WorksBean> map = new HashMap<>();
            WorksBean workBean =    (WorksBean) LocalCacheUtils.getCacheData("author_data_detail_related_V1_"+mType+authorId+(TextUtils.isEmpty(dataType)?"_":dataType));
            map.put("success",workBean);
            getResult(mType,WorksBean.class).setValue(map);
        }
    }

    //存储 page 值
    private Map<String,Integer> pageNums = new HashMap<>();

    /**
     * 请求作者详情数据
     * @param authorId
     */
    @Override
    public void requestAuthorDetails(String authorId) {
        // The authorId argument, not the field, goes into the request and the cache key. A stored
        // inviter id from the "sp_user" preferences is sent as shareId only when it is non-empty.
        Map<String,Object> map  = new HashMap<>();
        map.put("authorId",authorId);
        map.put("dataType",dataType);
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String inviterId = spUtils.getString("sp_inviterId");
        if(!TextUtils.isEmpty(inviterId)){
            map.put("shareId",inviterId);
        }
        baseHttpRequest.sendPostData("https://api.example/api/author/v1/authorDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, AuthorBean> map = new HashMap<>();
                // Only code "0" counts as success. A body that fails to parse still yields a
                // "success" entry with a null bean.
                if(code.equals("0")){

                    AuthorBean authorBean = GsonUtil.changeGsonToBean(data.getData(),AuthorBean.class);
                    //判断是否下架
                    if(authorBean!=null && !TextUtils.isEmpty(authorBean.getOnline()) && authorBean.getOnline().equals("0")){
                        // An offline author is reported through onLine with the server message,
                        // but the bean is still published as success below, so the screen receives
                        // both.
                        onLine.setValue(authorBean.getMessage());
                    }
                    map.put("success",authorBean);
                    //存储到本地
                    if(authorBean!=null){
                        LocalCacheUtils.saveCacheData("author_data_detail_V1_"+authorId+(TextUtils.isEmpty(dataType)?"_":dataType),authorBean);
                    }
                }else{
                    // Any other code yields the same "fail" map as a transport failure, so
                    // observers cannot tell the two apart.
                    map.put("fail",null);
                }
                getResult(AUTHOR_DETAIL,AuthorBean.class).setValue(map);
            }

            @Override
            public void requestFail(String msg, String code)  {
                Map<String,AuthorBean> map = new HashMap<>();
                map.put("fail",null);
                getResult(AUTHOR_DETAIL,AuthorBean.class).setValue(map);
            }
        });
    }

    /**
     * 关注 / 取消关注
     * @param followId - id
     * @param authorIds - 作者 id
     * @param isFocusOn 关注操作类型
     */
    @Override
    public void requestFollow(String followId,String authorIds,int isFocusOn) {
        // isFocusOn is sent unchanged as "type". Only code "0" pushes true to isRefersh so the
        // screen can reload; other codes and failures change nothing except a log line.
        Map<String,Object> map  = new HashMap<>();
        //关注id
        map.put("id",followId);
        map.put("authorId",authorIds);
        map.put("type",isFocusOn);
        map.put("idolType", CommonNet.IDOITYPE);
        map.put("dataType",dataType);
        baseHttpRequest.sendPostData("https://api.example/api/author/v0/isfocusOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if(code.equals("0")){
                   getIsRefersh().setValue(true);
                }

            }

            @Override
            public void requestFail(String msg, String code) {
                Log.e("fail",msg);
            }
        });
    }

    /**
     * The argument is used as the slot key, so it must be a category key such as
     * AUTHOR_ARTICLE_WORK. The slot returned is the one that requestAuthorWorks and
     * loadLocalDataWorks fill.
     */
    @Override
    public LiveData<Map<String, WorksBean>> getWorkResult(String mAuthorId) {
        return getResult(mAuthorId,WorksBean.class);
    }

    /**
     * key 对应 page 值
     * @param key
     * @return
     */
    @Override
    public int getPageNum(String key) {
        // The stored Integer is unboxed, so setPageNum must have been called for this key
        // beforehand.
        return pageNums.get(key);
    }

    /**
     * 设置 key 对应 page 值
     * @param key
     * @param pageNum
     */
    @Override
    public void setPageNum(String key,int pageNum) {
        pageNums.put(key,pageNum);
    }

    /**
     * 分享功能
     */
    @Override
    public void requestShare() {
        // Uses the authorId field, so setIntent must run first. The action is fixed to "2".
        Map<String,Object> map  = new HashMap<>();
        map.put("authorId",authorId);
        map.put("action","2");
        map.put("dataType",dataType);
        baseHttpRequest.sendPostData("https://api.example/api/author/v0/share/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, SharedInfo> map = new HashMap<>();
                if(code.equals("0")){
                    SharedInfo sharedInfo  = GsonUtil.changeGsonToBean(data.getData(),SharedInfo.class);
                    map.put("success",sharedInfo);
                }else{
                    map.put("fail",null);
                }
                getResult(AUTHOR_DETAIL_SHARD,SharedInfo.class).setValue(map);
            }

            @Override
            public void requestFail(String msg, String code)  {

                // A transport failure only logs and posts nothing to the share slot, so share
                // observers get no "fail" entry in this case.
                Log.e("fail",msg);
            }
        });
    }

    @Override
    public MutableLiveData<Map<String, SharedInfo>> getSharedResult() {
        return getResult(AUTHOR_DETAIL_SHARD,SharedInfo.class);
    }

    @Override
    public void setIntent(Intent intent) {
        // With an AuthorBean extra, the bean is published as the details result at once and only
        // authorId is taken from it; dataType, tittle and param keep their earlier values. Without
        // one, all four fields come from string extras and nothing is published, so the caller
        // still needs loadLocalData or requestAuthorDetails. A null Intent changes nothing.
        if(intent!=null){
            AuthorBean authorBean = (AuthorBean)intent.getSerializableExtra("itemBean");
            if(authorBean!=null){
                //已传入作者数据，不用去接口
                Map<String, AuthorBean> map = new HashMap<>();
                authorId = authorBean.getAuthorId();
                map.put("success",authorBean);
                getResult(AUTHOR_DETAIL,AuthorBean.class).setValue(map);
            }else{
                authorId = intent.getStringExtra("authorId");
                dataType = intent.getStringExtra("dataType");
                tittle = intent.getStringExtra("tittle");
                param = intent.getStringExtra("param");
            }

        }
    }

    /**
     * Requests one page of 10 items for a category. pageNum comes from pageNums as stored by
     * setPageNum for mKey, and the result goes to the slot named by mKey.
     */
    public void requestAuthorWorks(String mKey) {
        Map<String,Object> map  = new HashMap<>();
        //作者 id
        map.put("authorId",authorId);
        map.put("pageSize",10);
        map.put("pageNum",pageNums.get(mKey));
        map.put("queryType",mKey);
        map.put("publishChannels", "JG");
        map.put("dataType",dataType);
        baseHttpRequest.sendPostData("https://api.example/api/author/v0/authorRelated/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Log.e("ftx", String.valueOf(data.getData()));
                Map<String, WorksBean> map = new HashMap<>();
                if(code.equals("0")){
                    WorksBean workBean = GsonUtil.changeGsonToBean(data.getData(), WorksBean.class);
                    // Live and video items that arrive without an authorId are given this screen's
                    // authorId; the other item lists are left as sent.
                    if (workBean != null) {
                        if (workBean.getLiveArr() != null) {
                            for (int i = 0; i < workBean.getLiveArr().size(); i++) {
                                if (TextUtils.isEmpty(workBean.getLiveArr().get(i).getAuthorId())) {
                                    workBean.getLiveArr().get(i).setAuthorId(authorId);
                                }
                            }
                        }
                        if (workBean.getVdoArr() != null) {
                            for (int i = 0; i < workBean.getVdoArr().size(); i++) {
                                if (TextUtils.isEmpty(workBean.getVdoArr().get(i).getAuthorId())) {
                                    workBean.getVdoArr().get(i).setAuthorId(authorId);
                                }
                            }
                        }
                    }
                    map.put("success",workBean);
                    //存储到本地
                    if(workBean!=null){
                        // The cache key does not include the page, so each fetched page replaces
                        // the cached one. Loading page 2 of "article" overwrites page 1, and
                        // loadLocalDataWorks then replays page 2.
                        LocalCacheUtils.saveCacheData("author_data_detail_related_V1_"+mKey+authorId+(TextUtils.isEmpty(dataType)?"_":dataType),workBean);
                    }
                }else{
                    //直接显示失败效果
                    map.put("fail",null);
                }
                getResult(mKey,WorksBean.class).setValue(map);
            }

            @Override
            public void requestFail(String msg, String code)  {
                Map<String,WorksBean> map = new HashMap<>();
                map.put("fail",null);
                getResult(mKey,WorksBean.class).setValue(map);
            }
        });
    }
    /**
     * Prepares twelve result slots: the details slot typed AuthorBean, the share slot typed
     * SharedInfo and ten works slots typed WorksBean. Every key and bean type passed to getResult
     * elsewhere in this class matches one of these pairs.
     */
    @Override
    protected void init() {
        bulidResult(AUTHOR_DETAIL,AuthorBean.class);
        bulidResult(AUTHOR_LIVE_WORK,WorksBean.class);
        bulidResult(AUTHOR_FENXI,WorksBean.class);
        bulidResult(AUTHOR_HANGQING,WorksBean.class);
        bulidResult(AUTHOR_NIANBAO,WorksBean.class);
        bulidResult(AUTHOR_YANBAO,WorksBean.class);
        bulidResult(AUTHOR_ESG,WorksBean.class);
        bulidResult(AUTHOR_VIDEO_WORK,WorksBean.class);
        bulidResult(AUTHOR_ARTICLE_WORK,WorksBean.class);
        bulidResult(AUTHOR_RECOMMEND_WORK,WorksBean.class);
        bulidResult(AUTHOR_DETAIL_SHARD,SharedInfo.class);
        bulidResult(AUTHOR_IMAGE_WORK,WorksBean.class);
    }
    //选择器的前边的位置
    private  int seletorPosition = 0;
    @Override
    public String getAuthorId() {
        // Returns "" rather than null when no author id has been set.
        return authorId==null?"":authorId;
    }

    @Override
    public String getDataType() {
        // Reports "0" when dataType is unset, but the requests send the raw field, which may be
        // null.
        return dataType ==null?"0":dataType;
    }


    public void setSeletorPosition(int position){
        seletorPosition = position;
    }

    @Override
    public int getSeletorPosition() {
        return seletorPosition;
    }



    /**
     * This is the slot that setIntent, loadLocalData and requestAuthorDetails write.
     */
    @Override
    public LiveData<Map<String, AuthorBean>> getAuthorDeatilData() {
        return getResult(AUTHOR_DETAIL,AuthorBean.class);
    }


}
