/*
 * Holds the state of an article details screen, turns its user actions into HTTP calls and hands
 * each answer to the screen through LiveData. setIntent reads the launch extras into fields such
 * as newsId, channelId, keyword and flag. Most requests then send newsId as the article id, so
 * setIntent should run first, and setContext must run before the calls that send an access token
 * or download a file. Answers are posted as small maps, usually with a "success" key holding the
 * parsed bean or a "fail" key holding null or a message. The like, collection and follow callbacks
 * read detailsBean and videoInfoBean, which other calls must set beforehand.
 */
package com.galsalor.lib_details.view_model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.FilePdfBean;
import com.galsalor.lib_common.bean.ImageCommunityBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.comment.PostAddCommentBean;
import com.galsalor.lib_common.bean.main.AuthorBean;
import com.galsalor.lib_common.bean.news.NewsFlashListBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_details.bean.DetailsCommentBean;
import com.galsalor.lib_details.bean.DetailsCommentResult;
import com.galsalor.lib_details.bean.DetailsGoodRecommendedBean;
import com.galsalor.lib_details.bean.DetailsPagerImagesBean;
import com.galsalor.lib_details.bean.DetailsRecommendedBean;
import com.galsalor.lib_details.bean.DetailsReferCommentResult;
import com.galsalor.lib_details.bean.DetailsSharedInfo;
import com.galsalor.lib_details.bean.DetailsTopicListBean;
import com.galsalor.lib_details.bean.PostCommentBean;
import com.galsalor.lib_details.bean.detail.DetailsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DetailsMainActivityViewModel extends BaseViewModel {
    /**
     * Article id from the news_id extra. Depending on the endpoint it is sent as id, relationId,
     * uuid, article or articleUuid, and it forms the cache key article_detail_<newsId>.
     */
    private String newsId;
    /**
     * Context passed to the access-token requests and the file download. It stays null until
     * setContext runs.
     */
    private Context context;
    /**
     * Sent only by requestNewsDetailsRecommended, as channelUuid. setIntent fills it from the
     * extra or from the stored channel uuid, and it can still be null when neither exists.
     */
    private String channelId;
    /**
     * Optional search keyword from the intent. It is added to the details and entry-article
     * requests only when it is non-empty.
     */
    private String keyword;
    /**
     * Created once in the constructor and shared by every request here except requestFollow.
     */
    private BaseHttpRequest baseHttpRequest;
    /**
     * Last audio url taken from a successful requestAudioUrl, or whatever setPlayUrl stored.
     */
    private String playUrl;
    /**
     * Starts as an empty string, but setIntent overwrites it with the from extra, which is null
     * when that extra is absent.
     */
    private String from = "";
    /**
     * Values tested here: 2 adds type awards to the details and share requests, and 3 sends like
     * type "5" and suppresses the like and collection events. Any other value, including the
     * default 0, takes the plain path.
     */
    private int flag = 0; //判断来源
    /**
     * Read from the location extra, 0 by default; this class only exposes it through getLocation.
     */
    private int location = 0;
    /**
     * From the commentJump extra; null when that extra is absent.
     */
    private String commentJump = "";
    /**
     * None of the LiveData fields below is reassigned in this class. Each getter returns the same
     * instance, and requests replace its whole value with a new map, so an observer gets one value
     * per answer.
     */
    private MutableLiveData<PostCommentBean> commentBean = new MutableLiveData<>();
    /**
     * Holds the adapter position whose reply list requestCommentsListData just changed.
     */
    private MutableLiveData<Integer> index = new MutableLiveData<>();
    /**
     * Product list for the article from requestRelevantRecommended.
     */
    private MutableLiveData<Map<String, List<DetailsGoodRecommendedBean>>> goodRecommended = new MutableLiveData<>();
    /**
     * Answer to requestComment. Both keys carry the raw data string, or the error message on a
     * transport failure.
     */
    private MutableLiveData<Map<String, String>> commentResult = new MutableLiveData<>();
    private MutableLiveData<Map<String, String>> playUrlResult = new MutableLiveData<>();
    /**
     * Details shown on screen. setIntent, loadLocalData and the two details requests all write it,
     * and the last write replaces any earlier one.
     */
    private MutableLiveData<Map<String, DetailsBean>> detailsResult = new MutableLiveData<>();
    /**
     * Comment page from requestDateilsCommentsData. requestCommentsListData edits the beans inside
     * this value in place and does not post a new value here.
     */
    private MutableLiveData<Map<String, DetailsCommentResult>> commentListResult = new MutableLiveData<>();
    /**
     * Answer to requestAddComment; the success entry always holds null.
     */
    private MutableLiveData<Map<String, String>> addCommentResult = new MutableLiveData<>();
    private MutableLiveData<PostAddCommentBean> postAddCommentBean = new MutableLiveData<>();
    /**
     * Top-level comment list from requestCommentList.
     */
    private MutableLiveData<Map<String, CommentListBean>> commentList = new MutableLiveData<>();
    /**
     * Child comments from requestChildCommentList, keyed by success or fail and also by the parent
     * comment id.
     */
    private MutableLiveData<Map<String, CommentListBean>> childCommentList = new MutableLiveData<>();
    /**
     * Related articles from requestNewsDetailsRecommended.
     */
    private MutableLiveData<Map<String, List<DetailsRecommendedBean>>> recommendedResult = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<DetailsPagerImagesBean>>> paperImages = new MutableLiveData<>();//ePaper 图片列表
    private MutableLiveData<Map<String, DetailsTopicListBean>> detailsTopic = new MutableLiveData<>();//话题列表
    private MutableLiveData<Map<String, DetailsSharedInfo>> shared = new MutableLiveData<>();
    private MutableLiveData<Map<String, SharedInfo>> sharedInfo = new MutableLiveData<>();//分享数据
    private MutableLiveData<Map<String, ArrayList<FilePdfBean>>> filePdfList = new MutableLiveData<>();//pdf附件列表
    /**
     * Downloaded file result from requestDownFile.
     */
    private MutableLiveData<Map<String, String>> downFileUrl = new MutableLiveData<>();
    private int pageNum;
    /**
     * Set to true only after requestFollow gets code "0".
     */
    private MutableLiveData<Boolean> isRefersh = new MutableLiveData<>();
    /**
     * Video-by-id answer from requestVideoDataById.
     */
    private MutableLiveData<Map<String, VideoInfoBean>> imageData = new MutableLiveData<>();
    /**
     * New follow state from requestAttentionAnchor: 1 means followed and 0 means not followed.
     */
    private MutableLiveData<Map<String, Integer>> imageAuthorFollow = new MutableLiveData<>();
    private VideoInfoBean videoInfoBean;//视频详情
    /**
     * Null when the imageCommunityBean extra is absent.
     */
    private ImageCommunityBean imageCommunityBean;

    public void setIntentActivityResultLauncher(ActivityResultLauncher<Intent> intentActivityResultLauncher) {
        this.intentActivityResultLauncher = intentActivityResultLauncher;
    }

    public ActivityResultLauncher<Intent> getIntentActivityResultLauncher() {
        return intentActivityResultLauncher;
    }

    public ActivityResultLauncher<Intent> intentActivityResultLauncher;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public int getLocation() {
        return location;
    }

    public ImageCommunityBean getImageCommunityBean() {
        return imageCommunityBean;
    }

    /**
     * Creates the single BaseHttpRequest that the request methods share.
     */
    public DetailsMainActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public MutableLiveData<Map<String, List<DetailsPagerImagesBean>>> getNewPaperImages() {
        return paperImages;
    }

    public MutableLiveData<Map<String, DetailsTopicListBean>> getDetailsTopic() {
        return detailsTopic;
    }

    public MutableLiveData<Map<String, DetailsSharedInfo>> getShared() {
        return shared;
    }

    public MutableLiveData<Map<String, SharedInfo>> getSharedInfo() {
        return sharedInfo;
    }

    public MutableLiveData<PostCommentBean> getCommentBean() {
        return commentBean;
    }

    public MutableLiveData<Map<String, DetailsCommentResult>> getCommentListResult() {
        return commentListResult;
    }

    public MutableLiveData<Map<String, List<DetailsGoodRecommendedBean>>> getGoodRecommended() {
        return goodRecommended;
    }

    public MutableLiveData<Map<String, List<DetailsRecommendedBean>>> getRecommendedResult() {
        return recommendedResult;
    }

    public MutableLiveData<PostAddCommentBean> getPostAddCommentBean() {
        return postAddCommentBean;
    }

    public MutableLiveData<Integer> getIndex() {
        return index;
    }

    public MutableLiveData<Map<String, DetailsBean>> getDetailsResult() {
        return detailsResult;
    }

    public MutableLiveData<Map<String, ArrayList<FilePdfBean>>> getFilePdfList() {
        return filePdfList;
    }

    public MutableLiveData<Map<String, String>> getDownFileUrl() {
        return downFileUrl;
    }

    public MutableLiveData<Boolean> getIsRefersh() {
        return isRefersh;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getFrom() {
        return from;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getCommentJump() {
        return commentJump;
    }

    public MutableLiveData<Map<String, String>> getCommentResult() {
        return commentResult;
    }

    public MutableLiveData<Map<String, String>> getAddCommentResult() {
        return addCommentResult;
    }

    public MutableLiveData<Map<String, CommentListBean>> getCommentList() {
        return commentList;
    }

    public MutableLiveData<Map<String, CommentListBean>> getChildCommentList() {
        return childCommentList;
    }

    public MutableLiveData<Map<String, String>> getPlayUrlResult() {
        return playUrlResult;
    }

    public MutableLiveData<Map<String, VideoInfoBean>> getImageData() {
        return imageData;
    }

    public MutableLiveData<Map<String, Integer>> getImageAuthorFollow() {
        return imageAuthorFollow;
    }

    /**
     * Copies the launch extras into fields. A missing string extra becomes null, and a missing
     * FLAG or location becomes 0. When common_article_tittle is present, a DetailsBean is built
     * from the extras and posted at once as success; a later details request or cache load then
     * overwrites it. It uses setValue, so it must be called on the main thread.
     */
    public void setIntent(Intent intent) {
        newsId = intent.getStringExtra("news_id");
        channelId = intent.getStringExtra("channel_id");
        // An empty or missing channel_id extra falls back to the stored channel uuid when one
        // exists. A non-empty extra is kept as is, and the stored uuid is not read at all.
        if (TextUtils.isEmpty(channelId)) {
            String uuid = SPUtils.getInstance("sp_user").getString("sp_channelUuid");
            if (!TextUtils.isEmpty(uuid)) {
                channelId = uuid;
            }
        }
        from = intent.getStringExtra("from");
        keyword = intent.getStringExtra("keyword");
        flag = intent.getIntExtra("FLAG", 0);
        location = intent.getIntExtra("location", 0);
        commentJump = intent.getStringExtra("commentJump");
        imageCommunityBean = (ImageCommunityBean) intent.getSerializableExtra("imageCommunityBean");
        if (intent.hasExtra("common_article_tittle")) {
            DetailsBean data = new DetailsBean();
            data.setTitle(intent.getStringExtra("common_article_tittle"));
            data.setTime(intent.getStringExtra("common_article_time"));
            data.setPosterIcon(intent.getStringExtra("posterIcon"));
            data.setOriginalType(intent.getStringExtra("common_article_original"));
            data.setAuthor(intent.getStringExtra("common_article_author_name"));
            data.setReadAmount(intent.getStringExtra("common_article_read"));
            data.setImage(intent.getStringExtra("common_article_img"));
            data.setAbstractX(intent.getStringExtra("common_article_abstract"));
            data.setCharge(intent.getStringExtra("common_article_charge"));
            data.setFileId(intent.getStringExtra("common_article_file_id"));
            // Type and electronicPeriods are set only when common_article_type is present;
            // otherwise the bean keeps its defaults for both.
            if (intent.hasExtra("common_article_type")) {
                data.setType(intent.getStringExtra("common_article_type"));
                data.setElectronicPeriods(intent.getStringExtra("common_article_electronicPeriods"));
            }
            data.setArticleStyle(intent.getStringExtra("common_article_style"));
            data.setShowVideo(intent.getStringExtra("common_article_show_video"));
            if (intent.hasExtra("common_article_labels")) {
                // Raw List cast, so the element type is whatever the sender put into the extra.
                data.setLabels((List) intent.getSerializableExtra("common_article_labels"));
            }
            // Only a non-empty style updates the stored font mode.
            if (!TextUtils.isEmpty(data.getArticleStyle())) {
                // 解析新闻字体大小
                FontSizeUtils.putFontMode(data.getArticleStyle());
            }
            if (intent.hasExtra("common_article_top_author")) {
                data.setTopAuthor((AuthorBean) intent.getSerializableExtra("common_article_top_author"));
            }
            if (intent.hasExtra("common_article_cover_list")) {
                List imgEntities = (List) intent.getSerializableExtra("common_article_cover_list");
                data.setCoverList(imgEntities);
            }
            Map<String, DetailsBean> map = new HashMap<>();
            map.put("success", data);
            detailsResult.setValue(map);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /*本地加载详情数据*/
    public void loadLocalData() {
        // Posts nothing when no entry is cached under article_detail_<newsId>, so observers keep
        // their current value. The cast expects a DetailsBean to have been stored under that key.
        // It uses setValue, so it runs on the main thread.
        if (LocalCacheUtils.getCacheData("article_detail_" + newsId) != null) {
            DetailsBean data = (DetailsBean) LocalCacheUtils.getCacheData("article_detail_" + newsId);
            Map<String, DetailsBean> map = new HashMap<>();
            map.put("success", data);
            detailsResult.setValue(map);
        }
    }

    /**
     * The userName argument is sent as commentsId. Code "0" puts the data string under success,
     * any other code puts it under fail, and a transport failure puts the error message under
     * fail.
     */
    public void requestComment(String content, String userName) {
        final Map<String, Object> map = new HashMap<>();
        map.put("id", newsId);
        map.put("content", content);
        map.put("commentsId", userName);
        baseHttpRequest.sendPostData("https://api.example/api/homePage/v0/commentSubmit/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, String> map = new HashMap<>();
                if (code.equals("0")) {
                    map.put("success", responseData.getData());
                } else {
                    map.put("fail", responseData.getData());
                }
                commentResult.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Map<String, String> map = new HashMap<>();
                map.put("fail", errorMsg);
                commentResult.setValue(map);
            }
        });
    }

    /**
     * 请求 结构化数据
     */
    public void requestRelevantRecommended() {
        // Sends newsId as article. Code "0" posts the parsed product list, while any other code or
        // a failure posts fail with null.
        Map<String, Object> map = new HashMap<>();
        map.put("article", newsId);
        baseHttpRequest.sendPostData("https://api.example/api/article/v0/product/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<DetailsGoodRecommendedBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    map.put("success", GsonUtil.changeGsonToList(responseData.getData(), DetailsGoodRecommendedBean.class));
                } else {
                    map.put("fail", null);
                }
                goodRecommended.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Map<String, List<DetailsGoodRecommendedBean>> map = new HashMap<>();
                map.put("fail", null);
                goodRecommended.setValue(map);
            }
        });
    }

    /*请求详情数据*/
    public void requestNewsDetailsData() {
        // Every call sends the fixed values publishChannels JG and mergeAd true. shareId is the
        // stored inviter id and is sent only when it is non-empty, and flag 2 adds type awards.
        // Example: flag 2 with an empty keyword and no stored inviter id sends only id,
        // publishChannels, mergeAd and type.
        Map<String, Object> map = new HashMap<>();
        map.put("id", newsId);
        map.put("publishChannels", "JG");
        map.put("mergeAd", true);
        String shardId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(shardId)) {
            map.put("shareId", shardId);
        }
        if (flag == 2) {
            map.put("type", "awards");
        }
        baseHttpRequest.sendPostData("https://api.example/api/homePage/v3/newsDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, DetailsBean> map = new HashMap<>();
                if (code.equals("0")) {
                    // A "0" code whose data is null or the text "[]" is reported as fail rather
                    // than parsed, and the early return keeps the map from being posted twice.
                    if ((null == responseData.getData()) || (null == responseData.getData()) || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        detailsResult.setValue(map);
                        return;
                    }
                    map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), DetailsBean.class));
                } else {
                    map.put("fail", null);
                }
                detailsResult.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Map<String, DetailsBean> map = new HashMap<>();
                map.put("fail", null);
                detailsResult.setValue(map);
            }
        });
    }


    /**
     * 参评文章详情请求
     */
    public void requestEntryArticleInfo() {
        // Builds nearly the same body as requestNewsDetailsData, but sends the id as uuid, leaves
        // out mergeAd and ignores flag. The call goes through the proxy endpoint, where map1 names
        // the target module and path. Success here is code "200", not "0". Both details requests
        // write detailsResult, so the one that answers last wins.
        Map<String, String> map = new HashMap<>();
        map.put("uuid", newsId);
        map.put("publishChannels", "JG");
        String shardId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(shardId)) {
            map.put("shareId", shardId);
        }
        Map<String, String> map1 = new HashMap<>();
        map1.put("module","topic-module");
        map1.put("real-path","public/awards/v1/entryArticleInfo");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", map, map1,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, DetailsBean> map = new HashMap<>();
                if (code.equals("200")) {
                    if ((null == responseData.getData()) || (null == responseData.getData()) || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        detailsResult.setValue(map);
                        return;
                    }
                    map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), DetailsBean.class));
                } else {
                    map.put("fail", null);
                }
                detailsResult.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Map<String, DetailsBean> map = new HashMap<>();
                map.put("fail", null);
                detailsResult.setValue(map);
            }
        });
    }

    /*评论列表*/
    public void requestDateilsCommentsData(int pageNum, int size) {
        // pageNum and size go to the server unchanged. On success the parsed DetailsCommentResult
        // is posted, and requestCommentsListData later edits that same object.
        Map<String, Object> map = new HashMap<>();
        map.put("id", newsId);
        map.put("pageNum", pageNum);
        map.put("pageSize", size);
        baseHttpRequest.sendPostData("https://api.example/api/homePage/v0/comments/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, DetailsCommentResult> map = new HashMap<>();
                if (code.equals("0")) {
                    map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), DetailsCommentResult.class));
                } else {
                    map.put("fail", null);
                }
                commentListResult.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Log.e("fail", errorMsg);
                Map<String, DetailsCommentResult> map = new HashMap<>();
                map.put("fail", null);
                commentListResult.setValue(map);
            }
        });
    }

    /*发表评论**/
    public void requestAddComment(String name, String id, String text, String commentsId, String replyId) {
        // type, floorHostId, parentId and receiverId come straight from the arguments, and
        // relationId is always newsId.
        Map<String, Object> map = new HashMap<>();
        map.put("type", name);
        map.put("floorHostId", id);
        map.put("relationId", newsId);
        map.put("text", text);
        map.put("parentId", commentsId);
        map.put("receiverId", replyId);
        Log.e("SUKKK","parentId========="+commentsId);
        Log.e("SUKKK","parentId========="+replyId);
        // senderId is the stored customer uuid, or an empty string when none is stored, so the key
        // is always present.
        String uuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (!TextUtils.isEmpty(uuid)) {
            map.put("senderId", uuid);
        } else {
            map.put("senderId", "");
        }
        // floorHost is true only when the floor host id equals the stored uuid. Example: id "abc"
        // with stored uuid "abc" sends true. An empty stored uuid matches only an empty id.
        if (id.equals(uuid)) {
            map.put("floorHost", true);
        } else {
            map.put("floorHost", false);
        }
        // Goes through the access-token request with the context field, so setContext must have
        // run. Success is code "200" and carries a null value, so observers must check the key and
        // not the value.
        baseHttpRequest.requestPostWithAccessToken(context,"https://api.example/api/newapi/v1/comment/add/commit", map, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String responseData, String msg, String code) {
                Map<String, String> map = new HashMap<>();
                if (code.equals("200")) {
                    map.put("success", null);
                } else {
                    map.put("fail", null);
                }
                addCommentResult.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Log.e("fail", errorMsg);
                Map<String, String> map = new HashMap<>();
                map.put("fail", errorMsg);
                addCommentResult.setValue(map);
            }
        });
    }


    /**
     * 评论点赞
     */
    public void requestCommentLike(String commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("relationId", newsId); //文章id
        // Flag 3 sends type "5" and any other flag sends "1". The answer body is ignored, and a
        // failure is only logged.
        if (flag == 3) {
            map.put("type", "5");
        } else {
            map.put("type", "1");
        }
        baseHttpRequest.requestPostWithAccessToken(context,"https://api.example/api/newapi/v1/comment/add/like", map, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String responseData, String msg, String code) {

            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Log.e("fail", errorMsg);
            }
        });
    }

    /**
     * 获取评论分层列表
     */
    public void requestCommentList(String type, String pageNum, String pageSize) {
        // pageNum and pageSize are strings here, unlike in requestDateilsCommentsData. The whole
        // response string, not a data field, is parsed as CommentListBean.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("relationId", newsId); //文章id
        baseHttpRequest.requestPostWithAccessToken(context,"https://api.example/api/newapi/v1/comment/query/list", map, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String responseData, String msg, String code) {
                Map<String, CommentListBean> map = new HashMap<>();
                if (code.equals("200")) {
                    map.put("success", GsonUtil.changeGsonToBean(responseData, CommentListBean.class));
                } else {
                    map.put("fail", null);
                }
                commentList.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Log.e("fail", errorMsg);
                Map<String, CommentListBean> map = new HashMap<>();
                map.put("fail", null);
                commentList.setValue(map);
            }
        });
    }

    /**
     * 子评论列表
     */
    public void requestChildCommentList(String type, String pageNum, String pageSize, String parentId, String toppingId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("parentId", parentId);
        map.put("relationId", newsId); //文章id
        // toppingId is added only when StringUtil.isNotNull accepts it.
        if (StringUtil.isNotNull(toppingId)) {
            map.put("toppingId", toppingId);
        }
        baseHttpRequest.requestPostWithAccessToken(context,"https://api.example/api/newapi/v1/comment/query/childList", map, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String responseData, String msg, String code) {
                Map<String, CommentListBean> map = new HashMap<>();
                // Each answer is also keyed by the parent comment's id, so only the row that asked
                // acts on it.
                if (code.equals("200")) {
                    map.put("success", GsonUtil.changeGsonToBean(responseData, CommentListBean.class));
                    // The same bean sits under both keys. Example: parentId "42" gives {success:
                    // bean, 42: bean}, and a failure gives {fail: null, 42: null}.
                    map.put(parentId, map.get("success"));
                } else {
                    map.put("fail", null);
                    map.put(parentId, null);
                }
                // Answers arrive on the main thread. setValue hands each one on; postValue would
                // drop the first of two answers that arrive before its delivery.
                childCommentList.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Log.e("fail", errorMsg);
                Map<String, CommentListBean> map = new HashMap<>();
                map.put("fail", null);
                map.put(parentId, null);
                childCommentList.setValue(map);
            }
        });
    }

    /*相关推荐*/
    public void requestNewsDetailsRecommended() {
        // channelUuid is the channelId resolved in setIntent.
        Map<String, Object> map = new HashMap<>();
        map.put("publishChannels", "JG");
        map.put("id", newsId);
        map.put("channelUuid", channelId);
        baseHttpRequest.sendPostData("https://api.example/api/homePage/v2/newsRecommend/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<DetailsRecommendedBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    // Null data or an empty JSON array is reported as fail instead of as an empty success list.
                    if (null == responseData.getData() || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        recommendedResult.setValue(map);
                        return;
                    }
                    map.put("success", GsonUtil.changeGsonToList(responseData.getData(), DetailsRecommendedBean.class));
                } else {
                    map.put("fail", null);
                }
                recommendedResult.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Map<String, List<DetailsRecommendedBean>> map = new HashMap<>();
                map.put("fail", null);
                recommendedResult.setValue(map);
            }
        });
    }

    /**
     * id, type, dataType and mediaType are passed through unchanged, and a failure is ignored.
     */
    public void requestLike(String id, int type, String dataType, String mediaType) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("dataType", dataType);
        map.put("mediaType", mediaType);
        baseHttpRequest.sendPostData("https://api.example/api/homePage/v0/identityOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // The event is posted only outside flag 3, only when detailsBean has an id and only
                // when the answer carries data. The count is read from the "count" field of the
                // response data. The praise state is read from detailsBean as it stands when the
                // response arrives, so that state must already reflect the toggle.
                if (flag != 3 && (null != detailsBean) && StringUtil.isNotNull(detailsBean.getId())
                        && StringUtil.isNotNull(responseData.getData())) {
                    NewsFlashListBean newsFlashListBean = new NewsFlashListBean();
                    // fastjson parses the data string. count is read as a string, so a missing
                    // field gives null.
                    JSONObject jsonObject = JSONObject.parseObject(responseData.getData());
                    newsFlashListBean.setPraiseAmount(jsonObject.getString("count"));
                    newsFlashListBean.setPraiseState(detailsBean.getPraiseState());
                    newsFlashListBean.setArticleUuid(detailsBean.getId());
                    EventBus.getDefault().post(new MessageEvent(true, 9600, newsFlashListBean));
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
    }


    /**
     * id, dataType and mediaType are passed through unchanged, and a failure is ignored.
     */
    public void requestCollection(String id, int type, String dataType, String mediaType) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);  //0取消 1收藏
        map.put("dataType", dataType);
        map.put("mediaType", mediaType);
        baseHttpRequest.sendPostData("https://api.example/api/homePage/v0/collectionOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // Event 10800 carries the new collect count and the collection state that
                // detailsBean holds when the answer arrives. It is skipped for flag 3, or when
                // detailsBean or its id is missing.
                if (flag != 3 && (null != detailsBean) && StringUtil.isNotNull(detailsBean.getId())) {
                    NewsFlashListBean newsFlashListBean = new NewsFlashListBean();
                    JSONObject jsonObject = JSONObject.parseObject(responseData.getData());
                    newsFlashListBean.setCollectAmount(jsonObject.getString("count"));
                    newsFlashListBean.setCollectionState(detailsBean.getCollectionState());
                    newsFlashListBean.setArticleUuid(detailsBean.getId());
                    EventBus.getDefault().post(new MessageEvent(true, 10800, newsFlashListBean));
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
    }

    /*评论列表，子列表刷新*/
    public void requestCommentsListData(String id, String pageNum, int size, int position) {
        // pageSize is always "10", whatever size holds; size only enters the index arithmetic
        // below.
        Map<String, Object> map = new HashMap<>();
        map.put("id", newsId);
        map.put("commentsId", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        baseHttpRequest.sendPostData("https://api.example/api/homePage/v0/commentsForSelf/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (code.equals("0")) {
                    // Expects commentListResult to already hold a success entry from
                    // requestDateilsCommentsData with enough comments in it.
                    DetailsCommentResult mDetailsCommentResult = commentListResult.getValue().get("success");
                    // The comment index is position minus size minus 1. Example: position 7 with
                    // size 3 gives 3, which is the fourth entry of getCommentsArray.
                    DetailsCommentBean mDetailsCommentBean = mDetailsCommentResult.getCommentsArray().get(position - size - 1);
                    DetailsReferCommentResult mCommentRefers = GsonUtil.changeGsonToBean(responseData.getData(), DetailsReferCommentResult.class);
                    // Page "0" replaces the reply list. Any other page appends to the existing
                    // list, which must then be non-null.
                    if (pageNum.equals("0")) {
                        mDetailsCommentBean.setSonComments(mCommentRefers.getReplyArray());
                    } else {
                        mDetailsCommentBean.getSonComments().addAll(mCommentRefers.getReplyArray());
                    }
                    // Posts the row position only after the replies are updated. Nothing is posted
                    // on a non-"0" code or a failure.
                    getIndex().setValue(position);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Log.e("fail", errorMsg);
            }
        });
    }

    /**
     * Set through setDetailsBean and read by the like and collection callbacks when their answers
     * arrive.
     */
    private DetailsBean detailsBean;

    /*获取音频文件地址*/
    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * Only code "200" with a non-empty url updates playUrl and posts success. Other answers and
     * failures post nothing, so observers see no change.
     */
    public void requestAudioUrl(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("articleUuid", id);
        baseHttpRequest.requestStringGet("https://api.example/api/newapi/v1/ehome/article/text2audio", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("200") && !TextUtils.isEmpty(responseData.getData())) {
                    playUrl = responseData.getData();
                    Map<String, String> map = new HashMap<>();
                    map.put("success", playUrl);
                    playUrlResult.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Log.e("fail", errorMsg);
            }
        });
    }

    /*获取音频封面图*/
    public String getAudioCover() {
        // Needs detailsResult to hold a value already. A fail entry, or a null success bean,
        // returns an empty string.
        Map<String, DetailsBean> responseData = getDetailsResult().getValue();
        DetailsBean mDetailsBean = responseData.get("success");
        if (mDetailsBean != null) {
            return mDetailsBean.getImage();
        } else {
            return "";
        }
    }

    public DetailsBean getDetailsBean() {
        return detailsBean;
    }

    public void setDetailsBean(DetailsBean detailsBean) {
        this.detailsBean = detailsBean;
    }

    /*分享数据请求*/
    private SharedInfo sharedBean;

    public SharedInfo getSharedBean() {
        return sharedBean;
    }

    public void setSharedBean(SharedInfo sharedBean) {
        this.sharedBean = sharedBean;
    }

    /**
     * authorId is sent as authorId, id and uuid alike. action is always "2", and channelName is
     * sent only when non-empty.
     */
    public void requestShared(String url, String authorId, String channelUuid, String channelName) {
        Map<String, Object> map = new HashMap<>();
        map.put("authorId", authorId);
        map.put("id", authorId);
        map.put("uuid", authorId);
        map.put("channelUuid", channelUuid);
        map.put("action", "2");
        if (!TextUtils.isEmpty(channelName)) {
            map.put("channelName", channelName);
        }
        if (!TextUtils.isEmpty(authorId)) {
            // The value stored under the authorId key is treated as a start time in milliseconds.
            // When less than ten minutes (600000 ms) have passed, the stored inviter id is sent as
            // prevShareId. Example: a stored 1000000 with now 1300000 gives 300000, so it is
            // added; with now 1700000 the gap is 700000, so it is not.
            long shareStartTime = SPUtils.getInstance("sp_user").getLong(authorId);
            long shareEndTime = System.currentTimeMillis() - shareStartTime;
            if (shareEndTime < 10 * 60 * 1000) {
                String inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
                map.put("prevShareId", inviterId);
            }
        }
        if (flag == 2) {
            map.put("type", "awards");
        }
        // The url comes from the caller. Code "0" posts success and any other code posts fail,
        // while a transport failure posts nothing.
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, SharedInfo> map = new HashMap<>();
                if (code.equals("0")) {
                    map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), SharedInfo.class));
                } else {
                    map.put("fail", null);
                }
                sharedInfo.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Log.e("fail", errorMsg);
            }
        });
    }

    public void requestPaperImages(String newPaperIssue) {
        // Sends the issue as newPaperIssue. A transport failure is only logged and leaves
        // paperImages unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("newPaperIssue", newPaperIssue);
        baseHttpRequest.sendPostData("https://api.example/api/products/categorys/v0/getNewPaperImages/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<DetailsPagerImagesBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    map.put("success", GsonUtil.changeGsonToList(responseData.getData(), DetailsPagerImagesBean.class));
                } else {
                    map.put("fail", null);
                }
                paperImages.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Log.e("fail", errorMsg);
            }
        });
    }

    /**
     * 请求 话题列表
     */
    public void requestTopicList() {
        // Goes through the proxy with module topic-module. Success is code "200", and failures
        // post nothing.
        Map<String, String> map = new HashMap<>();
        map.put("articleUuid", newsId);
        Map<String, String> map1 = new HashMap<>();
        map1.put("module","topic-module");
        map1.put("real-path","public/topic/rel-list");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", map, map1, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, DetailsTopicListBean> map = new HashMap<>();
                if (code.equals("200")) {
                    map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), DetailsTopicListBean.class));
                } else {
                    map.put("fail", null);
                }
                detailsTopic.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }


    /*请求附件列表数据  PDF*/
    public void requestFileList() {
        // A proxied POST for the article's PDF attachments. Success is code "200", and failures
        // post nothing.
        Map<String, String> map = new HashMap<>();
        map.put("uuid", newsId);
        Map<String, String> map1 = new HashMap<>();
        map1.put("module","article-center");
        map1.put("real-path","public/article-home/files/pdf");
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", map, map1, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, ArrayList<FilePdfBean>> map = new HashMap<>();
                if (code.equals("200")) {
                    map.put("success", (ArrayList<FilePdfBean>) GsonUtil.changeGsonToList(responseData.getData(), FilePdfBean.class));
                } else {
                    map.put("fail", null);
                }
                filePdfList.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
    }

    /**
     * 下载附件
     */
    public void requestDownFile(String url, DialogInterface dialog) {
        // Both outcomes post to downFileUrl and then dismiss the caller's dialog. On success the
        // response string is carried under success.
        baseHttpRequest.requestGetDownFile(context, "https://api.example/fileUpload/downFile", url,new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String responseData, String msg, String code) {
                Map<String, String> map = new HashMap<>();
                if (code.equals("200")) {
                    map.put("success", responseData);
                } else {
                    map.put("fail", null);
                }
                downFileUrl.setValue(map);
                dialog.dismiss();
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Map<String, String> map = new HashMap<>();
                map.put("fail", null);
                downFileUrl.setValue(map);
                dialog.dismiss();
            }
        });
    }


    public void requestFollow(String id, String type) {
        // Uses a fresh BaseHttpRequest rather than the shared one. type is always "1", so this
        // call only follows. A "0" code sets isRefersh to true, and failures are only logged.
        BaseHttpRequest mBaseHttpRequest = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("authorId", id);
        map.put("idolType", CommonNet.IDOITYPE);
        map.put("dataType", type);
        map.put("type", "1"); //1关注 0取关
        mBaseHttpRequest.sendPostData("https://api.example/api/author/v0/isfocusOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (code.equals("0")) {
                    getIsRefersh().setValue(true);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Log.e("fail", errorMsg);
            }
        });
    }

    //获取视频详情
    public VideoInfoBean getVideoInfoBean() {
        return videoInfoBean;
    }

    public void setVideoInfoBean(VideoInfoBean videoInfoBean) {
        this.videoInfoBean = videoInfoBean;
    }

    public void requestVideoDataById(String id) {
        // isImg is sent as 1. On code "0" the parsed bean also replaces the videoInfoBean field,
        // which the requestAttentionAnchor callback reads. Failures post nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("isImg", 1);
        baseHttpRequest.sendPostData("https://api.example/api/CTerminalStudio/v0/getVideoDataById/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, VideoInfoBean> map = new HashMap<>();
                if (code.equals("0")) {
                    videoInfoBean = GsonUtil.changeGsonToBean(responseData.getData(), VideoInfoBean.class);
                    map.put("success", videoInfoBean);
                } else {
                    map.put("fail", null);
                }
                imageData.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }

    public void requestAttentionAnchor(VideoInfoBean videoInfoBean) {
        Map<String, Object> map = new HashMap<>();
        // A column author is sent as id with dataType "1". Any other type, null included, is sent
        // as authorId with dataType "0".
        if (videoInfoBean.getType() != null && videoInfoBean.getType().equals("column")) {
            map.put("dataType", "1");
            map.put("id", videoInfoBean.getAuthorDataId());
        } else {
            map.put("dataType", "0");
            map.put("authorId", videoInfoBean.getAuthorDataId());
        }
        // isFocusOn 0 means not yet followed, so the request follows; any nonzero value unfollows.
        map.put("type", videoInfoBean.getIsFocusOn() != 0 ? "0" : "1");//0取消,1关注

        baseHttpRequest.sendPostData("https://api.example/api/author/v0/isfocusOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, Integer> map = new HashMap<>();
                if (code.equals("0")) {
                    // Reads the field and not the parameter, so the state comes from the last
                    // requestVideoDataById or setVideoInfoBean. Example: a field isFocusOn of 0
                    // posts success 1, and any other value posts 0. The field itself is not
                    // updated here.
                    if (DetailsMainActivityViewModel.this.videoInfoBean != null) {
                        int state = DetailsMainActivityViewModel.this.videoInfoBean.getIsFocusOn() == 0 ? 1 : 0;
                        map.put("success", state);
                    } else {
                        map.put("fail", null);
                    }
                } else {
                    map.put("fail", null);
                }
                imageAuthorFollow.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }
}
