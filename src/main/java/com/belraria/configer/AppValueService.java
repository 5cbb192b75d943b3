package com.belraria.configer;

import androidx.fragment.app.Fragment;

/**
 * Values of the app build a module needs (server addresses, publish channel, player licence,
 * app type), registered once in JGServiceFactory.
 */
public interface AppValueService {

    String getBaseUrl();

    String getPublishChannel();

    int getTencentVideoPlayId();

    String BASE_PROTOCO_URL();

    String TENCENT_LICENCE_KEY();

    String TENCENT_LICENCE_URL();

    int TENCENT_SDKAPPID();

    String TENCENT_SECRETKEY();

    Fragment getAuthorFragment(String authorUuid, String contributeType);

    int getAppType();
}
