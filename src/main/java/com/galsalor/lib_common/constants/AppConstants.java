/*
 * Collects the string keys and integer codes that the app's modules share: keys for stored values
 * and page jumps, tab and content-type texts, numeric type codes for many screens, order codes and
 * result texts. Every field is a compile-time constant, so callers get the literal value itself.
 * The only logic is getAuthorType. It asks JGServiceFactory for the AppValueService on each call
 * and maps the publish channel that service reports to author type "1" or "2". Many integer codes
 * repeat across groups. For example, 2 appears under search, question, answer-sheet and video
 * names, so a number alone does not show which constant produced it.
 */
package com.galsalor.lib_common.constants;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.belraria.configer.AppValueService;

/**
 * Every field is public static final and set from a literal, which makes each one a compile-time
 * constant that javac copies into the classes that read it. After a value changes here, every
 * module that uses it must be rebuilt, or it keeps the old number or text.
 */
public class AppConstants {

    /*     存储key --- start        */
    //喜欢专题key
    public static final String SHAREDOBSERVER = "shared_observer";
    //喜欢海报key
    public static final String SHARED_POSTER_OBSERVER = "shared_poster_observer";

    //存储的字体大小（长辈模式小中大key）
    public static final String FONT_SIZE = "font_size";
    //存储的普通模式还是长辈模式
    public static final String FONT_MODE = "font_mode";

    /**
     * The key text is upper case and equals the field name, unlike the lower-case keys above. Key
     * lookups compare exact strings, so changing the text stops it matching anything written under
     * the old spelling.
     */
    public static final String UPLOAD_PRESS = "UPLOAD_PRESS";

    /**
     * Follows the same upper-case convention as UPLOAD_PRESS; the key is exactly "VID".
     */
    public static final String VID = "VID";

    public static final String VOTE_DATA = "VOTE_DATA";

    //查询类型
    public static final String QUERY_TYPE = "query_type";
    /*    存储key --- end           */


    public static final String AUTHOR_TYPE = "author_type";

    /*      共同跳转key --- start      */
    public static final String COMMON_CHANNEL_ID = "channel_id";
    /**
     * These shared jump keys use snake_case text, except COMMON_POSTER_ICON, whose value is the
     * camelCase "posterIcon". A writer and a reader must use the same constant, because
     * "poster_icon" would not match.
     */
    public static final String COMMON_NEWS_TYPE = "news_type";
    public static final String COMMON_NEWS_ID = "news_id";
    public static final String COMMON_POSTER_ICON = "posterIcon";
    /*共同跳转key --- 结束*/

    public static final String CHANNEL_KEY = "channel_key";
    /**
     * 推荐
     */
    public static final int CHANNEL_RECOMMENDED = 0;

    /**
     * 行业
     */
    public static final int CHANNEL_INDUSTRY = 1;

    /**
     * The text is "video_live" with an underscore, which differs from ACTION_MODELS_VIDEO_LIVE
     * ("videolive"), so the two never compare equal.
     */
    public static final String LIVE_KEY = "video_live";

    /*    视频类型key --- start        */
    public static final String VIDEO_ALL = "all";
    //推荐
    public static final String VIDEO_RECOMMENDED = "recommended";
    //关注
    public static final String VIDEO_FOCUS_ON = "focusOn";
    /*    视频类型key --- end           */

    /*      图文社区类型key  --- start       */
    //图文社区key
    public static final String VIDEO_IMAGE_COMMUNITY = "image";
    /*   图文社区类型key --- end          */


    /*   作者key --- start        */
    public static final String AUTHOR_KEY = "author_key";
    //推荐对用
    public static final String AUTHOR_RECOMEND = "recommended";
    //关注对应
    public static final String AUTHOR_FOLLOW = "focusOn";
    //全部对应
    public static final String AUTHOR_ALL = "all";
    //是否直接忽略绑定流程
    public static final String AUTHOR_BACK = "author_back";
    //是否是选择作者
    public static final int AUTHOR_SELECT = 1;
    //是否是我的页面添加作者
    public static final int AUTHOR_SELECT_ADD = 2;
    //是否是开设作者须知
    public static final int AUTHOR_SELECT_NOTE = 3;

    /**
     * 发布渠道
     */
    public static final String PUBLISH_CHANNEL_LB = "JG";
    /**
     * Holds the same text as PUBLISH_CHANNEL_LB. Passing either one through getAuthorType's switch
     * hits the "JG" case and yields "1".
     */
    public static final String PUBLISHCHANNEL = "JG";

    /**
     * Equals the "1" that getAuthorType returns for a null channel, for "JG" and for every channel
     * other than "LB" and "TCL". AUTHOR_ONE.equals(getAuthorType()) is therefore true in exactly
     * those cases.
     */
    public static final String AUTHOR_ONE = "1";

    /**
     * Has the same text as VIDEO_RECOMMENDED and AUTHOR_RECOMEND, so String.equals treats all
     * three as equal.
     */
    public static final String WORKS_TYPE_RECOMMEND = "recommended";
    /**
     * "live" is also the value of LIVE_LIVE, and WORKS_TYPE_ARTICLE below equals
     * ACTION_MODELS_ARTICLE ("article").
     */
    public static final String WORKS_TYPE_LIVING = "live";
    /**
     * "vdo" differs from "video" in SEARCH_TYPE_VIDEO and ACTION_MODELS_VIDEO, so a works video
     * type never equals those values.
     */
    public static final String WORKS_TYPE_VIDEO = "vdo";
    public static final String WORKS_TYPE_ARTICLE = "article";

