/*
 * Implements IBuyService by forwarding each call to a static starter on
 * SubscriptionNewspaperActivity or OrderNewspaperActivity, and keeps no state of its own. Every
 * order-page starter first reads "loginState" from the application's shared preferences. Unless
 * that value is exactly "1", it posts a MessageEventEntity with code 55000 on the default EventBus
 * and returns without opening the page. Only the three-argument order overload converts the
 * publication type through getPublicationType; the other overloads pass it through unchanged.
 */
package com.galsalor.lib_buy.api.impl;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_buy.activity.OrderNewspaperActivity;
import com.galsalor.lib_buy.activity.SubscriptionNewspaperActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 对外提供的服务接口实现类
 */
public class ApiBuyServiceImpl implements IBuyService {

    @Override
    public void startSubscriptionNewspaperActivity(Context context, String orderTitle, String goodId, String articleId, String payType, String titleImg, String authorName) {
        // payType goes to the target before articleId, which is the reverse of this method's own
        // parameter order, so keep that order when editing either signature.
        SubscriptionNewspaperActivity.startSubcriptionNewsPaperActivity(context, orderTitle, goodId, payType, articleId, titleImg, authorName);
    }

    @Override
    public void startSubscriptionVideoActivity(Context context, String orderTitle, String goodId, String type, String isSingleVideoStorage) {
        // This overload has no articleId, titleImg or authorName and instead passes
        // isSingleVideoStorage through to the video starter.
        SubscriptionNewspaperActivity.startSubscriptionVideoActivity(context,orderTitle,goodId,type,isSingleVideoStorage);
    }

    //启动视频容量购买页面
    @Override
    public void startSubscriptionVideoActivity(Context context, String orderTitle, String goodId, String articleId, String type, String titleImg, String authorName) {
        // Here type also goes before articleId, swapped relative to this method's parameters.
        SubscriptionNewspaperActivity.startSubscriptionVideoActivity(context, orderTitle, goodId, type, articleId, titleImg, authorName);
    }

    @Override
    public void startSubscriptionNewspaperActivity(Context context, String orderTitle, String goodId, String orderId, String payType, boolean isVisibleSingle) {
        SubscriptionNewspaperActivity.startSubcriptionNewsPaperActivity(context, orderTitle, goodId, orderId, payType, isVisibleSingle);
    }


    @Override
    public boolean verificationLogin() {
        // Returns false on every call without checking anything, whereas the order starters read
        // the login preference themselves.
        return false;
    }

    @Override
    public void startOrderNewspaperActivity(Context context, String productId, String publicationType) {
       // The conversion runs before the login gate, so it also happens when the gate then returns
       // early.
       String type =  getPublicationType(publicationType);
        // When the preference is missing it defaults to "0", so a login state that was never
        // stored counts as not logged in.
        if(!TextUtils.equals("1", SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginState", "0"))){
            // The event carries true, an empty message and 55000, and the page is not started
            // afterwards; any reaction to this case depends on a subscriber to that event.
            EventBus.getDefault().post(new MessageEventEntity(true,"", 55000));
            return;
        }
        OrderNewspaperActivity.startOrderNewspaperActivity(context,productId,type);
    }

    @Override
    public void startOrderNewspaperActivity(Context context, String productId, String publicationType, String showType, String categoryUuids) {
        // The gate is the same as in the shorter overload, but publicationType is forwarded raw
        // here, without getPublicationType.
        if(!TextUtils.equals("1", SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginState", "0"))){
            EventBus.getDefault().post(new MessageEventEntity(true,"", 55000));
            return;
        }
        OrderNewspaperActivity.startOrderNewspaperActivity(context,productId,publicationType,showType,categoryUuids);
    }

    /**
     * Same login gate. The channel, store and share values are passed through unchanged.
     */
    @Override
    public void startOrderNewspaperActivity(Context context, String productId, String publicationType, String channelId, String channelType, String store, String storeType, String sharedId) {
        if(!TextUtils.equals("1", SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginState", "0"))){
            EventBus.getDefault().post(new MessageEventEntity(true,"", 55000));
            return;
        }
        OrderNewspaperActivity.startOrderNewspaperActivity(context,productId,publicationType,channelId,channelType,store,storeType,sharedId);
    }
    /**
     * Same as the overload above, plus showType and categoryUuids.
     */
    @Override
    public void startOrderNewspaperActivity(Context context, String productId, String publicationType, String channelId, String channelType, String store, String storeType, String sharedId, String showType, String categoryUuids) {
        if(!TextUtils.equals("1", SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginState", "0"))){
            EventBus.getDefault().post(new MessageEventEntity(true,"", 55000));
            return;
        }
        OrderNewspaperActivity.startOrderNewspaperActivity(context,productId,publicationType,channelId,channelType,store,storeType,sharedId,showType,categoryUuids);
    }

    /**
     * Maps a named period type to a digit code. Null or empty input becomes "0". A name that
     * contains "刊" and matches a case is replaced, for example "月刊" gives "2" and "半月刊" gives "4".
     * Any other input, such as "3", or a "刊" name with no case, is returned unchanged.
     */
    private String getPublicationType(String publicationType) {
        if(!TextUtils.isEmpty(publicationType)){
            // The isEmpty check above already rules out null, so the switch on the string cannot
            // receive null.
            if(publicationType.contains("刊")){
                switch (publicationType){
                    case "周刊":
                        publicationType = "1";
                        break;
                    case "月刊":
                        publicationType = "2";
                        break;
                    case "季刊":
                        publicationType = "3";
                        break;
                    case "半月刊":
                        publicationType = "4";
                        break;
                    case "双月刊":
                        publicationType = "5";
                        break;
                    case "半年刊":
                        publicationType = "6";
                        break;
                    case "日刊":
                        // "日刊" maps to "0", the same code as empty input, so the two cannot be
                        // told apart afterwards.
                        publicationType = "0";
                        break;
                }
            }
        }else{
            publicationType = "0";
        }
        return publicationType;
    }
}
