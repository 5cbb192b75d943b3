package com.galsalor.lib_common.utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Calls methods by name on objects whose class is not known at compile time. The shared instance
 * works on the object last given to init.
 */
public class ReflectUtils {

    private static ReflectUtils instance;

    private Object target;

    public static ReflectUtils getInstance() {
        if (instance == null) {
            instance = new ReflectUtils();
        }
        return instance;
    }

    /**
     * Sets the object that invokeGet and invokeSet act on.
     */
    public void init(Object target) {
        this.target = target;
    }

    /**
     * Calls the no-argument method of that name on the init object and returns its result; null
     * when there is no such method or the call fails.
     */
    public Object invokeGet(String methodName) {
        if (target == null) {
            return null;
        }
        try {
            Method method = findMethod(target.getClass(), methodName, 0);
            if (method == null) {
                return null;
            }
            method.setAccessible(true);
            return method.invoke(target);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Calls the one-argument method of that name on the init object with value.
     */
    public void invokeSet(String methodName, Object value) {
        if (target == null) {
            return;
        }
        try {
            Method method = findMethod(target.getClass(), methodName, 1);
            if (method != null) {
                method.setAccessible(true);
                method.invoke(target, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Method findMethod(Class<?> clazz, String name, int paramCount) {
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == paramCount) {
                return method;
            }
        }
        return null;
    }

    /**
     * The bean's public methods by name, for invoke.
     */
    public static Map<String, Method> beanToMap(Object bean) {
        Map<String, Method> map = new HashMap<>();
        for (Method method : bean.getClass().getMethods()) {
            map.put(method.getName(), method);
        }
        return map;
    }

    /**
     * Calls the method of that name, taken from methods (see beanToMap), on target with value.
     * Throws when there is no such method or the value does not fit its parameter.
     */
    public static Object invoke(String methodName, Map methods, Object target, Object value) throws Exception {
        Method method = (Method) methods.get(methodName);
        if (method == null) {
            throw new NoSuchMethodException(methodName);
        }
        return method.invoke(target, value);
    }
}
