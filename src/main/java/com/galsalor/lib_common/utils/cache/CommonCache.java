/*
 * Defines a fixed table of public static final string identifiers, plus a few int values, that
 * other code reads by name. The class has no methods and no mutable state, so there is no call
 * order to respect and nothing to initialise beyond the literals. The first block runs up to the
 * service and media names. It mixes session-related names (uuid, token, session) with names for
 * screen data, several of whose values end in a version marker such as "_v1" or "_V1". From
 * LANGUAGE_KVS on, nearly every field is a LANGUAGE_ constant holding a short lower-case text key,
 * and the last large block is listed in identifier order.
 */
package com.galsalor.lib_common.utils.cache;

/**
 * A holder of constants only: it declares no instance fields and no methods. Every field is a
 * static final String or int initialised from a literal or a constant expression, so Java treats
 * each one as a compile-time constant and places its value directly into every class that reads
 * it. A changed value therefore reaches only code rebuilt against the new class. A module built
 * earlier keeps the old string, and the two then address different entries.
 */
public class CommonCache {
    /**
     * Private, so no other class can create an instance or call this constructor through super(),
     * which also keeps outside classes from extending it. With no instance members, an instance
     * would carry nothing. Readers use CommonCache.NAME directly, or a static import.
     */
    private CommonCache(){}

        /**
         * Its identifier is mixed case, unlike every other field here, and Java identifiers are
         * case-sensitive, so references must spell it exactly as Cache_NAME. The value carries no
         * version marker, so anything stored under "cache_name" stays reachable only while this
         * literal is left as it is.
         */
        public static final String Cache_NAME="cache_name";
    /**
     * 用户名称
     */
    public static final String CACHE_NAME_USER="cache_user_info";

    /**
     * uuid
     */
    public static final String CACHE_CUSTOMER_UUID="cache_WORKcustomerUuid";

    /**
     * token
     */
    public static final String CACHE_TOKEN_ID="cache_WORKtokenId";

    /**
     * sessionId
     */
    public static final String CACHE_SESSION_ID="cache_WORKsessionId";
    /**
     * yxtoken
     */
    public static final String CACHE_YX_TOKEN_ID="cache_WORKyxtokenId";
    /**
     * 消息提醒
     */
    public static final int KEFU_SENDDEFAULT=1000 *60*10;

    //新
    //uuid
    public static final String CACHE_WORKCUSTOMER_UUID="cache_customerUuid";
    // tonken
    public static final String CACHE_WORKTOKEN_ID="cache_tokenId";
    //session
    public static final String CACHE_WORKSESSION_ID="cache_sessionId";

    /**
     * In this group, the constants whose identifiers contain WORK hold values without it, such as
     * "cache_yxtokenId" here. The earlier CACHE_YX_TOKEN_ID holds "cache_WORKyxtokenId". The two
     * sets are different strings, so an entry written through one set cannot be read through the
     * other. Choose the constant by the literal it must match, not by how its identifier reads.
     */
    public static final String CACHE_WORKYX_TOKEN_ID="cache_yxtokenId";
    /**
     * 更新数据
     */
    public static final String APPMALL_UPDATE="appmall_update";

    /**
     * Paired by name with GOOD_PRODUCT_ADSBEAN, but only this value carries the "_v1" marker.
     * Changing that marker yields a new string. Data saved under "good_product_v1" would then no
     * longer be reached through this constant, while the ADSBEAN entry stays where it was.
     */
    public static final String GOOD_PRODUCT = "good_product_v1";
    public static final String GOOD_PRODUCT_ADSBEAN = "good_product_adsbean";

    /**
     * Follows the GOOD_PRODUCT pattern: the list value ends in "_v1" and its ADSBEAN companion has
     * no marker, so either literal can change without affecting the other. Renaming does not move
     * stored data; anything under the old literal is simply no longer addressed.
     */
    public static final String NEW_PRODUCT_RELEASE = "new_product_release_v1";
    public static final String NEW_PRODUCT_RELEASE_ADSBEAN = "new_product_release_adsbean";

    /**
     * The marker here is "new_v1", while the companion ends in "_new" instead. The two values
     * share only "top_sale_", so a prefix search for "top_sale_new" matches this list value and
     * not "top_sale_adsbean_new".
     */
    public static final String TOP_SALE = "top_sale_new_v1";
    public static final String TOP_SALE_ADSBEAN = "top_sale_adsbean_new";
    /**
     * Ends in an underscore, which lets it serve as a prefix: ALL_PRODUCT + 3 gives
     * "all_product_3". The fixed values "all_product_recommend_one_v1", "all_product_one_new_v1"
     * and "all_product_two_new_v1" further down begin with the same prefix. Appending
     * "one_new_v1", "two_new_v1" or "recommend_one_v1" would rebuild those exact strings, and any
     * sweep over values starting with "all_product_" also reaches them.
     */
    public static final String ALL_PRODUCT = "all_product_";


    /**
     * Keeps camelCase inside the value ("lovelyProduct"), while most neighbours are all lower
     * case. A lookup by exact string would treat "lovelyproduct_new_v1" as a different entry.
     * NEW_LOVELY_PRODUCT starts with "new_", so neither value is a prefix of the other.
     */
    public static final String LOVELY_PRODUCT = "lovelyProduct_new_v1";
    /**
     * The literal contains "new" twice, as "new_product_recommend_new_v1", although the identifier
     * has it once. Only the literal counts at run time; the identifier is compile-time only, so
     * renaming the field changes nothing stored, but editing the string does.
     */
    public static final String NEW_PRODUCT_RECOMMEND = "new_product_recommend_new_v1";
    public static final String NEW_LOVELY_PRODUCT = "new_lovelyProduct";
    /**
     * Differs from NEW_PRODUCT_RELEASE_ADSBEAN ("new_product_release_adsbean") in its middle word.
     * Both start with "new_product_", so a prefix match on that stem would select both, and also
     * the two list values above.
     */
    public static final String NEW_PRODUCT_ADSBEAN = "new_product_adsbean";


    /**
     * The identifier begins with RECOMMEND, but the value begins with "all_product_". Sorting or
     * searching by identifier and by value therefore gives different neighbours. Trace this entry
     * by its literal rather than by its name.
     */
    public static final String RECOMMEND_PRODUCT_ONE = "all_product_recommend_one_v1";
    /**
     * ALL_PRODUCT_ONE and ALL_PRODUCT_TWO differ only in "one" versus "two" in the middle of the
     * value, and both end in "_new_v1". A version bump must edit each literal separately, since
     * nothing ties the two together.
     */
    public static final String ALL_PRODUCT_ONE = "all_product_one_new_v1";
    public static final String ALL_PRODUCT_TWO = "all_product_two_new_v1";


    /**
     * A single fixed value with no version marker and no trailing underscore. It names exactly one
     * entry rather than a family built by appending an id.
     */
    public static final String SHOPCART_RECOMMEND_PRODUCT = "shopcart_recommend_product";

    /**
     * The "mine_" values in this file ("mine_person_info", "mine_recommend_product_v1",
     * "mine_recommend_product_adsbean", "mine_components", "mine_adv_banner") diverge right after
     * "mine_". None is a prefix of another except that the two recommend values share
     * "mine_recommend_product_".
     */
    public static final String MINE_PERSON_INFO = "mine_person_info";

    public static final String MINE_RECOMMEND_PRODUCT = "mine_recommend_product_v1";
    public static final String MINE_RECOMMEND_PRODUCT_ADSBEAN = "mine_recommend_product_adsbean";

    /**
     * BANNER_DATA carries "_v1" and BANNER_INDEX_DATA carries no marker. The two values diverge at
     * the character after "banner_", so neither is reachable by appending to the other.
     */
    public static final String BANNER_DATA = "banner_data_v1";
    public static final String BANNER_INDEX_DATA = "banner_index_data";
    /**
     * The trailing underscore marks this as a prefix, as the identifier's _KEY ending also
     * suggests. With an id of 5 appended, the result is "home_category_key_5". Two different
     * suffixes always yield different keys, but a suffix that is empty leaves the bare prefix.
     */
    public static final String HOME_CATEGORY_KEY = "home_category_key_";
    /**
     * Uses an upper-case "V1", as do ACTIVITY_LIST_DATA and the AUTHOR_ values, while most other
     * versioned values use "v1". Exact matching is case-sensitive, so "activityList_banner_v1"
     * would not find this entry.
     */
    public static final String ACTIVITY_LIST_BANNER = "activityList_banner_V1";
    public static final String ACTIVITY_LIST_DATA = "activityList_data_V1";
    public static final String USER_ROLE_LIST = "user_role_list";
    /**
     * A prefix: appending 1024 gives "article_detail_1024". LANGUAGE_ARTICLE_DETAILS holds
     * "article_details", which diverges from this prefix at the character after "detail" (s
     * against underscore). A detail key built here can therefore never equal that text key.
     */
    public static final String ARTICLE_DETAIL = "article_detail_";
    /**
     * Both the identifier and the value end in an underscore, and the value carries "v2" rather
     * than "v1". NEWS_INDEX_DATA_ + 7 gives "news_index_data_v2_7". Bumping to another version
     * means editing the middle of the literal, not its end.
     */
    public static final String NEWS_INDEX_DATA_ = "news_index_data_v2_";
    /**
     * AUTHOR_DATA_DETAIL and AUTHOR_DATA_DETAIL_RELATED share "author_data_detail_" and then
     * continue with "V1_" and "related_" respectively. Keys built from the two prefixes with any
     * suffix cannot collide.
     */
    public static final String AUTHOR_DATA_DETAIL = "author_data_detail_V1_";
    public static final String AUTHOR_DATA_DETAIL_RELATED = "author_data_detail_related_V1_";
    /**
     * Unlike the two AUTHOR_DATA_DETAIL prefixes, this one has no "V1" marker. A version bump
     * applied to those two does not touch the list keys built here.
     */
    public static final String AUTHOR_DATA_LIST = "author_data_list_";


    /**
     * "employee_recommend" is a prefix of EMPLOYEE_RECOMMEND_MENU's value
     * "employee_recommend_menu_new_v1". A search for names starting with the first would also
     * return the second.
     */
    public static final String EMPLOYEE_RECOMMEND = "employee_recommend";
    public static final String EMPLOYEE_RECOMMEND_MENU = "employee_recommend_menu_new_v1";
    /**
     * SWITCH_MAP holds camelCase "switchMap", while SWITCH_DATA holds snake_case "switch_data".
     * The two share only "switch", so no underscore-based prefix links them.
     */
    public static final String SWITCH_MAP = "switchMap";
    public static final String SWITCH_DATA = "switch_data";

    //首页新
    public static final String  LANGUAGE_TRENDINGLIST = "trendingList";
    public static final String CATEGORY_RIGHT_DATA = "";

    /**
     * NEWS_HOME_DATA_NEWSFLASH + "list_" equals the value of NEWS_HOME_DATA_NEWSFLASH_LIST
     * exactly. A keyed entry built as newsflash prefix plus a suffix starting with "list_"
     * therefore lands in the same namespace as one built from the list prefix.
     */
    public static final String NEWS_HOME_DATA_NEWSFLASH = "news_home_data_newsflash_";
    public static final String NEWS_HOME_DATA_BANNERS = "news_home_data_banners_";
    /**
     * Like its neighbours, this prefix ends in an underscore: appending 0 gives
     * "news_home_data_indexs_0". The banners, indexs, topic and recommended prefixes diverge
     * before their final underscore, so equal suffixes appended to two of them give different
     * keys.
     */
    public static final String NEWS_HOME_DATA_INDEXS = "news_home_data_indexs_";

    public static final String NEWS_HOME_DATA_TOPIC = "news_home_data_topic_";

    public static final String NEWS_HOME_DATA_RECOMMENDED = "news_home_data_recommended_";

    /**
     * NEWS_HOME_DATA_ESG + "caraouse" and NEWS_HOME_DATA_ESG + "news" reproduce the values of
     * NEWS_HOME_DATA_ESG_CARAOUSE and NEWS_HOME_DATA_ESG_NEWS exactly. A suffix of "caraouse" or
     * "news" appended to the ESG prefix addresses those same entries.
     */
    public static final String NEWS_HOME_DATA_ESG = "news_home_data_esg_";
    public static final String NEWS_HOME_DATA_ESG_CARAOUSE = "news_home_data_esg_caraouse";
    public static final String NEWS_HOME_DATA_ESG_NEWS = "news_home_data_esg_news";
    /**
     * "news_home_data_news_" and NEWSFLASH's "news_home_data_newsflash_" differ at the character
     * after "news" (underscore against f). NEWS_HOME_DATA_NEWS + "flash_x" gives
     * "news_home_data_news_flash_x", which does not clash with any newsflash key.
     */
    public static final String NEWS_HOME_DATA_NEWS = "news_home_data_news_";
    public static final String NEWS_HOME_DATA_LIVE = "news_home_data_live_";
    /**
     * NEWS_HOME_DATA_VIDEO + "recommend" equals NEWS_HOME_DATA_VIDEO_RECOMMEND, and +
     * "recommend_top" equals NEWS_HOME_DATA_VIDEO_RECOMMEND_TOP. The two fixed values therefore
     * share a namespace with any video key whose suffix starts with "recommend".
     */
    public static final String NEWS_HOME_DATA_VIDEO = "news_home_data_video_";
    public static final String NEWS_HOME_DATA_VIDEO_RECOMMEND = "news_home_data_video_recommend";
    public static final String NEWS_HOME_DATA_VIDEO_RECOMMEND_TOP = "news_home_data_video_recommend_top";
    public static final String NEWS_HOME_DATA_NEWSFLASH_LIST = "news_home_data_newsflash_list_";
    /**
     * The last prefix in this news group. "news_home_data_exhibition_" shares no stem past
     * "news_home_data_" with any sibling, so appended suffixes cannot reproduce another entry
     * here.
     */
    public static final String NEWS_HOME_DATA_EXHIBITION = "news_home_data_exhibition_";

    /**
     * An int literal with no unit in its type. The three DEFALUT_ values are 1000, 20000 and 5000:
     * the refresh value is twenty times this one and four times the category one. Nothing in this
     * class ties the int to the INTERFACE_DELAY string next to it; any pairing is made by the code
     * that reads both.
     */
    public static final int DEFALUT_INTERFACE_DELAY = 1000;
    /**
     * A plain string; it shares the "interface_delay" text but is a separate field from the int
     * above. Renaming its value does not change the int, and the reverse also holds.
     */
    public static final String  INTERFACE_DELAY = "interface_delay";

    /**
     * 20000 fits easily in an int. Arithmetic such as multiplying it by 1000 still fits
     * (20,000,000), but multiplying by 1,000,000 would exceed Integer.MAX_VALUE (2,147,483,647) in
     * int arithmetic.
     */
    public static final int DEFALUT_REFRESH_DELAY = 20000;
    public static final String  REFRESH_DELAY = "refresh_delay";

    /**
     * The third default, 5000, sits between the other two: five times DEFALUT_INTERFACE_DELAY and
     * a quarter of DEFALUT_REFRESH_DELAY. The identifier keeps the DEFALUT spelling, which
     * references must match.
     */
    public static final int DEFALUT_CATEGORY_DELAY = 5000;
    public static final String  CATEGORY_DELAY = "category_delay";

    /**
     * Holds camelCase "versionController" with no version marker, so this name does not change
     * when the other versioned values are bumped.
     */
    public static final String VERSION_CONTROLLER = "versionController";

    /**
     * No version marker, unlike CATEGORY_BANNER_NEW. "category_left_data" shares only "category_"
     * with the right-side prefix below, so left and right keys never overlap.
     */
    public static final String CATEGORY_LEFT_DATA = "category_left_data";

    public static final String CATEGORY_MAP = "category_map";
    /**
     * CATEGORY_BANNER + "new_v1" reproduces CATEGORY_BANNER_NEW ("category_banner_new_v1")
     * exactly. A banner key whose suffix is "new_v1" therefore addresses the same entry as that
     * constant.
     */
    public static final String CATEGORY_BANNER = "category_banner_";
    public static final String CATEGORY_BANNER_NEW = "category_banner_new_v1";
    /**
     * The identifier spells REIGHT, while the value spells "right". References must use the
     * identifier as written. The trailing underscore makes the value a prefix, so appending 9
     * gives "category_right_category_data_9".
     */
    public static final String CATEGORY_REIGHT_CATEGORY_DATA = "category_right_category_data_";


    //start
    public static final String SATAT_AD = "start_ad_new";
    /**
     * The identifier uses SATAT, while the value begins "start". This and SATAT_AD
     * ("start_ad_new") share the stem "start_ad_" and end in "video" and "new" respectively.
     */
    public static final String SATAT_AD_VIDEO = "start_ad_video";

    /**
     * A single fixed value with neither a version marker nor a trailing underscore.
     */
    public static final String HOME_CHANNELS = "home_channels";

    //HOME SMART
    public static final String SMART_HOME = "smart_home_v1";
    //culture mall
    public static final String SHOP_MALL = "shop_mall_v1";

    /**
     * The three values after this one are upper case ("EDU", "HEALTH", "NFT"), while this one and
     * the rest of the block are lower case. A comparison that lower-cases its input first would
     * not match them.
     */
    public static final String MINE_COMPONENTS = "mine_components";
    /**
     * With exact matching, "edu" or "Edu" would not equal this value. Any comparison against it
     * has to keep the upper-case letters.
     */
    public static final String MINE_EDU = "EDU";
    public static final String MINE_HEALTH = "HEALTH";
    public static final String MINE_NFT = "NFT";


    //health_service
    public static final String HEALTH_SERVICE = "health_service_v1";
    //home_service
    public static final String HOME_SERVICE = "home_service_v1";

    //广告
    public static final String MINE_ADV_BANNER = "mine_adv_banner";

    /**
     * 视频链接
     */
    public static final String VIDEO_TX_URL="video_tx_url_";
    /**
     * MULTI_MEDIA and VIDEO_TX_URL both end in an underscore, so each serves as a stem:
     * MULTI_MEDIA + 4 gives "multi_media_4". Their stems share no characters, so keys built from
     * them cannot collide.
     */
    public static final String MULTI_MEDIA="multi_media_";

    /**
     * 客服
     */
    public static final String CALL_DOCTOR="call_doctor";

    /** 多语言KVS */

    public static final String LANGUAGE_KVS="language_kvs";

    /**
     * Keeps the "language_" start in its value, as LANGUAGE_KVS does. Most LANGUAGE_ constants
     * after it drop that start; LANGUAGE_AGREE, for example, holds just "agree".
     */
    public static final String LANGUAGE_NAME="language_name";

    /**
     * "phone_placeholder" is distinct from LANGUAGE_MOBILE_PLACEHOLDER ("mobile_placeholder") and
     * LANGUAGE_ID_MOBILE_PLACEHOLDER ("ID_mobile_placeholder"). Three separate fields give three
     * separate entries, even though their identifiers look alike.
     */
    public static final String LANGUAGE_PHONE_PLACEHOLDER="phone_placeholder";

    /**
     * "agree" and "disagree" are separate full values. "agree" is also how
     * LANGUAGE_AGREE_AGREEMENT ("agree_agreement") begins, but LANGUAGE_AGREE_SERVICE holds
     * camelCase "agreeService", so only exact matching keeps these apart.
     */
    public static final String LANGUAGE_AGREE="agree";
    public static final String LANGUAGE_DISAGREE="disagree";

    public static final String LANGUAGE_REMOVED="removed";
    public static final String LANGUAGE_OPINION_REPORT="opinion_report";
    public static final String LANGUAGE_OPINION="opinion";
    public static final String LANGUAGE_OPINION_DATE="opinion_date";
    /**
     * Holds the bare word "name", without the "opinion" start its neighbours "opinion" and
     * "opinion_date" use. A prefix search on "opinion" does not find it, and any other field set
     * to "name" would share its entry.
     */
    public static final String LANGUAGE_OPINION_NAME="name";

    public static final String LANGUAGE_ACKNOWLEDGED="acknowledged";

