package com.galsalor.lib_digital_newspaper.api;

import android.content.Context;

import com.galsalor.lib_common.provider.api.IDigitalNewspaperService;
import com.galsalor.lib_digital_newspaper.activity.HomeNewspaperListActivity;

/**
 * The digital newspaper module's service: opens the list of a newspaper's issues.
 */
public class ApiDigitalNewspaperServiceImpl implements IDigitalNewspaperService {

    @Override
    public void startNewspaperListActivity(Context context, String productUuid) {
        HomeNewspaperListActivity.statrNewspaperListActivity(context, productUuid);
    }
}
