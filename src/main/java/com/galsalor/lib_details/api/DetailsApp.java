package com.galsalor.lib_details.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.view.WebViewUtils;

/**
 * Application for the details module. It makes the detail screens reachable through
 * JGServiceFactory by registering ApiDetailsServiceImpl as IDetailsService.
 */
public class DetailsApp extends BaseApp {

    @Override
    public void onCreate() {
        try {
            String processName = getProcessName(this);
            if (processName != null && processName.equals("com.galsalor.lib_details")) {
                super.onCreate();
                initModuleData(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the one WebView that the detail pages share (WebViewUtils), before any page asks for
     * it.
     */
    @Override
    public void initModuleApp(Application application) {
        WebViewUtils.getInstance().init(application);
    }

    @Override
    public void initModuleData(Application application) {
        if (JGServiceFactory.getInstance().getService(IDetailsService.class) == null) {
            JGServiceFactory.getInstance().putService(IDetailsService.class, new ApiDetailsServiceImpl());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
