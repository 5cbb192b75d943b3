/*
 * Drives author list screens. The fragment sets filter state (keyword, mIdoiType, tagId, product
 * and course ids, route bean), requestAuthorList turns it into an authorList request, and the
 * answer goes to one of three LiveData fields chosen by the type string "all", "recommended" or
 * "focusOn". Each value is a map holding "success" with a list, or "fail" with null. Pages are
 * kept per type in pageInfo. loadLocalData computes cacheKey and replays a cached first page, and
 * requestAuthorList saves under that same cacheKey. Follow results go out over EventBus, and the
 * awards list goes to the inherited result field.
 */
package com.galsalor.lib_author.view_model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_author.bean.AuthorAwardsBean;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AuthorFragmentViewModel extends BaseViewModel {
    /**
     * Page number per list type; a type that was never set reads as 0.
     */
    private Map<String,Integer> pageInfo = new HashMap<>();
    private MutableLiveData<String> keyWord = new MutableLiveData<>();
    private String tittle = "";
    private String productUuid;
    private String targetType;
    private String courseUuid = "";
    private String tagId;
    private String mIdoiType;
    /**
     * Set only by loadLocalData and read by requestAuthorList when saving, so a saved list lands
     * under the key of the most recent loadLocalData call.
     */
    private String cacheKey;
    /**
     * Defaults to "0". setmIdoiType and setDataType change it, but the requests in this class
     * derive dataType from mIdoiType themselves and never read this field.
     */
    private String dataType = "0";
    private boolean isContinuous;
    private VueCRouteBean vueCRouteBean;
    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public void setCourseUuid(String courseUuid) {
        this.courseUuid = courseUuid;
    }
    public void setVueCRouteBean(VueCRouteBean vueCRouteBean) {
        this.vueCRouteBean = vueCRouteBean;
    }

    public VueCRouteBean getVueCRouteBean() {
        return vueCRouteBean;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public boolean isContinuous() {
        return isContinuous;
    }

    public void setContinuous(boolean continuous) {
        isContinuous = continuous;
    }

    /**
     * 设置作者类型，并据此设置 dataType
     * @param mIdoiType
     */
    public void setmIdoiType(String mIdoiType) {
        // Maps 3 to 1, 4 to 2, 5 to 3 and 6 to 5. Any other value, including empty, leaves
        // dataType as it was, so setmIdoiType("4") followed by setmIdoiType("7") keeps "2".
        this.mIdoiType = mIdoiType;
        if(!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("3")){
            dataType = "1";
        }else if(!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("4")){
            dataType = "2";
        }else if(!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("5")){
            dataType = "3";
        }else if(!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("6")){
            dataType = "5";
        }
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTittle() {
        return tittle;
    }

    public String getmIdoiType() {
        return mIdoiType;
    }

    public String getDataType() {
        return dataType;
    }

    public MutableLiveData<String> getKeyWord() {
        return keyWord;
    }

    private BaseHttpRequest baseHttpRequest;
    private MutableLiveData<Map<String, List<AuthorBean>>> all = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<AuthorBean>>> recommended = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<AuthorBean>>> follow = new MutableLiveData<>();
    private MutableLiveData<Boolean> isRefersh = new MutableLiveData<>();

    public AuthorFragmentViewModel() {
        // The field has no initializer, so this check always holds and each view model gets its
        // own request helper.
        if(baseHttpRequest==null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public MutableLiveData<Map<String, List<AuthorBean>>> getAll() {
        return all;
    }

    public MutableLiveData<Map<String, List<AuthorBean>>> getRecommended() {
        return recommended;
    }

    public MutableLiveData<Map<String, List<AuthorBean>>> getFollow() {
        return follow;
    }

    public MutableLiveData<Boolean> getIsRefersh() {
        return isRefersh;
    }

    /**
     * 设置本地页数
     * @param key
     * @param pageNum
     */
    public void setPageNum(String key,int pageNum) {
        pageInfo.put(key,pageNum);
    }

    /**
     * 获取本地页数
     * @param key
     * @return
     */
    public int getPageNum(String key) {
        // A type with no stored page reads as 0, so the first request for it asks for page 0.
        if (!pageInfo.containsKey(key)) return 0;
        return pageInfo.get(key);
    }
    /**
     * 加载本地数据
     */
    public void loadLocalData(String key) {
        // The key joins the prefix, the list type, mIdoiType and the route parameters key; key
        // "all" with mIdoiType "3" starts "author_data_list_all3". A null mIdoiType is appended as
        // the text "null".
        cacheKey = "author_data_list_"+key+mIdoiType+VueCRouteUtils.getParametersKey(vueCRouteBean);
        Log.w("ftx","cacheKey = "+cacheKey);
        // The cache is replayed only when there is no keyword and mIdoiType is non-empty. A type
        // other than the three known ones reads the cache but updates no LiveData.
        if(LocalCacheUtils.getCacheData(cacheKey)!=null && TextUtils.isEmpty(keyWord.getValue()) && !TextUtils.isEmpty(mIdoiType)){
            Map<String,List<AuthorBean>> map = new HashMap<>();
            List<AuthorBean> authorBeans =    (List<AuthorBean>)LocalCacheUtils.getCacheData(cacheKey);
            map.put("success",authorBeans);
            if("all".equals(key)){
                getAll().setValue(map);
            }else if("recommended".equals(key)){
                getRecommended().setValue(map);
            }else if("focusOn".equals(key)){
                getFollow().setValue(map);
            }
        }

    }

    /**
     * 获取奖项列表
     */
    public void requestAuthorAwardsList(String uuid){
        // Unlike the list calls, this is a GET through a proxy endpoint whose headers name the
        // module and the real path. Success is judged by the body code "200" rather than the
        // callback code.
        Map<String,String> map  = new HashMap<>();
        map.put("uuid",uuid);
        Map<String,String> headMap  = new HashMap<>();
        headMap.put("module", "topic-module");
        headMap.put("real-path","/public/awards/authorList");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", map, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map map = new HashMap<>();
                if(data.getCode().equals("200")){
                    List<AuthorAwardsBean> authorBeanList =GsonUtil.changeGsonToList(data.getData(),AuthorAwardsBean.class);
                    map.put("success",authorBeanList);
                    // Only success is published, to the inherited result field; a non-200 body or
                    // a failure posts nothing.
                    result.setValue(map);
                }
            }

            @Override
            public void requestFail(String msg, String code)  {
            }
        });

    }
    /**
     * 作者列表
     */
    public void requestAuthorList(String mType) {

        Map<String,Object> map  = new HashMap<>();
        map.put("keyWord",keyWord.getValue());
        map.put("searchType", mType);
        map.put("pageSize", 10);
        map.put("pageNum", getPageNum(mType));
        // Decided before sending, from this call's page and keyword, so changes made while the
        // request is in flight do not affect whether its answer is cached.
        final boolean cacheable = getPageNum(mType) == 0 && TextUtils.isEmpty(keyWord.getValue());
        // mIdoiType values 3, 4, 5 and 6 become dataType 1, 2, 3 and 5. Any other value, null
        // included, is sent as queryType instead.
        if (!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("3")) {
            map.put("dataType", "1");
        } else if (!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("4")) {
            map.put("dataType", "2");
        } else if (!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("5")) {
            map.put("dataType", "3");
        } else if (!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("6")) {
            map.put("dataType", "5");
        } else {
            map.put("queryType", mIdoiType);
        }
        // Tag "111" or "222" is sent as is. "333" sends an empty tagId plus productUuid and
        // targetType, and "444" sends courseUuid and targetType with no tagId entry. Anything
        // else, null included, sends an empty tagId.
        if (tagId != null && (tagId.equals("111") || tagId.equals("222"))) {
            map.put("tagId", tagId);
        } else if (tagId != null && tagId.equals("333")) {
            map.put("tagId", "");
            map.put("productUuid", productUuid);
            map.put("targetType", targetType);
        }else if (tagId != null && tagId.equals("444")) {
            map.put("courseUuid", courseUuid);
            map.put("targetType", targetType);
        } else {
            map.put("tagId", "");
        }
        //处理 vuec 跳转
        Map<String,Object> parameters = VueCRouteUtils.addMapObject(map,vueCRouteBean);
        baseHttpRequest.sendPostData("https://api.example/api/author/v0/authorList/app", parameters, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<AuthorBean>> map = new HashMap<>();
                if(code.equals("0")){
                    Log.w("ftx", "data = " + data.getData());
                    List<AuthorBean> authorBeanList =GsonUtil.changeGsonToList(data.getData(),AuthorBean.class);
                    map.put("success",authorBeanList);
                    // Only a non-empty first page without a keyword is cached, so an empty page
                    // keeps the earlier cached list.
                    if(cacheable && authorBeanList!=null && authorBeanList.size()>0){
                        LocalCacheUtils.saveCacheData(cacheKey,authorBeanList);
                    }
                }else{
                    map.put("fail",null);
                }
                // A type other than "all", "recommended" or "focusOn" updates no LiveData, so its
                // answer is dropped; the failure path below routes the same way.
                if("all".equals(mType)){
                    getAll().setValue(map);
                }else if("recommended".equals(mType)){
                    getRecommended().setValue(map);
                }else if("focusOn".equals(mType)){
                    getFollow().setValue(map);
                }

            }

            @Override
            public void requestFail(String msg, String code)  {

                Map<String,List<AuthorBean>> map = new HashMap<>();
                map.put("fail",null);
                if("all".equals(mType)){
                    getAll().setValue(map);
                }else if("recommended".equals(mType)){
                    getRecommended().setValue(map);
                }else if("focusOn".equals(mType)){
                    getFollow().setValue(map);
                }
            }
        });
    }


    /**
     * 关注 / 取消关注
     */
    public void requestFollow(AuthorBean authorBean) {
        Map<String,Object> map  = new HashMap<>();
        // type carries the bean's isFocusOn value as it stands when the call is made.
        map.put("id",authorBean.getId());
        map.put("authorId",authorBean.getAuthorId());
        map.put("type",authorBean.getIsFocusOn());
        // 3, 4, 5 and 6 are mapped as in requestAuthorList. Any other value is sent as queryType.
        if (!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("3")) {
            map.put("dataType", "1");
        } else if (!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("4")) {
            map.put("dataType", "2");
        } else if (!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("5")) {
            map.put("dataType", "3");
        } else if (!TextUtils.isEmpty(mIdoiType) && mIdoiType.equals("6")) {
            map.put("dataType", "5");
        }else{
            map.put("queryType",mIdoiType);
        }
        baseHttpRequest.sendPostData("https://api.example/api/author/v0/isfocusOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if(code.equals("0")){

                    // Success is announced on the default EventBus with the unchanged bean and the
                    // value 79200 rather than through a LiveData. A non-zero code or a failure
                    // only logs.
                    EventBus.getDefault().post(new MessageEventEntity(true,
                            authorBean, 79200));
                }

            }

            @Override
            public void requestFail(String msg, String code)  {
                Log.e("fail",msg);
            }
        });
    }
}