    // 按发布渠道区分作者类型："LB"、"TCL" 为 "2"，其余为 "1"
    public static final String getAuthorType() {
        // Fetches AppValueService through the instance from JGServiceFactory.getInstance() on
        // every call and caches nothing, so each result reflects whatever getPublishChannel
        // returns at that moment. The final modifier only stops a subclass from hiding this static
        // method.
        String publishChannel = JGServiceFactory.getInstance().getService(AppValueService.class).getPublishChannel();
        // This guard has to run before the switch, because a switch on a null String throws
        // NullPointerException; a missing channel gets "1" here instead.
        if (publishChannel == null) {
            return "1";
        }
        // A String switch matches with equals, so it is case-sensitive. "TCL" gives "2", while
        // "tcl" or "TCL " with a trailing space falls to default and gives "1".
        switch (publishChannel) {
            // This case returns the same value as default, so "JG" (the value of
            // PUBLISH_CHANNEL_LB and PUBLISHCHANNEL) yields "1". Removing the case would change no
            // result.
            case "JG":
                return "1";
            // "LB" has no statement of its own and falls through to the "TCL" label, so a channel
            // of "LB" returns "2", as "TCL" does.
            case "LB":
            case "TCL":
                return "2";
            // Every other non-null channel returns "1". Together with the null guard, this means
            // the method only ever returns "1" or "2" and never null.
            default:
                return "1";
        }
    }

    //视频类型
    public static final String SEARCH_TYPE_VIDEO = "video";
    //专题类型
    public static final String SEARCH_TYPE_TOPIC = "topic";
    //活动类型
    public static final String SEARCH_TYPE_ACTIVITY = "activity";

    /*   直播评论类型key  --- start        */
    //直播点赞
    public static final int VIDEO_PRAISE = 101;
    //直播评论
    public static final int VIDEO_COMMENT = 102;
    //直播分享
    public static final int VIDEO_SHARE = 103;
    //直播关注
    public static final int VIDEO_ATTENTION = 104;
    /*   直播评论类型key  --- end        */

    /*     视频首页Type    --- start       */
    /*  视频首页内容 */
    public static final int VIDEO_CONTENT = 0;

    /*  视频首页边距 */
    public static final int VIDEO_BORDER = 1;

    /*     视频首页Type    --- end       */


    /*    评论key --- start        */
    //评论的shared
    public static final String COMMON_ARTICLE_TIME = "common_article_time";
    /**
     * The article keys share the common_article_ prefix, and some keep camelCase after it
     * (imageSource, electronicPeriods). Spellings follow no single rule, so reference these fields
     * instead of retyping the text.
     */
    public static final String COMMON_ARTICLE_IMG = "common_article_img";
    public static final String COMMON_ARTICLE_IMAGE_SOURCE = "common_article_imageSource";
    public static final String COMMON_ARTICLE_ORIGINAL = "common_article_original";
    public static final String COMMON_ARTICLE_ELECTRONIC_PERIODS = "common_article_electronicPeriods";
    /**
     * The stored text spells "tittle". The key only matches entries written with that same
     * spelling, so the field and its value must change together or not at all.
     */
    public static final String COMMON_ARTICLE_TITTLE = "common_article_tittle";
    public static final String COMMON_ARTICLE_ABSTRACT = "common_article_abstract";
    public static final String COMMON_ARTICLE_LABELS = "common_article_labels";
    public static final String COMMON_ARTICLE_AUTHOR_NAME = "common_article_author_name";
    public static final String COMMON_ARTICLE_TOP_AUTHOR = "common_article_top_author";
    public static final String COMMON_ARTICLE_FILE_ID = "common_article_file_id";
    public static final String COMMON_ARTICLE_STYLE = "common_article_style";
    public static final String COMMON_ARTICLE_CHARGE = "common_article_charge";
    public static final String COMMON_ARTICLE_TYPE = "common_article_type";
    public static final String COMMON_ARTICLE_COVER_LIST = "common_article_cover_list";
    public static final String COMMON_ARTICLE_READ = "common_article_read";
    public static final String COMMON_ARTICLE_SHOW_VIDEO = "common_article_show_video";
    /*评论key --- 结束*/


    /*     搜索key --- start         */
    //搜索类型（全部）
    public static final int SEARCH_ALL = 0;
    //搜索类型（资讯）
    public static final int SEARCH_INFORMATION = 1;
    //搜索记录
    public static final int SEARCH_RECORD = 2;
    //搜索类型（视频）
    public static final int SEARCH_VIDEO = 2;
    /**
     * SPELL is 3. In this block SEARCH_RECORD and SEARCH_VIDEO both hold 2, so a check against
     * either one is true for both, and the two cannot be case labels in the same switch statement.
     */
    public static final int SPELL = 3;
    /*    搜索key --- end*/


    /*    意见反馈key --- start        */
    //意见反馈的增加邮箱按钮
    public static final int ADD_EMAIL = 1;
    //意见反馈添加电话按钮
    public static final int ADD_PHONE = 2;
    //增加按钮的详情
    public static final int ADD_BUTTON = 3;
    /*意见反馈key --- 结束*/

    public static final int YEAR_DATA = 0;

    public static final int YEAR_OPEN = 1;

    public static final int ALL_YEAR = 2;

    /**
     * YEAR_DATA, YEAR_OPEN and ALL_YEAR run 0, 1, 2. RENEW is also 1, so RENEW == YEAR_OPEN is
     * true.
     */
    public static final int RENEW = 1;

