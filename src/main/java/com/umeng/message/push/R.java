package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int upush_notification_content_color = 2131101032;
        public static final int upush_notification_title_color = 2131101033;

        private color() {
        }
    }

    public static final class drawable {
        public static final int umeng_p_btn_blue = 2131232476;
        public static final int umeng_p_fb_close = 2131232477;
        public static final int umeng_p_fb_mark = 2131232478;
        public static final int umeng_p_fi_close = 2131232479;
        public static final int umeng_p_fi_mark = 2131232480;
        public static final int umeng_p_interstitial_mark = 2131232481;
        public static final int umeng_p_sound_off = 2131232482;
        public static final int umeng_p_sound_on = 2131232483;

        private drawable() {
        }
    }

    public static final class id {
        public static final int um_interstitial_bottom = 2131367443;
        public static final int um_interstitial_btn_detail = 2131367444;
        public static final int um_interstitial_content = 2131367445;
        public static final int um_interstitial_frame = 2131367446;
        public static final int um_interstitial_iv_close = 2131367447;
        public static final int um_interstitial_iv_logo = 2131367448;
        public static final int um_interstitial_mark = 2131367449;
        public static final int um_interstitial_tv_content = 2131367450;
        public static final int um_interstitial_tv_title = 2131367451;
        public static final int umeng_fi_close = 2131367452;
        public static final int umeng_fi_img = 2131367453;
        public static final int umeng_fi_mark = 2131367454;
        public static final int upush_notification_app_name = 2131367474;
        public static final int upush_notification_banner = 2131367475;
        public static final int upush_notification_content = 2131367476;
        public static final int upush_notification_content_layout = 2131367477;
        public static final int upush_notification_date = 2131367478;
        public static final int upush_notification_large_iv = 2131367479;
        public static final int upush_notification_shade_iv = 2131367480;
        public static final int upush_notification_small_icon = 2131367481;
        public static final int upush_notification_title = 2131367482;
        public static final int upush_notification_top_layout = 2131367483;

        private id() {
        }
    }

    public static final class layout {
        public static final int umeng_p_fi_layout = 2131560267;
        public static final int umeng_p_interstitial_btm_layout = 2131560268;
        public static final int umeng_p_interstitial_layout = 2131560269;
        public static final int upush_notification_banner_layout = 2131560274;
        public static final int upush_notification_shade_layout = 2131560275;

        private layout() {
        }
    }

    public static final class string {
        public static final int umeng_p_btn_detail = 2131889406;

        private string() {
        }
    }
}
