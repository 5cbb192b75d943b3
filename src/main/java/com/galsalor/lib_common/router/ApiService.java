package com.galsalor.lib_common.router;

/**
 * A module's API entry found by ServiceFactory; putService registers the module's methods.
 */
public interface ApiService {
    void putService();
}