    /**
     * The ten button texts are all different. Group forms put "_group" after the word
     * ("entry_group", "sign_group", "message_group"), except "group_signup_info", which puts
     * "group_" first. Copy each text as written.
     */
    public static final String ACTION_BUTTON_ENTRY_GROUP = "entry_group";
    public static final String ACTION_BUTTON_ENTRY = "entry";
    public static final String ACTION_BUTTON_SIGN_GROUP = "sign_group";
    public static final String ACTION_BUTTON_SIGN = "sign";
    public static final String ACTION_BUTTON_SIGN_SELECT = "sign_select";
    public static final String ACTION_BUTTON_GROUP_SIGNUP_INFO = "group_signup_info";
    public static final String ACTION_BUTTON_SIGNUP_INFO = "signup_info";
    public static final String ACTION_BUTTON_SIGNUP_ALREADY = "signup_already";
    public static final String ACTION_BUTTON_MESSAGE_GROUP = "message_group";
    public static final String ACTION_BUTTON_MESSAGE = "message";

    /*  区分账号类型key --- start */
    public static final int ACCOUNT_TYPE = 4;
    /*  区分账号类型key --- end */

    /*   绑定公用key --- start */
    public static final int BINDING_USER = 1;
    /**
     * The binding codes run 1 to 3 in order, so a new binding kind needs a number outside 1 to 3.
     */
    public static final int BINDING_COMPANY = 2;
    public static final int BINDING_COMPANY_USER = 3;
    /*   绑定公用key --- end */

    public static final int EMPTY_TYPE = -1;
    /**
     * EMPTY_TYPE, NO_DATA_TYPE and SEARCH_EMPTY_TYPE are -1, -2 and -3. Every other int constant
     * in this class is zero or above, so none of these three can equal any of them.
     */
    public static final int NO_DATA_TYPE = -2;
    public static final int SEARCH_EMPTY_TYPE = -3;

    /*   动态页面专属key --- start */
    public static final String ACTION_MODELS_IMAGE = "image";
    /**
     * Some ACTION_MODELS_ texts equal texts in other groups. "image" equals VIDEO_IMAGE_COMMUNITY,
     * "video" equals SEARCH_TYPE_VIDEO, "activity" equals SEARCH_TYPE_ACTIVITY, and
     * ACTION_MODELS_TOPIC equals SEARCH_TYPE_TOPIC, so equals cannot tell which group a value came
     * from.
     */
    public static final String ACTION_MODELS_VIDEO = "video";
    public static final String ACTION_MODELS_CONTESTANT = "contestant";
    public static final String ACTION_MODELS_ACTIVITY = "activity";
    public static final String ACTION_MODELS_AWARDS = "awards";
    public static final String ACTION_MODELS_AGENDA = "agenda";
    public static final String ACTION_MODELS_GUEST = "guest";
    public static final String ACTION_MODELS_ORG = "org";
    /**
     * The three *_SHOW fields for entry notice, awards notice and activity intro hold
     * all-lowercase text without the suffix; ACTION_MODELS_ENTRYNOTICE_SHOW, for example, is
     * "entrynotice".
     */
    public static final String ACTION_MODELS_ENTRYNOTICE_SHOW = "entrynotice";
    public static final String ACTION_MODELS_AWARDSNOTICE_SHOW = "awardsnotice";
    public static final String ACTION_MODELS_ACTIVITYINTRO_SHOW = "activityintro";
    /**
     * From here the values mix camelCase ("awardsShow", "awardsGroupList") with all-lowercase
     * forms. Comparisons are case-sensitive, so each text must be matched exactly.
     */
    public static final String ACTION_MODELS_AWARDS_SHOW = "awardsShow";
    public static final String ACTION_MODELS_AWARDS_GROUP_LIST = "awardsGroupList";
    public static final String ACTION_MODELS_AWARDS_ENTRY = "awardsEntry";
    public static final String ACTION_MODELS_AWARDS_RESULT = "awardsResult";
    /**
     * "awardsguest" is all lowercase, unlike its camelCase neighbours, so "awardsGuest" would not
     * match it.
     */
    public static final String ACTION_MODELS_AWARDS_GUEST = "awardsguest";
    public static final String ACTION_MODELS_AWARDS_LIST_CHART = "awardsList";
    public static final String ACTION_MODELS_AWARDS_ROTATION = "awardsRotation";
    public static final String ACTION_MODELS_REVIEW = "review";
    public static final String ACTION_MODELS_ARTICLE = "article";
    public static final String ACTION_MODELS_REPORT = "report";
    public static final String ACTION_MODELS_CASE = "case";

    public static final String ACTION_MODELS_TOPIC = "topic";
    public static final String ACTION_MODELS_VIDEO_LIVE = "videolive";
    /**
     * The only value in this group that starts with a capital letter is "AwardProcess", so
     * "awardProcess" does not equal it.
     */
    public static final String ACTION_MODELS_AWARD_PROCESS = "AwardProcess";
    public static final String ACTION_MODELS_IMAGE_GROUP = "imagegroup";
    public static final String ACTION_MODELS_OTHER_CASE = "otherCase";


