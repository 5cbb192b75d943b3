/*
 * Turns ad beans and link strings into in-app screen launches, falling back step by step when a
 * form is not recognised. An ad click first posts an exposure record, then tries the ad's link
 * type and id, then its URL. URL jumps go either through the vueC: route parser or through two
 * substring tables, and the list table is always tried before the detail table. Each branch
 * fetches a service interface from JGServiceFactory and calls its start method, and the boolean
 * results tell callers whether a screen was opened so they can fall back.
 */
package com.galsalor.lib_common.provider.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.enums.VueCRouteEnum;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IDigitalNewspaperService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.RequestParametersUtil;

public class JumpUtils {

    /**
     * 广告跳转 - 先调保存广告记录
     * @param context
     * @param bean
     */
    public static void adJump(Context context, AdsBean bean) {
        // The record is posted before any branch is chosen, so it is sent whether or not a screen
        // ends up opening; RecordUtils skips it only when the id is empty.
        RecordUtils.saveRecord(bean.getId(), "1");
        // Only an inside value of exactly "1" stays in the app; anything else, including null,
        // goes to the external browser with the image URL and uuid.
        if ("1".equals(bean.getInside())) {
            // The typed id jump is preferred; the image URL is parsed only when the id is empty or
            // the link type is not handled, and if both fail nothing opens apart from the log
            // line.
            if (!adJump(context, bean.getAdLinkType(), bean.getId(), bean.getImagePath(), bean.getTitle())) {
                if (!urlJump(context, bean.getImageUrl())) {
                    Log.w("ftx", "default other");
                }
            }
        } else {
            JGServiceFactory.getInstance().getService(IMainService.class).startBrowserExternal(context,bean.getImageUrl(), bean.getUuid());
        }
    }

    /**
     * 地址跳转
     * @param context
     * @param url
     * @return
     */
    public static boolean urlJump(Context context, String url) {
        // A URL containing vueC: anywhere, not only as a prefix, takes the route-parser path;
        // otherwise the list table runs first, so a URL like active/list?key=k opens the activity
        // list rather than matching the broader "active" test in urlInsideJump.
        if (!url.contains("vueC:")) {
            return urlJumpList(context, url) || urlInsideJump(context, url);
        } else {
            return urlVueCRoute(context, url);
        }
    }

    public static boolean urlVueCRoute(Context context, String url) {
        if(!url.contains("vueC:")){
            return false;
        }

        // replace removes every occurrence of the marker, so "vueC:goods/detail?productUuid=p"
        // becomes "goods/detail?productUuid=p" for all three attempts below.
        String parameters = url.replace("vueC:", "");
        VueCRouteBean vueCRouteBean = RequestParametersUtil.getUrlVueCRoute(parameters);
        if (vueCRouteBean != null) {
            // A null parse, or a route the enum cannot handle, does not end the lookup: the
            // stripped string is then tried against the list table and the detail table, in that
            // order.
            if (VueCRouteEnum.goRouteNext(context, vueCRouteBean)) {
                return true;
            }
        }

        if (urlJumpList(context, parameters)) {
            return true;
        }

        if (urlInsideJump(context, parameters)) {
            return true;
        }

        return false;
    }

