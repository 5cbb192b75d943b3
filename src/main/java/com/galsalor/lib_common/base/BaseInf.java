package com.galsalor.lib_common.base;

/**
 * Roles of the MVP screens: the view a presenter reports to, and the presenter's lifecycle.
 */
public interface BaseInf {

    interface BaseView {
    }

    interface BasePresenter {
        void onCreate();

        void onDestroy();
    }
}