    /**
     * The numeric codes from here on are grouped by name prefix, not by value, and numbers recur
     * across prefixes. For example, 28 is both ACTION_TYPE_PICTURE_LIST_IMG and
     * COMMON_TOPIC_TITLE, and 0 is shared by ACTION_TYPE_IMAGE, SEARCH_HOT and HOME_BANNER. Within
     * the ACTION_TYPE_ prefix every value is different, from 0 up to 144, so a new ACTION_TYPE_
     * code has to avoid the numbers already taken.
     */
    public static final int ACTION_TYPE_IMAGE = 0;
    public static final int ACTION_TYPE_GUEST = 3;
    public static final int ACTION_TYPE_PICTURE_LIST_IMG = 28;
    /**
     * SEARCH_HOT and SEARCH_HOT_TITLE take 0 and 1, the same numbers as SEARCH_ALL and
     * SEARCH_INFORMATION in the search block above.
     */
    public static final int SEARCH_HOT = 0;
    public static final int SEARCH_HOT_TITLE = 1;
    public static final int SEARCH_INFORMATION_TITLE = 4;
    /**
     * Taken together, the COMMON_ int fields plus DIVIDER (12) use each number from 0 to 36
     * exactly once, so the first free value in that set is 37.
     */
    public static final int COMMON_DETAILS_TITLE = 0;
    public static final int COMMON_DETAILS_VIDEO = 2;
    public static final int TOPIC_TYPE_INTRODUCE_TITLE = 2;
    public static final int TOPIC_TYPE_FOCUS = 5;
    public static final int TOPIC_TYPE_FOCUS_MORE = 6;
    public static final int COMMON_NEW_COMMENT_DISPLAY_ALL = 1;
    public static final int COMMON_REFER_COMMENT = 16;
    public static final int COMMON_DETAILS_COMMENT = 7;
    public static final int COMMON_DETAILS_ARTICLE = 3;
    public static final int COMMON_DETAILS_AUTHOR = 4;
    public static final int COMMON_DETAILS_COPYRIGHT = 10;
    public static final int COMMON_DETAILS_COMMENT_EMPTY = 11;
    public static final int COMMON_DETAILS_HEAD_ADV = 21;
    public static final int COMMON_DETAILS_TAIL_ADV = 22;
    public static final int COMMON_DETAILS_ANNEX = 26;
    /**
     * Across the class, QUESTION_ fields hold 1 to 16 with 7, 12 and 14 unused by that prefix; 14
     * is SELF_RATING.
     */
    public static final int QUESTION_TITLE = 1;
    public static final int QUESTION_PROMPT = 2;
    /**
     * TOPIC_TYPE_ fields are spread through the class and use each number from 1 to 13 once, from
     * HEADER at 1 to HEADER_ADV at 13.
     */
    public static final int TOPIC_TYPE_HEADER = 1;
    public static final int TOPIC_TYPE_FLASH = 10;
    public static final int TOPIC_TYPE_UP_DATA = 11;
    public static final int SEARCH_LIVE = 10;
    public static final int ACTION_LIVE_LIST_FOOTER = 31;
    public static final int MV_VIDEO = 2;
    public static final int OPTION_TEXT = 1;
    public static final int ACTION_TYPE_VIDEO_OR_LIVE = 1;
    public static final int ACTION_TYPE_GUEST_BANNER_TWO = 34;
    public static final int COMMON_IMAGE_COMMUNITY_INTRODUCE = 33;
    public static final int ACTION_LIVE_LIST = 29;
    /**
     * AI_DIALOG_TIME and AI_DIALOG_MINE are both 1, and AI_DIALOG_ANSWER and AI_DIALOG_CONTENT are
     * both 2. A test for one member of a pair therefore also passes for the other, and only
     * AI_DIALOG_DIVIDER (3) is unique in that prefix.
     */
    public static final int AI_DIALOG_TIME = 1;
    public static final int EXAM_COUNTDOWN = 5;
    public static final int QUESTION_ANALYSIS_INPUT = 6;
    public static final int TOPIC_TYPE_VIDEO_BANNER = 9;
    public static final int AFTER_NODE_DETAIL = 0;
    /**
     * The LISTED_ codes use each number from 1 to 8 once, from TITLE at 1 to ITEM_HEAD at 8.
     */
    public static final int LISTED_TITLE = 1;
    public static final int LISTED_TERMS = 2;
    public static final int HOME_DEPTH_BANNER = 0;
    public static final int LISTED_EXCHANGES = 6;
    public static final int QUESTION_SECONDARY_TOPIC = 13;
    public static final int COMMON_TOPIC_TITLE = 28;
    public static final int REPUTATION_FOCUS_LIST_TYPE = 2;
    public static final int MALL_TYPE_BANNER = 1;
    public static final int ACTION_TYPE_SELECT_USER = 90;
    public static final int HOT_SEARCH_WORD_CLOUD = 1;
    public static final int ACTION_TYPE_OTHER_CASE_TITLE = 98;
    public static final int COMMON_IMAGE_COMMUNITY_BANNER = 32;
    /**
     * COMPANY_SELECT is 4, the number after AUTHOR_SELECT_NOTE (3), and it equals ACCOUNT_TYPE.
     */
    public static final int COMPANY_SELECT = 4;
    /**
     * The VIDEO_SCRIPT_ codes are 7001, 7002 and 7003. Every other int here is 144 or less, so
     * these three never equal any other constant in the class.
     */
    public static final int VIDEO_SCRIPT_AI_TAB = 7001;
    public static final int AFTER_NODE_MORE = 1;
    /**
     * UNION_ACCOUNT_ codes together with UNION_ACCOUNT itself use 1 to 5 once each, with this one
     * at 3.
     */
    public static final int UNION_ACCOUNT_CHANNEL = 3;
    public static final int ACTION_TYPE_OTHER_CASE_TWO = 100;
    public static final int ACTION_TYPE_REPORT = 107;
    public static final int COMMON_REFER_COMMENT_MORE = 15;
    /**
     * The digital-human codes 1 and 2 are the same numbers as VIDEO_VOICE_SYSTEM and
     * VIDEO_VOICE_PERSONAL.
     */
    public static final int VIDEO_DIGITAL_HUMAN_SYSTEM = 1;
    public static final int COMMON_TOPIC = 29;
    public static final int TOPIC_TYPE_CLASSES = 7;
    public static final int QUESTION_OPTION = 4;
    /**
     * The MALL_TYPE_ codes run 0 to 4, and COMMODITY is 0. An int field left at Java's default of
     * 0 therefore already equals MALL_TYPE_COMMODITY.
     */
    public static final int MALL_TYPE_COMMODITY = 0;
    public static final int HOME_CHARACTER_CONTENT = 1;
    public static final int UNION_ACCOUNT = 4;
    public static final int HOME_BANNER = 0;
    public static final int HOME_INDEX = 1;
    /**
     * ANSWER_SHEET_ codes use 1 to 4 once each.
     */
    public static final int ANSWER_SHEET_ISSUES_LIST = 2;
    public static final int OPTION_IMAGE = 2;
    public static final int SOURCE_TEST_PAPER = 17;
    public static final int COMMON_TOPIC_MULTIPLE = 30;
    public static final int MV_LIVE = 1;
    public static final int ACTION_TYPE_OTHER_CASE_MORE = 110;
    public static final int COMMON_NEW_COMMENT_TITLE = 14;
    public static final int TOPIC_TYPE_IMAGE_BANNER = 8;
    public static final int COMMON_FIXED_ADVERTISING = 24;
    public static final int ANSWER_SHEET_TOTAL_SCORE = 4;
    /**
     * The ORDER_ values are exact strings and all differ from one another. Only identical text
     * compares equal, so keep them as written.
     */
    public static final String ORDER_XNDD = "virtual";
    public static final int REPUTATION_HOT_SEARCH_ITEM = 5;
    public static final int QUESTION_TOPIC_AUDIO_FREQUENCY = 8;
    public static final int ACTION_TYPE_SELECT_WORK = 91;
    public static final int ACTION_TYPE_TOPIC = 88;
    public static final int WORKS_CONTENT = 2;
    public static final int NEW_QUESTION_TOPIC = 18;
    public static final int TOPIC_TYPE_TITLE = 4;
    public static final int VIDEO_IMAGE = 3;
    public static final int TOPIC_TYPE_INTRODUCE = 3;
    public static final int MATCH_INFO_ADD = 3;

