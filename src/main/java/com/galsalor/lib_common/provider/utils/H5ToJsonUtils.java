/*
 * Parses a JSON message sent from an H5 page and acts on its integer code. Depending on the code
 * it writes a subtitle text file, hands remote paths back to the calling Activity, closes the
 * page, opens a document or online preview, starts digital-human creation, or restarts video
 * editing. manage first reads only the code through BaseJsonBean, then parses the same string
 * again into the bean that code needs. Subtitle files go under one fixed folder below external
 * storage, and isInDownloadDir checks each file name before anything is written.
 */
package com.galsalor.lib_common.provider.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.bean.h5.BaseJsonBean;
import com.galsalor.lib_common.bean.h5.DigitalHumanJsonBean;
import com.galsalor.lib_common.bean.h5.H5FilePreviewBean;
import com.galsalor.lib_common.bean.h5.H5NewBrowserBean;
import com.galsalor.lib_common.bean.h5.H5PathFileBean;
import com.galsalor.lib_common.bean.h5.H5SubtitleDataBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.IVideoEditService;
import com.galsalor.lib_common.utils.FileManageUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;

import java.io.File;
import java.io.IOException;

public class H5ToJsonUtils {
    /**
     * This is resolved once when the class loads, and every subtitle export shares it.
     */
    private static final String PATH = Environment.getExternalStorageDirectory().getPath();
    /**
     * The trailing slash lets the folder and a file name be joined by plain concatenation, as the
     * toast text does.
     */
    private static final String DOWNLOAD = PATH + "/Download/Subtitle/";

