package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: the app's own mapper, which brings in every module's
 * mapper through collectDependencies, and the modules' mappers themselves. They are added by name,
 * so each is taken in as soon as its part is in the build; a name not (yet) in the build is tried
 * again at the next layout not found.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.netease.nim.yunduo.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_common.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_action.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_author.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_buy.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_character.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_depth_report.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_details.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_digital_newspaper.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_exam.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_im.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_news.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_news_flash.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_search.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_shared.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_topic.DataBinderMapperImpl");
    addMapper("com.galsalor.lib_video_edit.DataBinderMapperImpl");
    addMapper("com.cyleto.video.DataBinderMapperImpl");
    addMapper("com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl");
    addMapper("com.dalrevex.lib_mine.DataBinderMapperImpl");
  }
}