    public static final int COMMON_COMPANY = 25;
    public static final String WORKS_KEY = "works_key";
    public static final int ACTION_TYPE_IPC = 21;
    public static final int ACTION_LIVE_LIST_CONTENT = 32;
    public static final int ANSWER_SHEET_TITLE = 1;
    /**
     * VIDEO_BG_ codes run 1 to 4 (TITLE, FILE_DEF, COLOR_DEF, MY_FILE_DEF), and VIDEO_TAG_FILE_DEF
     * takes 5.
     */
    public static final int VIDEO_BG_FILE_DEF = 2;
    public static final int ACTION_TYPE_PICTURE_LIST_IMG_EXAM = 30;
    public static final int ACTION_TYPE_QR = 22;
    public static final int COMMON_DETAILS_RECOMMENDED = 20;
    public static final int COMMON_REL_DOCS = 36;
    public static final int ACTION_TYPE_AWARDS_SHOW_MORE = 55;
    public static final int COLLECTION_PAPER = 1;
    public static final int VIDEO_RELEASE = 1;
    public static final int VIDEO_SCRIPT_MATERIAL = 7002;
    public static final String ORDER_MALL = "mall";
    public static final int ACTION_TYPE_ACTIVITY_MORE = 82;
    public static final int COMMON_DETAILS_RECOMMENDED_TITLE = 19;
    public static final int ANSWER_SHEET_PROMPT = 3;
    public static final int VIDEO_TOP_ADV = 1;
    public static final int HOME_CHARACTER_HEADER = 0;