    /**
     * Pay titles and tips are camelCase with a trailing digit ("payTitle1" to "payTip5"). Editing
     * one digit silently selects a sibling, since each of the seven values is otherwise identical
     * in form.
     */
    public static final String LANGUAGE_PAY_TITLE1="payTitle1";
    public static final String LANGUAGE_PAY_TITLE2="payTitle2";
    public static final String LANGUAGE_PAY_TIP1="payTip1";
    public static final String LANGUAGE_PAY_TIP2="payTip2";
    public static final String LANGUAGE_PAY_TIP3="payTip3";
    public static final String LANGUAGE_PAY_TIP4="payTip4";
    public static final String LANGUAGE_PAY_TIP5="payTip5";


    public static final String LANGUAGE_UNDER_CONSTRUCTION="under_construction";

    public static final String LANGUAGE_HEADLINE="headline";
    /**
     * Holds "activity", the same string as LANGUAGE_ACTIVITY much further down. Both fields name
     * one entry; changing either literal alone would split them.
     */
    public static final String LANGUAGE_HEADLINE_ACTIVITY="activity";


    public static final String LANGUAGE_INQUIRE_ORDER="inquire_order";
    public static final String LANGUAGE_ARTICLE_DETAILS="article_details";
    /**
     * Holds "invoice", as LANGUAGE_INVOICE does. Both fields resolve to one key, so edits must be
     * applied to both to keep them together.
     */
    public static final String LANGUAGE_INVOICE_INVOICE="invoice";


    public static final String LANGUAGE_REGISTER_LOGIN="register_login";
    /**
     * The value starts with an upper-case "Z" ("ZhEn_placeholder"), unlike its lower-case
     * register_ neighbours. The register_login start in the identifier does not appear in the
     * value.
     */
    public static final String LANGUAGE_REGISTER_LOGIN_ZH_EN_PLACEHOLDER="ZhEn_placeholder";
    public static final String LANGUAGE_REGISTER_LOGIN_REGISTER_SUCCESS="register_success";
    public static final String LANGUAGE_REGISTER_LOGIN_SET_SUCCESS="set_success";
    public static final String LANGUAGE_REGISTER_LOGIN_COUNTRY_REGION="country_region";
    /**
     * "try_pwAgain" differs from LANGUAGE_TRY_AGAIN ("try_again") after "try_", so the two are
     * separate entries even though their identifiers both say TRY AGAIN.
     */
    public static final String LANGUAGE_REGISTER_LOGIN_TRY_PW_AGAIN="try_pwAgain";

    public static final String LANGUAGE_PASSWORD_LOGIN="password_login";
    public static final String LANGUAGE_FIND_PASSWORD="find_password";
    public static final String LANGUAGE_PHONE_REGISTER="phone_register";
    public static final String LANGUAGE_EMAIL_REGISTER="email_register";
    public static final String LANGUAGE_REGISTER="register";
    public static final String LANGUAGE_LOGIN_ACCOUNT="login_account";
    public static final String LANGUAGE_EMAIL_PLACEHOLDER="email_placeholder";
    public static final String LANGUAGE_EMAIL_CODE="email_code";
    public static final String LANGUAGE_EMAIL_CODE_PLACEHOLDER="emailCode_placeholder";
    public static final String LANGUAGE_PASSWORD="password";
    /**
     * Holds "password_placeholder", identical to LANGUAGE_PASSWORD_PLACEHOLDER2 further down,
     * while LANGUAGE_PASSWORD_PLACEHOLDER1 holds "password_placeholder1". The identifiers ending
     * in 2 and in nothing refer to one entry.
     */
    public static final String LANGUAGE_PASSWORD_PLACEHOLDER="password_placeholder";
    public static final String LANGUAGE_FORGET_PASSWORD="forget_password";
    public static final String LANGUAGE_CONFIRM_PASSWORD="confirm_password";
    public static final String LANGUAGE_CONFIRM_PASSWORD_PLACEHOLDER="confirmPassword_placeholder";
    /**
     * The identifier says COMMON, but the value starts with "comments_". A prefix search on
     * "common_" does not return it.
     */
    public static final String LANGUAGE_COMMON_REPLIED="comments_replied";

    /**
     * favorites
     */
    public static final String LANGUAGE_NO_FAVORITES="no_favorites";
    /**
     * Holds "search", the same string as LANGUAGE_SEARCH and LANGUAGE_SEARCH_SEARCH. All three
     * fields name one entry, so changing one literal detaches only that field.
     */
    public static final String LANGUAGE_COMMON_SEARCH="search";
    public static final String LANGUAGE_COMMON_COMMENTS="comments";
    public static final String LANGUAGE_FAVORITES_SUCCESS="favorites_success";
    /**
     * "mine_video" shares only "mine_" with other mine values, and has no counterpart beginning
     * with "video_" for the mine screen.
     */
    public static final String LANGUAGE_MINE_VIDEO="mine_video";

    /**
     * CamelCase ("signinNow"), so it does not share the "signin_" form a snake_case search would
     * expect.
     */
    public static final String LANGUAGE_SIGNIN_NOW="signinNow";

    //VIDEO
    public static final String LANGUAGE_VIEWS="views";
    public static final String LANGUAGE_PINNED="pinned";
    /**
     * "unpin" is a prefix of LANGUAGE_UNPIN1's "unpin1". A lookup that matches by prefix would see
     * both, while exact matching keeps them separate.
     */
    public static final String LANGUAGE_UNPIN="unpin";
    public static final String LANGUAGE_DELETE_FAIL="delete_fail";
    /**
     * The identifier says COMMON and the value starts with "common_", unlike LANGUAGE_DELETE_FAIL
     * above it, which has no prefix.
     */
    public static final String LANGUAGE_COMMON_DELETE="common_delete";
    public static final String LANGUAGE_AUTHOR="author";
    //LIVE
    public static final String LANGUAGE_VIDEO_LIVE="videoLive";
    /**
     * Holds "today", the same value as LANGUAGE_TODAY further down. Both fields refer to one
     * entry.
     */
    public static final String LANGUAGE_VIDEO_LIVE_TODAY="today";
    /**
     * "yestoday" and LANGUAGE_TIME_YESTERDAY's "time_yesterday" are spelled differently and are
     * two separate entries. The spelling here must be kept for this entry to be found.
     */
    public static final String LANGUAGE_YESTODAY="yestoday";
    public static final String LANGUAGE_LIMITED_EDITION="limited_edition";
    public static final String LANGUAGE_TIME_SPENT="time_spent";


    public static final String LANGUAGE_ASK_ACTIVATE="ask_activate";
    /**
     * Uses camelCase after the underscore ("ask_changeAddress"), while LANGUAGE_ASK_ACTIVATE above
     * is all lower case.
     */
    public static final String LANGUAGE_ASK_CHANGE_ADDRESS="ask_changeAddress";

    public static final String LANGUAGE_PROFILE="profile";

    public static final String LANGUAGE_NO_LINKED_ITEMS="no_linkedItems";
    public static final String LANGUAGE_PARAMETER_ERROR="parameter_error";
    public static final String LANGUAGE_MESSAGE="message";
    /**
     * "message" (LANGUAGE_MESSAGE) is a prefix of these message_ values. A prefix match on
     * "message" therefore selects the bare key together with scanning, recognizing,
     * recognition_failed and accessing.
     */
    public static final String LANGUAGE_MESSAGE_SCANNING="message_scanning";
    public static final String LANGUAGE_MESSAGE_RECOGNIZING="message_recognizing";
    public static final String LANGUAGE_MESSAGE_RECOGNITION_FAILED="message_recognition_failed";
    public static final String LANGUAGE_MESSAGE_ACCESSING="message_accessing";
    public static final String LANGUAGE_LIVE="live";
    public static final String LANGUAGE_LIVE_OFFLINE="live_offline";
    public static final String LANGUAGE_VIEWS2="views2";
    public static final String LANGUAGE_VIEWS3="views3";
    /**
     * The identifier lacks the S that LANGUAGE_VIEWS2 and LANGUAGE_VIEWS3 carry, but the value
     * follows their pattern as "views4". The family is "views", "views2", "views3", "views4": four
     * distinct strings, the first without a digit.
     */
    public static final String LANGUAGE_VIEW4="views4";
    public static final String LANGUAGE_START_TIME1="start_time1";
    public static final String LANGUAGE_START_TIME2="start_time2";
    public static final String LANGUAGE_ENDED="ended";
    /**
     * "code_sent" shares no stem with the verification-code keys such as "check_code" or
     * "verifi_code", so it stays outside any prefix group they form.
     */
    public static final String LANGUAGE_CODE_SENT="code_sent";
    public static final String LANGUAGE_SUBMIT_REQUEST="submit_request";
    public static final String LANGUAGE_FULL_HISTORY="full_history";
    public static final String LANGUAGE_CANNOT_RECOGNIZE_FILE="cannot_recognizeFile";
    public static final String LANGUAGE_FILE_COMPLAINT="file_complaint";
    public static final String LANGUAGE_SUBMITTED_WAIT="submitted_wait";
    /**
     * The two fullTip values differ only in their last digit. Each is its own entry, and nothing
     * here joins them.
     */
    public static final String LANGUAGE_TOAST_FULL_TIP1="toast_fullTip1";
    public static final String LANGUAGE_TOAST_FULL_TIP2="toast_fullTip2";
    /**
     * answered_by1 and answered_by2 are separate values ending in a digit. Swapping the two fields
     * changes which entry each identifier names.
     */
    public static final String LANGUAGE_ANSWERED_BY1="answered_by1";
    public static final String LANGUAGE_ANSWERED_BY2="answered_by2";
    public static final String LANGUAGE_UNSELECTED_TIP="unselected_tip";
    public static final String LANGUAGE_SUBMIT_VOTE="submit_vote";
    public static final String LANGUAGE_VOTED="voted";
    /**
     * Plural "time_yrs_ago" and singular "time_yr_ago" differ by one letter. The later time_
     * values follow the same pattern (mins/min, hrs/hr, wks/wk, mths/mth), and nothing here
     * chooses between singular and plural.
     */
    public static final String LANGUAGE_TIME_YRS_AGO="time_yrs_ago";
    public static final String LANGUAGE_TIME_YR_AGO="time_yr_ago";

    /**
     * news
     */
    public static final String LANGUAGE_NO_NEWS="no_news";


    //common 
    public static final String LANGUAGE_COMMON_PERMISSION="common_permission";
    /**
     * "common_permission" is a prefix of "common_permission1", so only exact matching separates
     * them.
     */
    public static final String LANGUAGE_COMMON_PERMISSION1="common_permission1";
    public static final String LANGUAGE_COMMON_CANCEL="common_cancel";
    public static final String LANGUAGE_COMMON_SUCCESS = "common_success";
    public static final String LANGUAGE_COMMON_COMPLAIN = "common_complain";
    public static final String LANGUAGE_COMMON_LOADING = "common_loading";
    public static final String LANGUAGE_COMMON_LOADING2 = "common_loading2";
    public static final String LANGUAGE_COMMON_SAVE = "common_save";
    /**
     * The identifier says COMMON, but this value and SHOW_MORE, SHOW_MORE_1, SHOW_MORE_2, ITEMS
     * and CREATOR nearby all start with "comments_". A "common_" prefix scan misses them.
     */
    public static final String LANGUAGE_COMMON_SEND = "comments_send";
    public static final String LANGUAGE_COMMON_SHOW_MORE = "comments_showMore";
    public static final String LANGUAGE_COMMON_SHOW_MORE_1 = "comments_showMore1";
    public static final String LANGUAGE_COMMON_SHOW_MORE_2 = "comments_showMore2";
    public static final String LANGUAGE_COMMON_ITEMS = "comments_items";
    public static final String LANGUAGE_COMMON_FOLLOWED = "common_followed";
    public static final String LANGUAGE_COMMON_FOLLOW = "common_follow";
    public static final String LANGUAGE_COMMON_UNFOLLOW = "common_unfollow";
    public static final String LANGUAGE_COMMON_CREATOR = "comments_creator";
    /**
     * "common_noData" is separate from LANGUAGE_NO_DATA ("no_data"), LANGUAGE_COMMENTS_NO_DATA
     * ("comments_noData") and LANGUAGE_NO_DATA_ZT ("noData_zt"). Four fields, four entries.
     */
    public static final String LANGUAGE_COMMON_NO_DATA = "common_noData";
    public static final String LANGUAGE_COMMON_NO_MORE_DATA = "common_noMoreData";
    public static final String LANGUAGE_COMMON_SEE_MORE = "common_seeMore";
    /**
     * Holds bare "media", without the "common_" start that most neighbours use.
     */
    public static final String LANGUAGE_COMMON_MEDIA = "media";
    public static final String LANGUAGE_COMMON_SUBMIT = "common_submit";
    public static final String LANGUAGE_COMMON_COPY = "common_copy";
    public static final String LANGUAGE_COMMON_CONFIRM = "common_confirm";
    public static final String LANGUAGE_COMMON_ALL = "common_all";
    public static final String LANGUAGE_COMMON_NEXT = "common_next";
    public static final String LANGUAGE_COMMON_NO = "common_no";
    public static final String LANGUAGE_COMMON_YES = "common_yes";
    public static final String LANGUAGE_COMMON_ADD = "common_add";
    public static final String LANGUAGE_COMMON_SURE = "common_sure";
    public static final String LANGUAGE_COMMON_COLLAPSE = "common_collapse";
    public static final String LANGUAGE_COMMON_EXPAND = "common_expand";
    /**
     * "common_nomore" uses a lower-case m, while LANGUAGE_COMMON_NO_MORE_DATA holds
     * "common_noMoreData". Neither is a prefix of the other, because the letter after "common_no"
     * differs in case.
     */
    public static final String LANGUAGE_COMMON_NO_MORE = "common_nomore";
    public static final String LANGUAGE_COMMON_PULL_MORE = "common_pull_more";
    /**
     * "upload_photo" is a prefix of LANGUAGE_UPLOAD_PHOTO_PLACEHOLDER's
     * "upload_photo_placeholder". "upload_image" likewise prefixes "upload_image_tip1" and
     * "upload_image_tip2".
     */
    public static final String LANGUAGE_UPLOAD_PHOTO = "upload_photo";
    public static final String LANGUAGE_UPLOAD_IMAGE = "upload_image";
    public static final String LANGUAGE_UPLOAD_FILE = "upload_file";
    public static final String LANGUAGE_COMMON_EXPAND_MORE = "common_expandMore";
    public static final String LANGUAGE_COMMON_GET_SMS_CODE = "common_getSMSCode";
    /**
     * Holds bare "update". It prefixes "update_tip", "update_completed" and "updating" is
     * separate; only exact matching isolates it.
     */
    public static final String LANGUAGE_COMMON_UPDATE = "update";
    /**
     * UPLOAD RECORD
     */
    public static final String LANGUAGE_RETRY_TIP1="retry_tip1";
    public static final String LANGUAGE_RETRY_TIP2="retry_tip2";
    /**
     * These LANGUAGE_COMMON_UPLOAD_ identifiers hold values without "common_", for example
     * "upload_preparing". They share the "upload_" stem with the non-COMMON upload keys above and
     * below.
     */
    public static final String LANGUAGE_COMMON_UPLOAD_PREPARING="upload_preparing";
    public static final String LANGUAGE_COMMON_UPLOAD_UPLOADING="upload_uploading";
    public static final String LANGUAGE_COMMON_UPLOAD_UPLOADED="upload_uploaded";
    public static final String LANGUAGE_COMMON_UPLOAD_FAILED="upload_failed";
    public static final String LANGUAGE_COMMON_UPLOAD_RETRY="upload_retry";
    public static final String LANGUAGE_NO_UPLOADING="no_uploading";
    public static final String LANGUAGE_UPLOAD_PROGRESS="upload_progress";
    public static final String LANGUAGE_UPLOAD_IMAGE_TIP1="upload_image_tip1";
    public static final String LANGUAGE_UPLOAD_IMAGE_TIP2="upload_image_tip2";
    public static final String LANGUAGE_STATUS_UPLOADING="status_uploading";
    /**
     * Holds "toast_scxx", one of many "toast_" values spread across the file. Grouping by that
     * stem happens only through the literal, not through declaration order.
     */
    public static final String LANGUAGE_TOAST_SCXX="toast_scxx";
    public static final String LANGUAGE_STATUS_WAIT="status_wait";
    public static final String LANGUAGE_TOAST_GZCG="toast_gzcg";
    public static final String LANGUAGE_TOAST_QGCG="toast_qgcg";

    /**
     * 点赞
     */
    public static final String LANGUAGE_MINE_LIKES="mine_likes";
    public static final String LANGUAGE_MINE_UNLIKE="mine_unlike";
    public static final String LANGUAGE_NO_LIKES="no_likes";
    /**
     * "recommend" (LANGUAGE_RECOMMEND) is a prefix of "recommended", which in turn prefixes
     * "recommended_news" (LANGUAGE_RECOMMENDED_NEWS). Exact matching keeps all three distinct.
     */
    public static final String LANGUAGE_RECOMMENDED="recommended";

    /**
     * my主页
     */
    public static final String LANGUAGE_MINE="mine";
    public static final String LANGUAGE_MINE_DASHBOARD="mine_dashboard";
    public static final String LANGUAGE_MINE_FEEDBACK="mine_feedback";
    public static final String LANGUAGE_CO_PARTICIPANT="co_participant";
    public static final String LANGUAGE_MINE_COMPLAINT="mine_complaint";
    public static final String LANGUAGE_MINE_COMMENT="mine_comment";
    public static final String LANGUAGE_MINE_REPORT="mine_report";
    /**
     * Contains an upper-case "C" after "mine_", as LANGUAGE_MINE_UNVERIFIED does with "U". Exact
     * lookups must keep those capitals.
     */
    public static final String LANGUAGE_MINE_CERTIFIED="mine_Certified";
    public static final String LANGUAGE_MINE_UNVERIFIED="mine_Unverified";
    public static final String LANGUAGE_MINE_USER_BIND="mine_userBind";
    public static final String LANGUAGE_MINE_WALLET="mine_wallet";
    public static final String LANGUAGE_MINE_INVOICE="mine_invoice";

    public static final String LANGUAGE_MINE_RECOMMEND_TIP="mine_recommend_tip";

    public static final String LANGUAGE_MINE_SETTINGS="mine_settings";
    /**
     * "mine_settings" is a prefix of "mine_settings1". The two differ only in the trailing digit.
     */
    public static final String LANGUAGE_MINE_SETTINGS1="mine_settings1";

    public static final String LANGUAGE_MINE_BROWSE_RECORDS="mine_browse_records";
    public static final String LANGUAGE_MINE_FAMILY_ACCOUNT="mine_familyAccount";
    public static final String LANGUAGE_MINE_LJQH="mine_ljqh";
    public static final String LANGUAGE_MINE_MZSM="mine_mzsm";
    public static final String LANGUAGE_MINE_DQZH="mine_dqzh";
    public static final String LANGUAGE_MINE_XM="mine_xm";
    /**
     * "mine_xm_placeholder" is a prefix of LANGUAGE_MINE_XM_PLACEHOLDER1's "mine_xm_placeholder1".
     * Likewise "mine_zjhm_tip" prefixes "mine_zjhm_tip1".
     */
    public static final String LANGUAGE_MINE_XM_PLACEHOLDER="mine_xm_placeholder";
    public static final String LANGUAGE_MINE_ZJHM="mine_zjhm";


    public static final String LANGUAGE_MINE_ZJHM_PLACEHOLDER="mine_zjhm_placeholder";
    public static final String LANGUAGE_MINE_XM_TIP="mine_xm_tip";
    public static final String LANGUAGE_MINE_ZJHM_TIP="mine_zjhm_tip";

    public static final String LANGUAGE_MINE_XM_PLACEHOLDER1="mine_xm_placeholder1";
    
    //smrz start
    
    public static final String LANGUAGE_SMRZ_TIP="smrz_tip";
    /**
     * "smrz_tip" is a prefix of the six numbered smrz_tip values; LANGUAGE_SMRZ_TIP1 to
     * LANGUAGE_SMRZ_TIP6 each add one digit.
     */
    public static final String LANGUAGE_SMRZ_TIP1="smrz_tip1";
    public static final String LANGUAGE_SMRZ_TIP2="smrz_tip2";
    public static final String LANGUAGE_SMRZ_TIP3="smrz_tip3";
    public static final String LANGUAGE_SMRZ_TIP4="smrz_tip4";
    public static final String LANGUAGE_SMRZ_TIP5="smrz_tip5";
    public static final String LANGUAGE_SMRZ_TIP6="smrz_tip6";
    public static final String LANGUAGE_START_SMRZ="start_smrz";
    public static final String LANGUAGE_SMRZ_VERIFIED="smrz_verified";
    public static final String LANGUAGE_SMRZ_VERIFY_NOW="smrz_verifyNow";
    public static final String LANGUAGE_SMRZ_SAFE_TIP="smrz_safe_tip";
    public static final String LANGUAGE_SMRZ_AGREEMENT="smrz_agreement";
    public static final String LANGUAGE_SMRZ_INFO_TIP="smrz_info_tip";
    public static final String LANGUAGE_SMRZ_INFO_TIP1="smrz_info_tip1";

