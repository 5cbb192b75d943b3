package com.netease.nim.yunduo.ui.livevideo.bean;

import android.view.View;
import android.widget.LinearLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's places for guests on the mic (three video views, each in its own row): which place
 * shows which guest's stream. A guest takes the first free place and leaves it free again.
 */
public class LocationManageBean {

    /** One place: its video view and row, and the pull URL of the guest shown there (null: free). */
    public static class Location {
        private final TXCloudVideoView txCloudVideoView;
        private final LinearLayout layout;
        private String url;

        Location(TXCloudVideoView txCloudVideoView, LinearLayout layout) {
            this.txCloudVideoView = txCloudVideoView;
            this.layout = layout;
        }

        public TXCloudVideoView getTxCloudVideoView() {
            return txCloudVideoView;
        }

        public String getUrl() {
            return url;
        }
    }

    private final List<Location> locations = new ArrayList<>();

    public LocationManageBean(TXCloudVideoView view1, TXCloudVideoView view2, TXCloudVideoView view3,
                              LinearLayout layout1, LinearLayout layout2, LinearLayout layout3) {
        locations.add(new Location(view1, layout1));
        locations.add(new Location(view2, layout2));
        locations.add(new Location(view3, layout3));
    }

    /**
     * The place showing this guest, else the first free one, which is given to the guest; null when
     * all places are taken.
     */
    public Location getFreeView(String url) {
        for (Location location : locations) {
            if (url != null && url.equals(location.url)) {
                return location;
            }
        }
        for (Location location : locations) {
            if (location.url == null) {
                location.url = url;
                return location;
            }
        }
        return null;
    }

    /** Frees the place of this guest and hides it. */
    public void removeView(String url) {
        for (Location location : locations) {
            if (url != null && url.equals(location.url)) {
                location.url = null;
                location.txCloudVideoView.setVisibility(View.GONE);
                location.layout.setVisibility(View.GONE);
            }
        }
    }

    /** Shows the places that show a guest. */
    public void addView() {
        for (Location location : locations) {
            if (location.url != null) {
                location.layout.setVisibility(View.VISIBLE);
                location.txCloudVideoView.setVisibility(View.VISIBLE);
            }
        }
    }
}