    public static final String ORDER_FREIGHT = "freight";
    public static final int COMMON_REL_DOCS_TITLE = 35;
    public static final int ACTION_TYPE_GUEST_BANNER = 33;
    public static final int ACTION_TYPE_PICTURE_LIST = 27;
    public static final int ACTION_TYPE_GUEST_BANNER_TWO_IMG = 35;
    public static final int TYPE = 2;
    public static final int ACTION_TYPE_REPORE_MORE = 109;
    public static final int ACTION_TYPE_PICTURE_LIST_NEW = 29;
    public static final int VIDEO_SUB_COPY_EDIT = 4;
    public static final int WRONG_QUESTION_BOOK = 3;
    public static final int QUESTION_ANALYSIS_IMG = 15;
    public static final int QUESTION_ANALYSIS_OPTION = 16;
    public static final String ORDER_AUTHOR = "zzzlmb";
    public static final int COMMON_DETAILS_JOURNAL = 27;
    public static final String ORDER_SPECIAL = "ztzlmb";
    /**
     * The text ends in an underscore. String concatenation such as EMPTY_TYPE_DESC + EMPTY_TYPE
     * produces "EMPTY_TYPE_DESC_-1".
     */
    public static final String EMPTY_TYPE_DESC = "EMPTY_TYPE_DESC_";
    public static final int VIDEO_BG_TITLE = 1;
    /**
     * The five result texts are all different, but "success2".startsWith(RESULT_SUCCESS) is true.
     * Only equals, not a prefix test, separates RESULT_SUCCESS from RESULT_SUCCESS2 to
     * RESULT_SUCCESS4.
     */
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAIL = "fail";
    public static final int AI_CREATE_PICTURE_LIST = 4;
    public static final int VIDEO_TR = 1;
    public static final int LESSON_PERIOD_NO_DATA = 3;
    public static final int ACTION_TYPE_ACTIVITY = 81;
    public static final String RESULT_SUCCESS2 = "success2";
    public static final int LISTED_ITEM_HEAD = 8;
    public static final int MALL_TYPE_BOOK_AMBASSADOR = 2;
    public static final int ACTION_TYPE_PAST_REVIEW_MORE = 20;
    public static final int HOT_SEARCH = 2;
    public static final String RESULT_SUCCESS4 = "success4";
    public static final String ORDER_BZDD = "bzdd";
    public static final int ACTION_TYPE_PAST_REVIEW_TITLE = 18;
    public static final int VIDEO_SUB_TITLE = 1;
    public static final int SIGN_METHOD = 1;
    public static final int ACTION_TYPE_PAST_REVIEW = 19;
    public static final int ACTION_TYPE_PIC_LIVE_DATE = 45;
    public static final int EXAM_PAPER_CONTEN = 2;
    public static final int DIVIDER = 12;
    public static final int ACTION_TYPE_USER_MORE = 86;
    /**
     * ESG_ADVERTISEMENT is 9, one past the ESG_TYPE_ codes, which use 1 to 8 once each.
     */
    public static final int ESG_ADVERTISEMENT = 9;
    public static final int ACTION_LIST = 30;
    public static final int UNION_ACCOUNT_ALL_CHANNEL = 2;
    public static final int UNION_ACCOUNT_RELEASE = 5;
    public static final String RESULT_SUCCESS3 = "success3";
    public static final int ACTION_TYPE_ARTICLE = 106;
    public static final int ACTION_TYPE_CASE = 38;

    public static final int COMMON_DETAILS_COMMENT_MORE = 13;
    public static final String LIVE_NEAR = "near";
    public static final int TOPIC_TYPE_HEADER_ADV = 13;
    public static final int TOPIC_TYPE_ADV = 12;
    /**
     * LOGISTICS_DETAIL_ codes use 0 to 4 once each, with TITLE at 0 and TR at 4.
     */
    public static final int LOGISTICS_DETAIL_MAIN = 3;
    public static final String ORDER_VIDEO_VIP = "spthymb";
    /**
     * The plain HOME_ codes 0 to 7, plus HOME_CONTENT_FLASH at 20, are each different. HOME_DEPTH_
     * and HOME_CHARACTER_ start again at 0, however, so HOME_BANNER, HOME_DEPTH_BANNER and
     * HOME_CHARACTER_HEADER are all 0.
     */
    public static final int HOME_OBSERVATION_TYPE = 5;
    public static final int ACTION_TYPE_ACTIVITY_TITLE = 80;
    public static final int LOGISTICS_DETAIL_RECEIVED = 2;
    public static final String LIVE_APPOINTMENT = "appointment";
    public static final int COLLECTION_QUESTIONS = 2;
    public static final int AI_DIALOG_ANSWER = 2;
    public static final int QUESTION_CHILD_IMG = 11;
    public static final int AI_CREATE_UPLOAD_FILE = 6;
    public static final int HOME_CHARACTER_TITLE = 2;
    public static final int QUESTION_TOPIC_IMG = 10;
    public static final int AI_DIALOG_DIVIDER = 3;
    public static final int AI_DIALOG_MINE = 1;
    /**
     * VIDEO_SUB_ codes use 1 to 5 once each.
     */
    public static final int VIDEO_SUB_EDIT = 5;
    public static final int EXAM_PAPER_DIVIDER = 3;
    public static final int VIDEO_VOICE_PERSONAL = 2;
    public static final int COMMON_DETAILS_COMMENT_TITLE = 6;
    public static final int AI_CREATE_TIME_LIST = 5;
    public static final int UNION_ACCOUNT_TITLE = 1;
    public static final String LIVE_REPLAY = "replay";
    public static final int SEARCH_IAGME_TITLE = 5;
    public static final int SEARCH_VIDEO_MORE = 9;
    /**
     * WORKS_ACTION_ codes use 1, 3, 4 and 6, and WORKS_CONTENT and WORKS_CONTENT_USER take 2 and
     * 5, so these six works codes cover 1 to 6.
     */
    public static final int WORKS_ACTION_HEAD = 4;
    public static final int VIDEO_BG_MY_FILE_DEF = 4;
    public static final int VIDEO_DIGITAL_HUMAN_PERSONAL = 2;
    public static final int ESG_TYPE_WEB = 4;
    public static final int COMMON_DETAILS_NEWS = 9;
    public static final int ESG_TYPE_TABLE = 3;
    public static final int VIDEO_SCRIPT_TRANSITION = 7003;
    public static final int ESG_TYPE_ARTICLE = 7;
    public static final int ESG_TYPE_INDEX = 2;
    public static final int COMMON_DETAILS_NEWS_TITLE = 8;
    public static final int ESG_TYPE_SDGs = 5;
    public static final int LISTED_ITEM_RV = 4;
    public static final int HOME_CONTENT = 2;
    public static final int LISTED_TOP_ITEM = 3;
    public static final int SEARCH_LIVE_TITLE = 11;
    public static final int ESG_TYPE_COVER = 1;
    public static final int ESG_TYPE_JUMP = 8;
    public static final int ESG_TYPE_MENU = 6;
    public static final int HOME_OBSERVATION_EDU_TYPE = 6;
    public static final int HOME_CATEGORY_TYPE = 7;
    public static final int MALL_TYPE_CULTURAL_MALL = 3;
    public static final int LISTED_INDUSTRY_TREE = 7;
    public static final int MALL_TYPE_LIVE = 4;
    public static final int EXAM_PAPER_TITLE = 1;
    public static final int WORKS_ACTION_GROUP = 6;
    /**
     * LESSON_PERIOD_ codes are 1 to 3, with CONTENT at 2.
     */
    public static final int LESSON_PERIOD_CONTENT = 2;
    public static final int ACTION_TYPE_PIC_LIVE_TITLE = 60;