    //smrz end
    public static final String LANGUAGE_AGREE_SERVICE="agreeService";
    /**
     * The identifier has no USER, but the value starts with "user_". A search for
     * "service_agreement" at the start of a value does not find it.
     */
    public static final String LANGUAGE_SERVICE_AGREEMENT="user_service_agreement";
    //对外服务协议
    public static final String LANGUAGE_LOGIN_GXFWXY="login_gxfwxy";
    //鸣谢
    public static final String LANGUAGE_TITLE_MQZL="title_mqzl";

    //设置
    public static final String LANGUAGE_MINE_ZJHM_TIP1="mine_zjhm_tip1";
    public static final String LANGUAGE_TAKE_PHOTO="take_photo";
    public static final String LANGUAGE_SELECT_LOCAL="select_local";
    public static final String LANGUAGE_SCHOOL_NAME="school_name";
    /**
     * edu_completed, edu_incomplete and edu_remaining share "edu_". The separate
     * LANGUAGE_EDUCATION value "education" does not start with "edu_", since the character after
     * "edu" differs.
     */
    public static final String LANGUAGE_EDU_COMPLETED="edu_completed";
    public static final String LANGUAGE_EDU_INCOMPLETE="edu_incomplete";
    public static final String LANGUAGE_EDU_REMAINING="edu_remaining";
    public static final String LANGUAGE_REQUIRED="required";

    //blindLogin
    public static final String LANGUAGE_LOGIN_DLBD="login_dlbd";
    /**
     * "login_fwxy" differs from LANGUAGE_LOGIN_GXFWXY's "login_gxfwxy" by the inserted "gx".
     * Neither value is a prefix of the other.
     */
    public static final String LANGUAGE_LOGIN_FWXY="login_fwxy";
    public static final String LANGUAGE_LOGIN_QXTY="login_qxty";
    public static final String LANGUAGE_LOGIN_IKNOW="login_iknow";
    public static final String LANGUAGE_LOGIN_DLBDTIP="login_dlbdTip";
    /**
     * login_settingTip1 and login_settingTip2 use camelCase before the digit, unlike the
     * snake_case login_tip values.
     */
    public static final String LANGUAGE_LOGIN_SETTING_TIP1="login_settingTip1";
    public static final String LANGUAGE_LOGIN_SETTING_TIP2="login_settingTip2";
    public static final String LANGUAGE_LOGIN_MANAGER="login_manager";
    public static final String LANGUAGE_LOGIN_OK="login_ok";
    public static final String LANGUAGE_TOAST_TXSFZH="toast_txsfzh";
    public static final String LANGUAGE_TOAST_TXSZRMC="toast_txszrmc";
    public static final String LANGUAGE_TOAST_DLTTIP="toast_dltTip";
    public static final String LANGUAGE_LOGIN_YZM_ZW="login_yzm_zw";
    /**
     * "login_tip1" is a prefix of "login_tip10", "login_tip11" and "login_tip12" further down. A
     * prefix match on tip1 selects four entries.
     */
    public static final String LANGUAGE_LOGIN_TIP1="login_tip1";
    public static final String LANGUAGE_LOGIN_TIP2="login_tip2";

    //安全设置
    public static final String LANGUAGE_FACE_ID="face_ID";
    /**
     * Keeps "ID" in upper case, as "face_ID" does. Exact lookups treat "touch_id" as a different
     * key.
     */
    public static final String LANGUAGE_TOUCH_ID="touch_ID";
    public static final String LANGUAGE_SMS_CODE_PLACEHOLDER="smsCode_placeholder";

    public static final String LANGUAGE_LOGIN_TIP3="login_tip3";
    public static final String LANGUAGE_LOGIN_TIP4="login_tip4";
    public static final String LANGUAGE_LOGIN_TIP5="login_tip5";
    public static final String LANGUAGE_LOGIN_TIP6="login_tip6";
    public static final String LANGUAGE_LOGIN_TIP7="login_tip7";
    public static final String LANGUAGE_LOGIN_TIP8="login_tip8";
    public static final String LANGUAGE_LOGIN_TIP9="login_tip9";
    public static final String LANGUAGE_LOGIN_TIP10="login_tip10";
    public static final String LANGUAGE_LOGIN_TIP11="login_tip11";
    public static final String LANGUAGE_LOGIN_TIP12="login_tip12";
    /**
     * login_sjhcw and login_yzmcw end in the same "cw" and differ in their middle part.
     */
    public static final String LANGUAGE_LOGIN_SJHCW="login_sjhcw";
    public static final String LANGUAGE_LOGIN_YZMCW="login_yzmcw";
    public static final String LANGUAGE_LOGIN_SUCCESS="login_success";
    public static final String LANGUAGE_IDENTITY_VERIFY="identity_verify";
    /**
     * "identity_verify" is a prefix of "identity_verify_tip". Exact matching is what separates the
     * two.
     */
    public static final String LANGUAGE_IDENTITY_VERIFY_TIP="identity_verify_tip";
    public static final String LANGUAGE_READ_TIP="read_tip";
    //基础模块
    public static final String LANGUAGE_BGS="bgs";
    public static final String LANGUAGE_BGM="bgm";

    /**
     * Holds "mobile_gh", which shares the "mobile_" stem with "mobile_tip", "mobile_placeholder"
     * and the mobile_account values.
     */
    public static final String LANGUAGE_MOBILE_GH="mobile_gh";
    public static final String LANGUAGE_MUSIC="music";
    public static final String LANGUAGE_SHORTCUT="shortcut";
    /**
     * "common_completed" and LANGUAGE_STATUS_COMPLETED's "status_completed" end alike but are
     * separate entries.
     */
    public static final String LANGUAGE_COMMON_COMPLETED="common_completed";
    public static final String LANGUAGE_VIDEO="video";
    public static final String LANGUAGE_HOT_SALE="hot_sale";
    public static final String LANGUAGE_VIEW_ALL="view_all";
    public static final String LANGUAGE_IMAGE="image";
    public static final String LANGUAGE_COLOR="color";


    /**
     * Holds "bg_asserts". Together with "bg_blur" and "bg_customer" it forms the "bg_" group;
     * "bgs" and "bgm" above are shorter values without the underscore.
     */
    public static final String LANGUAGE_BG_ASSERTS="bg_asserts";
    public static final String LANGUAGE_VIDEO_IMG="video_img";

    /**
     * The second of three fields holding "search". Its siblings are LANGUAGE_COMMON_SEARCH and
     * LANGUAGE_SEARCH_SEARCH.
     */
    public static final String LANGUAGE_SEARCH="search";
    public static final String LANGUAGE_VOUCHER_REFUND="voucher_refund";

    //基础模块
    public static final String LANGUAGE_LOCATION="location";
    /**
     * view_template and download_template share the suffix "_template" but no prefix.
     */
    public static final String LANGUAGE_VIEW_TEMPLATE="view_template";
    public static final String LANGUAGE_DOWNLOAD_TEMPLATE="download_template";
    public static final String LANGUAGE_VOICE_NAME="voice_name";
    public static final String LANGUAGE_ADVERTISEMENT="advertisement";

    /**
     * jigu
     */
    public static final String LANGUAGE_JG_USER="jg_user";
    public static final String LANGUAGE_JG_MEMBER="jg_member";
    /**
     * "live_list" shares the "live_" stem with many values, including "live_offline", "live_tip"
     * and the later live_ group. A scan for that stem returns them all.
     */
    public static final String LANGUAGE_LIVE_LIST="live_list";

    /**
     * mall
     */
    public static final String LANGUAGE_MALL="mall";
    public static final String LANGUAGE_HOT_TOPICS="hot_topics";
    public static final String LANGUAGE_MALL_OPTIONAL="mall_optional";
    public static final String LANGUAGE_SWITCH_CITY="switch_city";
    /**
     * Holds bare "home", despite the MALL in the identifier. It is distinct from "label_home" and
     * "back_home".
     */
    public static final String LANGUAGE_MALL_HOME="home";
    public static final String LANGUAGE_ORDERS="orders";
    public static final String LANGUAGE_CART_BJRSJ="cart_bjrsj";
    public static final String LANGUAGE_MALL_COMING="mall_coming";
    /**
     * "mall_coming" is a prefix of "mall_coming1".
     */
    public static final String LANGUAGE_MALL_COMING1="mall_coming1";
    public static final String LANGUAGE_POPULAR="popular";
    public static final String LANGUAGE_VIEW_CSZL="view_cszl";
    public static final String LANGUAGE_ARTICLE="article";
    public static final String LANGUAGE_NEWS="news";
    public static final String LANGUAGE_BOOK_VIDEOS="book_videos";
    public static final String LANGUAGE_SELECT_VIDEOS="select_videos";
    public static final String LANGUAGE_CART_ADD_ONS="cart_addOns";
    /**
     * "cart_add" is a prefix of LANGUAGE_CART_ADD_ONS's "cart_addOns". Only exact matching tells
     * them apart.
     */
    public static final String LANGUAGE_CART_ADD="cart_add";
    public static final String LANGUAGE_RELEASE_TO_REFRESH="release_to_refresh";
    public static final String LANGUAGE_PULL_TO_REFRESH="pull_to_refresh";
    public static final String LANGUAGE_REGION_SELECT="region_select";
    public static final String LANGUAGE_CART_DJJKZS="cart_djjkzs";
    public static final String LANGUAGE_CART_EMPTY="cart_empty";
    public static final String LANGUAGE_CART_GIFT="cart_gift";
    public static final String LANGUAGE_MALL_PAY_MTHD="mall_payMthd";
    public static final String LANGUAGE_SELECT_COMPANY="select_company";
    public static final String LANGUAGE_BOOK_AMBASSADOR="book_ambassador";
    /**
     * Contains an upper-case "D" ("book_Drive"), while "book_videos" and "book_ambassador" above
     * are lower case.
     */
    public static final String LANGUAGE_BOOK_DRIVE="book_Drive";

    public static final String LANGUAGE_BUNDLE_PRICE="bundle_price";
    public static final String LANGUAGE_FRIEND_GIFT="friend_gift";
    public static final String LANGUAGE_FOR_ME="for_me";
    public static final String LANGUAGE_COMMISSION="commission";
    public static final String LANGUAGE_YEAR_ROUND="year_round";

    public static final String LANGUAGE_MALL_MSG="mall_msg";
    public static final String LANGUAGE_FOR_CUSTOMER="for_customer";

    public static final String LANGUAGE_ADD_KH="add_kh";
    public static final String LANGUAGE_SELECTED="selected";
    /**
     * "large" (LANGUAGE_LARGE) is not a prefix of "extra_large", but it is a prefix of
     * "large_file" and "large_video" further down.
     */
    public static final String LANGUAGE_EXTRA_LARGE="extra_large";
    public static final String LANGUAGE_LARGE="large";
    public static final String LANGUAGE_MEDIUM="medium";
    public static final String LANGUAGE_SMALL="small";
    public static final String LANGUAGE_RATIO="ratio";
    /**
     * "caption_captionsOff" and LANGUAGE_CAPTION_OFF's "caption_off" are separate entries with
     * similar identifiers.
     */
    public static final String LANGUAGE_CAPTION_CAPTIONS_OFF="caption_captionsOff";
    public static final String LANGUAGE_CAPTION_SETTING="caption_setting";
    public static final String LANGUAGE_FONT_SIZE="fontSize";
    public static final String LANGUAGE_BACKGROUND="background";
    public static final String LANGUAGE_LIGHT="light";
    public static final String LANGUAGE_BLOCK="block";
    public static final String LANGUAGE_BLUR="blur";
    public static final String LANGUAGE_FRAME="frame";
    public static final String LANGUAGE_PDF_PREVIEW="pdf_preview";
    public static final String LANGUAGE_CAPTION_OFF="caption_off";
    public static final String LANGUAGE_CAPTIONS="captions";
    public static final String LANGUAGE_MUTE_AUDIO="mute_audio";
    public static final String LANGUAGE_MULTI_TRACK="multi_track";
    public static final String LANGUAGE_REPLAY="replay";
    /**
     * "time" is a prefix of "timer" and of every "time_" value, such as "time_now" and
     * "time_yr_ago". Only an exact match picks this one alone.
     */
    public static final String LANGUAGE_TIME="time";
    public static final String LANGUAGE_PREVIEW_ENDED="preview_ended";
    public static final String LANGUAGE_LOGGING_IN="logging_in";
    public static final String LANGUAGE_VIDEO_LIST="video_list";
    public static final String LANGUAGE_BRAND="brand";
    public static final String LANGUAGE_SETTLEMENT="settlement";
    public static final String LANGUAGE_USE="use";
    /**
     * "yourName" (camelCase) and LANGUAGE_YOUR_MOBILE's "your_mobile" (snake_case) share only
     * "your". A search for "your_" misses this one.
     */
    public static final String LANGUAGE_YOUR_NAME="yourName";
    public static final String LANGUAGE_MOBILE_PLACEHOLDER="mobile_placeholder";
    public static final String LANGUAGE_REMARKS="remarks";
    public static final String LANGUAGE_ORDER_NOTES="order_notes";
    public static final String LANGUAGE_MALL_TOTAL="mall_total";
    public static final String LANGUAGE_CHECKOUT="checkout";
    public static final String LANGUAGE_ORDER_SHIPPING="order_shipping";
    /**
     * The third field holding "search". Editing any one of the three splits it from the other two.
     */
    public static final String LANGUAGE_SEARCH_SEARCH="search";
    public static final String LANGUAGE_ORDER_ZSR="order_zsr";
    public static final String LANGUAGE_ORDER_XYXX="order_xyxx";
    public static final String LANGUAGE_ORDER_CPYLIST="order_cpyList";
    public static final String LANGUAGE_USAGE_NOTES_7="usage_notes_7";
    /**
     * "shareTitle_djqlq" and "shareTitle_poster" use camelCase, while LANGUAGE_SHARE_TITLE holds
     * snake_case "share_title". The camelCase pair is not found by a "share_title" prefix.
     */
    public static final String LANGUAGE_SHARE_TITLE_DJQLQ="shareTitle_djqlq";
    public static final String LANGUAGE_ORDER_COUPON="order_coupon";
    public static final String LANGUAGE_ORDER_MAX_VOUCHER="order_maxVoucher";
    public static final String LANGUAGE_ORDER_ALIPAY="order_alipay";
    public static final String LANGUAGE_ORDER_VIEW="order_view";
    public static final String LANGUAGE_ORDER_RECYCLE="order_recycle";
    public static final String LANGUAGE_ORDER_CANCELLED="order_cancelled";
    public static final String LANGUAGE_ORDER_DELETE="order_delete";
    public static final String LANGUAGE_ORDER_REVIEW="order_review";
    public static final String LANGUAGE_SELECT_DELETE="select_delete";
    public static final String LANGUAGE_ORDER_CHANGE_LIMIT="order_changeLimit";
    public static final String LANGUAGE_ORDER_EXPIRED="order_expired";
    /**
     * "order_delete" is a prefix of "order_delete1".
     */
    public static final String LANGUAGE_ORDER_DELETE1="order_delete1";
    public static final String LANGUAGE_TYPE_ELECTRONIC="type_electronic";
    public static final String LANGUAGE_TYPE_PAPER="type_paper";
    public static final String LANGUAGE_RESERVE="reserve";
    public static final String LANGUAGE_MALL_ID_NUM="mall_IDNum";
    public static final String LANGUAGE_ADMISSION_SCOPE="admission_scope";
    public static final String LANGUAGE_ADMISSION_CLOSED="admission_closed";
    public static final String LANGUAGE_MALL_DDBZ="mall_ddbz";
    public static final String LANGUAGE_COURSE_START="course_start";
    public static final String LANGUAGE_UPDATE_COMPLETED="update_completed";
    public static final String LANGUAGE_LEARN_MORE="learn_more";
    public static final String LANGUAGE_ALSO_LIKE="also_like";
    public static final String LANGUAGE_STAFF_PRICE="staff_price";
    public static final String LANGUAGE_UNLIMITED="unlimited";
    public static final String LANGUAGE_MINUTES="minutes";

    public static final String LANGUAGE_PRODUCT_INQUIRY="product_inquiry";
    public static final String LANGUAGE_ORDER_BDXYXX="order_bdxyxx";
    public static final String LANGUAGE_ORDER_KTSJ="order_ktsj";
    public static final String LANGUAGE_NO_DESCRIPTION="no_description";
    public static final String LANGUAGE_STANDARD_TIME="standard_time";
    public static final String LANGUAGE_CARD_NUMBER="card_number";
    public static final String LANGUAGE_ORDER_BXPZ="order_bxpz";
    public static final String LANGUAGE_MALL_MAX_TIP1="mall_maxTip1";
    public static final String LANGUAGE_MALL_MAX_TIP2="mall_maxTip2";
    public static final String LANGUAGE_ORDER_PJ="order_pj";
    /**
     * "order_status1" is declared here, and "order_status2" to "order_status4" appear in the
     * sorted block near the end. The four are separate entries that differ only in the digit.
     */
    public static final String LANGUAGE_ORDER_STATUS1="order_status1";

    public static final String LANGUAGE_COMPREHENSIVE="comprehensive";
    public static final String LANGUAGE_EDIT="edit";
    /**
     * order
     */
    public static final String LANGUAGE_ONLINE_PAYMENT="online_payment";
    /**
     * order_scanPay1 and order_scanPay2 use camelCase before the digit. The two are declared
     * together but are separate entries.
     */
    public static final String LANGUAGE_ORDER_SCAN_PAY1="order_scanPay1";
    public static final String LANGUAGE_ORDER_SCAN_PAY2="order_scanPay2";
    /**
     * subscribedTip1, subscribedTip2 and subscribedTip3 are split by LANGUAGE_DURATION between
     * them. Declaration order has no effect on the values.
     */
    public static final String LANGUAGE_SUBSCRIBED_TIP1="subscribedTip1";
    public static final String LANGUAGE_DURATION="duration";
    public static final String LANGUAGE_SUBSCRIBED_TIP2="subscribedTip2";
    public static final String LANGUAGE_SUBSCRIBED_TIP3="subscribedTip3";
    public static final String LANGUAGE_PAYMENT_CXZF="payment_cxzf";
    public static final String LANGUAGE_PAYMENT_QXZF="payment_qxzf";
    //paymentAfter
    public static final String LANGUAGE_PAYMENT_DDWC="payment_ddwc";
    public static final String LANGUAGE_PAYMENT_YWC="payment_ywc";
    public static final String LANGUAGE_PAYMENT_METHOD="payment_method";
    public static final String LANGUAGE_ORDER_NO="order_no";
    public static final String LANGUAGE_ORDER_SUCCESSFUL="order_successful";

    public static final String LANGUAGE_RETURN_SHIPPING="return_shipping";
    public static final String LANGUAGE_SHIPPING_REFUND="shipping_refund";

