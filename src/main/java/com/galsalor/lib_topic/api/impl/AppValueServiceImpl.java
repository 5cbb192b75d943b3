/*
 * Supplies fixed configuration answers for this module: an app type of 0, a base API address, a
 * channel code, zero for each numeric ID, and null for the remaining strings and for the author
 * fragment. Callers must therefore handle null themselves.
 */
package com.galsalor.lib_topic.api.impl;

import androidx.fragment.app.Fragment;

import com.belraria.configer.AppValueService;

public class AppValueServiceImpl implements AppValueService {

    @Override
    public int getAppType() {
        return 0;
    }

    @Override
    public String getBaseUrl() {
        return "https://news-api.example/api/";
    }

    @Override
    public String getPublishChannel() {
        return "JG";
    }

    @Override
    public String BASE_PROTOCO_URL() {
        return null;
    }

    @Override
    public int getTencentVideoPlayId() {
        return 0;
    }

    @Override
    public int TENCENT_SDKAPPID() {
        return 0;
    }

    @Override
    public String TENCENT_LICENCE_URL() {
        return null;
    }

    @Override
    public String TENCENT_LICENCE_KEY() {
        return null;
    }

    @Override
    public String TENCENT_SECRETKEY() {
        return null;
    }

    /**
     * Returns no fragment, whatever provider and uid are passed.
     */
    @Override
    public Fragment getAuthorFragment(String provider, String uid) {
        return null;
    }
}