    /**
     * The fields from here to the end are sorted by name, not by value. To find which numbers are
     * taken, search for the value rather than scanning nearby lines.
     */
    public static final int ACTION_TYPE_ACTIVITY_AWARDS_GROUP_LIST = 95;
    public static final int ACTION_TYPE_ARTICLE_MORE = 108;
    public static final int ACTION_TYPE_ARTICLE_TITLE = 15;
    public static final int ACTION_TYPE_AWARDS = 41;
    public static final int ACTION_TYPE_AWARDS_LIST = 66;
    public static final int ACTION_TYPE_AWARDS_LIST_CHART = 94;
    public static final int ACTION_TYPE_AWARDS_LIST_CHART_TITLE = 93;
    public static final int ACTION_TYPE_AWARDS_LIST_NEXT = 67;
    public static final int ACTION_TYPE_AWARDS_LIST_ROTATION = 97;
    public static final int ACTION_TYPE_AWARDS_MORE = 42;
    public static final int ACTION_TYPE_AWARDS_PROCESS = 48;
    public static final int ACTION_TYPE_AWARDS_PROCESS_TITLE = 47;
    public static final int ACTION_TYPE_AWARDS_SHOW = 50;
    public static final int ACTION_TYPE_AWARDS_SHOW_FILTRATE = 54;
    public static final int ACTION_TYPE_AWARDS_SHOW_ONLY = 92;
    public static final int ACTION_TYPE_AWARDS_SHOW_PUBLIC_MIDDLE_TITLE = 58;
    public static final int ACTION_TYPE_AWARDS_SHOW_PUBLIC_MORE = 59;
    public static final int ACTION_TYPE_AWARDS_SHOW_PUBLIC_TITLE = 57;
    public static final int ACTION_TYPE_AWARDS_SHOW_THREE = 52;
    public static final int ACTION_TYPE_AWARDS_SHOW_TITLE = 49;
    public static final int ACTION_TYPE_AWARDS_SHOW_TWO = 51;
    public static final int ACTION_TYPE_AWARDS_SMALL_TITLE = 53;
    public static final int ACTION_TYPE_AWARDS_TITLE = 40;
    public static final int ACTION_TYPE_AWARD_NOTICE = 65;
    public static final int ACTION_TYPE_AWARD_NOTICE_TITLE = 64;
    public static final int ACTION_TYPE_CASE_MORE = 39;
    public static final int ACTION_TYPE_CASE_TITLE = 37;
    public static final int ACTION_TYPE_CASE_TWO = 46;
    public static final int ACTION_TYPE_ENTRY_NOTICE = 62;
    public static final int ACTION_TYPE_ENTRY_NOTICE_TITLE = 61;
    public static final int ACTION_TYPE_GUEST_AWARD_TITLE = 56;
    public static final int ACTION_TYPE_GUEST_TITLE = 13;
    public static final int ACTION_TYPE_INTRODUCTION = 2;
    public static final int ACTION_TYPE_INTRODUCTION_TITLE = 12;
    public static final int ACTION_TYPE_MEETING = 4;
    public static final int ACTION_TYPE_MEETING_PLACE = 96;
    public static final int ACTION_TYPE_MEETING_TITLE = 14;
    public static final int ACTION_TYPE_MULTI_TITLE = 36;
    public static final int ACTION_TYPE_ORGANIZE = 10;
    public static final int ACTION_TYPE_ORGANIZE_ARTICLE_ = 23;
    public static final int ACTION_TYPE_ORGANIZE_TITLE = 17;
    public static final int ACTION_TYPE_OTHER_CASE = 99;
    /**
     * ACTION_TYPE_PIC_LIVE and its MORE code are 143 and 144, the largest ACTION_TYPE_ values.
     * ACTION_TYPE_PIC_LIVE_DATE is 45 and ACTION_TYPE_PIC_LIVE_TITLE is 60.
     */
    public static final int ACTION_TYPE_PIC_LIVE = 143;
    public static final int ACTION_TYPE_PIC_LIVE_MORE = 144;
    /**
     * The play-back codes are 125 and 126, while ACTION_TYPE_PLAY_BACK_TITLE is 24.
     */
    public static final int ACTION_TYPE_PLAY_BACK = 125;
    public static final int ACTION_TYPE_PLAY_BACK_MORE = 126;
    public static final int ACTION_TYPE_PLAY_BACK_TITLE = 24;
    public static final int ACTION_TYPE_REPORT_TITLE = 16;
    public static final int ACTION_TYPE_TOPIC_MORE = 89;
    public static final int ACTION_TYPE_TOPIC_TITLE = 87;
    public static final int ACTION_TYPE_USER_FILTRATE = 85;
    public static final int ACTION_TYPE_USER_THREE = 84;
    public static final int ACTION_TYPE_USER_TITLE = 83;
    public static final int ACTION_TYPE_VIDEO_OR_LIVE_TITLE = 11;
    public static final int AI_DIALOG_CONTENT = 2;
    public static final int COMMON_DETAILS_ADVERTISEMENT = 5;
    public static final int COMMON_DETAILS_NOT_SUBSCRIBED = 18;
    public static final int COMMON_DETAILS_VIDEO_IMAGE_BANNER = 31;
    public static final int COMMON_IMAGE_COMMUNITY_VERTICAL = 34;
    public static final int COMMON_NEW_ABSTRACT = 23;
    public static final int COMMON_NEW_IMAGE = 17;
    public static final int COUNTRY = 1;
    public static final int HOME_ADVERTISEMENT = 4;
    public static final int HOME_CONTENT_FLASH = 20;
    public static final int HOME_DEPTH_CONTENT = 1;
    public static final int HOME_NEWS = 3;
    public static final int LESSON_PERIOD_TITLEL = 1;
    public static final int LISTED_ITEM = 5;
    /**
     * "all" is also the text of VIDEO_ALL and AUTHOR_ALL, so equals cannot tell these three apart.
     */
    public static final String LIVE_ALL = "all";
    public static final String LIVE_LIVE = "live";
    public static final int LOGISTICS_DETAIL_COMPANY = 1;
    public static final int LOGISTICS_DETAIL_TITLE = 0;
    public static final int LOGISTICS_DETAIL_TR = 4;
    public static final String MATCH_COMPANY = "company";
    public static final int MATCH_INFO = 2;
    public static final int MATCH_LIMIT_NOTE = 4;
    /**
     * MATCH_ texts mix camelCase ("mainEntryInfo", "secondaryEntryInfo") with lowercase
     * ("company", "personal"), and the MATCH_ int codes use 1 to 4 once each.
     */
    public static final String MATCH_MAIN_ENTRYINFO = "mainEntryInfo";
    public static final int MATCH_NOTE = 1;
    public static final String MATCH_PERSONAL = "personal";
    public static final String MATCH_SECONDARY_ENTRYINFO = "secondaryEntryInfo";
    /**
     * NEWSPAPER_DATA is 0 and NEWSPAPER_BANNER is 1, while the RECOMMEND_ codes use 3, 4 and 5.
     */
    public static final int NEWSPAPER_BANNER = 1;
    public static final int NEWSPAPER_DATA = 0;
    public static final int NFT_CATEGORY = 2;
    /**
     * ONE holds 3, so comparing with ONE tests for 3.
     */
    public static final int ONE = 3;
    /**
     * OPTION_ codes are 1, 2 and 3, with TEXT_IMAGE at 3.
     */
    public static final int OPTION_TEXT_IMAGE = 3;
    public static final String ORDER_TEMPLATE_ID = "dzbmb";
    public static final int QUESTION_CHILD_INPUT = 5;
    public static final int QUESTION_TOPIC = 3;
    public static final int QUESTION_TOPIC_VIDEO = 9;
    public static final int RECOMMEND_NEWSPAPER = 3;
    public static final int RECOMMEND_TITTLE = 4;
    public static final int RECOMMEND_YEAR = 5;
    /**
     * REPUTATION_ codes use 1 to 6 once each.
     */
    public static final int REPUTATION_CATEGORY_TYPE = 1;
    public static final int REPUTATION_FOCUS_LIST = 3;
    public static final int REPUTATION_FOCUS_LIST_ITEM = 4;
    public static final int REPUTATION_REPORT_ITEM = 6;
    /**
     * SEARCH_IAGME, SEARCH_IAGME_TITLE and SEARCH_IAGME_MORE are 3, 5 and 8. Within the SEARCH_
     * prefix, each number from 3 to 12 is used once.
     */
    public static final int SEARCH_IAGME = 3;
    public static final int SEARCH_IAGME_MORE = 8;
    public static final int SEARCH_INFORMATION_MORE = 7;
    public static final int SEARCH_LIVE_MORE = 12;
    public static final int SEARCH_VIDEO_TITLE = 6;
    public static final int SELF_RATING = 14;
    /**
     * SIGN_CONTENT and SPECIAL_COLUMN_CONTENT are both 0, and SIGN_METHOD is 1.
     */
    public static final int SIGN_CONTENT = 0;
    public static final int SPECIAL_COLUMN_CONTENT = 0;
    public static final int VIDEO = 2;
    public static final int VIDEO_BG_COLOR_DEF = 3;
    public static final int VIDEO_RELEASE_BUTTON = 2;
    public static final int VIDEO_SUB_LANG = 2;
    public static final int VIDEO_SUB_TEXT = 3;
    public static final int VIDEO_TAG_FILE_DEF = 5;
    /**
     * The VIDEO_TOP_ codes are ADV at 1 and SPECIAL_COLUMN at 2.
     */
    public static final int VIDEO_TOP_SPECIAL_COLUMN = 2;
    public static final int VIDEO_VOICE_SYSTEM = 1;
    public static final int WORKS_ACTION_TITLE = 1;
    public static final int WORKS_ACTION_TITLE_NAME = 3;
    public static final int WORKS_CONTENT_USER = 5;
    /**
     * WORK_LOG_HOME (1) starts with WORK_ rather than WORKS_, so a search for the WORKS_ prefix
     * will not find it.
     */
    public static final int WORK_LOG_HOME = 1;
}
