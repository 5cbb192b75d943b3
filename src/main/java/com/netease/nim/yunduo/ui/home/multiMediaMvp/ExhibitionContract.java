package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import java.util.Map;

/**
 * The exhibition article screen (ExhibitionActivity) and its presenter.
 */
public interface ExhibitionContract {

    interface view {
        void getExhibitionContentResult(ExhibitionBean data);

        void requestFail(String errorcode, String message);
    }

    interface presenter {
        void getExhibitionContent(Map<String, Object> map);

        void onCreate();

        void onDestroy();
    }
}
