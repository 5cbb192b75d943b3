/*
 * Implements the video-edit service by opening this module's screens; most methods start a single
 * activity. startVideoEdit with a value first checks storage access: all-files access on Android
 * 11 and later, or the write permission before that. When access is missing it sends the user to
 * grant it and returns, so the caller must call again. Once access is present it saves the value,
 * converts it to VideoEditorInfoBean and opens VideoEditorMvvmActivity. reStartVideoEdit replays
 * the saved value through the same check.
 */
package com.galsalor.lib_video_edit.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.galsalor.lib_common.provider.api.IVideoEditService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_video_edit.activity.AiCreateActivity;
import com.galsalor.lib_video_edit.activity.MainVideoEditActivity;
import com.galsalor.lib_video_edit.activity.UnionAccountActivity;
import com.galsalor.lib_video_edit.activity.VideoSelectEditActivity;
import com.galsalor.lib_video_edit.activity.VideoVoiceActivity;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.bean.VideoEditorInfoBean;

import java.io.File;
import java.util.LinkedList;
import java.util.Queue;

public class ApiVideoEditServiceImpl implements IVideoEditService {

    /**
     * Request code the calling Activity receives in onRequestPermissionsResult for the request
     * made in checkPerMission.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void startVideoEdit(Context context) {
        MainVideoEditActivity.start(context);
    }

    @Override
    public void startVideoEdit(Context context, String editVideoUrl) {
        // A missing grant on either branch ends the call before anything is saved or opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);//注意就是"package",不用改成自己的包名
                    Uri uri = Uri.parse("package:" + context.getPackageName());
                    intent.setData(uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        // 退而打开通用的文件管理权限设置页
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        context.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Shown even when both settings screens failed to open; the editor is then left
                // for a later call.
                Toast.makeText(context, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // Returns false right after asking, without waiting for the user's answer.
            boolean permission = checkPerMission(context);
            if (!permission) {
                return;
            }
        }

        // Saved under the key that reStartVideoEdit reads; a call that stopped above leaves the
        // previously saved value unchanged.
        SharedPreferencesUtil.setPrefString(context,"editVideoUrl",editVideoUrl);
        VideoEditorInfoBean infoBean = GsonUtil.changeGsonToBean(editVideoUrl, VideoEditorInfoBean.class);
        VideoEditorMvvmActivity.start(context,infoBean);
    }

    @Override
    public void reStartVideoEdit(Context context) {
        // An empty string is passed on when nothing was saved.
        String editVideoUrl = SharedPreferencesUtil.getPrefString(context,"editVideoUrl","");
        startVideoEdit(context,editVideoUrl);
    }

    @Override
    public void startUnionAccountActivity(Context context) {
        UnionAccountActivity.start(context);
    }

    @Override
    public void startVideoEditorMvvmActivity(Context context) {
        // Opens VideoSelectEditActivity; VideoEditorMvvmActivity is opened only from
        // startVideoEdit with a value.
        VideoSelectEditActivity.start(context);
    }

    @Override
    public void startAiCreateActivity(Context context) {
        AiCreateActivity.start(context);
    }

    @Override
    public void startVideoVoiceActivity(Context context) {
        VideoVoiceActivity.start(context);
    }
    /**
     * Deletes without recursion: a breadth-first walk collects every entry, and push puts each at
     * the front of toDelete, so contents are deleted before their directory. For folder A holding
     * file b and folder C with d, the walk is A, b, C, d and deletion runs d, C, b, A. Failed
     * deletions are ignored.
     */
    public static void delete(File file) {
        Queue<File> queue = new LinkedList<>();
        LinkedList<File> toDelete = new LinkedList<>();
        queue.offer(file);  // 将根目录添加到队列中

        while (!queue.isEmpty()) {
            File currentFile = queue.poll();  // 取出队列头部的文件或目录

            if (currentFile.isDirectory()) {
                File[] files = currentFile.listFiles();
                // An unreadable directory yields null here, adds no children, and is still listed
                // for deletion.
                if (files != null) {
                    for (File f : files) {
                        queue.offer(f);  // 将子文件或子目录添加到队列中
                    }
                }
            }

            // 记录当前文件或目录，子项在前
            toDelete.push(currentFile);
        }

        for (File f : toDelete) {
            f.delete();
        }
    }

    /**
     * Checks only the write permission but requests both; context must be an Activity for the
     * cast.
     */
    public boolean checkPerMission(Context context){
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions((Activity) context,PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            // False means a request was just shown, not that it was refused.
            return false;
        }else {
            return true;
        }
    }
}