    private static boolean urlInsideJump(Context context, String url) {
        Log.w("ftx", "urlJump url  = " + url);
        // Branches are checked top to bottom with contains, so order decides ties: the first
        // substring found wins even if a later one also matches.
        if (url.contains("active")) {
            //活动详情
            JGServiceFactory.getInstance().getService(IActionService.class).startActionDetailActivity(context, RequestParametersUtil.getOneParameter(url, "id"), "");
            return true;

        } else if (url.contains("article")) {
            //文章详情
            JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, RequestParametersUtil.getOneParameter(url, "id"), "");
            return true;
        } else if (url.contains("subject")) {
            //专题详情
            JGServiceFactory.getInstance().getService(ITopicService.class).startTopicDetailActivity(context, RequestParametersUtil.getOneParameter(url, "id"), "");
            return true;

        } else if (url.contains("ordinaryVid")) {
            if(url.contains("liveStudio")){
                //直播间详情
                JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(context, RequestParametersUtil.getOneParameter(url, "liveId"));
                return true;
            }else{
                //视频详情
                JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(context, RequestParametersUtil.getOneParameter(url, "id"));
                return true;
            }

        } else if (url.contains("live")) {
            //直播
            String type = RequestParametersUtil.getOneParameter(url, "type");
            // When type is missing or is neither ordinaryVid nor live, this branch opens nothing
            // and the method falls through to return false.
            if(!TextUtils.isEmpty(type)){
                if(type.equals("ordinaryVid")){
                    //视频详情
                    JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(context, RequestParametersUtil.getOneParameter(url, "liveId"));
                    return true;
                }else if(type.equals("live")){
                    //直播
                    JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(context, RequestParametersUtil.getOneParameter(url, "liveId"));
                    return true;
                }
            }

        } else if (url.contains("author/info")) {
            //作者详情
            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsTypeActivity(context, RequestParametersUtil.getOneParameter(url, "id"), RequestParametersUtil.getOneParameter(url, "type"));
            return true;
        } else if (url.contains("author")) {
            //作者列表
            String type = RequestParametersUtil.getOneParameter(url, "type");
            String tagId = RequestParametersUtil.getOneParameter(url, "tagId");
            if (!TextUtils.isEmpty(type)) {
                // A type of "1" is sent on as "3" and every other non-empty type as "1"; a missing
                // tagId becomes an empty string. For example, type=1&tagId=7 calls
                // startAuthorListActivity with "3" and "7".
                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(context, type.equals("1") ? "3" : "1", tagId != null ? tagId : "");
                return true;
            }


        } else if (url.contains("goods/detail")) {
            //商品详情
            JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(context, "", RequestParametersUtil.getOneParameter(url, "productUuid"));
            return true;
        } else if (url.contains("goods/iPagesList")) {
             //电子报期刊列表
            JGServiceFactory.getInstance().getService(IDigitalNewspaperService.class).startNewspaperListActivity(context,RequestParametersUtil.getOneParameter(url, "electronicPeriods"));
            return true;
        } else if (url.contains("virtual/list")) {
            JGServiceFactory.getInstance().getService(IMainService.class).startOrderListActivity(context, RequestParametersUtil.getOneParameter(url, "code"), "virtual");//虚拟订单列表
            return true;
        } else if (url.contains("order/list")) {
            JGServiceFactory.getInstance().getService(IMainService.class).startOrderListActivity(context, RequestParametersUtil.getOneParameter(url, "code"), RequestParametersUtil.getOneParameter(url, "detailType"));//入会订单列表
            return true;
        } else if (url.contains("order/detail")) {
            JGServiceFactory.getInstance().getService(IMainService.class).startOrderDetailActivity(context, RequestParametersUtil.getOneParameter(url, "id"), RequestParametersUtil.getOneParameter(url, "detailType"));//我的订单详情的路由
            return true;
        } else if (url.contains("index/kx")) {   //快讯
            ARouter.getInstance().jumpActivity("com.galsalor.lib_news_flash.activity.NewsFlashActivity", null);
            return true;
        }
        return false;
    }

    public static boolean urlJumpList(Context context, String url){
        // Empty or null input returns false before any contains call, while urlJump and
        // urlInsideJump call contains on the url directly.
        if(TextUtils.isEmpty(url)){
            return false;
        }
        Log.w("ftx", "urlJumpList url  = " + url);
        // Only list-style paths are handled here; because urlJump checks this table first, these
        // paths win over the looser tests in urlInsideJump.
        if (url.contains("active/list")) {
            //活动列表
            JGServiceFactory.getInstance().getService(IActionService.class).startActionListActivity(context, RequestParametersUtil.getOneParameter(url, "key"), RequestParametersUtil.getOneParameter(url, "title"));
            return true;
        } else if (url.contains("esgList")) {
            //ESG - 频道列表
            JGServiceFactory.getInstance().getService(INewsService.class).startNewsChannelListActivity(context, RequestParametersUtil.getOneParameter(url, "channelId"), RequestParametersUtil.getOneParameter(url, "title"));
            return true;
        }
        return false;

    }

    /**
     * 先走url跳转 - 不支持，在走web跳转
     * @param context
     * @param url
     */
    public static void urlJumpOrOutsideH5(Context context, String url) {
        // Any URL that no route claims is handed to gotoH5 with a single space as its third
        // argument.
        if(!JumpUtils.urlJump(context, url)){
            JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(context, url, " ");
        }
    }

    /**
     * 广告Id跳转
     *
     * @param context
     * @param adLinkType
     * @param id
     * @param imagePath
     * @param title
     * @return true=跳转成功
     */
    public static boolean adJump(Context context, String adLinkType, String id, String imagePath, String title) {
        // An empty or null id returns false without reading adLinkType, which lets adJump(Context,
        // AdsBean) move on to the URL.
        if (!TextUtils.isEmpty(id)) {
            switch (adLinkType) {
                case "4": //文章
                    Log.w("ftx", "4 文章");
                    JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, id, "");
                    return true;

                case "5": //视频
                    Log.w("ftx", "5 视频");
                    JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(context, id);
                    return true;
                case "6": //直播
                    Log.w("ftx", "6 直播");
                    JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(context, id);
                    return true;
                case "7": //专题
                    Log.w("ftx", "7 专题");
                    JGServiceFactory.getInstance().getService(ITopicService.class).startTopicDetailActivity(context, id, "");
                    return true;
                case "8": //活动
                    Log.w("ftx", "8 活动");
                    JGServiceFactory.getInstance().getService(IActionService.class).startActionDetailActivity(context, id, title);
                    return true;
                case "9": //商品
                    Log.w("ftx", "9 商品");
                    // Here imagePath goes in the first argument and the id second, while the
                    // product jump in urlInsideJump passes an empty first argument and the
                    // productUuid second.
                    JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(context, imagePath, id);
                    return true;
                case "19": //图片详情
                    Log.w("ftx", "19 图片详情");
                    JGServiceFactory.getInstance().getService(ITopicService.class).startImageDetailActivity(context, id);
                    return true;
                case "20": //图片社详情
                    Log.w("ftx", "20 图片社详情");
                    // Passes the int 3 instead of an empty string, so a different
                    // startDetailsMainActivity overload is used than in case 4.
                    JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, id, 3);
                    return true;
                // Unknown link types return false so the caller can fall back to the URL.
                default:
                    Log.w("ftx", "default other");
                    return false;
            }
        }
        return false;
    }

}