    public static final String LANGUAGE_NEW_ARRIVALS="new_arrivals";
    public static final String LANGUAGE_RESOLUTION_COMPLETED="resolution_completed";
    public static final String LANGUAGE_SELECT_ITEM_TIP="selectItem_tip";
    public static final String LANGUAGE_START_EXAM="start_exam";
    public static final String LANGUAGE_CANCEL_PAYMENT="cancel_payment";
    public static final String LANGUAGE_ATTACHMENTS="attachments";
    /**
     * "cast_wifiTip1" has its sibling "cast_wifiTip2" far below in the sorted block, not next to
     * it.
     */
    public static final String LANGUAGE_CAST_WIFI_TIP1="cast_wifiTip1";
    public static final String LANGUAGE_CONTINUE_EXAM="continue_exam";
    public static final String LANGUAGE_EXAM_DJS="exam_djs";
    public static final String LANGUAGE_EXAM_MIN="exam_min";
    public static final String LANGUAGE_EXAM_SEC="exam_sec";
    public static final String LANGUAGE_CENTER="center";
    public static final String LANGUAGE_CHECK_OUT_TIP="checkOut_tip";
    public static final String LANGUAGE_SELECTED_XS="selected_xs";
    public static final String LANGUAGE_MALL_YHZS="mall_yhzs";
    public static final String LANGUAGE_EXAMS_TI1="exams_ti1";
    public static final String LANGUAGE_EXAMS_TI2="exams_ti2";
    public static final String LANGUAGE_EXAMS_ZQ="exams_zq";
    public static final String LANGUAGE_EXAMS_CW="exams_cw";
    public static final String LANGUAGE_EXAMS_WZD="exams_wzd";
    public static final String LANGUAGE_EXAMS_BF="exams_bf";
    /**
     * The identifier says EXAM (singular), but the value starts with "exams_". Several neighbours
     * mix the two forms, so check the literal before grouping by stem.
     */
    public static final String LANGUAGE_EXAM_WZP="exams_wzp";
    public static final String LANGUAGE_EXAMS_ZF1="exams_zf1";
    public static final String LANGUAGE_EXAMS_ZF2="exams_zf2";
    public static final String LANGUAGE_EXAMS_FEN1="exams_fen1";
    /**
     * exams_fullScore1 and exams_fullScore2 differ only in the final digit. The identifiers here
     * use EXAM while the values use "exams_".
     */
    public static final String LANGUAGE_EXAM_FULLSCORE1="exams_fullScore1";
    public static final String LANGUAGE_EXAM_FULLSCORE2="exams_fullScore2";
    public static final String LANGUAGE_EXAM_TIMES1="exams_times1";
    public static final String LANGUAGE_EXAM_TIMES2="exams_times2";
    public static final String LANGUAGE_EXAM_NEXT="exam_next";
    public static final String LANGUAGE_EXAM_PREV="exam_prev";
    public static final String LANGUAGE_EXAMS_WDDA="exams_wdda";
    public static final String LANGUAGE_EXAM_KSJL="exam_ksjl";
    public static final String LANGUAGE_EXAM_KSWC="exam_kswc";
    public static final String LANGUAGE_EXAM_JXLX="exam_jxlx";
    public static final String LANGUAGE_EXAM_ANSWER_PLACEHOLDER="exams_answerPlaceholder";
    /**
     * The identifier and the value both spell "PLACEHOODER"/"Placehooder". References and stored
     * keys must match that spelling.
     */
    public static final String LANGUAGE_EXAM_SELF_SCOREPLACEHOODER="exams_selfScorePlacehooder";
    public static final String LANGUAGE_EXAM_PHOTO_ANSWER="exams_photoAnswer";
    public static final String LANGUAGE_EXAM_ZPDF="exams_zpdf";
    public static final String LANGUAGE_START_PRACTICE="start_practice";
    public static final String LANGUAGE_EXAM_CKDA="exam_ckda";
    public static final String LANGUAGE_EXAM_PAPER="exam_paper";
    public static final String LANGUAGE_EXAM_JRKS="exam_jrks";
    public static final String LANGUAGE_EXAMS_YZ="exams_yz";
    public static final String LANGUAGE_EXAM_ZF="exam_zf";
    public static final String LANGUAGE_EXAM_ZZPF="exam_zzpf";
    /**
     * "exam_h" is a prefix of "exam_h1".
     */
    public static final String LANGUAGE_EXAM_H="exam_h";
    public static final String LANGUAGE_EXAM_H1="exam_h1";
    public static final String LANGUAGE_EXAM_ZWKS="exam_zwks";
    /**
     * "selected" (LANGUAGE_SELECTED) is a prefix of both "selected_zp" and "selected_xs".
     */
    public static final String LANGUAGE_SELECTED_ZP="selected_zp";

    //开始考试弹框
    public static final String LANGUAGE_EXAM_QUESTION1="exams_question1";
    public static final String LANGUAGE_EXAM_QUESTION2="exams_question2";
    public static final String LANGUAGE_ONE_TIME="one_time";
    /**
     * purchased_times1 and purchased_times2 start with "purchased", the value of
     * LANGUAGE_PURCHASED, so that bare key is a prefix of both.
     */
    public static final String LANGUAGE_PURCHASED_TIMES1="purchased_times1";
    public static final String LANGUAGE_PURCHASED_TIMES2="purchased_times2";
    public static final String LANGUAGE_EXAM_POINTS="exams_points";

    public static final String LANGUAGE_EXAM_EXEMPTION="exam_exemption";
    public static final String LANGUAGE_EXAM_DKS="exam_dks";
    public static final String LANGUAGE_EXAM_DDJSPY="exam_ddjspy";
    public static final String LANGUAGE_SUBSCRIBE_NOW="subscribe_now";
    public static final String LANGUAGE_EXAM_SUBMITTED="exam_submitted";
    public static final String LANGUAGE_ATTENDEENAME_PLACEHOLDER="attendeeName_placeholder";
    public static final String LANGUAGE_CHAT_DISABLED="chat_disabled";
    public static final String LANGUAGE_INSTRUCTOR="instructor";
    /**
     * CamelCase after the underscore ("tap_toChat"), unlike "end_chat" and "start_chat", which are
     * all lower case.
     */
    public static final String LANGUAGE_TAP_TO_CHAT="tap_toChat";
    public static final String LANGUAGE_END_CHAT="end_chat";
    public static final String LANGUAGE_DRIVE_UNAVAILABLE="drive_unavailable";
    public static final String LANGUAGE_ANSWER_SHEET="answer_sheet";
    public static final String LANGUAGE_ALL_YEAR="all_year";
    public static final String LANGUAGE_CERTIFI_TIME="certifi_time";
    public static final String LANGUAGE_SCORE_REPORT="score_report";
    public static final String LANGUAGE_EXAM_SOURCE="exam_source";
    public static final String LANGUAGE_EXAM_LIST="exam_list";
    public static final String LANGUAGE_EXAM_PROGRESS="exam_progress";
    public static final String LANGUAGE_EXAM_SUBMIT="exam_submit";
    public static final String LANGUAGE_EXAM_CKCJ="exam_ckcj";
    public static final String LANGUAGE_EXAMS_WZ="exams_wz";
    /**
     * "timer" begins with "time", so a prefix match on "time" selects it along with all the time_
     * keys.
     */
    public static final String LANGUAGE_TIMER="timer";
    public static final String LANGUAGE_EXAM_KSKS="exam_ksks";
    public static final String LANGUAGE_QUESTIONS="questions";
    public static final String LANGUAGE_RECENT_SCORES="recent_scores";
    public static final String LANGUAGE_VIEW_EXAM_HISTORY="view_exam_history";
    public static final String LANGUAGE_PRACTICE_AGAIN="practice_again";
    public static final String LANGUAGE_NO_EXAMS="no_exams";
    public static final String LANGUAGE_NAME_CODE="name_code";
    public static final String LANGUAGE_AVAILABLE_REGIONS="available_regions";
    public static final String LANGUAGE_CHANGE_REGION="change_region";
    /**
     * "now_price" is a prefix of "now_price2".
     */
    public static final String LANGUAGE_NOW_PRICE="now_price";
    public static final String LANGUAGE_ONE_ITEM="one_item";
    public static final String LANGUAGE_REVIEW_TEXT="review_text";
    public static final String LANGUAGE_WRONG_QUESTION_BOOK="wrong_question_book";
    /**
     * "report_shareTitle" and "reportName" share only "report". The second has no underscore, so a
     * "report_" prefix search misses it.
     */
    public static final String LANGUAGE_REPORT_SHARE_TITLE="report_shareTitle";
    public static final String LANGUAGE_REPORT_NAME="reportName";
    public static final String LANGUAGE_EXAM_YKW="exam_ykw";
    public static final String LANGUAGE_VIEW_EXPLANATION="view_explanation";
    public static final String LANGUAGE_ORDER_UNLOCK="order_unlock";
    public static final String LANGUAGE_ORDER_XDR="order_xdr";
    public static final String LANGUAGE_ORDER_TTL="order_ttl";
    public static final String LANGUAGE_LAST_UPDATED="last_updated";
    public static final String LANGUAGE_ORDER_SY="order_sy";
    public static final String LANGUAGE_ORDER_YXSJ="order_yxsj";
    public static final String LANGUAGE_ORDER_QXDD="order_qxdd";
    public static final String LANGUAGE_ORDER_QXQD="order_qxqd";
    /**
     * Begins with "change_", as do "change_device", "change_region", "change_password" and others.
     * "change" (LANGUAGE_CHANGE) is a prefix of all of them.
     */
    public static final String LANGUAGE_CHANGE_ADMINISTRATOR="change_administrator";
    public static final String LANGUAGE_CHANGE_DEVICE="change_device";
    /**
     * region_unavailable1 to region_unavailable3 differ only in the final digit.
     */
    public static final String LANGUAGE_REGION_UNAVAILABLE1="region_unavailable1";
    public static final String LANGUAGE_REGION_UNAVAILABLE2="region_unavailable2";
    public static final String LANGUAGE_REGION_UNAVAILABLE3="region_unavailable3";
    public static final String LANGUAGE_TO_SUPPORT="to_support";
    public static final String LANGUAGE_MY_SUPPORT="my_support";
    /**
     * The wzxq values are declared as title1, title2, tip1, tip2, title3, title4. Order of
     * declaration does not matter to their values, and each is distinct.
     */
    public static final String LANGUAGE_WZXQ_TITLE1="wzxq_title1";
    public static final String LANGUAGE_WZXQ_TITLE2="wzxq_title2";
    public static final String LANGUAGE_WZXQ_TIP1="wzxq_tip1";
    public static final String LANGUAGE_WZXQ_TIP2="wzxq_tip2";
    public static final String LANGUAGE_WZXQ_TITLE3="wzxq_title3";
    public static final String LANGUAGE_WZXQ_TITLE4="wzxq_title4";
    public static final String LANGUAGE_TRANSFER_CONFIRM="transfer_confirm";
    /**
     * The value ends "placehold" rather than "placeholder", so a search for "_placeholder" misses
     * it.
     */
    public static final String LANGUAGE_TRANSFER_PLACEHOLD="transfer_placehold";

    /**
     * "share_title" is snake_case, unlike the camelCase "shareTitle_" values. None of the three is
     * a prefix of another.
     */
    public static final String LANGUAGE_SHARE_TITLE="share_title";

    /**
     * 充值
     */
    public static final String LANGUAGE_TIP_SWSCZ="tip_swscz";
    public static final String LANGUAGE_TIP_CZBZ="tip_czbz";

    /**
     * 支付
     */
    public static final String LANGUAGE_WZ_PAY_TIP1="wz_payTip1";
    public static final String LANGUAGE_WZ_PAY_TIP2="wz_payTip2";
    public static final String LANGUAGE_WZ_PAY_TIP3="wz_payTip3";
    /**
     * transfer_success and transfer_confirm share "transfer_" with "transfer_placehold".
     * "vip_transfer" and "mbsp_transfer" end in "transfer" instead.
     */
    public static final String LANGUAGE_TRANSFER_SUCCESS="transfer_success";

    /**
     * 文章详情
     */
    public static final String LANGUAGE_VIEW_MORE_TIP="viewMore_tip";
    public static final String LANGUAGE_TAG_INPUT_RULE="tag_inputRule";
    public static final String LANGUAGE_PUBLISHER="publisher";
    /**
     * "unused_quantity" and LANGUAGE_USED_QUANTITY's "used_quantity" differ by the "un" start. The
     * second is not a prefix of the first.
     */
    public static final String LANGUAGE_UNUSED_QUANTITY="unused_quantity";
    public static final String LANGUAGE_TYPE_CPY="type_cpy";

    /**
     * 直播
     */
    public static final String LANGUAGE_LIVE_NOW="liveNow";
    public static final String LANGUAGE_HEADS_UP="heads_up";
    public static final String LANGUAGE_LIVE_TIP="live_tip";

    public static final String LANGUAGE_CAST_TDS="cast_tds";
    public static final String LANGUAGE_CAST_TPJS="cast_tpjs";
    public static final String LANGUAGE_CAST_SSSB="cast_sssb";
    public static final String LANGUAGE_CAST_TPCG="cast_tpcg";
    public static final String LANGUAGE_CAST_ZWSB="cast_zwsb";
    public static final String LANGUAGE_CAST_XZSB="cast_xzsb";

    /**
     * caption_main, caption_sub and caption_bilingual share "caption_" with caption_off,
     * caption_setting, caption_captionsOff and caption_monolingual.
     */
    public static final String LANGUAGE_CAPTION_MAIN="caption_main";
    public static final String LANGUAGE_CAPTION_SUB="caption_sub";
    public static final String LANGUAGE_CAPTION_BILINGUAL="caption_bilingual";
    public static final String LANGUAGE_NO_VIEW_HISTORY="no_viewHistory";
    public static final String LANGUAGE_EPISODE="episode";
    public static final String LANGUAGE_ORDER_TOTAL="order_total";

    /**
     * "price_min" and "price_max" are separate from "toast_min_price" and "toast_max_price"; the
     * word order differs.
     */
    public static final String LANGUAGE_PRICE_MIN="price_min";
    public static final String LANGUAGE_PRICE_MAX="price_max";

    public static final String LANGUAGE_INVOICE_TYPE="invoice_type";
    public static final String LANGUAGE_INVOICE_NORMAL="invoice_normal";
    /**
     * "invoice_VAT" is a prefix of "invoice_VAT_Special". Both keep upper-case letters.
     */
    public static final String LANGUAGE_INVOICE_VAT="invoice_VAT";
    public static final String LANGUAGE_INVOICE_VAT_SPECIAL="invoice_VAT_Special";
    public static final String LANGUAGE_DELETE_WORKS_TIP="delete_works_tip";
    public static final String LANGUAGE_VOUCHER="voucher";
    /**
     * The identifier spells VALANCE, while the value spells "balance". References must use the
     * identifier as written.
     */
    public static final String LANGUAGE_VOUCHER_VALANCE="voucher_balance";
    /**
     * 快递服务
     */
    public static final String LANGUAGE_WL_KDY="wl_kdy";
    public static final String LANGUAGE_WL_ZWWLXX="wl_zwwlxx";
    public static final String LANGUAGE_WL_CALL="wl_call";

    /**
     * "request_invoice" is a prefix of "request_invoice_tip".
     */
    public static final String LANGUAGE_REQUEST_INVOICE="request_invoice";
    public static final String LANGUAGE_REQUEST_INVOICE_TIP="request_invoice_tip";
    public static final String LANGUAGE_INVOICE_INFO="invoice_info";
    public static final String LANGUAGE_INVOICE_TITLE="invoice_title";
    /**
     * "invoice_taxID1" begins with LANGUAGE_INVOICE_TAXID's "invoice_taxID". The shorter value is
     * a prefix of the longer.
     */
    public static final String LANGUAGE_INVOICE_TAX_ID1="invoice_taxID1";
    public static final String LANGUAGE_REGISTERED_ADDRESS="registered_address";
    public static final String LANGUAGE_REGISTERED_MOBILE="registered_mobile";
    public static final String LANGUAGE_FU_FEI_SZB="fufei_szb";
    public static final String LANGUAGE_FU_FEI_ZL="fufei_zl";

    /**
     * sw_custom and sw_public share the short "sw_" stem and nothing else.
     */
    public static final String LANGUAGE_SW_CUSTOM="sw_custom";
    public static final String LANGUAGE_SW_PUBLIC="sw_public";
    /**
     * 电子票自提
     */
    public static final String LANGUAGE_PICKUP_PHONE="pickup_phone";
    public static final String LANGUAGE_PICKUP_ADDRESS="pickup_address";
    public static final String LANGUAGE_PICKUP_CODE="pickup_code";
    public static final String LANGUAGE_PICKUP_DETAILS="pickup_details";
    public static final String LANGUAGE_TIP_YBDZH="tip_ybdzh";
    public static final String LANGUAGE_TIP_XXZSX="tip_xxzsx";
    public static final String LANGUAGE_INVOICE_CMP_TITLE="invoice_cmp_title";

    /**
     * "premium" (LANGUAGE_PREMIUM) is a prefix of "premium_only" and "premium_video".
     */
    public static final String LANGUAGE_PREMIUM_ONLY="premium_only";
    public static final String LANGUAGE_REQUEST_TIME="request_time";
    public static final String LANGUAGE_SHARE_TITLE_POSTER="shareTitle_poster";
    /**
     * Meida
     */
    public static final String LANGUAGE_TAG_NAME_PLACEHOLDER="tagName_placeholder";


    /**
     * "sharePoster" is camelCase with no underscore, unlike "share_poster" style keys.
     * LANGUAGE_POSTER's "poster" is a prefix of "poster_name".
     */
    public static final String LANGUAGE_SHARE_POSTER="sharePoster";
    public static final String LANGUAGE_POSTER="poster";
    public static final String LANGUAGE_NO_ADRS="noAdrs";

    public static final String LANGUAGE_STATUS_ONLINE="status_online";
    /**
     * status_online and status_offline belong to the "status_" family, which is spread across
     * several blocks of the file.
     */
    public static final String LANGUAGE_STATUS_OFFLINE="status_offline";
    public static final String LANGUAGE_UNBIND="unbind";
    public static final String LANGUAGE_UPDATING="updating";
    /**
     * "order_code" is distinct from the orderInfo_ values, which use camelCase "orderInfo" rather
     * than "order_".
     */
    public static final String LANGUAGE_ORDER_CODE="order_code";
    public static final String LANGUAGE_TOAST_BIND_SUCCESS="toast_bindSuccess";
    public static final String LANGUAGE_TOAST_UNBIND_SUCCESS="toast_unbindSuccess";
    public static final String LANGUAGE_TOAST_BMHKS="toast_bmhks";
    public static final String LANGUAGE_TOAST_DELETE_SUCCESS="toast_deleteSuccess";
    public static final String LANGUAGE_SELECT_ALL="select_all";
    public static final String LANGUAGE_TITLE_BMXX="title_bmxx";
    public static final String LANGUAGE_TOAST_BJCG="toast_bjcg";

    public static final String LANGUAGE_AGREE_AGREEMENT = "agree_agreement";
    public static final String LANGUAGE_DOCUMENT_TYPE = "document_type";
    public static final String LANGUAGE_READ_AND_AGREE = "read_and_agree";
    public static final String LANGUAGE_READ_AND_AGREETIP = "read_and_agreeTip";
    public static final String LANGUAGE_TEXT = "text";
    /**
     * Starts with an upper-case "V" ("VideoEditing"), as "AIModule" and "AI_create" start upper
     * case. Case-insensitive comparisons are not what exact key lookups do.
     */
    public static final String LANGUAGE_VIDEO_EDITING = "VideoEditing";
    public static final String LANGUAGE_AI_MODULE = "AIModule";
    public static final String LANGUAGE_AI_CREATE = "AI_create";
    public static final String LANGUAGE_LOOK_AROUND = "look_around";

    //支付sdk
    public static final String LANGUAGE_ALERT_ZXX="alert_zxx";
    /**
     * The alert_ values share "alert_". "alert_schf" and "alert_schtc" share "alert_sch".
     */
    public static final String LANGUAGE_ALERT_QYXZ="alert_qyxz";
    public static final String LANGUAGE_ALERT_XZHJSZD="alert_xzhjszd";
    public static final String LANGUAGE_ALERT_SCHF="alert_schf";
    public static final String LANGUAGE_ALERT_SCHTC="alert_schtc";
    public static final String LANGUAGE_ALERT_CANCEL="alert_cancel";

    public static final String LANGUAGE_BTN_ADD="btn_add";
    public static final String LANGUAGE_BTN_EDIT="btn_edit";
    public static final String LANGUAGE_ORDER_ADVANCE="order_advance";
    public static final String LANGUAGE_ORDER_PCS="order_pcs";
    public static final String LANGUAGE_ORDER_INQUIRY="order_inquiry";
    /**
     * btn_ksxl, btn_kslz, btn_lzwc and btn_tcdqzh share "btn_", and the first two share "btn_ks".
     */
    public static final String LANGUAGE_BTN_KSXL="btn_ksxl";
    public static final String LANGUAGE_BTN_KSLZ="btn_kslz";
    public static final String LANGUAGE_BTN_LZWC="btn_lzwc";
    public static final String LANGUAGE_BTN_TCDQZH="btn_tcdqzh";

