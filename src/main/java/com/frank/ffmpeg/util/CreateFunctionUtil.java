/*
 * Builds the fixed menu data for the video editor: a tree of VideoFunctionBean entries for the
 * toolbar, a subtitle position list, a subtitle colour palette, a list of aspect ratios and a
 * standalone delete entry. Every builder creates new beans on each call, so callers can change
 * flags on the returned objects without affecting later calls. Icon ids come from getId, which
 * looks resource names up at run time in the app's mipmap resources through the shared application
 * context. The grey disabled icons are referenced directly through R.
 */
package com.frank.ffmpeg.util;

import android.content.Context;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_video_edit.R;
import com.cyleto.video.timeline.bean.SubtitleColorBean;
import com.cyleto.video.timeline.bean.VideoFunctionBean;
import com.cyleto.video.timeline.bean.VideoFunctionScaleBean;

import java.util.ArrayList;
import java.util.List;

public class CreateFunctionUtil {
    /**
     * Returns eight top-level groups in toolbar order. Each group keeps sub-entries in getChildren
     * and, for some groups, further entries in getOperation, which is a separate list. Top-level
     * groups use the four-argument constructor, and every nested entry uses the five-argument one
     * with a trailing 1 or 2.
     */
    public static List<VideoFunctionBean> createFunctionList() {
        List<VideoFunctionBean> functionBeans = new ArrayList<>();
        //视频图片
        VideoFunctionBean videoFunctionBean = new VideoFunctionBean("视频图片", "视频图片", "icon_video_pic_edit", getId("icon_video_pic_edit"));
        //分割
        VideoFunctionBean videoFunctionBean_1 = new VideoFunctionBean("分割", "分割", "ic_cut_video", getId("ic_cut_video"), 1);
        videoFunctionBean.getChildren().add(videoFunctionBean_1);

        //音量
        VideoFunctionBean videoFunctionBean_2 = new VideoFunctionBean("音量", "音量", "ic_video_volume", getId( "ic_video_volume"), 1);
        videoFunctionBean.getChildren().add(videoFunctionBean_2);

        //删除
        VideoFunctionBean videoFunctionBean_3 = new VideoFunctionBean("删除", "删除", "ic_video_delete", getId( "ic_video_delete"), 1);
        videoFunctionBean.getChildren().add(videoFunctionBean_3);

        functionBeans.add(videoFunctionBean);

        // 混编
        VideoFunctionBean videoFunctionBean_4 = new VideoFunctionBean("混编", "混编", "ic_video_edit_mixed", getId( "ic_video_edit_mixed"));

        //满屏裁剪
        VideoFunctionBean videoFunctionBean_4_1 = new VideoFunctionBean("满屏裁剪", "满屏裁剪", "ic_video_edit_cut", getId( "ic_video_edit_cut"), 1);
        // The four 混编 children are the only entries in this tree given edit state 0, the dark grey
        // disable colour "#424242" and a grey icon from R.mipmap. getBgDelete configures its bean
        // the same way.
        videoFunctionBean_4_1.setEditState(0);
        videoFunctionBean_4_1.setDisableColor("#424242");
        videoFunctionBean_4_1.setDisableIconId(R.mipmap.ic_video_edit_cut_gray);
        videoFunctionBean_4.getChildren().add(videoFunctionBean_4_1);

        //删除
        VideoFunctionBean videoFunctionBean_4_2 = new VideoFunctionBean("删除", "字幕删除", "subtitle_video_delete",getId( "ic_video_delete"), 1);
        videoFunctionBean_4_2.setEditState(0);
        videoFunctionBean_4_2.setDisableColor("#424242");
        videoFunctionBean_4_2.setDisableIconId(R.mipmap.ic_video_delete_gray);
        videoFunctionBean_4.getChildren().add(videoFunctionBean_4_2);

        //替换
        VideoFunctionBean videoFunctionBean_4_3 = new VideoFunctionBean("替换", "字幕删除", "ic_video_edit_replace", getId( "ic_video_edit_replace"), 1);
        videoFunctionBean_4_3.setEditState(0);
        videoFunctionBean_4_3.setDisableColor("#424242");
        videoFunctionBean_4_3.setDisableIconId(R.mipmap.ic_video_edit_replace_gray);
        videoFunctionBean_4.getChildren().add(videoFunctionBean_4_3);

        //字幕字号
        VideoFunctionBean videoFunctionBean_4_4 = new VideoFunctionBean("字幕字号", "字幕字号", "ic_video_sub_only_size",  getId( "ic_video_edit_border_size"), 2);
        videoFunctionBean_4_4.setEditState(0);
        videoFunctionBean_4_4.setDisableColor("#424242");
        videoFunctionBean_4_4.setDisableIconId(R.mipmap.ic_video_edit_border_size_gray);
        videoFunctionBean_4.getChildren().add(videoFunctionBean_4_4);

        functionBeans.add(videoFunctionBean_4);

        //字幕
        VideoFunctionBean videoFunctionBean_5 = new VideoFunctionBean("字幕", "字幕", "ic_video_edit_subtitle", getId( "ic_video_edit_subtitle"));
        //批量编辑
        VideoFunctionBean videoFunctionBean_5_1 = new VideoFunctionBean("批量编辑", "字幕批量编辑", "ic_video_edit_batch",  getId( "ic_video_edit_batch"), 1);
        videoFunctionBean_5.getChildren().add(videoFunctionBean_5_1);

        //统一设置
        VideoFunctionBean videoFunctionBean_5_2 = new VideoFunctionBean("统一设置", "统一设置", "ic_video_edit_system",  getId( "ic_video_edit_system"), 1);
        videoFunctionBean_5.getChildren().add(videoFunctionBean_5_2);

        //位置
        VideoFunctionBean videoFunctionBean_5_2_1 = new VideoFunctionBean("位置", "位置", "ic_video_edit_location",  getId( "ic_video_edit_location"), 2);
        videoFunctionBean_5_2.getChildren().add(videoFunctionBean_5_2_1);

        //字号
        VideoFunctionBean videoFunctionBean_5_2_2 = new VideoFunctionBean("字号", "字号", "ic_video_sub_size", getId( "ic_video_edit_border_size"), 2);
        videoFunctionBean_5_2.getChildren().add(videoFunctionBean_5_2_2);

        //颜色
        VideoFunctionBean videoFunctionBean_5_2_3 = new VideoFunctionBean("颜色", "颜色", "ic_video_sub_color", getId( "ic_video_edit_border_color"), 2);
        videoFunctionBean_5_2.getChildren().add(videoFunctionBean_5_2_3);

        functionBeans.add(videoFunctionBean_5);

        //音乐
        VideoFunctionBean videoFunctionBean_6 = new VideoFunctionBean("音乐", "音乐", "ic_video_edit_audio", getId( "ic_video_edit_audio"));
        //背景音乐
        VideoFunctionBean videoFunctionBean_6_1 = new VideoFunctionBean("背景音乐", "背景音乐", "video_bg_music", getId( "ic_video_edit_audio"), 1);
        // Gets the "#FF3000" disable colour with isSelect 1. The same pair is set on the other
        // music source below, on three of the 标识 children and on every position entry.
        videoFunctionBean_6_1.setDisableColor("#FF3000");
        videoFunctionBean_6_1.setIsSelect(1);
        videoFunctionBean_6.getChildren().add(videoFunctionBean_6_1);

        //背景声音
        VideoFunctionBean videoFunctionBean_6_2 = new VideoFunctionBean("背景声音", "背景声音", "ic_video_bg_voice", getId( "ic_video_bg_voice"), 1);
        videoFunctionBean_6_2.setDisableColor("#FF3000");
        videoFunctionBean_6_2.setIsSelect(1);
        videoFunctionBean_6.getChildren().add(videoFunctionBean_6_2);

        //导入音乐
        VideoFunctionBean videoFunctionBean_6_3 = new VideoFunctionBean("导入音乐", "导入音乐", "ic_video_import_music", getId( "ic_video_import_music"), 1);
        videoFunctionBean_6.getChildren().add(videoFunctionBean_6_3);

        //分割
        VideoFunctionBean videoFunctionBean_6_2_1 = new VideoFunctionBean("分割", "声音分割", "music_cut" ,getId( "ic_cut_video"), 1);
        videoFunctionBean_6.getOperation().add(videoFunctionBean_6_2_1);
        //音量
        VideoFunctionBean videoFunctionBean_6_2_2 = new VideoFunctionBean("音量", "声音音量调节", "music_volume", getId( "ic_video_volume"), 1);
        videoFunctionBean_6.getOperation().add(videoFunctionBean_6_2_2);
        //删除
        VideoFunctionBean videoFunctionBean_6_2_3 = new VideoFunctionBean("删除", "声音删除", "music_delete",  getId( "ic_video_delete"), 1);
        videoFunctionBean_6.getOperation().add(videoFunctionBean_6_2_3);

        functionBeans.add(videoFunctionBean_6);

        //背景
        VideoFunctionBean videoFunctionBean_7 = new VideoFunctionBean("背景", "背景", "ic_video_edit_bg", getId( "ic_video_edit_bg"));
        //背景模糊
        VideoFunctionBean videoFunctionBean_7_1 = new VideoFunctionBean("背景模糊", "背景模糊", "ic_video_bg_blur",  getId( "ic_video_bg_blur"), 1);
        videoFunctionBean_7.getChildren().add(videoFunctionBean_7_1);

        functionBeans.add(videoFunctionBean_7);

        //外框
        VideoFunctionBean videoFunctionBean_8 = new VideoFunctionBean("外框", "外框", "ic_video_edit_border", getId( "ic_video_edit_border"));
        //标题字号
        VideoFunctionBean videoFunctionBean_8_1 = new VideoFunctionBean("标题字号", "标题字号", "ic_video_edit_border_size",  getId( "ic_video_edit_border_size"), 1);
        videoFunctionBean_8.getChildren().add(videoFunctionBean_8_1);
        //标题颜色
        VideoFunctionBean videoFunctionBean_8_2 = new VideoFunctionBean("标题颜色", "标题颜色", "ic_video_edit_border_color",  getId( "ic_video_edit_border_color"), 1);
        videoFunctionBean_8.getChildren().add(videoFunctionBean_8_2);
        //删除
        VideoFunctionBean videoFunctionBean_8_3 = new VideoFunctionBean("删除", "删除", "ic_video_edit_border_delete",  getId( "ic_video_delete"), 1);
        videoFunctionBean_8.getChildren().add(videoFunctionBean_8_3);

        functionBeans.add(videoFunctionBean_8);

        //标识
        VideoFunctionBean videoFunctionBean_9 = new VideoFunctionBean("标识", "标识", "ic_video_edit_tag", getId( "ic_video_edit_tag"));
        //公共标识
        VideoFunctionBean videoFunctionBean_9_1 = new VideoFunctionBean("公共标识", "公共标识", "ic_video_edit_public_tag", getId( "ic_video_edit_tag"), 1);
        videoFunctionBean_9_1.setDisableColor("#FF3000");
        videoFunctionBean_9_1.setIsSelect(1);
        videoFunctionBean_9.getChildren().add(videoFunctionBean_9_1);

        //导入标识
        VideoFunctionBean videoFunctionBean_9_2 = new VideoFunctionBean("导入标识", "导入标识", "ic_video_edit_tag_import",  getId( "ic_video_edit_tag_import"), 1);
        videoFunctionBean_9_2.setDisableColor("#FF3000");
        videoFunctionBean_9_2.setIsSelect(1);
        videoFunctionBean_9.getChildren().add(videoFunctionBean_9_2);

        //删除
        VideoFunctionBean videoFunctionBean_9_3 = new VideoFunctionBean("删除", "删除", "ic_video_edit_tag_delete", getId( "ic_video_delete"), 1);
        // This delete also goes into getOperation, while the text entry after it is appended to
        // getChildren. The children therefore stay 公共标识, 导入标识, 文字, in that order.
        videoFunctionBean_9.getOperation().add(videoFunctionBean_9_3);

        //文字标识
        VideoFunctionBean videoFunctionBean_9_4 = new VideoFunctionBean("文字", "文字", "ic_video_edit_tag_text", getId( "ic_video_edit_subtitle"), 1);
        videoFunctionBean_9_4.setDisableColor("#FF3000");
        videoFunctionBean_9_4.setIsSelect(1);
        videoFunctionBean_9.getChildren().add(videoFunctionBean_9_4);

        functionBeans.add(videoFunctionBean_9);

        //转场
        VideoFunctionBean videoFunctionBean_10 = new VideoFunctionBean("转场", "转场", "ic_video_edit_transition",getId( "ic_video_edit_transition"));
        //删除
        VideoFunctionBean videoFunctionBean_10_1 = new VideoFunctionBean("删除", "删除", "ic_video_edit_border_delete",  getId( "ic_video_delete"), 1);
        videoFunctionBean_10.getChildren().add(videoFunctionBean_10_1);

        //声音选择
        VideoFunctionBean videoFunctionBean_10_2 = new VideoFunctionBean("声音选择", "声音选择", "ic_video_edit_transition_time",  getId( "ic_video_edit_transition_time"), 1);
        videoFunctionBean_10.getOperation().add(videoFunctionBean_10_2);

        functionBeans.add(videoFunctionBean_10);
        return functionBeans;
    }

