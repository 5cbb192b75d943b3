/*
 * Declares the screen's two callbacks, one for a loaded article and one for a failure with message
 * and code, and a presenter request taking a parameter map.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import java.util.Map;

/**
 * The exhibition article screen (ExhibitionActivity) and its presenter.
 */
public interface ExhibitionContract {

    interface view {
        void getExhibitionContentResult(ExhibitionBean data);

        void requestFail(String message, String errorcode);
    }

    interface presenter {
        void getExhibitionContent(Map<String, Object> map);

        void onCreate();

        void onDestroy();
    }
}
