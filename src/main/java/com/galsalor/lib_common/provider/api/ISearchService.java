package com.galsalor.lib_common.provider.api;

import android.content.Context;

/**
 * Contract for the search module, resolved through JGServiceFactory.
 */
public interface ISearchService {

    /**
     * Opens the search screen for one kind of content (e.g. "video", "activity", "topic"; "" for
     * all).
     */
    void startSearchActivity(Context context, String type);

    /**
     * Same, with title shown as the input's hint.
     */
    void startSearchActivity(Context context, String type, String title);
}