    //ESG
    public static final String LANGUAGE_ESG_TITLE1="esg_title1";
    /**
     * "esg_title1" and "esg_title2" share "esg_title". All twelve ESG text keys start with "esg_",
     * which keeps them apart from the "news_home_data_esg_" names in the first block.
     */
    public static final String LANGUAGE_ESG_TITLE2="esg_title2";
    public static final String LANGUAGE_ESG_NAME="esg_name";
    public static final String LANGUAGE_ESG_NYXH="esg_nyxh";
    public static final String LANGUAGE_ESG_SYDD="esg_sydd";
    public static final String LANGUAGE_ESG_ZF="esg_zf";
    public static final String LANGUAGE_ESG_CODE="esg_code";
    public static final String LANGUAGE_ESG_TIP="esg_tip";
    public static final String LANGUAGE_ESG_CPZR="esg_cpzr";
    public static final String LANGUAGE_ESG_FXGL="esg_fxgl";
    public static final String LANGUAGE_ESG_HJGL="esg_hjgl";
    public static final String LANGUAGE_ESG_LGGL="esg_lggl";
    public static final String LANGUAGE_ESG_PJ="esg_pj";

    public static final String LANGUAGE_TIP_SFYZCG="tip_sfyzcg";
    public static final String LANGUAGE_TIP_SFZJYCG="tip_sfzjycg";
    /**
     * "toast_min_price" and "toast_max_price" differ in one word; "toast_price"
     * (LANGUAGE_TOAST_PRICE) is a separate, shorter key.
     */
    public static final String LANGUAGE_TOAST_MIN_PRICE="toast_min_price";
    public static final String LANGUAGE_TOAST_MAX_PRICE="toast_max_price";
    public static final String LANGUAGE_SHARE_NOTICE="share_notice";
    public static final String LANGUAGE_FREE_PREVIEW="free_preview";

    public static final String LANGUAGE_ORDER_DATE="order_date";
    public static final String LANGUAGE_TIP_CHFDD="tip_chfdd";


    public static final String LANGUAGE_PLANNED_ENROLLMENT="planned_enrollment";
    //推广
    public static final String LANGUAGE_TOAST_HMYBGYJ="toast_hmybgyj";
    public static final String LANGUAGE_TOAST_SJTJ="toast_sjtj";
    public static final String LANGUAGE_TOAST_TRACKING="toast_tracking";

    //问卷系统
    public static final String LANGUAGE_COLLECTION_QUESTIONS="collection_questions";
    public static final String LANGUAGE_SUBMIT_SELECTION="submit_selection";
    /**
     * "collection" is a prefix of "collection_questions" and of "collection_total1" and
     * "collection_total2".
     */
    public static final String LANGUAGE_COLLECTION="collection";

    /**
     * New Page
     */
    public static final String LANGUAGE_NEW_CHAT="newChat";
    /**
     * Video Page
     */
    public static final String LANGUAGE_HISTORY="history";
    public static final String LANGUAGE_READ_AGREE="read_agree";

    /**
     * Bill status
     */
    public static final String LANGUAGE_STATUS_SHIPPED="status_shipped";
    public static final String LANGUAGE_STATUS_REJECTED="status_rejected";
    public static final String LANGUAGE_STATUS_PROCESSING="status_processing";

    public static final String LANGUAGE_GR_PURCHASE="gr_purchase";
    public static final String LANGUAGE_GS_PURCHASE="gs_purchase";
    /**
     * The identifier says EXAMS, while the value starts with "exam_". LANGUAGE_EXAM_ZZPF's
     * "exam_zzpf" is a prefix of this "exam_zzpfzq".
     */
    public static final String LANGUAGE_EXAMS_ZZPFZQ="exam_zzpfzq";
    public static final String LANGUAGE_PLEASE_ENTER="please_enter";
    public static final String LANGUAGE_VOTE_SUCCESS="vote_success";
    public static final String LANGUAGE_STATUS_COMPLETED="status_completed";
    public static final String LANGUAGE_EXCLUDES_SHIPPING="excludes_shipping";
    public static final String LANGUAGE_COMPLETED_ORDERS="completed_orders";

    /**
     * CHANGE PASSWORD
     */
    public static final String LANGUAGE_NEW_PASSWORD="new_password";
    /**
     * old_pswd_zw, new_pswd_zw and confirm_pswd_zw end alike. "old_pswd" is a prefix of
     * "old_pswd_zw".
     */
    public static final String LANGUAGE_OLD_PSWD_ZW="old_pswd_zw";
    public static final String LANGUAGE_OLD_PSWD="old_pswd";
    public static final String LANGUAGE_NEW_PSWD_ZW="new_pswd_zw";
    public static final String LANGUAGE_CONFIRM_PSWD_ZW="confirm_pswd_zw";


    /**
     * pswd_check1 to pswd_check4 differ only in the digit. "pswd_changeSuccess" shares "pswd_" but
     * no more.
     */
    public static final String LANGUAGE_PSWD_CHECK1="pswd_check1";
    public static final String LANGUAGE_PSWD_CHECK2="pswd_check2";
    public static final String LANGUAGE_PSWD_CHECK3="pswd_check3";
    public static final String LANGUAGE_PSWD_CHECK4="pswd_check4";
    public static final String LANGUAGE_PSWD_CHANGE_SUCCESS="pswd_changeSuccess";

    public static final String LANGUAGE_TIP_PREVIEW="tip_preview";

    /**
     * "bind" is a prefix of "bind_askToBind" and "bind_bind" further down.
     */
    public static final String LANGUAGE_BIND="bind";
    public static final String LANGUAGE_TIP_TO_WALLET="tip_toWallet";
    public static final String LANGUAGE_TIP_FILLIN="tip_fillIn";

    /**
     * "complaint" (LANGUAGE_COMPLAINT) is a prefix of complaint_details, complaint_info,
     * complaint_time and complaint_type.
     */
    public static final String LANGUAGE_COMPLAINT_DETAILS="complaint_details";
    public static final String LANGUAGE_COMPLAINT_INFO="complaint_info";
    public static final String LANGUAGE_COMPLAINT_TIME="complaint_time";
    public static final String LANGUAGE_REASON_COMPLAINT="reason_complaint";
    public static final String LANGUAGE_RESULTS_YKJ="results_ykj";
    public static final String LANGUAGE_RESULTS_WKJ="results_wkj";
    /**
     * VIDEO DETAILS
     */
    public static final String LANGUAGE_TIP_READ_EXP="tip_readExp";

    /**
     * "buy_now" is a prefix of LANGUAGE_BUY_NOW1's "buy_now1".
     */
    public static final String LANGUAGE_BUY_NOW="buy_now";

    /**
     * "sctx_tip" is a prefix of "sctx_tip1".
     */
    public static final String LANGUAGE_SCTX_TIP="sctx_tip";
    public static final String LANGUAGE_SCTX_TIP1="sctx_tip1";
    /**
     * yqReport_tip1 to yqReport_tip4 use camelCase "yqReport" before "_tip".
     */
    public static final String LANGUAGE_YQ_REPORT_TIP1="yqReport_tip1";
    public static final String LANGUAGE_YQ_REPORT_TIP2="yqReport_tip2";
    public static final String LANGUAGE_YQ_REPORT_TIP3="yqReport_tip3";
    public static final String LANGUAGE_YQ_REPORT_TIP4="yqReport_tip4";

    public static final String LANGUAGE_EXIT_TIP="exit_tip";
    public static final String LANGUAGE_EMPTY_NO="empty_no";
    public static final String LANGUAGE_EMPTY_FOUND="empty_found";
    /**
     * Keeps the capitals in "IDPhoto". It is distinct from "upload_photo", since the letter after
     * "upload_" differs in case.
     */
    public static final String LANGUAGE_UPLOAD_ID_PHOTO="upload_IDPhoto";
    public static final String LANGUAGE_UPLOAD_PHOTO_PLACEHOLDER="upload_photo_placeholder";

    /**
     * 活动报名
     */
    public static final String LANGUAGE_REGISTRATION_TITLE="registration_title";
    public static final String LANGUAGE_ENROLL_TO_VIEW="enroll_toView";
    public static final String LANGUAGE_GOTO_BUY="goto_buy";
    public static final String LANGUAGE_ENROLL_NOW="enroll_now";
    public static final String LANGUAGE_ENROLL_PAY="enroll_pay";
    public static final String LANGUAGE_ENTRY="entry";
    /**
     * registration_continue and registration_closed share "registration_" with
     * "registration_title".
     */
    public static final String LANGUAGE_REGISTRATION_CONTINUE = "registration_continue";
    public static final String LANGUAGE_REGISTRATION_CLOSED = "registration_closed";

    public static final String LANGUAGE_BUTTON_LXKF="button_lxkf";
    public static final String LANGUAGE_SELECT_REGION="select_region";
    /**
     * The identifier spells LAUG, while the value spells "lgug". LANGUAGE_SEARCH_LAUG holds
     * "search_lgug" in the same way.
     */
    public static final String LANGUAGE_SELECT_LAUG="select_lgug";
    public static final String LANGUAGE_SELECT_CHECKOUT="select_checkout";
    public static final String LANGUAGE_ENTER_TITLE="enter_title";
    /**
     * "enterQuestion" is camelCase, while "enter_title" and "enter_success" use an underscore. A
     * scan for "enter_" misses this one.
     */
    public static final String LANGUAGE_ENTER_QUESTION="enterQuestion";
    public static final String LANGUAGE_SEND_TITLE="send_title";
    public static final String LANGUAGE_SEND_TIP="send_tip";
    public static final String LANGUAGE_DESCRIBE_INCIDENT="describe_incident";
    public static final String LANGUAGE_DESCRIBE_INCIDENT_TIP="describe_incident_tip";
    /**
     * "remove_email" is a prefix of "remove_email_tip".
     */
    public static final String LANGUAGE_REMOVE_EMAIL="remove_email";
    public static final String LANGUAGE_REMOVE_EMAIL_TIP="remove_email_tip";
    public static final String LANGUAGE_OPTIONAL_TIP="optional_tip";
    /**
     * One of many "status_" values. Together with those in other blocks, the status_ stem covers
     * order, upload, invoice-free and online states, each a separate key.
     */
    public static final String LANGUAGE_STATUS_LSZ="status_lsz";
    public static final String LANGUAGE_STATUS_YJS="status_yjs";
    public static final String LANGUAGE_STATUS_CKZ="status_ckz";
    public static final String LANGUAGE_STATUS_SHZ="status_shz";
    public static final String LANGUAGE_STATUS_DDPSZH="status_ddpszh";
    public static final String LANGUAGE_STATUS_PSZ="status_psz";
    public static final String LANGUAGE_STATUS_YQSH="status_yqsh";
    public static final String LANGUAGE_STATUS_YSZ="status_ysz";
    public static final String LANGUAGE_STATUS_SB="status_sb";
    public static final String LANGUAGE_STATUS_CG="status_cg";
    public static final String LANGUAGE_STATUS_YXD="status_yxd";
    public static final String LANGUAGE_SELF_CLAIM="self_claim";
    public static final String LANGUAGE_PUBLIC_MARK="public_mark";
    public static final String LANGUAGE_IMPORT_MARKS="import_marks";

    /**
     * Declared in the order tip2, tip3, tip1. "vote_tip" (LANGUAGE_VOTE_TIP, near the end) is a
     * prefix of all three.
     */
    public static final String LANGUAGE_VOTE_TIP2 = "vote_tip2";
    public static final String LANGUAGE_VOTE_TIP3 = "vote_tip3";
    public static final String LANGUAGE_VOTE_TIP1 = "vote_tip1";
    public static final String LANGUAGE_VOTE_CANCEL = "vote_cancel";

    public static final String LANGUAGE_STATUS_APPROVAL = "status_approval";
    public static final String LANGUAGE_STATUS_IN_PROGRESS = "status_inProgress";


    /**
     * "quantity" (LANGUAGE_QUANTITY) is a prefix of "quantity_tip".
     */
    public static final String LANGUAGE_QUANTITY_TIP = "quantity_tip";


    public static final String LANGUAGE_IMAGE_EVIDENCE = "image_evidence";
    public static final String LANGUAGE_BANK_NAME = "bank_name";
    public static final String LANGUAGE_BANK_ACCOUNT = "bank_account";
    /**
     * "bank_account" is a prefix of "bank_account1".
     */
    public static final String LANGUAGE_BANK_ACCOUNT1 = "bank_account1";
    public static final String LANGUAGE_AMOUNT = "amount";
    public static final String LANGUAGE_TARGET_APPLICANT = "target_applicant";
    /**
     * "target_applicant" is a prefix of "target_applicant_placeholder".
     */
    public static final String LANGUAGE_TARGET_APPLICANT_PLACEHOLDER = "target_applicant_placeholder";


    public static final String LANGUAGE_TITLE_UPLOAD_PHOTO = "title_uploadPhoto";
    public static final String LANGUAGE_TAX_PLACEHOLDER = "tax_placeholder";

    /**
     * Capital "S" in "copy_Success". "copy" (LANGUAGE_COPY) is a prefix of it.
     */
    public static final String LANGUAGE_COPY_SUCCESS = "copy_Success";


    public static final String LANGUAGE_KF_TOAST = "kf_toast";
    public static final String LANGUAGE_RETURN_TOAST = "return_toast";
    /**
     * "return_smqj" is a prefix of "return_smqjmtdz".
     */
    public static final String LANGUAGE_RETURN_SMQJ = "return_smqj";
    public static final String LANGUAGE_RETURN_SMQJMTDZ = "return_smqjmtdz";

    public static final String LANGUAGE_APPLIED = "applied";
    public static final String LANGUAGE_APPROVAL_TIME = "approval_time";
    public static final String LANGUAGE_APPROVAL_RESULT = "approval_result";
    /**
     * The value spells "refund_reson", matching the identifier's RESON. Lookups must use that
     * spelling.
     */
    public static final String LANGUAGE_REFUND_RESON = "refund_reson";

    /**
     * 商品详情
     */
    public static final String LANGUAGE_QUANTITY = "quantity";
    /**
     * The identifier spells MENTHOD, while the value spells "return_method".
     */
    public static final String LANGUAGE_RETURN_MENTHOD = "return_method";
    public static final String LANGUAGE_RETURN_REASON = "return_reason";


    /**
     * shop_title1 to shop_title8 differ only in the final digit. None has two digits, so no one is
     * a prefix of another.
     */
    public static final String LANGUAGE_SHOP_TITLE1 = "shop_title1";
    public static final String LANGUAGE_SHOP_TITLE2 = "shop_title2";
    public static final String LANGUAGE_SHOP_TITLE3 = "shop_title3";
    public static final String LANGUAGE_SHOP_TITLE4 = "shop_title4";
    public static final String LANGUAGE_SHOP_TITLE5 = "shop_title5";
    public static final String LANGUAGE_SHOP_TITLE6 = "shop_title6";
    public static final String LANGUAGE_SHOP_TITLE7 = "shop_title7";
    public static final String LANGUAGE_SHOP_TITLE8 = "shop_title8";

    public static final String LANGUAGE_MALL_SHPJINE="mall_shpjine";

    public static final String LANGUAGE_TRY_AGAIN="try_again";

    /**
     * 发布评价
     */
    public static final String LANGUAGE_PJ_TOAST = "pj_toast";
    public static final String LANGUAGE_PJ_TIP1 = "pj_tip1";
    public static final String LANGUAGE_PJ_TIP2 = "pj_tip2";
    public static final String LANGUAGE_PJ_TIP3 = "pj_tip3";
    /**
     * The identifier has no PJ, but the value is "pj_wlpj", which places it in the "pj_" group
     * with its neighbours.
     */
    public static final String LANGUAGE_WLPJ = "pj_wlpj";
    public static final String LANGUAGE_PJ_EXCELLENT = "pj_excellent";
    public static final String LANGUAGE_PJ_GOOD = "pj_good";
    public static final String LANGUAGE_PJ_AVERAGE = "pj_average";
    public static final String LANGUAGE_PJ_POOR = "pj_poor";
    public static final String LANGUAGE_PJ_VERY_POOR = "pj_veryPoor";
    public static final String LANGUAGE_PJ_ZTFW = "pj_ztfw";
    public static final String LANGUAGE_PJ_SUCCESS = "pj_success";
    public static final String LANGUAGE_PJ_DETAIL = "pj_detail";

    /**
     * 提示框
     */
    public static final String LANGUAGE_TIP_QTY = "tip_qty";
    public static final String LANGUAGE_TIP_DESCRIPTION = "tip_description";
    public static final String LANGUAGE_AMOUNT_PAID = "amount_paid";
    /**
     * "bottom_center" and "top_center" share "_center" and no prefix. "center" (LANGUAGE_CENTER)
     * is a separate key.
     */
    public static final String LANGUAGE_BOTTOM_CENTER = "bottom_center";
    public static final String LANGUAGE_TOP_CENTER = "top_center";

    public static final String LANGUAGE_TOTAL_REFUND= "total_refund";

    /**
     * "nft_collector" and LANGUAGE_NFT_SZLS's "nft_szls" share "nft_". LANGUAGE_NFT in the first
     * block holds the upper-case "NFT".
     */
    public static final String LANGUAGE_NFT_COLLECTOR = "nft_collector";

    /**
     * 发表评论
     */
    public static final String LANGUAGE_COMMENT_PLACEHOLDER = "comment_placeholder";
    /**
     * "comment_placeholder" is a prefix of "comment_placeholder2".
     */
    public static final String LANGUAGE_COMMENT_PLACEHOLDER2 = "comment_placeholder2";


    /**
     * Medium media video
     */
    public static final String LANGUAGE_PERFORMER = "performer";


    /**
     * "toast_srpl" is a prefix of "toast_srplwz".
     */
    public static final String LANGUAGE_TOAST_MYXZBB = "toast_myxzbb";
    public static final String LANGUAGE_TOAST_SRPL = "toast_srpl";
    public static final String LANGUAGE_TOAST_SRPLWZ = "toast_srplwz";
    public static final String LANGUAGE_TOAST_TJNRBNWK = "toast_tjnrbnwk";

    public static final String LANGUAGE_BY_REPRESENTATIVE = "by_representative";

    public static final String LANGUAGE_NEUTRAL = "neutral";
    public static final String LANGUAGE_POSITIVE = "positive";
    public static final String LANGUAGE_NEGATIVE = "negative";
    public static final String LANGUAGE_PL_COUNT = "pl_count";


    public static final String LANGUAGE_REGISTERED_MOBILE_PLACEHOLDER = "registered_mobile_placeholder";

    /**
     * block_hash, transaction_hash and content_hash share the "_hash" ending and no prefix.
     */
    public static final String LANGUAGE_BLOCK_HASH = "block_hash";
    public static final String LANGUAGE_TRANSACTION_HASH = "transaction_hash";
    public static final String LANGUAGE_CONTENT_HASH= "content_hash";


    public static final String LANGUAGE_ISSUER= "issuer";

    public static final String LANGUAGE_VIP_TRANSFER= "vip_transfer";

    /**
     * The value spells "wecat_login", while "wechat_scan" and "weChat_name" use other spellings.
     * These are three unrelated keys for exact matching.
     */
    public static final String LANGUAGE_WECAT_LOGIN= "wecat_login";
    public static final String LANGUAGE_WECHAT_SCAN= "wechat_scan";
    public static final String LANGUAGE_DINGDING_SCAN= "dingding_scan";
    public static final String LANGUAGE_DING_DING_NAME= "dingding_name";

    /**
     * "szr_creat" joins the szr_ values in the sorted block below (szr_edit to szr_zxdx). It sits
     * here, outside that block.
     */
    public static final String LANGUAGE_SZR_CREAT= "szr_creat";
    /**
     * The _qty values (request, rejected, ordered, refunded, shipped, cancelled, received,
     * returned) share the "_qty" ending. "received_qty2" and "shipped_qty2" in the sorted block
     * add a digit.
     */
    public static final String LANGUAGE_REFUND_AMOUNT= "refund_amount";
    public static final String LANGUAGE_REQUEST_QTY= "request_qty";
    public static final String LANGUAGE_REJECTED_QTY= "rejected_qty";
    public static final String LANGUAGE_ORDERED_QTY= "ordered_qty";
    public static final String LANGUAGE_REFUNDED_QTY= "refunded_qty";
    public static final String LANGUAGE_SHIPPED_QTY= "shipped_qty";
    public static final String LANGUAGE_CANCELLED_QTY= "cancelled_qty";
    public static final String LANGUAGE_RECEIVED_QTY= "received_qty";
    public static final String LANGUAGE_RETURNED_QTY= "returned_qty";

