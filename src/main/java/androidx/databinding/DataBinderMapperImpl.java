package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: the app's own mapper, which brings in every module's
 * mapper through collectDependencies, and the modules' mappers themselves. They are added by their
 * package (MergedDataBinderMapper appends ".DataBinderMapperImpl"),
 * so each is taken in as soon as its part is in the build; a name not (yet) in the build is tried
 * again at the next layout not found.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.netease.nim.yunduo");
    addMapper("com.galsalor.lib_common");
    addMapper("com.galsalor.lib_action");
    addMapper("com.galsalor.lib_author");
    addMapper("com.galsalor.lib_buy");
    addMapper("com.galsalor.lib_character");
    addMapper("com.galsalor.lib_depth_report");
    addMapper("com.galsalor.lib_details");
    addMapper("com.galsalor.lib_digital_newspaper");
    addMapper("com.galsalor.lib_exam");
    addMapper("com.galsalor.lib_im");
    addMapper("com.galsalor.lib_news");
    addMapper("com.galsalor.lib_news_flash");
    addMapper("com.galsalor.lib_search");
    addMapper("com.galsalor.lib_shared");
    addMapper("com.galsalor.lib_topic");
    addMapper("com.galsalor.lib_video_edit");
    addMapper("com.cyleto.video");
    addMapper("com.tencent.qcloud.xiaozhibo");
    addMapper("com.dalrevex.lib_mine");
  }
}
