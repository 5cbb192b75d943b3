/*
 * Holds integer codes that tell item kinds apart in the home, channel, flash and search lists,
 * along with string keys and type tags for channels, authors, works, live items and font size.
 * Each group forms its own numbering, so values such as 0, 1 and 2 recur across groups and are
 * distinct only inside one group.
 */
package com.galsalor.lib_common.constants;

public class AppConstant {
    /**
     * 资讯banner状态
     */
    public static final int HOME_BANNER = 0;

    /**
     * Home item codes are 0 banner, 1 index, 2 content, 3 news and 4 advertisement, so the five
     * home values do not clash with one another.
     */
    public static final int HOME_CONTENT = 2;

    public static final  int HOME_ADVERTISEMENT = 4;

    /**
     * 频道列表状态
     */
    public static final int HOME_INDEX =1;

    public static final int HOME_NEWS = 3;

    /**
     * The depth list restarts at 0 for its banner and 1 for content, so these equal HOME_BANNER
     * and HOME_INDEX by value and only their own list keeps them apart.
     */
    public static final int HOME_DEPTH_BANNER = 0;
    public static final int HOME_DEPTH_CONTENT = 1;

    /**
     * 快讯列表状态
     */
    public static final int HOME_CHARACTER_HEADER = 0;
    public static final int HOME_CHARACTER_CONTENT = 1;
    public static final int HOME_CHARACTER_TITLE = 2;

    /**
     * Both sentinel codes are negative, so they cannot equal any of the non-negative item codes in
     * this class.
     */
    public static final int EMPTY_TYPE = -1;
    public static final int NO_DATA_TYPE = -2;

    public static final String CHANNEL_KEY = "channel_key";
    public static final String AUTHOR_KEY = "author_key";
    public static final String LIVE_KEY = "video_live";
    public static final String WORKS_KEY = "works_key";

    public static final int CHANNEL_RECOMMENDED = 0;
    public static final int CHANNEL_INDUSTRY = 1;

    public static final String AUTHOR_RECOMEND = "recommended";
    public static final String AUTHOR_FOLLOW = "focusOn";
    public static final String AUTHOR_ALL = "all";

    public static final String WORKS_TYPE_RECOMMEND = "works_recommend";
    public static final String WORKS_TYPE_LIVING = "works_living";
    public static final String WORKS_TYPE_ARTICLE = "works_article";
    public static final String WORKS_TYPE_VIDEO = "works_video";

    /**
     * Live states run from -1 for playback, through 0 for live, to 1 for order, one value each.
     */
    public static final int LIVE_PLAYBACK = -1;
    public static final int LIVE_LIVE = 0;
    public static final int LIVE_ORDER = 1;

    public static final String FONT_SIZE = "font_size";

    /**
     * 搜索状态
     */
    public static final int SEARCH_ALL = 0;
    public static final int SEARCH_INFORMATION = 1;
    public static final int SEARCH_VIDEO = 2;
    public static final int SEARCH_IAGME = 3;

    /**
     * 个人主页
     */
    public static final String PUBLISHCHANNEL = "app";
    //热门文章
    public static final int SEARCH_HOT = 0;
    public static final int SEARCH_HOT_TITLE = 1;
    //个人记录
    public static final int SEARCH_RECORD = 2;

    /**
     * The search item codes from SEARCH_HOT to SEARCH_LIVE_MORE use 0 to 2 and 4 to 12, each once,
     * and their low values overlap the SEARCH_ALL to SEARCH_IAGME tab codes 0 to 3.
     */
    public static final int SEARCH_INFORMATION_TITLE = 4;
    public static final int SEARCH_INFORMATION_MORE = 7;
    public static final int SEARCH_VIDEO_TITLE = 6;
    public static final int SEARCH_VIDEO_MORE = 9;
    public static final int SEARCH_IAGME_TITLE = 5;
    public static final int SEARCH_IAGME_MORE = 8;
    public static final int SEARCH_LIVE = 10;
    public static final int SEARCH_LIVE_TITLE = 11;
    public static final int SEARCH_LIVE_MORE = 12;
}
