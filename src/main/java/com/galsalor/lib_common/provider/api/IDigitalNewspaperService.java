package com.galsalor.lib_common.provider.api;

import android.content.Context;

/**
 * Contract for the digital newspaper module, resolved through JGServiceFactory.
 */
public interface IDigitalNewspaperService {

    /**
     * Opens the list of issues of the newspaper identified by productUuid (or issue number).
     */
    void startNewspaperListActivity(Context context, String productUuid);
}
