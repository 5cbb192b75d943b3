package com.galsalor.lib_common.provider;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the modules' services: each module App puts its implementation under the interface
 * class, and callers look it up by the same class. A lookup with nothing registered returns null.
 */
public class JGServiceFactory {

    private static volatile JGServiceFactory instance;

    private final Map<Class<?>, Object> services = new HashMap<>();

    private JGServiceFactory() {
    }

    public static JGServiceFactory getInstance() {
        if (instance == null) {
            synchronized (JGServiceFactory.class) {
                if (instance == null) {
                    instance = new JGServiceFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Registering the same class again replaces the earlier implementation.
     */
    public synchronized <T> void putService(Class<T> clazz, T service) {
        services.put(clazz, service);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> clazz) {
        return (T) services.get(clazz);
    }
}
