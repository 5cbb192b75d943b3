package com.galsalor.lib_search.api;

import android.content.Context;

import com.galsalor.lib_common.provider.api.ISearchService;
import com.galsalor.lib_search.activity.NewSearchActivity;

/**
 * The search module's service: opens the search screen for one kind of content.
 */
public class ApiSearchServiceImpl implements ISearchService {

    @Override
    public void startSearchActivity(Context context, String type) {
        NewSearchActivity.startNewSearchActivity(context, type);
    }

    @Override
    public void startSearchActivity(Context context, String type, String title) {
        NewSearchActivity.startNewSearchActivity(context, type, title);
    }
}