    /**
     * Returns three subtitle positions in the order bottom-centre, centre, top-centre. Each has a
     * trailing 2 and is preset with the "#FF3000" disable colour and isSelect 1.
     */
    public static List<VideoFunctionBean> createSystemPositionList(){
        List<VideoFunctionBean> functionBeans = new ArrayList<>();
        VideoFunctionBean functionBean1 = new VideoFunctionBean("下中", "下中", "ic_video_sub_bottom", getId( "ic_video_sub_bottom"), 2);
        functionBean1.setDisableColor("#FF3000");
        functionBean1.setIsSelect(1);
        functionBeans.add(functionBean1);

        VideoFunctionBean functionBean2 = new VideoFunctionBean("居中", "居中", "ic_video_sub_center", getId( "ic_video_sub_center"), 2);
        functionBean2.setDisableColor("#FF3000");
        functionBean2.setIsSelect(1);
        functionBeans.add(functionBean2);

        VideoFunctionBean functionBean3 = new VideoFunctionBean("上中", "上中", "ic_video_sub_top", getId( "ic_video_sub_top"), 2);
        functionBean3.setDisableColor("#FF3000");
        functionBean3.setIsSelect(1);
        functionBeans.add(functionBean3);

        return functionBeans;
    }

    /**
     * Returns sixteen palette entries, each pairing a hex colour with its red, green and blue
     * components as decimal strings, e.g. "#3B38C7" gives 0x3B = 59, 0x38 = 56, 0xC7 = 199.
     * Nothing derives one form from the other, so a new entry must keep both in agreement by hand.
     */
    public static List<SubtitleColorBean> createColorList(){
        List<SubtitleColorBean> colors = new ArrayList<>();
        colors.add(new SubtitleColorBean("#000000", "0", "0" ,"0"));

        colors.add(new SubtitleColorBean("#3B38C7", "59", "56" ,"199"));

        colors.add(new SubtitleColorBean("#0C7EF8", "12", "126" ,"248"));

        colors.add(new SubtitleColorBean("#25C0D4", "37", "192" ,"212"));

        colors.add(new SubtitleColorBean("#01CBB5", "1", "203" ,"181"));

        colors.add(new SubtitleColorBean("#0CD175", "12", "209" ,"117"));

        colors.add(new SubtitleColorBean("#FCC705", "252", "199" ,"5"));

        colors.add(new SubtitleColorBean("#FF9628", "255", "150" ,"40"));

        colors.add(new SubtitleColorBean("#ED2969", "237", "41" ,"105"));

        colors.add(new SubtitleColorBean("#C051DB", "192", "81" ,"219"));

        colors.add(new SubtitleColorBean("#6342AD", "99", "66" ,"173"));

        colors.add(new SubtitleColorBean("#896C68", "137", "108" ,"104"));

        colors.add(new SubtitleColorBean("#FFFFFF", "255", "255" ,"255"));

        colors.add(new SubtitleColorBean("#999999", "153", "153" ,"153"));

        colors.add(new SubtitleColorBean("#666666", "102", "102" ,"102"));

        colors.add(new SubtitleColorBean("#C61448", "198", "20" ,"72"));

        return colors;
    }

