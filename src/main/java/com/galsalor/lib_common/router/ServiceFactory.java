/*
 * Keeps a lazily created registry that maps module names to ApiMethod objects, each holding the
 * declared methods of one class keyed by method name. On the first getInstance, init scans the
 * installed APK's dex entries for class names containing "com.galsalor.api". It instantiates those
 * assignable to ApiService and calls putService on each one. putClass fills the shared public map:
 * it reflects over a class, creates one instance, and stores a MethodBean per method that pairs
 * the Method with that instance.
 */
package com.galsalor.lib_common.router;

import android.content.Context;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.router.bean.MethodBean;

import dalvik.system.DexFile;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceFactory {

    public static final String API_DETAILS = "api_details";

    private Context context;

    public Map<String , Object> map = new HashMap<>();

    public static ServiceFactory factory;

    /**
     * The static field is set before init runs, so a getInstance call made during init gets this
     * same object instead of creating another.
     */
    public static ServiceFactory getInstance(){
        if (factory == null){
            factory = new ServiceFactory();
            factory.init(AppGlobals.getsApplication());
        }

        return factory;
    }

    public void init(Context context){

        this.context = context;

        List<String> classNamesServices = getClassName("com.galsalor.api");

        for (String className : classNamesServices) {
            try {
                Class<?> clazz = Class.forName(className);
                if (ApiService.class.isAssignableFrom(clazz)) {
                    ApiService api = (ApiService) clazz.newInstance();
                    api.putService();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns every dex entry name that contains the package string anywhere, for example
     * "com.galsalor.api.UserApi" and also "com.galsalor.api.UserApi$1". On any exception the names
     * gathered so far are returned, which may be none.
     */
    private List<String> getClassName(String packageName) {
        List<String> classNames = new ArrayList<>();
        String path = "";
        try {
            path = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).sourceDir;
            DexFile df = new DexFile(path);//通过DexFile查找当前的APK中可执行文件
            try {
            for (Enumeration<String> enumeration = df.entries(); enumeration.hasMoreElements(); ) {
                //获取df中的元素
                String className = enumeration.nextElement();
                //类名包含指定包名则收集起来
                if (className.contains(packageName)) {
                    classNames.add(className);
                }
            }
            } finally {
                // Closing in finally releases the dex file even if enumeration throws.
                df.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return classNames;
    }

    public void putClass(String moduleName , Class clazz) throws InstantiationException, IllegalAccessException {
        // A null module name registers nothing and throws nothing.
        if (moduleName == null){
            return;
        }

        Method[] methods = clazz.getDeclaredMethods(); // 获取全部成员方法
        // newInstance needs an accessible no-argument constructor, and the cast throws
        // ClassCastException if clazz is not an ApiMethod.
        ApiMethod serviceMap = (ApiMethod) clazz.newInstance(); // 生成 ApiMethod 对象，把成员方法用成员变量Map保存起来

        for (Method m : methods) {
            MethodBean methodBean = new MethodBean();
            methodBean.setMethod(m); // 保存方法
            methodBean.setObject(serviceMap); // 保存方法所在类对象
            // Overloads share a name, so the last one visited replaces earlier ones under that
            // key.
            serviceMap.put(m.getName(), methodBean); // 按方法名保存
        }

        // Registering the same module name again replaces the earlier ApiMethod.
        map.put(moduleName, serviceMap);
    }


}