    public static final String LANGUAGE_ORDER_DETAIL= "order_detail";
    public static final String LANGUAGE_TIP_TO_REPORT="tip_toReport";

    public static final String LANGUAGE_CPY_TITLE_PLACEHOLDER= "cpyTitle_placeholder";
    public static final String LANGUAGE_SEARCH_COMPANY_PLACEHOLDER= "search_company_placeholder";
    public static final String LANGUAGE_BUYING_UNIT= "buying_unit";
    public static final String LANGUAGE_BUYING_UNIT_PLACEHOLDER= "buying_unit_placeholder";
    /**
     * total_issues1 and total_issues2, like items_count1 and items_count2 below, differ only in
     * the final digit.
     */
    public static final String LANGUAGE_TOTAL_ISSUES1= "total_issues1";
    public static final String LANGUAGE_TOTAL_ISSUES2= "total_issues2";
    public static final String LANGUAGE_ITEMS_COUNT1= "items_count1";
    public static final String LANGUAGE_ITEMS_COUNT2= "items_count2";

    public static final String LANGUAGE_SUBSCRIBE= "subscribe";
    public static final String LANGUAGE_UNPIN1= "unpin1";
    public static final String LANGUAGE_REPLACE1= "replace1";
    /**
     * "replace" is a prefix of "replace1".
     */
    public static final String LANGUAGE_REPLACE= "replace";
    /**
     * "max_tip1" and "max_tip2" share "max_" with "max_voteds1" and "max_voteds2". "mall_maxTip1"
     * and "mall_maxTip2" are different keys.
     */
    public static final String LANGUAGE_MAX_TIP1= "max_tip1";
    public static final String LANGUAGE_MAX_TIP2= "max_tip2";

    /**
     * banner
     */
    public static final String LANGUAGE_LINKS= "links";
    public static final String LANGUAGE_DOWNLOAD= "download";
    public static final String LANGUAGE_SAVE_FAIL= "save_fail";
    public static final String LANGUAGE_SAVE_SUCCESS= "save_success";

    /**
     * bankAct_placeholder and bankName_placeholder use camelCase before "_placeholder".
     * "bank_name" and "bank_account" use underscores.
     */
    public static final String LANGUAGE_BANK_ACT_PLACEHOLDER ="bankAct_placeholder" ;
    public static final String LANGUAGE_BANK_NAME_PLACEHOLDER ="bankName_placeholder" ;


    /**
     * The identifier spells ACAILABLE, while the value spells "noAvailable".
     * LANGUAGE_ACTIVITY_NO_ACAILABLE follows the same pattern.
     */
    public static final String LANGUAGE_TOPIC_NO_ACAILABLE ="topic_noAvailable" ;
    public static final String LANGUAGE_ACTIVITY_NO_ACAILABLE ="activity_noAvailable" ;

    public static final String LANGUAGE_NO_CONTENT ="no_content" ;
    public static final String LANGUAGE_SHOW_WORKS ="showWorks" ;
    /**
     * "tip_details" is a prefix of "tip_details_placeholder".
     */
    public static final String LANGUAGE_TIP_DETAILS ="tip_details" ;
    public static final String LANGUAGE_TIP_DETAILS_PLACEHOLDER ="tip_details_placeholder" ;
    /**
     * common global setting
     */
    public static final String LANGUAGE_GLOBAL_SETTINGS ="global_settings" ;
    public static final String LANGUAGE_ENTER_SUCCESS ="enter_success" ;
    public static final String LANGUAGE_BATCH_EDIT ="batch_edit" ;
    /**
     * "chat_transferred" is a prefix of "chat_transferred1".
     */
    public static final String LANGUAGE_CHAT_TRANSFERRED ="chat_transferred" ;
    public static final String LANGUAGE_CHAT_TRANSFERRED1 ="chat_transferred1" ;
    /**
     * "chat_be_banned" uses underscores, while "chat_beKicked", "chat_beMuted" and
     * "chat_beUnmuted" use camelCase after "chat_". A scan for "chat_be_" finds only this one.
     */
    public static final String LANGUAGE_CHAT_BE_BANNED ="chat_be_banned" ;
    public static final String LANGUAGE_CHAT_FAILED_BY_WORDS ="chat_failed_by_words" ;
    public static final String LANGUAGE_CHAT_JOINED ="chat_joined" ;
    public static final String LANGUAGE_CHAT_GUEST ="chat_guest" ;
    public static final String LANGUAGE_CHAT_WELCOME ="chat_welcome" ;
    /**
     * Value "search_lgug", with the identifier spelled LAUG, as with LANGUAGE_SELECT_LAUG.
     */
    public static final String LANGUAGE_SEARCH_LAUG ="search_lgug" ;
    public static final String LANGUAGE_SEARCH_MT ="search_mt" ;
    public static final String LANGUAGE_SEARCH_ZP_PLACEHOLDER ="search_zp_placeholder" ;
    public static final String LANGUAGE_SEARCH_LSH ="search_lsh" ;
    public static final String LANGUAGE_SEARCH_XS_PLACEHOLDER ="search_xs_placeholder" ;
    /**
     * The poster keys pair "save_longPoster" and "save_shortPoster" with "longPoster" and
     * "shortPoster". The bare forms are not prefixes of the save_ forms.
     */
    public static final String LANGUAGE_SAVE_LONG_POSTER ="save_longPoster" ;
    public static final String LANGUAGE_SAVE_SHORT_POSTER ="save_shortPoster" ;
    public static final String LANGUAGE_SHORT_POSTER ="shortPoster" ;
    public static final String LANGUAGE_LONG_POSTER ="longPoster" ;

