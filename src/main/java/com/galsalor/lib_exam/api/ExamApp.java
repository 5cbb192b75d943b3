/*
 * Registers the exam module's screen launcher when the app starts. In the matching process it runs
 * the base setup and then puts an ApiExamService into the shared JGServiceFactory under
 * IExamService. Other code can then open exam screens through that interface. The other lifecycle
 * callbacks are left empty.
 */
package com.galsalor.lib_exam.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_exam.api.impl.ApiExamService;

public class ExamApp extends BaseApp {

    @Override
    public void onCreate() {
        // Any exception from the process lookup or the registration is caught and printed, so
        // startup goes on and the service may simply be left unregistered.
        try {
            // A null process name skips all setup. Only the process named "com.galsalor.lib_common"
            // runs super.onCreate() and registers the service; other processes do neither.
            String processName = getProcessName(this);
            if (processName != null) {
                boolean defaultProcess = processName.equals("com.galsalor.lib_common");
                if (defaultProcess) {
                    super.onCreate();
                    initModuleData(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // 提供服务
        if (JGServiceFactory.getInstance().getService(IExamService.class) == null) {
            JGServiceFactory.getInstance().putService(IExamService.class, new ApiExamService());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int i) {

    }
}
