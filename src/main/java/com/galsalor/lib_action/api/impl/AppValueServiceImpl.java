/*
 * Supplies fixed configuration for AppValueService: a base API url, the publish channel "JG" and a
 * protocol url. Every Tencent-related value and getAppType return null or 0, and getAuthorFragment
 * returns null, so callers must cope with those. ActionApp registers it only when the factory has
 * no AppValueService yet.
 */
package com.galsalor.lib_action.api.impl;

import androidx.fragment.app.Fragment;

import com.belraria.configer.AppValueService;

public class AppValueServiceImpl implements AppValueService {

    @Override
    public String getBaseUrl() {
        return "https://app.example/api/";
    }

    @Override
    public String getPublishChannel() {
        return "JG";
    }

    @Override
    public int getTencentVideoPlayId() {
        return 0;
    }

    @Override
    public String BASE_PROTOCO_URL() {
        return "https://app.example/wap";
    }

    @Override
    public String TENCENT_LICENCE_KEY() {
        return null;
    }

    @Override
    public String TENCENT_LICENCE_URL() {
        return null;
    }

    @Override
    public int TENCENT_SDKAPPID() {
        return 0;
    }

    @Override
    public String TENCENT_SECRETKEY() {
        return null;
    }

    @Override
    public Fragment getAuthorFragment(String authorUuid, String contributeType) {
        return null;
    }

    @Override
    public int getAppType() {
        return 0;
    }
}
