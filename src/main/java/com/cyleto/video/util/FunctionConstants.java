/*
 * Shared constants for the video editor: relative download folders, string keys whose values are
 * the lowercase form of their names, and three small int codes. All are compile-time constants, so
 * javac copies their values into the classes that use them, and a changed value only takes effect
 * once those classes are recompiled.
 */
package com.cyleto.video.util;

/**
 * @description: 用于管理静态常量
 */

public class FunctionConstants {
    /**
     * Begins and ends with a slash so it can be appended to a storage root and have folder names
     * appended directly; DOWNLOAD_PATH_PIC, for instance, becomes /Download/temp/pic/.
     */
    public static final String DOWNLOAD_PATH = "/Download/temp/";
    public static final String DOWNLOAD_PATH_PIC = DOWNLOAD_PATH + "pic/";
    public static final String DOWNLOAD_PATH_AUDIO = DOWNLOAD_PATH + "audio/";
    public static final String DOWNLOAD_PATH_VIDEOS = DOWNLOAD_PATH + "videos/";
    public static final String DOWNLOAD_PATH_FILES = DOWNLOAD_PATH + "files/";
    /**
     * Keys for top-bar actions; every string value in this class is distinct, so keys can be told
     * apart with equals or a switch on strings.
     */
    public static final String TOP_CLOSE = "top_close"; //关闭
    public static final String TOP_SAVE = "top_save"; //保存
    public static final String TOP_EXPORT = "top_export"; //导出
    public static final String TOP_IMPORT = "top_import"; //导入

    public static final String AUDIO_URL = "audio_url"; //音频地址

    /**
     * Values follow resource-style naming; the same lowercase-name rule holds for all the ic_ and
     * icon_ keys below.
     */
    public static final String IC_VIDEO_IMPORT_MUSIC = "ic_video_import_music";
    public static final String IC_VIDEO_VOLUME = "ic_video_volume";
    public static final String IC_VIDEO_EDIT_AUDIO = "ic_video_edit_audio";
    public static final String IC_VIDEO_EDIT_CUT = "ic_video_edit_cut";
    public static final String IC_VIDEO_EDIT_BG = "ic_video_edit_bg";
    public static final String IC_VIDEO_EDIT_BATCH = "ic_video_edit_batch";
    public static final String IC_VIDEO_EDIT_TRANSITION = "ic_video_edit_transition";

    /**
     * One declaration with several declarators: every name in it gets the same public static final
     * String modifiers.
     */
    public static final String IC_VIDEO_EDIT_BORDER = "ic_video_edit_border",
        IC_VIDEO_EDIT_BORDER_COLOR = "ic_video_edit_border_color",
        IC_VIDEO_EDIT_BORDER_DELETE = "ic_video_edit_border_delete",
        IC_VIDEO_EDIT_BORDER_SIZE = "ic_video_edit_border_size";


    /**
     * Subtitle keys: the edit entry, three positions, colour and two size options.
     */
    public static final String IC_VIDEO_EDIT_SUBTITLE = "ic_video_edit_subtitle",
        IC_VIDEO_SUB_TOP = "ic_video_sub_top",
        IC_VIDEO_SUB_BOTTOM = "ic_video_sub_bottom",
        IC_VIDEO_SUB_CENTER = "ic_video_sub_center",
        IC_VIDEO_SUB_COLOR = "ic_video_sub_color",
        IC_VIDEO_SUB_ONLY_SIZE = "ic_video_sub_only_size",
        IC_VIDEO_SUB_SIZE = "ic_video_sub_size";



    /**
     * Tag keys in one declaration, from the edit entry through delete, import and text to the
     * person, system, location and public-tag entries.
     */
    public static final String IC_VIDEO_EDIT_TAG = "ic_video_edit_tag",
        IC_VIDEO_EDIT_SCALE = "ic_video_edit_scale",
        IC_VIDEO_EDIT_TAG_DELETE = "ic_video_edit_tag_delete",
        IC_VIDEO_EDIT_TAG_IMPORT = "ic_video_edit_tag_import",
        IC_VIDEO_EDIT_TAG_TEXT = "ic_video_edit_tag_text",
        IC_VIDEO_EDIT_PERSON = "ic_video_edit_person",
        IC_VIDEO_EDIT_SYSTEM = "ic_video_edit_system",
        IC_VIDEO_EDIT_LOCATION = "ic_video_edit_location",
        IC_VIDEO_EDIT_PUBLIC_TAG = "ic_video_edit_public_tag";


    public static final String IC_VIDEO_BG_VOICE = "ic_video_bg_voice";
    public static final String IC_VIDEO_BG_BLUR = "ic_video_bg_blur";
    public static final String IC_VIDEO_DELETE = "ic_video_delete";

    public static final String IC_VIDEO_EDIT_REPLACE = "ic_video_edit_replace";
    public static final String IC_VIDEO_EDIT_MIXED = "ic_video_edit_mixed";
    public static final String IC_VIDEO_EDIT_TRANSITION_TIME = "ic_video_edit_transition_time";
    public static final String ICON_WHITE_BACK = "icon_white_back";
    public static final String ICON_VIDEO_PIC_EDIT = "icon_video_pic_edit";


    /**
     * Aspect-ratio keys; as with the others, comparisons use the string value, not the ratio it
     * names.
     */
    public static final String TOP_SCALE = "top_scale";
    public static final String TOP_SCALE_16_9 = "top_scale_16_9";
    public static final String TOP_SCALE_4_3 = "top_scale_4_3";
    public static final String TOP_SCALE_3_4 = "top_scale_3_4";
    public static final String TOP_SCALE_1_85_1 = "top_scale_1_85_1";
    public static final String TOP_SCALE_1_1 = "top_scale_1_1";
    public static final String TOP_SCALE_9_16 = "top_scale_9_16";
    public static final String TOP_SCALE_2_1 = "top_scale_2_1";
    public static final String TOP_SCALE_2_35_1 = "top_scale_2_35_1";
    public static final String TOP_SCALE_DEF = "top_scale_def";

    /**
     * Three distinct int codes from 0 to 2, usable as switch case labels since they are constant.
     */
    public static final int SELECT_TIME = 2;
    public static final int TOP_SCALE_LIST = 1;
    public static final int COMMON = 0;
    /**
     * Keys for delete actions followed by video, music and cut keys; their distinct values keep
     * them separate from the icon keys above.
     */
    public static final String BG_DELETE = "bg_delete";
    public static final String BG_VIDEO_DELETE = "bg_video_delete";
    public static final String MUSIC_DELETE = "music_delete";
    public static final String SUBTITLE_VIDEO_DELETE = "subtitle_video_delete";
    public static final String VIDEO_MAIN = "video_main";
    public static final String VIDEO_PAUSE = "video_pause";
    public static final String VIDEO_BG_MUSIC = "video_bg_music";
    public static final String IC_CUT_VIDEO = "ic_cut_video";
    public static final String MUSIC_CUT = "music_cut";
    public static final String MUSIC_VOLUME = "music_volume";

}
