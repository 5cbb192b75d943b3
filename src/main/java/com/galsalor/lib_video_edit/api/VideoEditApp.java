/*
 * Module application hook that registers this module's video-edit service and sets up a
 * TimeLineApp instance alongside the host application. attachBaseContext creates that instance
 * reflectively and calls Application's non-public attach method on it with the same base context.
 * Every failure on that path is printed and swallowed, leaving the instance unattached or null.
 */
package com.galsalor.lib_video_edit.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IVideoEditService;
import com.cyleto.video.TimeLineApp;

import java.lang.reflect.Method;

public class VideoEditApp extends BaseApp {
    private TimeLineApp moduleApplication;

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // Registers only when no service is present, so an earlier registration is kept and
        // repeated calls add nothing.
        if (JGServiceFactory.getInstance().getService(IVideoEditService.class) == null) {
            JGServiceFactory.getInstance().putService(IVideoEditService.class, new ApiVideoEditServiceImpl());
        }

        Log.w("ftx", "VideoEditApp initModuleData");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super, so this application already has its base context; if creation failed,
        // invoke below gets null and the resulting exception is caught too.
        moduleApplication = getModuleApplicationInstance(this);
        try {
            Method method = Application.class.getDeclaredMethod("attach", Context.class);
            Log.e("kzg","******************attachBaseContext");
            if (method != null) {
                method.setAccessible(true);
                method.invoke(moduleApplication, base);
                Log.e("kzg","******************通过反射调用moduleApplication的attach方法");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 通过反射获取moduleApp实例
     */
    private TimeLineApp getModuleApplicationInstance(Context context) {
        try {
            // Returns the existing instance when set; otherwise loads TimeLineApp by name through
            // the context's class loader and uses its no-argument constructor.
            if (moduleApplication == null) {
                ClassLoader classLoader = context.getClassLoader();
                if (classLoader != null) {
                    Class vc = classLoader.loadClass(TimeLineApp.class.getName());
                    if (vc != null) {
                        moduleApplication = (TimeLineApp) vc.newInstance();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return moduleApplication;
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
