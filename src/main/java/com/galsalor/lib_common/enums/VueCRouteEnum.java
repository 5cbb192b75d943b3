/*
 * Dispatches in-app route paths to native screens. goRouteNext compares a VueCRouteBean's path
 * with each constant's path and runs the matching constant's goNext. That method looks up a
 * feature service from JGServiceFactory, pulls query values through VueCRouteUtils and starts the
 * screen. A route returns true when it opened a screen, or, for the two membership-gated routes,
 * when isVip blocked it with a toast. It returns false when no path matches or the needed service
 * is not registered. VIRTUAL_LIST also depends on OrderMessageEnum to turn a query key into an
 * order type.
 */
package com.galsalor.lib_common.enums;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.provider.api.IVideoEditService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtil;

/**
 * Each constant overrides goNext in the same pattern: check getService for null, then call
 * getService again to start the screen. A feature service that is not registered therefore makes
 * the route return false instead of throwing.
 */
public enum VueCRouteEnum {
    /**
     * Hands the whole bean to the author service, which opens the author category screen.
     */
    PERSON_CATEGORY_LIST("/personCategoryList") {//作者主页作者分类列表
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            Log.w("ftx","vueCRouteBean path = " + vueCRouteBean.getPath());
            if (JGServiceFactory.getInstance().getService(IAuthorService.class)!=null){
                JGServiceFactory.getInstance().getService(IAuthorService.class).startTeacherCategoryActivity(context,vueCRouteBean);
                return true;
            }

            return false;
        }
    },
    /**
     * Passes only the title taken from the query, unlike ACTIVE_LIST, which hands the same list
     * method the whole bean.
     */
    INDEX_ACTIVE("/index/active") {//各类活动列表
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            Log.w("ftx","vueCRouteBean path = " + vueCRouteBean.getPath());
            if (JGServiceFactory.getInstance().getService(IActionService.class)!=null){
                JGServiceFactory.getInstance().getService(IActionService.class).startActionListActivity(context,VueCRouteUtils.getQueryTitle(vueCRouteBean));
                return true;
            }
            return false;
        }
    },
    /**
     * Opens one activity's detail screen, using the id query value and the query title.
     */
    ACTIVE_INFO("/active/info") {//活动详情
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            Log.w("ftx","vueCRouteBean path = " + vueCRouteBean.getPath());
            if (JGServiceFactory.getInstance().getService(IActionService.class)!=null){
                JGServiceFactory.getInstance().getService(IActionService.class).startActionDetailActivity(context,VueCRouteUtils.getQuery("id",vueCRouteBean),VueCRouteUtils.getQueryTitle(vueCRouteBean));
                return true;
            }
            return false;
        }
    },
    /**
     * Passes the whole bean, so the list screen receives every query value rather than just the
     * title.
     */
    ACTIVE_LIST("/active/list") {//各类活动列表
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            Log.w("ftx","vueCRouteBean path = " + vueCRouteBean.getPath());
            if (JGServiceFactory.getInstance().getService(IActionService.class)!=null){
                JGServiceFactory.getInstance().getService(IActionService.class).startActionListActivity(context,vueCRouteBean);
                return true;
            }
            return false;
        }
    },
    /**
     * Opens an order list only when switchKeyName names a known order type. For switchKeyName
     * "virtual", getOrderTypeEnum gives VIR, and startOrderListActivity gets the code query value
     * and "virtual". A key such as "signup" matches nothing, because SIGNUP and REPORT keep an
     * empty orderType, so the route returns false.
     */
    VIRTUAL_LIST("/virtual/list") {//专栏
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            Log.w("ftx","vueCRouteBean path = " + vueCRouteBean.getPath());
            String switchKeyName=VueCRouteUtils.getQuery("switchKeyName", vueCRouteBean);
            if(!TextUtils.isEmpty(switchKeyName)){
                OrderMessageEnum type =OrderMessageEnum.getOrderTypeEnum(switchKeyName);
                if(type!=null){
                    if (!TextUtils.isEmpty(type.getOrderType())) {
                        if(JGServiceFactory.getInstance().getService(IMainService.class)!=null){
                            JGServiceFactory.getInstance().getService(IMainService.class).startOrderListActivity(context, VueCRouteUtils.getQuery("code", vueCRouteBean),type.getOrderType());
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    },
    //益览
    ARTICLE_LIST("/esgList") {//益览
        // Matched only on the exact path "/esgList"; the news service receives the whole bean.
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(INewsService.class)!=null){
                JGServiceFactory.getInstance().getService(INewsService.class).startNewsChannelListActivity(context,vueCRouteBean);
                return true;
            }

            return false;
        }
    },
    /**
     * Same news-service pattern as the "/esgList" route, opening the reputation screen with the
     * whole bean.
     */
    REPUTE("/repute") {//声誉分
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(INewsService.class)!=null){
                JGServiceFactory.getInstance().getService(INewsService.class).startReputationActivity(context,vueCRouteBean);
                return true;
            }

            return false;
        }
    },
    /**
     * Same news-service pattern, opening the ESG value list with the whole bean.
     */
    ESG_TABLE("/esgTable") {//ESG分
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(INewsService.class)!=null){
                JGServiceFactory.getInstance().getService(INewsService.class).startEsgValueListActivity(context,vueCRouteBean);
                return true;
            }

            return false;
        }
    },
    /**
     * Hands the whole bean to the topic service to open the topic list.
     */
    SUBJECT_INDEX("/subject/index") {//专题
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(ITopicService.class)!=null){
                JGServiceFactory.getInstance().getService(ITopicService.class).startTopicListActivity(context,vueCRouteBean);
                return true;
            }

            return false;
        }
    },
    /**
     * Starts the search screen with a fixed first argument "0", followed by the categoryUuid and
     * title query values.
     */
    EDUCATION("/education") {//服务/产品title
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(IMainService.class)!=null){
                JGServiceFactory.getInstance().getService(IMainService.class).startSearchActivity(context,"0",VueCRouteUtils.getQuery("categoryUuid", vueCRouteBean),VueCRouteUtils.getQuery("title", vueCRouteBean));
                return true;
            }

            return false;
        }
    },
    /**
     * Opens the promotion screen for the promotionId query value.
     */
    GOODS_PROMOTION_LIST("/goods/promotionList") {//活动
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(IMainService.class)!=null){
                JGServiceFactory.getInstance().getService(IMainService.class).startProductPromotionActivity(context,VueCRouteUtils.getQuery("promotionId", vueCRouteBean));
                return true;
            }

            return false;
        }
    },
    /**
     * The context is cast to Activity, so this route needs an Activity context; any other Context
     * type throws ClassCastException before the screen starts. Four query values are forwarded in
     * this order: parentUuid, customerName, categoryUuid, itemUuid.
     */
    GOODS_CLASSIFY_LIST("/goods/classify/list") {//商品分类列表
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(IMainService.class)!=null){
                JGServiceFactory.getInstance().getService(IMainService.class).startProductCategoryActivity((Activity) context,VueCRouteUtils.getQuery("parentUuid", vueCRouteBean),
                        VueCRouteUtils.getQuery("customerName", vueCRouteBean),
                        VueCRouteUtils.getQuery("categoryUuid", vueCRouteBean),
                        VueCRouteUtils.getQuery("itemUuid", vueCRouteBean));
                return true;
            }

            return false;
        }
    },
    /**
     * Passes the whole bean to the main service's video list screen.
     */
    VIDEO_LIST("/video/list") {//视频列表
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(IMainService.class)!=null){
                JGServiceFactory.getInstance().getService(IMainService.class).startVideoListActivity(context,vueCRouteBean);
                return true;
            }

            return false;
        }
    },
    /**
     * Passes the whole bean to the main service's live list screen.
     */
    VIDEO_LIVE("/video/live") {//直播列表
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(IMainService.class)!=null){
                JGServiceFactory.getInstance().getService(IMainService.class).startLiveListActivity(context,vueCRouteBean);
                return true;
            }

            return false;
        }
    },
    /**
     * Starts live playback for the id query value alone.
     */
    LIVE_LIVE_STUDIO("/live/liveStudio") {//直播
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(IMainService.class)!=null){
                JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(context, VueCRouteUtils.getQuery("id", vueCRouteBean));
                return true;
            }

            return false;
        }
    },
    /**
     * Passes the whole bean to the main service's courseware list screen.
     */
    FILE_LIST("/file/list") {//资料列表
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(IMainService.class)!=null){
                JGServiceFactory.getInstance().getService(IMainService.class).startCoursewareListActivity(context,vueCRouteBean);
                return true;
            }

            return false;
        }
    },
    /**
     * Passes the whole bean to the news service's listed-company screen.
     */
    COMPANY_TABLE("/companyTable") {//上市公司列表
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (JGServiceFactory.getInstance().getService(INewsService.class)!=null){
                JGServiceFactory.getInstance().getService(INewsService.class).startListedCompanyActivity(context,vueCRouteBean);
                return true;
            }

            return false;
        }
    },
    /**
     * Gated by isVip: when the stored membership status blocks use, the toast is the whole
     * response and the route still returns true, so it counts as handled without opening the
     * editor. Only after that check can a missing video-edit service make the route return false.
     */
    VIDEO_EDITOR("/videoEditor") {//视频编辑
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (!isVip(context)){
                return true;
            }
            if (JGServiceFactory.getInstance().getService(IVideoEditService.class)!=null){
                JGServiceFactory.getInstance().getService(IVideoEditService.class).startVideoEditorMvvmActivity(context);
                return true;
            }

            return false;
        }
    },
    /**
     * Same membership gate as the video editor route, applied before the AI creation screen
     * starts.
     */
    AI_CREATE("/aICreate/aICreate") {//AI创作
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {
            if (!isVip(context)){
                return true;
            }
            if (JGServiceFactory.getInstance().getService(IVideoEditService.class)!=null){
                JGServiceFactory.getInstance().getService(IVideoEditService.class).startAiCreateActivity(context);
                return true;
            }

            return false;
        }
    },
    INDEX_AUTHOR("/index/author") {//作者列表
        @Override
        public boolean goNext(Context context, VueCRouteBean vueCRouteBean) {


            if (JGServiceFactory.getInstance().getService(IAuthorService.class)!=null){

                // With subject "1", the author list opens with the fixed arguments "1" and "101",
                // plus the dataType value when it is non-empty. For example, subject 1 and
                // dataType x give startAuthorListActivity(context, "1", "101", "x"). Any other
                // subject value hands over the whole bean instead.
                if (VueCRouteUtils.getQuery("subject", vueCRouteBean).equals("1")){
                    String tag = VueCRouteUtils.getQuery("dataType", vueCRouteBean);
                    if (!TextUtils.isEmpty(tag))
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(context,"1","101",tag);
                    else
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(context,"1","101");
                } else
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(context,vueCRouteBean);
                // Reached on all three branches, so once the author service exists this route
                // always reports the path as handled.
                return true;
            }

            return false;
        }
    }
    ;

    /**
     * Compared with the bean's path by exact, case-sensitive equals, so a path with a trailing
     * slash or different letter case matches no constant.
     */
    private String path;

    VueCRouteEnum(String path){
        this.path = path;
    }

    public String getPath() {
        return path;
    }



    /**
     * Scans constants in declaration order and returns the first match's goNext result; every path
     * is distinct, so at most one constant can match. Returns false when nothing matches,
     * including when the bean's path is null, because equals(null) is false.
     */
    public static boolean goRouteNext(Context context, VueCRouteBean vueCRouteBean){
        for (VueCRouteEnum vueCRouteEnum : values()) {
            if (vueCRouteEnum.getPath().equals(vueCRouteBean.getPath())){
                return vueCRouteEnum.goNext(context,vueCRouteBean);
            }
        }
        return false;
    }

    /**
     * Returns true when the route was consumed. Returns false when the needed service is
     * unavailable or a query value resolves to no order type.
     */
    public abstract boolean goNext(Context context, VueCRouteBean vueCRouteBean);

    public static boolean isVip(Context mContext){
        // Reads the membership status from the "vip_HaveStatus" preference, falling back to "0"
        // when it is unset.
        String isVip = SharedPreferencesUtil.getPrefString(mContext, "vip_HaveStatus", "0");


        // Statuses "3" and "2" each show their own toast and return false; every other value,
        // including the default "0", returns true. For example, an unset preference yields "0" and
        // passes the gate.
        switch (isVip){
            case "3":
                ToastUtil.showToast("请开通视频通会员后使用");
                return false;
            case "2":
                ToastUtil.showToast("您有未激活的会员权益，请激活后使用");
                return false;
            default:
                return true;
        }
    }
}