    //    Android端与H5需要约定交互消息，页面与客户端交互信息
//    字幕结构体：首先需要获取到所有字幕内容，每段字幕格式{title字符串:'音频标题名称', text字符串：'字幕内容'};
//    传输内容：{
//        code: 1,
//                data: [字幕内容]
//    }
//    音频批量上传ossAPP：
//            {code: 2，value[]：[音频路径remotePaths]}
//    视频库批量上传OssAPP：
//    {code: 3，value[]：[视频路径remotePaths]}
//    关闭webviewAPP：
//            {code: -1}
    public static void manage(Context context, String uriData) {
        // Only the code is read here; a code that matches no case does nothing.
        BaseJsonBean baseBean = GsonUtil.changeGsonToBean(uriData, BaseJsonBean.class);
        switch (baseBean.getCode()) {
            case 1:
                //字幕
                H5SubtitleDataBean subtitleBean = GsonUtil.changeGsonToBean(uriData, H5SubtitleDataBean.class);
                Log.w("ftx", "subtitleBean = " + subtitleBean.getData().getText());
                // A title that resolves outside the subtitle folder skips both the write and the
                // toast.
                if (!isInDownloadDir(subtitleBean.getData().getTitle())) {
                    break;
                }
                FileManageUtils.createTextFile(DOWNLOAD, subtitleBean.getData().getTitle(), subtitleBean.getData().getText());
                // The toast shows the name with .txt appended, the same name that isInDownloadDir
                // checked.
                ToastUtil.showToast("文件已导出：" + DOWNLOAD + subtitleBean.getData().getTitle() + ".txt");
                break;
            // Codes 2 and 3 share one path because both are read through the same remotePaths
            // bean.
            case 2:
            case 3:
                //音频库上传批量
                //视频库上传批量
                H5PathFileBean pathFileBean = GsonUtil.changeGsonToBean(uriData, H5PathFileBean.class);
                Log.w("ftx", "视频库添加 pathFileBean + " + pathFileBean.getRemotePaths());
                // Only an Activity can return a result; with any other Context the message is
                // parsed and logged but has no effect.
                if (context instanceof Activity) {
                    Activity act = (Activity) context;
                    Intent intent = new Intent();
                    intent.putExtra("PATH", pathFileBean.getRemotePaths());
                    // The caller reads result code 2 and the PATH extra. setResult must run before
                    // finish so that the result is delivered.
                    act.setResult(2, intent);
                    act.finish();
                }
                break;
            case -1:
                //返回页面
                if (context instanceof Activity) {
                    Activity act = (Activity) context;
                    act.finish();
                }
                break;
//h5=上传服务器   native=上传服务器
            case 4:
                H5FilePreviewBean filePreviewBean = GsonUtil.changeGsonToBean(uriData, H5FilePreviewBean.class);
                // The remote path counts as a PDF when ".pdf" or ".PDF" appears anywhere in it.
                // Office preview then receives an empty string in place of a missing title;
                // otherwise online preview receives the title and url fields.
                if (!TextUtils.isEmpty(filePreviewBean.getRemotePaths()) && (filePreviewBean.getRemotePaths().contains(".pdf") || filePreviewBean.getRemotePaths().contains(".PDF"))){
                    JGServiceFactory.getInstance().getService(IActionService.class).startOfficePreviewActivity(context, TextUtils.isEmpty(filePreviewBean.getTitle()) ? "" : filePreviewBean.getTitle(), filePreviewBean.getRemotePaths());
                }else {
                    JGServiceFactory.getInstance().getService(IActionService.class).startOnlinePreviewActivity(context, filePreviewBean.getTitle(), filePreviewBean.getUrl());
                }
                break;
            case 5:
                //数字人库多媒体创作
                DigitalHumanJsonBean digitalHumanJsonBean = GsonUtil.changeGsonToBean(uriData, DigitalHumanJsonBean.class);
                // A null bean is ignored; otherwise creation starts with source 0.
                if (digitalHumanJsonBean != null) {
                    JGServiceFactory.getInstance().getService(IMainService.class).startDigitalHumanActivity(context, digitalHumanJsonBean, 0);
                }
                break;
            case 6:
                H5NewBrowserBean urlDataBean = GsonUtil.changeGsonToBean(uriData, H5NewBrowserBean.class);
                if(urlDataBean != null){
                    // This is the same PDF test as code 4, but it checks the url field and passes
                    // on the whole bean.
                    if (!TextUtils.isEmpty(urlDataBean.getUrl()) && (urlDataBean.getUrl().contains(".pdf") || urlDataBean.getUrl().contains(".PDF"))){
                        JGServiceFactory.getInstance().getService(IActionService.class).startOfficePreviewActivity(context,urlDataBean);
                    }else {
                        JGServiceFactory.getInstance().getService(IActionService.class).startOnlinePreviewActivity(context,urlDataBean);
                    }
                }
                break;
            case 7:
                //这是视频编辑 判断是否跳转重新生成页面
                H5SubtitleDataBean h5SubtitleDataBean = GsonUtil.changeGsonToBean(uriData, H5SubtitleDataBean.class);
                Log.w("ftx", "getChangeType = " + h5SubtitleDataBean.getData().getChangeType());
                // The Activity is captured first so the page closes whether or not editing
                // restarts.
                Activity act = context instanceof Activity ? (Activity) context : null;
                String changeType = h5SubtitleDataBean.getData().getChangeType();
                // Only changeType exactly "1" restarts editing, and that happens before the page
                // finishes; an empty or different value only closes the page.
                if (!TextUtils.isEmpty(changeType) && changeType.equals("1")){
                    JGServiceFactory.getInstance().getService(IVideoEditService.class).reStartVideoEdit(context);
                }
                if (act != null) {
                    act.finish();
                }
                break;
        }
    }

    /**
     * Canonical paths resolve ".." segments, so a target counts as inside only if it starts with
     * the folder path plus a separator. For example, title "a" gives .../Subtitle/a.txt and
     * passes, while "../x" gives .../Download/x.txt and fails. An IOException also returns false.
     */
    private static boolean isInDownloadDir(String title) {
        try {
            String base = new File(DOWNLOAD).getCanonicalPath();
            String target = new File(DOWNLOAD, title + ".txt").getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
