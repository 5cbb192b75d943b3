package com.netease.nim.yunduo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.AppConfig;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.SPUtils;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. It starts the module Apps named in AppConfig.moduleApps, so that each
 * registers its service with JGServiceFactory, registers the app's own IMainService, and, once the
 * privacy agreement is given, starts the app service (init). It also holds the state the screens
 * share.
 */
public class App extends BaseApp {
    private static final String TAG = "App";
    /** Loaded by name, like the module Apps: they come and go with their parts. */
    private static final String MAIN_SERVICE = "com.netease.nim.yunduo.ApiMainServiceImpl";
    private static final String EVENT_BUS_SERVICE = "com.netease.nim.yunduo.EventBusService";

    public static App application;
    /** The activity last resumed; null once it is destroyed. */
    public static Activity currActivity;

    // 登录用户
    public static String customerUuid = "";
    public static String tokenId = "";
    public static String userType = "";
    public static String deviceToken = "";
    public static boolean touristIsAlert = true;
    public static boolean changeWorkAccount = false;

    // 剪切板
    public static String clipboardStr = "";
    public static boolean readClipboard = true;

    // 定位
    public static AMapLocation aMapLocation;
    public static AMapLocation location;
    public static PoiItem poiItem;
    public static String currentCity;
    public static String currentLocation = "";
    public static String locationTitle = "";
    public static String locationContent = "";

    // 页面状态
    public static boolean orderListReload = false;
    public static boolean kefuFlag = false;
    public static boolean isNeedAllRefresh = false;
    public static boolean isFromMessage = false;
    public static int tabIndex = 0;
    public static String routeId;
    public static String switchData = "";
    /** Friendly name of the screen-casting device chosen; "" while none is. */
    public static String DeviceName = "";

    // 友盟
    public static boolean umengFalg = false;
    public static UmengInitUtils umengInitUtls = new UmengInitUtils();

    private final List<BaseApp> moduleApps = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currActivity == activity) {
                    currActivity = null;
                }
            }
        });
        // The account stored by the last login stays logged in.
        SPUtils spUser = SPUtils.getInstance("sp_user");
        customerUuid = spUser.getString("sp_customerUuid");
        tokenId = spUser.getString("sp_tokenId");

        initModuleApp(this);
        initModuleData(this);
        if (SPUtils.getInstance("privacy").getInt("agree_privacy") == 1) {
            init();
        }
    }

    /**
     * The start-up that needs the privacy agreement. ProtocolPrivacyActivity runs it through
     * reflection once the user agrees; later starts run it from onCreate.
     */
    private void init() {
        // The map, search and location SDKs each refuse to work until told that the agreement,
        // which names them, was shown and agreed to.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        startService(new Intent().setClassName(this, EVENT_BUS_SERVICE));
        umengInitUtls.setPrivacy();
    }

    /**
     * Creates the module Apps named in AppConfig.moduleApps. One that is not in the build, or cannot
     * be created, is left out.
     */
    @Override
    public void initModuleApp(Application application) {
        moduleApps.clear();
        for (String moduleApp : AppConfig.moduleApps) {
            try {
                BaseApp app = (BaseApp) Class.forName(moduleApp).newInstance();
                app.initModuleApp(application);
                moduleApps.add(app);
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                Log.w(TAG, "module app not loaded: " + moduleApp);
            }
        }
    }

    /**
     * Registers the app's IMainService, then has each module App register its services.
     */
    @Override
    public void initModuleData(Application application) {
        try {
            IMainService mainService = (IMainService) Class.forName(MAIN_SERVICE).newInstance();
            JGServiceFactory.getInstance().putService(IMainService.class, mainService);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            Log.w(TAG, "main service not loaded: " + MAIN_SERVICE);
        }
        for (BaseApp app : moduleApps) {
            app.initModuleData(application);
        }
    }

    @Override
    public void appTrimMemory(int level) {
        for (BaseApp app : moduleApps) {
            app.appTrimMemory(level);
        }
    }

    @Override
    public void appTerminate() {
        for (BaseApp app : moduleApps) {
            app.appTerminate();
        }
    }

    /**
     * Key under which the fingerprint login keeps its id in the "sp_user" preferences.
     */
    public static String getSaveKey1() {
        return "sp_finger_print_union_id";
    }

    /**
     * Key under which the fingerprint login keeps its second value in "sp_user".
     */
    public static String getSaveKey2() {
        return "sp_finger_print_iv";
    }

    /**
     * Whether fingerprint login is on: it is while its id is stored.
     */
    public static boolean isEnablePrintLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance("sp_user").getString(getSaveKey1()));
    }

    /**
     * Starts push once the privacy agreement is given.
     */
    public static class UmengInitUtils {

        /**
         * Takes the user's answer to the privacy agreement (1 agreed) and starts push when agreed.
         */
        public void setPrivacy(int agree) {
            if (agree == 1) {
                setPrivacy();
            }
        }

        /**
         * Starts push if the agreement is stored; the registration id becomes App.deviceToken.
         */
        public void setPrivacy() {
            if (SPUtils.getInstance("privacy").getInt("agree_privacy") != 1) {
                return;
            }
            deviceToken = PushAgent.getInstance(application).getRegistrationId();
            umengFalg = true;
        }
    }
}