    /**
     * From here to the end of the class, the constants run in ascending order of their
     * identifiers, compared character by character. ADDRESS_USE comes before ADD_AUDIO because R
     * precedes the underscore. A new constant belongs at its sorted position in this block.
     */
    public static final String LANGUAGE_ABSENT_EXAM = "absent_exam";
    public static final String LANGUAGE_ACCOUNT_FOR_ITEM = "account_forItem";
    public static final String LANGUAGE_ACCOUNT_PLACEHOLDER = "account_placeholder";
    public static final String LANGUAGE_ACTION = "action";
    public static final String LANGUAGE_ACTIVATE = "activate";
    public static final String LANGUAGE_ACTIVATE_FAIL = "activate_fail";
    public static final String LANGUAGE_ACTIVATE_SUCCESS = "activate_success";
    public static final String LANGUAGE_ACTIVATE_TIP1 = "activate_tip1";
    public static final String LANGUAGE_ACTIVATE_TIP2 = "activate_tip2";
    /**
     * Holds "activity", as LANGUAGE_HEADLINE_ACTIVITY does. "activity" is also a prefix of
     * "activity_placeholder" and "activity_noAvailable".
     */
    public static final String LANGUAGE_ACTIVITY = "activity";
    public static final String LANGUAGE_ACTIVITY_PLACEHOLDER = "activity_placeholder";
    /**
     * The identifier starts with ACTIVITY, but the value is "select_type", the same as
     * LANGUAGE_SELECT_TYPE below. Both fields name one entry.
     */
    public static final String LANGUAGE_ACTIVITY_SELECT_TYPE = "select_type";
    /**
     * Holds "update_tip", the same value as LANGUAGE_UPDATE_TIP. Its ACTIVITY start exists only in
     * the identifier.
     */
    public static final String LANGUAGE_ACTIVITY_UPDATE_TIP = "update_tip";
    public static final String LANGUAGE_ACTUAL_REFUND = "actual_refund";
    public static final String LANGUAGE_ADDED = "added";
    public static final String LANGUAGE_ADDRESS = "address";
    /**
     * "address" (LANGUAGE_ADDRESS) is a prefix of every address_ value that follows, and
     * "address_add" is a prefix of "address_add_tip".
     */
    public static final String LANGUAGE_ADDRESS_ADD = "address_add";
    public static final String LANGUAGE_ADDRESS_ADD_TIP = "address_add_tip";
    public static final String LANGUAGE_ADDRESS_CLIPBOARD = "address_clipboard";
    public static final String LANGUAGE_ADDRESS_COPY_TIP = "address_copy_tip";
    public static final String LANGUAGE_ADDRESS_CURRENT = "address_current";
    public static final String LANGUAGE_ADDRESS_DEFAULT_TIP = "address_default_tip";
    public static final String LANGUAGE_ADDRESS_DELIVERY = "address_delivery";
    public static final String LANGUAGE_ADDRESS_DELIVERY_ADD = "address_delivery_add";
    public static final String LANGUAGE_ADDRESS_DETAIL = "address_detail";
    public static final String LANGUAGE_ADDRESS_DETAIL_PLACEHOLDER = "address_detail_placeholder";
    public static final String LANGUAGE_ADDRESS_EDIT = "address_edit";
    public static final String LANGUAGE_ADDRESS_EDIT_TIP = "address_editTip";
    public static final String LANGUAGE_ADDRESS_LABEL = "address_label";
    /**
     * address_level1, address_level2 and address_level3 differ in the digit. "address_level2" is
     * also a prefix of "address_level2_tip".
     */
    public static final String LANGUAGE_ADDRESS_LEVEL1 = "address_level1";
    public static final String LANGUAGE_ADDRESS_LEVEL2 = "address_level2";
    public static final String LANGUAGE_ADDRESS_LEVEL2_TIP = "address_level2_tip";
    public static final String LANGUAGE_ADDRESS_LEVEL3 = "address_level3";
    public static final String LANGUAGE_ADDRESS_LOCATION = "address_location";
    public static final String LANGUAGE_ADDRESS_PHONE = "address_phone";
    public static final String LANGUAGE_ADDRESS_PHONE_PLACEHOLDER = "address_phone_placeholder";
    public static final String LANGUAGE_ADDRESS_PHONE_TIP1 = "address_phone_tip1";
    public static final String LANGUAGE_ADDRESS_PHONE_TIP2 = "address_phone_tip2";
    public static final String LANGUAGE_ADDRESS_PLACEHOLDER = "address_placeholder";
    public static final String LANGUAGE_ADDRESS_RCPT = "address_rcpt";
    public static final String LANGUAGE_ADDRESS_RCPT_PLACEHOLDER = "address_rcpt_placeholder";
    public static final String LANGUAGE_ADDRESS_SAVE = "address_save";
    public static final String LANGUAGE_ADDRESS_SET_DEFAULT = "address_set_default";
    public static final String LANGUAGE_ADDRESS_TOAST1 = "address_toast1";
    public static final String LANGUAGE_ADDRESS_TOAST2 = "address_toast2";
    public static final String LANGUAGE_ADDRESS_USE = "address_use";
    public static final String LANGUAGE_ADD_AUDIO = "add_audio";
    public static final String LANGUAGE_ADD_COMPANY = "add_company";
    public static final String LANGUAGE_ADD_HEADER = "add_header";
    public static final String LANGUAGE_ADD_HEADER_TIP = "add_header_tip";
    public static final String LANGUAGE_ADD_MUSIC = "add_music";
    public static final String LANGUAGE_ADMISSION_DATE = "admission_date";
    public static final String LANGUAGE_AFTER_SALES_DETAILS = "after_sales_details";
    public static final String LANGUAGE_AFTER_SALES_EXCHANGE = "after_sales_exchange";
    public static final String LANGUAGE_ALBUM = "album";
    public static final String LANGUAGE_AND = "and";
    public static final String LANGUAGE_ANSWER = "answer";
    public static final String LANGUAGE_APPLIED1 = "applied1";
    public static final String LANGUAGE_AWARDS = "awards";
    public static final String LANGUAGE_BACK_HOME = "back_home";
    public static final String LANGUAGE_BG_BLUR = "bg_blur";
    public static final String LANGUAGE_BG_CUSTOMER = "bg_customer";
    public static final String LANGUAGE_BIND_ASK_TO_BIND = "bind_askToBind";
    public static final String LANGUAGE_BIND_BIND = "bind_bind";
    public static final String LANGUAGE_BLOCKED_SUCCESS = "blocked_success";
    public static final String LANGUAGE_BLOCKED_TIP = "blocked_tip";
    /**
     * The value spells "bm_sccuess", matching the identifier's SCCUESS.
     */
    public static final String LANGUAGE_BM_SCCUESS = "bm_sccuess";
    public static final String LANGUAGE_BOOKING_CONFIRMED = "booking_confirmed";
    public static final String LANGUAGE_BOUGHT = "bought";
    public static final String LANGUAGE_BOUND_REGION = "bound_region";
    public static final String LANGUAGE_BOUND_REGION_SUB = "bound_region_sub";
    public static final String LANGUAGE_BUY_NOW1 = "buy_now1";
    public static final String LANGUAGE_CANCELED_SUCCESS = "canceled_success";
    public static final String LANGUAGE_CANCELLATION_REASON = "cancellation_reason";
    public static final String LANGUAGE_CANCEL_DRIVE_TIP = "cancel_drive_tip";
    public static final String LANGUAGE_CANCEL_PAYMENT_TIP = "cancel_payment_tip";
    public static final String LANGUAGE_CANCEL_TIP = "cancel_tip";
    public static final String LANGUAGE_CANCEL_TIP1 = "cancel_tip1";
    public static final String LANGUAGE_CANCEL_TIP2 = "cancel_tip2";
    public static final String LANGUAGE_CANCEL_XD = "cancel_xd";
    public static final String LANGUAGE_CANCEL_XD_SUCCESS = "cancel_xd_success";
    public static final String LANGUAGE_CAPTION_MONOLINGUAL = "caption_monolingual";
    public static final String LANGUAGE_CASE_RECORDS = "case_records";
    public static final String LANGUAGE_CAST_WIFI_TIP2 = "cast_wifiTip2";
    public static final String LANGUAGE_CATALOGUE = "catalogue";
    public static final String LANGUAGE_CATEGORY_LIST = "category_list";
    public static final String LANGUAGE_CHANGE = "change";
    public static final String LANGUAGE_CHANGED_MIND = "changed_mind";
    public static final String LANGUAGE_CHANGE_PASSWORD = "change_password";
    public static final String LANGUAGE_CHANGE_REGION_SUB = "change_region_sub";
    public static final String LANGUAGE_CHANGE_SUPPORT = "change_support";
    public static final String LANGUAGE_CHAT_BE_KICKED = "chat_beKicked";
    public static final String LANGUAGE_CHAT_BE_MUTED = "chat_beMuted";
    public static final String LANGUAGE_CHAT_BE_UNMUTED = "chat_beUnmuted";
    public static final String LANGUAGE_CHAT_HISTORY = "chat_history";
    public static final String LANGUAGE_CHAT_IN = "chat_in";
    public static final String LANGUAGE_CHAT_LOG2 = "chat_log2";
    public static final String LANGUAGE_CHAT_ME = "chat_me";
    public static final String LANGUAGE_CHAT_TO = "chat_to";
    public static final String LANGUAGE_CHECK_CODE = "check_code";
    public static final String LANGUAGE_CHECK_CODE_PLACEHOLDER = "check_code_placeholder";
    public static final String LANGUAGE_CHECK_PHONE_CODE = "check_phoneCode";
    public static final String LANGUAGE_CHECK_STATUS = "check_status";
    public static final String LANGUAGE_CHECK_TIP1 = "check_tip1";
    public static final String LANGUAGE_CHECK_TIP2 = "check_tip2";
    public static final String LANGUAGE_CHECK_TIP3 = "check_tip3";
    public static final String LANGUAGE_CHECK_TIP4 = "check_tip4";
    /**
     * Upper-case "China" and "China_mainland". "China" is a prefix of the second.
     */
    public static final String LANGUAGE_CHINA = "China";
    public static final String LANGUAGE_CHINA_MAINLAND = "China_mainland";
    public static final String LANGUAGE_CHRONOLOGICAL_ORDER = "chronological_order";
    public static final String LANGUAGE_CLAIMED_SUCCESS = "claimed_success";
    public static final String LANGUAGE_CLEAR = "clear";
    public static final String LANGUAGE_CLEAR_SUCCESS = "clear_success";
    public static final String LANGUAGE_CLOSE = "close";
    public static final String LANGUAGE_CLOSE_REASON = "close_reason";
    public static final String LANGUAGE_COLLAPSE = "collapse";
    public static final String LANGUAGE_COLLECTION_TOTAL1 = "collection_total1";
    public static final String LANGUAGE_COLLECTION_TOTAL2 = "collection_total2";
    public static final String LANGUAGE_COLOR_CODE = "color_code";
    public static final String LANGUAGE_COMMENTS_NO_DATA = "comments_noData";
    public static final String LANGUAGE_COMMON = "common";
    public static final String LANGUAGE_COMPANY_NAME_PLACEHOLDER = "companyName_placeholder";
    public static final String LANGUAGE_COMPLAINT = "complaint";
    public static final String LANGUAGE_COMPLAINT_TYPE = "complaint_type";
    public static final String LANGUAGE_CONFIRM_CLAIM = "confirm_claim";
    public static final String LANGUAGE_CONFIRM_DELETE = "confirm_delete";
    public static final String LANGUAGE_CONFIRM_PAYMENT = "confirm_payment";
    public static final String LANGUAGE_CONFIRM_TIP = "confirm_tip";
    public static final String LANGUAGE_CONFIRM_UNFOLLOW = "confirm_unfollow";
    public static final String LANGUAGE_CONFIRM_USER = "confirm_user";
    public static final String LANGUAGE_CONTACT_PERSON = "contact_person";
    public static final String LANGUAGE_CONTACT_PHONE = "contact_phone";
    public static final String LANGUAGE_CONTINUE_PAYMENT = "continue_payment";
    public static final String LANGUAGE_COPY = "copy";
    public static final String LANGUAGE_COURIER = "courier";
    public static final String LANGUAGE_CREATOR = "creator";
    public static final String LANGUAGE_CREAT_PASSWORD_PLACEHOLDER = "creatPassword_placeholder";
    public static final String LANGUAGE_CULTURE_MALL = "culture_mall";
    public static final String LANGUAGE_CUSTOMER_REVIEWS = "customer_reviews";
    /**
     * The identifier spells DARA, while the value spells "dataCollection_statement".
     */
    public static final String LANGUAGE_DARA_COLLECTION_STATEMENT = "dataCollection_statement";
    public static final String LANGUAGE_DATA_END_TIP = "dataEnd_tip";
    public static final String LANGUAGE_DATE_FBRQ = "date_fbrq";
    public static final String LANGUAGE_DEACTIVATE = "deactivate";
    public static final String LANGUAGE_DEACTIVATE_TIP = "deactivate_tip";
    public static final String LANGUAGE_DEADLINE = "deadline";
    public static final String LANGUAGE_DEDUCTED_FEE = "deducted_fee";
    public static final String LANGUAGE_DEDUCTION = "deduction";
    public static final String LANGUAGE_DEFAULT = "default";
    public static final String LANGUAGE_DELAYED_SHIPMENT = "delayed_shipment";
    public static final String LANGUAGE_DELETE_ADDRESS = "delete_address";
    public static final String LANGUAGE_DELETE_TIP = "delete_tip";
    public static final String LANGUAGE_DENY = "deny";
    public static final String LANGUAGE_DEPOSIT = "deposit";
    public static final String LANGUAGE_DISCOUNT = "discount";
    public static final String LANGUAGE_DISCOUNT_TIP = "discount_tip";
    public static final String LANGUAGE_DISCOUNT_TIP1 = "discount_tip1";
    public static final String LANGUAGE_DOWNLOAD_TIP = "download_tip";
    public static final String LANGUAGE_EDUCATION = "education";
    public static final String LANGUAGE_EDU_ADD_TIP1 = "edu_add_tip1";
    public static final String LANGUAGE_EDU_ADD_TIP2 = "edu_add_tip2";
    public static final String LANGUAGE_EDU_ADD_TIP3 = "edu_add_tip3";
    public static final String LANGUAGE_EDU_ADD_TIP4 = "edu_add_tip4";
    public static final String LANGUAGE_EDU_ADD_TITLE = "edu_add_title";
    public static final String LANGUAGE_EDU_ADD_ZW1 = "edu_add_zw1";
    public static final String LANGUAGE_EDU_ADD_ZW2 = "edu_add_zw2";
    public static final String LANGUAGE_EDU_ALERT_TIP1 = "edu_alertTip1";
    public static final String LANGUAGE_EDU_ALERT_TIP2 = "edu_alertTip2";
    public static final String LANGUAGE_EDU_ALERT_TIP3 = "edu_alertTip3";
    public static final String LANGUAGE_EDU_ALERT_TIP4 = "edu_alertTip4";
    public static final String LANGUAGE_EDU_BMJZH = "edu_bmjzh";
    public static final String LANGUAGE_EDU_SKDZ = "edu_skdz";
    public static final String LANGUAGE_EMAIL_ACCOUNT = "email_account";
    public static final String LANGUAGE_EMAIL_ACCOUNT_LINK = "email_account_link";
    public static final String LANGUAGE_EMAIL_ACCOUNT_MNG = "email_account_mng";
    public static final String LANGUAGE_EMAIL_ACCOUNT_PLACEHOLDER = "emailAccount_placeholder";
    public static final String LANGUAGE_EMAIL_ACCOUNT_TIP = "email_account_tip";
    public static final String LANGUAGE_ENTERPRISE = "enterprise";
    public static final String LANGUAGE_ENTER_MANUALLY = "enter_manually";
    public static final String LANGUAGE_EPAPER_READ = "epaper_read";
    public static final String LANGUAGE_EPAPER_RENEW = "epaper_renew";
    public static final String LANGUAGE_ESTIMATED_SHIPPING = "estimated_shipping";
    /**
     * The identifier says EXAMS, but the value is "exam_f". "exam_f" is not a prefix of the other
     * exam_ values, because none continues with "f".
     */
    public static final String LANGUAGE_EXAMS_F = "exam_f";
    public static final String LANGUAGE_EXAM_NO_ERRORS = "exams_noErrors";
    public static final String LANGUAGE_EXERCISE_HISTORY = "exercise_history";
    public static final String LANGUAGE_EXPAND = "expand";
    public static final String LANGUAGE_EXPLANATION = "explanation";
    public static final String LANGUAGE_EXPORT = "export";
    public static final String LANGUAGE_E_VERSION = "e_version";
    public static final String LANGUAGE_FANS = "fans";
    public static final String LANGUAGE_FAVORITE = "favorite";
    public static final String LANGUAGE_FAVORITED = "favorited";
    public static final String LANGUAGE_FAVORITES_MOVE = "favorites_move";
    public static final String LANGUAGE_FEEDBACK_PLACEHOLDER = "feedback_placeholder";
    public static final String LANGUAGE_FEMALE = "female";
    public static final String LANGUAGE_FILES = "files";
    public static final String LANGUAGE_FILTER = "filter";
    public static final String LANGUAGE_FIT_TO_ORIGINAL = "fit_to_original";
    public static final String LANGUAGE_FRIDAY = "friday";
    public static final String LANGUAGE_FULL_NAME = "full_name";
    public static final String LANGUAGE_GET_NOW = "get_now";
    public static final String LANGUAGE_GOODS = "goods";
    public static final String LANGUAGE_GOODS_DELISTED = "goods_delisted";
    public static final String LANGUAGE_GOODS_OOS = "goods_oos";
    public static final String LANGUAGE_GOOGLE_LOGIN = "google_login";
    public static final String LANGUAGE_GOOGLE_LOGIN_TIP = "google_login_tip";
    public static final String LANGUAGE_GOTO_VIEW = "gotoView";
    public static final String LANGUAGE_GRADING_TIP = "grading_tip";
    /**
     * Starts with upper-case "ID_mobile", and "ID_mobile" is a prefix of "ID_mobile_placeholder".
     */
    public static final String LANGUAGE_ID_MOBILE = "ID_mobile";
    public static final String LANGUAGE_ID_MOBILE_PLACEHOLDER = "ID_mobile_placeholder";
    public static final String LANGUAGE_IMAGES = "images";
    public static final String LANGUAGE_IMAGE_TO_TEXT = "image_to_text";
    public static final String LANGUAGE_IMPORT = "import";
    public static final String LANGUAGE_INCORRECT_ORDER_TIP = "incorrect_order_tip";
    public static final String LANGUAGE_INCORRECT_ORDER_TIP1 = "incorrect_order_tip1";
    public static final String LANGUAGE_INVALID = "invalid";
    /**
     * Holds "invoice", the same as LANGUAGE_INVOICE_INVOICE, and is a prefix of every invoice_
     * value below it.
     */
    public static final String LANGUAGE_INVOICE = "invoice";
    public static final String LANGUAGE_INVOICE_AMOUNT = "invoice_amount";
    public static final String LANGUAGE_INVOICE_APPLY = "invoice_apply";
    public static final String LANGUAGE_INVOICE_CODE = "invoice_code";
    public static final String LANGUAGE_INVOICE_CONTENT = "invoice_content";
    public static final String LANGUAGE_INVOICE_DOWNLOAD = "invoice_download";
    public static final String LANGUAGE_INVOICE_DZFP = "invoice_dzfp";
    public static final String LANGUAGE_INVOICE_DZPTFP = "invoice_dzptfp";
    public static final String LANGUAGE_INVOICE_EDIT = "invoice_edit";
    public static final String LANGUAGE_INVOICE_FL = "invoice_fl";
    public static final String LANGUAGE_INVOICE_ISSUANCE_MTD = "invoice_issuance_mtd";
    public static final String LANGUAGE_INVOICE_MANAGE = "invoice_manage";
    public static final String LANGUAGE_INVOICE_MX = "invoice_mx";
    public static final String LANGUAGE_INVOICE_NUM = "invoice_num";
    public static final String LANGUAGE_INVOICE_STATUS = "invoice_status";
    public static final String LANGUAGE_INVOICE_STATUS_APPLY = "invoice_status_apply";
    public static final String LANGUAGE_INVOICE_STATUS_ERROR = "invoice_status_error";
    public static final String LANGUAGE_INVOICE_STATUS_EXPIRED = "invoice_status_expired";
    public static final String LANGUAGE_INVOICE_STATUS_FAILED = "invoice_status_failed";
    public static final String LANGUAGE_INVOICE_STATUS_ISSUED = "invoice_status_issued";
    public static final String LANGUAGE_INVOICE_STATUS_ISSUING = "invoice_status_issuing";
    public static final String LANGUAGE_INVOICE_STATUS_NOT_ISSUED = "invoice_status_notIssued";
    /**
     * The identifier spells PEOCESSED, while the value spells "invoice_status_processed".
     */
    public static final String LANGUAGE_INVOICE_STATUS_PEOCESSED = "invoice_status_processed";
    public static final String LANGUAGE_INVOICE_STATUS_UNKNOWN = "invoice_status_unknown";
    public static final String LANGUAGE_INVOICE_TAXID = "invoice_taxID";
    public static final String LANGUAGE_INVOICE_TOAST1 = "invoice_toast1";
    public static final String LANGUAGE_INVOICE_TOAST2 = "invoice_toast2";
    public static final String LANGUAGE_INVOICE_TOAST3 = "invoice_toast3";
    public static final String LANGUAGE_IN_STOCK = "in_stock";
    public static final String LANGUAGE_ISSUING_AUTHORITY = "issuing_authority";
    public static final String LANGUAGE_JOB_TITLE = "job_title";
    public static final String LANGUAGE_JOB_TITLE_PLACEHOLDER = "jobTitle_placeholder";
    public static final String LANGUAGE_JUST_CLOSE = "just_close";
    public static final String LANGUAGE_KEYWORDS_PLACEHOLDER = "keywords_placeholder";
    public static final String LANGUAGE_LABEL_COMPANY = "label_company";
    public static final String LANGUAGE_LABEL_HOME = "label_home";
    public static final String LANGUAGE_LABEL_SCHOOL = "label_school";
    public static final String LANGUAGE_LARGE_FILE = "large_file";
    public static final String LANGUAGE_LARGE_VIDEO = "large_video";
    public static final String LANGUAGE_LECTURE_N1 = "lecture_n1";
    public static final String LANGUAGE_LECTURE_N2 = "lecture_n2";
    public static final String LANGUAGE_LESSON_MANAGEMENT = "lesson_management";
    public static final String LANGUAGE_LINKED_ITEMS = "linked_items";
    public static final String LANGUAGE_LIVE_EXIT = "live_exit";
    public static final String LANGUAGE_LIVE_FQ = "live_fq";
    public static final String LANGUAGE_LIVE_FX = "live_fx";
    public static final String LANGUAGE_LIVE_FZH = "live_fzh";
    public static final String LANGUAGE_LIVE_KQWZ = "live_kqwz";
    public static final String LANGUAGE_LIVE_KSZB = "live_kszb";
    public static final String LANGUAGE_LIVE_LM = "live_lm";
    public static final String LANGUAGE_LIVE_MH = "live_mh";
    public static final String LANGUAGE_LIVE_SETTING = "live_setting";
    public static final String LANGUAGE_LIVE_XM = "live_xm";
    public static final String LANGUAGE_LOADING_COMPLETED = "loading_completed";
    public static final String LANGUAGE_LOCAL_FILE = "local_file";
    /**
     * location_access3 and location_access4 carry digits with no unsuffixed sibling in this file.
     */
    public static final String LANGUAGE_LOCATION_ACCESS3 = "location_access3";
    public static final String LANGUAGE_LOCATION_ACCESS4 = "location_access4";
    public static final String LANGUAGE_LOGIN_BTN = "login_btn";
    public static final String LANGUAGE_MALE = "male";
    public static final String LANGUAGE_MALL_CBRQ = "mall_cbrq";
    public static final String LANGUAGE_MALL_COPIES = "mall_copies";
    public static final String LANGUAGE_MALL_FEEDBACK = "mall_feedback";
    public static final String LANGUAGE_MALL_HISTORY = "mall_history";
    public static final String LANGUAGE_MALL_MOBILE = "mall_mobile";
    public static final String LANGUAGE_MALL_PSFS = "mall_psfs";
    public static final String LANGUAGE_MALL_REPLAY = "mall_replay";
    /**
     * Holds "service", the same as LANGUAGE_SERVICE. "service" is a prefix of service_description,
     * service_msg and service_ticketID.
     */
    public static final String LANGUAGE_MALL_SERVICE = "service";
    /**
     * Holds "share", the same as LANGUAGE_SHARE. It is also a prefix of "share_title" and
     * "share_notice".
     */
    public static final String LANGUAGE_MALL_SHARE = "share";
    public static final String LANGUAGE_MALL_TYYD = "mall_tyyd";
    public static final String LANGUAGE_MALL_TYYD_END = "mall_tyyd_end";
    public static final String LANGUAGE_MALL_UNAVAILABLE = "mall_unavailable";
    public static final String LANGUAGE_MANUFACTURER = "manufacturer";
    public static final String LANGUAGE_MAP_DQZ = "map_dqz";
    public static final String LANGUAGE_MAP_DSP = "map_dsp";
    public static final String LANGUAGE_MAP_ETA1 = "map_eta1";
    public static final String LANGUAGE_MAP_ETA2 = "map_eta2";
    public static final String LANGUAGE_MAP_RCV = "map_rcv";
    public static final String LANGUAGE_MARK = "mark";
    public static final String LANGUAGE_MAX_VOTEDS1 = "max_voteds1";
    public static final String LANGUAGE_MAX_VOTEDS2 = "max_voteds2";
    public static final String LANGUAGE_MBSP_TRANSFER = "mbsp_transfer";
    public static final String LANGUAGE_MEMBERSHIP_MANAGE = "membership_manage";
    /**
     * Holds "order", the same as LANGUAGE_ORDER, despite the MESSAGE in the identifier. "order" is
     * a prefix of every "order_" value.
     */
    public static final String LANGUAGE_MESSAGE_ORDER = "order";
    /**
     * Holds "no_favorites", the same as LANGUAGE_NO_FAVORITES near the top. Both fields resolve to
     * one entry.
     */
    public static final String LANGUAGE_MINE_NO_FAVORITES = "no_favorites";
    public static final String LANGUAGE_MINE_ORDER_TITLE = "mine_order_title";
    public static final String LANGUAGE_MINE_READ_AGREE = "mine_read_agree";
    public static final String LANGUAGE_MINE_UNFAVORITE = "mine_unfavorite";
    public static final String LANGUAGE_MINE_WORKS = "mine_works";
    public static final String LANGUAGE_MINE_WORK_ACCOUNT = "mine_workAccount";
    public static final String LANGUAGE_MIN_NUMBER = "minNumber";
    public static final String LANGUAGE_MOBILE_ACCOUNT_BIND = "mobile_account_bind";
    public static final String LANGUAGE_MOBILE_ACCOUNT_CHANGE = "mobile_account_change";
    /**
     * The identifier starts with MOBILE, but the value is "kindly_tip", outside the mobile_ stem.
     */
    public static final String LANGUAGE_MOBILE_KINDLY_TIP = "kindly_tip";
    public static final String LANGUAGE_MOBILE_TIP = "mobile_tip";
    public static final String LANGUAGE_MOCK_EXAM = "mock_exam";
    public static final String LANGUAGE_MOMENTS_NAME = "moments_name";
    public static final String LANGUAGE_MONDAY = "monday";
    public static final String LANGUAGE_MORE_PJ = "more_pj";
    public static final String LANGUAGE_MOVE_FAVORITES = "move_favorites";
    public static final String LANGUAGE_MY_CART = "my_cart";
    public static final String LANGUAGE_MY_EDU = "my_edu";
    public static final String LANGUAGE_MY_FAVORITES = "my_favorites";
    public static final String LANGUAGE_MY_HISTORY = "my_history";
    public static final String LANGUAGE_MY_ORDERS = "my_orders";
    public static final String LANGUAGE_MY_WALLET = "my_wallet";
    public static final String LANGUAGE_NAME_PERSONAL = "name_personal";
    public static final String LANGUAGE_NAME_PERSONAL_PLACEHOLDER = "name_personal_placeholder";
    public static final String LANGUAGE_NATION_REGION = "nation_region";
    public static final String LANGUAGE_NFT_SZLS = "nft_szls";
    public static final String LANGUAGE_NOTE = "note";
    public static final String LANGUAGE_NOTICE = "notice";
    /**
     * The identifiers spell PREMISSIONS, while the values spell "notification_permissions" and
     * "notification_permissions2". The first is a prefix of the second.
     */
    public static final String LANGUAGE_NOTIFICATION_PREMISSIONS = "notification_permissions";
    public static final String LANGUAGE_NOTIFICATION_PREMISSIONS2 = "notification_permissions2";
    public static final String LANGUAGE_NOT_INTERESTED = "not_interested";
    /**
     * CamelCase "notIssue", so it falls outside any "not_" prefix group with "not_interested" and
     * "not_started_tip".
     */
    public static final String LANGUAGE_NOT_ISSUE = "notIssue";
    public static final String LANGUAGE_NOT_STARTED_TIP = "not_started_tip";
    public static final String LANGUAGE_NOW_PRICE2 = "now_price2";
    public static final String LANGUAGE_NO_COMBINATION = "no_combination";
    public static final String LANGUAGE_NO_DATA = "no_data";
    public static final String LANGUAGE_NO_DATA_ZT = "noData_zt";
    public static final String LANGUAGE_NO_NETWORK = "no_network";
    public static final String LANGUAGE_NO_ORDERS = "no_orders";
    public static final String LANGUAGE_NO_ORDERS1 = "no_orders1";
    public static final String LANGUAGE_NO_PRODUCTS_YET = "no_productsYet";
    public static final String LANGUAGE_NO_RATE = "noRate";
    public static final String LANGUAGE_NO_SHARE_TIP = "noShare_tip";
    public static final String LANGUAGE_NO_TAX_ID = "no_taxID";
    public static final String LANGUAGE_NO_VOUCHERS = "no_vouchers";
    public static final String LANGUAGE_NUM = "num";
    public static final String LANGUAGE_NUMBER_PLACEHOLDER = "number_placeholder";
    public static final String LANGUAGE_OFFICIAL_EXAM = "official_exam";
    public static final String LANGUAGE_ONLINE = "online";
    public static final String LANGUAGE_ON_SALE = "onSale";
    public static final String LANGUAGE_OPEN_FOR_MORE1 = "open_forMore1";
    public static final String LANGUAGE_OPEN_FOR_MORE2 = "open_forMore2";
    public static final String LANGUAGE_ORDER = "order";
    public static final String LANGUAGE_ORDER_DISCOUNT = "order_discount";
    public static final String LANGUAGE_ORDER_INFO = "orderInfo";
    public static final String LANGUAGE_ORDER_INFO_ID = "orderInfo_id";
    public static final String LANGUAGE_ORDER_INFO_ITEMS = "orderInfo_items";
    public static final String LANGUAGE_ORDER_INFO_J = "orderInfo_j";
    public static final String LANGUAGE_ORDER_INFO_STATUS = "orderInfo_status";
    public static final String LANGUAGE_ORDER_INFO_TIME = "orderInfo_time";
    public static final String LANGUAGE_ORDER_INFO_TOTAL = "orderInfo_total";
    public static final String LANGUAGE_ORDER_QXZZ = "order_qxzz";
    public static final String LANGUAGE_ORDER_SIGNUP = "order_signup";
    public static final String LANGUAGE_ORDER_STATUS2 = "order_status2";
    public static final String LANGUAGE_ORDER_STATUS3 = "order_status3";
    public static final String LANGUAGE_ORDER_STATUS4 = "order_status4";
    public static final String LANGUAGE_ORDER_STORE = "order_store";
    public static final String LANGUAGE_ORDER_SUBTOTAL = "order_subtotal";
    public static final String LANGUAGE_ORDER_VALIDITY = "order_validity";
    public static final String LANGUAGE_ORIGINAL_ORDER_ID = "original_orderID";
    public static final String LANGUAGE_ORIGINAL_TIP = "original_tip";
    public static final String LANGUAGE_OVER_24_HOURS = "over_24hours";
    public static final String LANGUAGE_PAPER_DIGITAL = "paper_digital";
    public static final String LANGUAGE_PAPER_NUM1 = "paper_num1";
    public static final String LANGUAGE_PAPER_NUM2 = "paper_num2";
    public static final String LANGUAGE_PAPER_VERSION = "paper_version";
    public static final String LANGUAGE_PARTICIPANT = "participant";
    public static final String LANGUAGE_PASSWORD_PLACEHOLDER1 = "password_placeholder1";
    /**
     * The identifier ends in 2, but the value is "password_placeholder", identical to
     * LANGUAGE_PASSWORD_PLACEHOLDER. PLACEHOLDER1 holds "password_placeholder1".
     */
    public static final String LANGUAGE_PASSWORD_PLACEHOLDER2 = "password_placeholder";
    public static final String LANGUAGE_PASSWORD_REQUIRED = "password_required";
    public static final String LANGUAGE_PERMISSION = "permission";
    public static final String LANGUAGE_PF_CKPL = "pf_ckpl";
    /**
     * The identifier spells SUBNIT, while the value spells "pf_submitToast".
     */
    public static final String LANGUAGE_PF_SUBNIT_TOAST = "pf_submitToast";
    public static final String LANGUAGE_PHYSICAL_PRODUCTS = "physical_products";
    public static final String LANGUAGE_PHYSICAL_STORAGE = "physical_storage";
    public static final String LANGUAGE_PICKUP_PRICE = "pickup_price";
    public static final String LANGUAGE_PICKUP_SEND = "pickup_send";
    public static final String LANGUAGE_PIN = "pin";
    public static final String LANGUAGE_PLACEHOLDER_LDSM = "placeholder_ldsm";
    public static final String LANGUAGE_POPULAR_CITIES = "popular_cities";
    public static final String LANGUAGE_POSITION = "position";
    public static final String LANGUAGE_POST = "post";
    public static final String LANGUAGE_POSTER_NAME = "poster_name";
    public static final String LANGUAGE_PREFERRED_TIME = "preferred_time";
    public static final String LANGUAGE_PREMIUM = "premium";
    public static final String LANGUAGE_PREMIUM_VIDEO = "premium_video";
    public static final String LANGUAGE_PRE_ORDER_CLOSED = "pre_order_closed";
    public static final String LANGUAGE_PRICE = "price";
    public static final String LANGUAGE_PRICE_RANGE = "price_range";
    public static final String LANGUAGE_PRIMARY_PARTICIPANT = "primary_participant";
    public static final String LANGUAGE_PRINT = "print";
    public static final String LANGUAGE_PRIVACY_POLICY = "privacy_policy";
    public static final String LANGUAGE_PROMO_DISCOUNT = "promo_discount";
    public static final String LANGUAGE_PURCHASED = "purchased";
    public static final String LANGUAGE_PURCHASE_COMPANY = "purchase_company";
    public static final String LANGUAGE_PURCHASE_WATCH = "purchase_watch";
    public static final String LANGUAGE_PURCHASING_DEPT = "purchasing_dept";
    public static final String LANGUAGE_QRCODE_TIPS = "qrcode_tips";
    public static final String LANGUAGE_READ_ALL = "readAll";
    public static final String LANGUAGE_READ_COUNT = "read_count";
    public static final String LANGUAGE_READ_NOT_AGREE = "read_notAgree";
    public static final String LANGUAGE_REASON_COMPLAINT_TIP = "reason_complaint_tip";
    public static final String LANGUAGE_RECEIVED_QTY2 = "received_qty2";
    public static final String LANGUAGE_RECEIVING_INFO = "receiving_info";
    public static final String LANGUAGE_RECIPIENT_ADDRESS = "recipient_address";
    public static final String LANGUAGE_RECIPIENT_EMAIL = "recipient_email";
    public static final String LANGUAGE_RECIPIENT_INFO = "recipient_info";
    public static final String LANGUAGE_RECIPIENT_MOBILE = "recipient_mobile";
    public static final String LANGUAGE_RECIPIENT_NAME = "recipient_name";
    public static final String LANGUAGE_RECOMMEND = "recommend";
    public static final String LANGUAGE_RECOMMENDED_NEWS = "recommended_news";
    public static final String LANGUAGE_RECOVER = "recover";
    public static final String LANGUAGE_RECYCLE = "recycle";
    public static final String LANGUAGE_REFRESHING_CART = "refreshing_cart";
    public static final String LANGUAGE_REFUND_LIST = "refund_list";
    public static final String LANGUAGE_REFUND_TIP = "refund_tip";
    public static final String LANGUAGE_REGISTERED = "registered";
    public static final String LANGUAGE_REOPEN = "reopen";
    public static final String LANGUAGE_REQUEST_REASON = "request_reason";
    public static final String LANGUAGE_REQUEST_REFUND = "request_refund";
    public static final String LANGUAGE_RESET = "reset";
    public static final String LANGUAGE_RESET_CG = "reset_cg";
    public static final String LANGUAGE_RESET_SB = "reset_sb";
    public static final String LANGUAGE_RESTORE_TIP = "restore_tip";
    public static final String LANGUAGE_RETURN_BACK1 = "return_back1";
    public static final String LANGUAGE_RETURN_BACK2 = "return_back2";
    public static final String LANGUAGE_RETURN_ZXJH = "return_zxjh";
    public static final String LANGUAGE_REVIEWS_TIP = "reviews_tip";
    public static final String LANGUAGE_REVIEW_CENTER = "review_center";
    public static final String LANGUAGE_REVIEW_GUIDE = "review_guide";
    public static final String LANGUAGE_REVIEW_PICTURE = "review_picture";
    public static final String LANGUAGE_REVIEW_QUESTION = "review_questions";
    public static final String LANGUAGE_REVIEW_SERVICE = "review_service";
    public static final String LANGUAGE_RULES_BMXZ = "rules_bmxz";
    public static final String LANGUAGE_RULES_JYXZ = "rules_jyxz";
    public static final String LANGUAGE_SALES_VOLUME = "sales_volume";
    public static final String LANGUAGE_SALE_PRICE = "sale_price";
    public static final String LANGUAGE_SATURDAY = "saturday";
    public static final String LANGUAGE_SAVE_IMAGE = "save_image";
    /**
     * The identifier spells SCAB, while the value is "scanQR_tip". It does not share the "scan_"
     * stem of "scan_qr" and "scan_tip".
     */
    public static final String LANGUAGE_SCAB_QR_TIP = "scanQR_tip";
    public static final String LANGUAGE_SCAN_QR = "scan_qr";
    public static final String LANGUAGE_SCAN_TIP = "scan_tip";
    public static final String LANGUAGE_SCHEDULE_PICKUP = "schedule_pickup";
    /**
     * The identifier starts with SEARCH, but the value starts with "toast_". A scan of search_
     * values does not include it.
     */
    public static final String LANGUAGE_SEARCH_FILTER_CONDITION = "toast_filter_condition";
    /**
     * Holds "history", the same as LANGUAGE_HISTORY. The SEARCH start exists only in the
     * identifier.
     */
    public static final String LANGUAGE_SEARCH_HISTORY = "history";
    public static final String LANGUAGE_SEARCH_KEYWORD = "keyword";
    public static final String LANGUAGE_SEARCH_KEYWORD_PLACEHOLDER = "search_keyword_placeholder";
    public static final String LANGUAGE_SEARCH_KEYWORD_TOAST = "search_keyword_toast";
    public static final String LANGUAGE_SEARCH_RECENT = "recent";
    public static final String LANGUAGE_SEARCH_TOAST = "search_toast";
    public static final String LANGUAGE_SECONDS = "seconds";
    public static final String LANGUAGE_SEE_MORE = "see_more";
    public static final String LANGUAGE_SELECT = "select";
    public static final String LANGUAGE_SELECT_ALBUM = "select_album";
    public static final String LANGUAGE_SELECT_AUTHOR = "select_author";
    public static final String LANGUAGE_SELECT_FILES = "select_files";
    public static final String LANGUAGE_SELECT_HY = "select_hy";
    public static final String LANGUAGE_SELECT_HY_TIP = "select_hy_tip";
    public static final String LANGUAGE_SELECT_IMGS = "select_imgs";
    public static final String LANGUAGE_SELECT_ITEMS = "select_items";
    public static final String LANGUAGE_SELECT_NO = "select_no";
    public static final String LANGUAGE_SELECT_PAYMENT_METHOD = "select_payment_method";
    public static final String LANGUAGE_SELECT_POSTER = "select_poster";
    public static final String LANGUAGE_SELECT_SERIAL_NUM = "select_serialNum";
    public static final String LANGUAGE_SELECT_START = "select_start";
    public static final String LANGUAGE_SELECT_TIP = "select_tip";
    public static final String LANGUAGE_SELECT_TIP1 = "select_tip1";
    public static final String LANGUAGE_SELECT_TIP2 = "select_tip2";
    public static final String LANGUAGE_SELECT_TIP3 = "select_tip3";
    public static final String LANGUAGE_SELECT_TIP4 = "select_tip4";
    public static final String LANGUAGE_SELECT_TOAST = "select_toast";
    /**
     * Holds "select_type", identical to LANGUAGE_ACTIVITY_SELECT_TYPE. Both fields map to one
     * entry.
     */
    public static final String LANGUAGE_SELECT_TYPE = "select_type";
    public static final String LANGUAGE_SELECT_UPDATE = "select_update";
    public static final String LANGUAGE_SEND = "send";
    public static final String LANGUAGE_SENDING = "sending";
    public static final String LANGUAGE_SEND_AGAIN = "send_again";
    public static final String LANGUAGE_SEND_CODE_EMAIL = "send_code_email";
    public static final String LANGUAGE_SEND_CODE_PHONE = "send_code_phone";
    public static final String LANGUAGE_SEND_FRIENDS = "send_friends";
    public static final String LANGUAGE_SEND_GOODS = "sendGoods";
    public static final String LANGUAGE_SEND_MERCHANT = "send_merchant";
    public static final String LANGUAGE_SEND_ORDER = "send_order";
    public static final String LANGUAGE_SEND_SUCCESS = "send_success";
    public static final String LANGUAGE_SERVICE = "service";
    public static final String LANGUAGE_SERVICE_DESCRIPTION = "service_description";
    public static final String LANGUAGE_SERVICE_MSG = "service_msg";
    public static final String LANGUAGE_SERVICE_TICKET_ID = "service_ticketID";
    public static final String LANGUAGE_SETTING_NAME = "setting_name";
    public static final String LANGUAGE_SET_DEFAULT = "set_default";
    public static final String LANGUAGE_SET_PASSWORD = "set_password";
    public static final String LANGUAGE_SET_PRICE = "set_price";
    public static final String LANGUAGE_SET_QUANTITY = "set_quantity";
    public static final String LANGUAGE_SET_THUMBNAIL = "set_thumbnail";
    public static final String LANGUAGE_SHARE = "share";
    public static final String LANGUAGE_SHIPPED_QTY2 = "shipped_qty2";
    public static final String LANGUAGE_SHIPPING_FEE = "shipping_fee";
    public static final String LANGUAGE_SHIPPING_METHOD = "shipping_method";
    public static final String LANGUAGE_SHOP_CAR = "shopCar";
    public static final String LANGUAGE_SKIP_BTN = "skip_btn";
    public static final String LANGUAGE_SOLD_OUT = "sold_out";
    public static final String LANGUAGE_SOLD_OUT_TIP = "soldOut_tip";
    public static final String LANGUAGE_SORT = "sort";
    public static final String LANGUAGE_SPECIAL_NOTE = "special_note";
    public static final String LANGUAGE_SPLIT = "split";
    public static final String LANGUAGE_STAFF_PURCHASE = "staff_purchase";
    public static final String LANGUAGE_START_CHAT = "start_chat";
    public static final String LANGUAGE_STATUS_UNPAID = "status_unpaid";
    public static final String LANGUAGE_STATUS_YYD = "status_yyd";
    public static final String LANGUAGE_SUBJECT_ID_TIP = "subjectID_tip";
    /**
     * The identifier is LANGUAGE_SUBMIT, but the value is "order_submit". "common_submit" and
     * "exam_submit" are separate keys.
     */
    public static final String LANGUAGE_SUBMIT = "order_submit";
    public static final String LANGUAGE_SUBTITLES = "subtitles";
    public static final String LANGUAGE_SUCCESS_FULLY_CLAIMED = "successfully_claimed";
    public static final String LANGUAGE_SUNDAY = "sunday";
    public static final String LANGUAGE_SZR_EDIT = "szr_edit";
    public static final String LANGUAGE_SZR_GENERATING = "szr_generating";
    public static final String LANGUAGE_SZR_NAME = "szr_name";
    public static final String LANGUAGE_SZR_PREVIEW = "szr_preview";
    public static final String LANGUAGE_SZR_SSGJZ = "szr_ssgjz";
    public static final String LANGUAGE_SZR_UPLOAD = "szr_upload";
    public static final String LANGUAGE_SZR_VIEW = "szr_view";
    public static final String LANGUAGE_SZR_XZSW = "szr_xzsw";
    public static final String LANGUAGE_SZR_ZXDX = "szr_zxdx";
    public static final String LANGUAGE_TAB_BTN = "tab_btn";
    public static final String LANGUAGE_TAB_HEADLINES = "tab_headlines";
    public static final String LANGUAGE_TAB_MEIDA = "tab_meida";
    public static final String LANGUAGE_TAB_MINE = "tab_mine";
    public static final String LANGUAGE_TEACHER = "teacher";
    public static final String LANGUAGE_THIRD_ACCOUNT_MNG = "third_account_mng";
    public static final String LANGUAGE_THURSDAY = "thursday";
    /**
     * The time_ values here pair plurals with singulars (mins/min, hrs/hr, wks/wk, mths/mth).
     * "time_yrs_ago" and "time_yr_ago" complete the set near the top; time_now and time_yesterday
     * stand alone.
     */
    public static final String LANGUAGE_TIME_2DAYS_AGO = "time_2days_ago";
    public static final String LANGUAGE_TIME_DAY_AGO = "time_day_ago";
    public static final String LANGUAGE_TIME_HRS_AGO = "time_hrs_ago";
    public static final String LANGUAGE_TIME_HR_AGO = "time_hr_ago";
    public static final String LANGUAGE_TIME_MINS_AGO = "time_mins_ago";
    public static final String LANGUAGE_TIME_MIN_AGO = "time_min_ago";
    public static final String LANGUAGE_TIME_MTHS_AGO = "time_mths_ago";
    public static final String LANGUAGE_TIME_MTH_AGO = "time_mth_ago";
    public static final String LANGUAGE_TIME_NOW = "time_now";
    public static final String LANGUAGE_TIME_WKS_AGO = "time_wks_ago";
    public static final String LANGUAGE_TIME_WK_AGO = "time_wk_ago";
    public static final String LANGUAGE_TIME_YESTERDAY = "time_yesterday";
    public static final String LANGUAGE_TIP_DJQLQ_SUCCESS = "tip_djqlq_success";
    public static final String LANGUAGE_TIP_HYKLQ_SUCCESS = "tip_hyklq_success";
    public static final String LANGUAGE_TIP_JZQB = "tip_jzqb";
    public static final String LANGUAGE_TIP_LQCG = "tip_lqcg";
    public static final String LANGUAGE_TIP_NET_JJFA = "tip_net_jjfa";
    /**
     * The identifier spells TRYAGAAIN, while the value spells "tip_net_tryAgain".
     */
    public static final String LANGUAGE_TIP_NET_TRYAGAAIN = "tip_net_tryAgain";
    public static final String LANGUAGE_TIP_SCSB = "tip_scsb";
    public static final String LANGUAGE_TIP_TO_MEMBERSHIP = "tip_toMembership";
    public static final String LANGUAGE_TITLE_JGSZB = "title_jgszb";
    public static final String LANGUAGE_TITLE_LSSS = "title_lsss";
    public static final String LANGUAGE_TITLE_SPEAKER = "title_speaker";
    public static final String LANGUAGE_TITLE_SZHJ = "title_szhj";
    public static final String LANGUAGE_TITLE_THEME = "title_theme";
    public static final String LANGUAGE_TITLE_TPXX = "title_tpxx";
    public static final String LANGUAGE_TITLE_TYPE = "title_type";
    public static final String LANGUAGE_TITLE_XPFB = "title_xpfb";
    public static final String LANGUAGE_TITLE_XSZL = "title_xszl";
    public static final String LANGUAGE_TITLE_YJDJ = "title_yjdj";
    public static final String LANGUAGE_TOAST_AT_LEAST_ONE = "toast_atLeastOne";
    public static final String LANGUAGE_TOAST_CANNOT_SPLIT = "toast_cannotSplit";
    public static final String LANGUAGE_TOAST_CARRIER = "toast_carrier";
    public static final String LANGUAGE_TOAST_CJCG = "toast_cjcg";
    public static final String LANGUAGE_TOAST_JRZBJCZ = "toast_jrzbjcz";
    public static final String LANGUAGE_TOAST_LKZBJ = "toast_lkzbj";
    public static final String LANGUAGE_TOAST_PEIOU = "toast_peiou";
    public static final String LANGUAGE_TOAST_PRICE = "toast_price";
    public static final String LANGUAGE_TOAST_RELOGIN = "toast_relogin";
    public static final String LANGUAGE_TOAST_SQCG = "toast_sqcg";
    public static final String LANGUAGE_TOAST_TJCG = "toast_tjcg";
    public static final String LANGUAGE_TOAST_ZBJYC = "toast_zbjyc";
    public static final String LANGUAGE_TOAST_ZQDSFZH = "toast_zqdsfzh";
    /**
     * Holds "today", the same value as LANGUAGE_VIDEO_LIVE_TODAY. It is distinct from
     * "time_yesterday" and "yestoday".
     */
    public static final String LANGUAGE_TODAY = "today";
    public static final String LANGUAGE_TOPIC = "topic";
    public static final String LANGUAGE_TOPIC_PLACEHOLDER = "topic_placeholder";
    public static final String LANGUAGE_TOTAL_PRICE = "total_price";
    public static final String LANGUAGE_TO_SETTINGS = "to_settings";
    public static final String LANGUAGE_TRACKING_INFO = "tracking_info";
    public static final String LANGUAGE_TRACKING_NUMBER = "tracking_number";
    public static final String LANGUAGE_TRENDING = "trending";
    public static final String LANGUAGE_TRENDING_REC = "trending_rec";
    public static final String LANGUAGE_TUESDAY = "tuesday";
    public static final String LANGUAGE_TYPE = "type";
    public static final String LANGUAGE_TYPE_INDIVIDUAL = "type_individual";
    public static final String LANGUAGE_UNIT_REN = "unit_ren";
    public static final String LANGUAGE_UNKNOWN_MESSAGE = "chat_unknownMessage";
    public static final String LANGUAGE_UNLOCKED = "unlocked";
    public static final String LANGUAGE_UNMUTE_AUDIO = "unmute_audio";
    /**
     * Identical in value to LANGUAGE_ACTIVITY_UPDATE_TIP. "update" (LANGUAGE_COMMON_UPDATE) is a
     * prefix of it.
     */
    public static final String LANGUAGE_UPDATE_TIP = "update_tip";
    public static final String LANGUAGE_UPLOAD_BFG = "upload_bfg";
    public static final String LANGUAGE_UPLOAD_FG = "upload_fg";
    public static final String LANGUAGE_UPLOAD_LOCAL = "upload_local";
    public static final String LANGUAGE_USED_QUANTITY = "used_quantity";
    public static final String LANGUAGE_USER_NO_FOUND = "user_nofound";
    public static final String LANGUAGE_VALID_MOBILE_TIP = "valid_mobile_tip";
    public static final String LANGUAGE_VALID_TIP = "valid_tip";
    public static final String LANGUAGE_VALID_TIP1 = "valid_tip1";
    public static final String LANGUAGE_VERIFI_CODE = "verifi_code";
    public static final String LANGUAGE_VERIFY_IDENTITY_TIP = "verify_identity_tip";
    public static final String LANGUAGE_VERIFY_IDENTITY_TIP1 = "verify_identity_tip1";
    public static final String LANGUAGE_VERSION_INFO = "version_info";
    public static final String LANGUAGE_VIDEO_COLLECTION = "video_collection";
    public static final String LANGUAGE_VIDEO_FRAME = "video_frame";
    public static final String LANGUAGE_VIDEO_OFFLINE = "video_offline";
    public static final String LANGUAGE_VIEW_MORE_TIP2 = "viewMore_tip2";
    public static final String LANGUAGE_VIEW_ORIGINAL = "view_original";
    public static final String LANGUAGE_VIOLATION_TYPE = "violation_type";
    public static final String LANGUAGE_VOLUME = "volume";
    public static final String LANGUAGE_VOTE = "vote";
    /**
     * "vote_tip" is a prefix of "vote_tip1", "vote_tip2" and "vote_tip3", and "vote" is a prefix
     * of all of them and of "vote_success" and "vote_cancel".
     */
    public static final String LANGUAGE_VOTE_TIP = "vote_tip";
    public static final String LANGUAGE_VOTING_COMPLETED = "voting_completed";
    public static final String LANGUAGE_VOUCHER_ACCOUNT = "voucher_account";
    public static final String LANGUAGE_WECHAT_NAME = "weChat_name";
    public static final String LANGUAGE_WEDNESDAY = "wednesday";
    /**
     * The identifier splits WEI_BO, while the value is "weibo_name" without the extra underscore.
     */
    public static final String LANGUAGE_WEI_BO_NAME = "weibo_name";
    public static final String LANGUAGE_WORK_DETAILS = "work_details";
    public static final String LANGUAGE_WORK_NUMBER = "work_number";
    public static final String LANGUAGE_XXZX = "xxzx";
    public static final String LANGUAGE_XZ_TIP = "xz_tip";
    public static final String LANGUAGE_YOUR_MOBILE = "your_mobile";
    public static final String LANGUAGE_YR_EMAIL = "yr_email";
    public static final String LANGUAGE_YR_PHONE = "yr_phone";
    public static final String LANGUAGE_ZZPF_TIP1 = "zzpf_tip1";
    /**
     * "zzpf_tip1" and "zzpf_tip2" end the sorted block. They are separate from "exam_zzpf" and
     * "exam_zzpfzq", which start with "exam_".
     */
    public static final String LANGUAGE_ZZPF_TIP2 = "zzpf_tip2";
}
