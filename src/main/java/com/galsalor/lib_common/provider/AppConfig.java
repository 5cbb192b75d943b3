/*
 * Lists fully qualified class names as plain strings: one main application class and the module
 * application classes. The compiler does not check that these classes exist.
 */
package com.galsalor.lib_common.provider;

public class AppConfig {

    public static final String MainApp = "com.netease.nim.yunduo.App";

    /**
     * Elements keep the order written here, which is the order any loop over the array sees.
     */
    public static final String[] moduleApps = {
            "com.galsalor.lib_news.api.NewsApp",
            "com.galsalor.lib_shared.api.SharedApp",
            "com.galsalor.lib_author.api.AuthorApp",
            "com.galsalor.lib_topic.api.TopicApp",
            "com.galsalor.lib_buy.api.BuyApp",
            "com.galsalor.lib_action.api.ActionApp",
            "com.galsalor.lib_details.api.DetailsApp",
            "com.dalrevex.lib_mine.api.MineApp",
            "com.galsalor.lib_search.debug.SearchApp",
            "com.galsalor.lib_digital_newspaper.api.DigitalNewspaperApp",
            "com.galsalor.lib_im.api.ImApp",
            "com.galsalor.lib_exam.api.ExamApp",
            "com.galsalor.lib_video_edit.api.VideoEditApp",
    };
}