    /**
     * Returns nine aspect-ratio choices. The first two numbers match the ratio, as floats so that
     * 2.35 fits. The last two integers hold the same ratio scaled so the longer side is 16 and
     * rounded: 4:3 gives 16:12, 2.35:1 gives 16:6.8 stored as 16, 7, and 1.85:1 gives 16:8.6
     * stored as 16, 9.
     */
    public static List<VideoFunctionScaleBean> createFunctionScaleList() {

        List<VideoFunctionScaleBean> scales = new ArrayList<>();
        // The all-zero entry is the only one given a display name through setName.
        VideoFunctionScaleBean functionBean = new VideoFunctionScaleBean(0, 0, "top_scale_def" , 0, 0);
        functionBean.setName("适应（原始）");
        scales.add(functionBean);

        scales.add(new VideoFunctionScaleBean(16, 9, "top_scale_16_9" , 16, 9));
        scales.add(new VideoFunctionScaleBean(4, 3, "top_scale_4_3" , 16, 12));
        scales.add(new VideoFunctionScaleBean(2.35f, 1f, "top_scale_2_35_1", 16, 7));
        scales.add(new VideoFunctionScaleBean(2, 1, "top_scale_2_1" , 16, 8));
        scales.add(new VideoFunctionScaleBean(1.85f, 1f, "top_scale_1_85_1", 16, 9));

        scales.add(new VideoFunctionScaleBean(9, 16, "top_scale_9_16" , 9, 16));
        scales.add(new VideoFunctionScaleBean(3, 4, "top_scale_3_4" , 12, 16));
        scales.add(new VideoFunctionScaleBean(1, 1, "top_scale_1_1" , 16, 16));
        return scales;
    }


    /**
     * Resources.getIdentifier returns 0 when no resource has the given name, so a misspelt icon
     * name quietly yields id 0 rather than an error. BaseApp.appContext must be set before any
     * builder here runs, since it is dereferenced on every call.
     */
    private static int getId(String paraName){
        Context context = BaseApp.appContext;
        return context.getResources().getIdentifier(paraName, "mipmap", context.getPackageName());
    }

    /**
     * Same lookup, but the caller picks the resource type instead of mipmap.
     */
    private static int getId(String paraName, String type){
        Context context = BaseApp.appContext;
        return context.getResources().getIdentifier(paraName, type, context.getPackageName());
    }

    /**
     * Returns a new delete entry set up like the 混编 delete child (edit state 0, grey disable
     * colour, grey icon), but with the third string "bg_video_delete".
     */
    public static VideoFunctionBean getBgDelete(){
        VideoFunctionBean videoFunctionBean = new VideoFunctionBean("删除", "字幕删除", "bg_video_delete",getId( "ic_video_delete"), 1);
        videoFunctionBean.setEditState(0);
        videoFunctionBean.setDisableColor("#424242");
        videoFunctionBean.setDisableIconId(R.mipmap.ic_video_delete_gray);
        return videoFunctionBean;
    }
}
