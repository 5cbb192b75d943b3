package com.netease.nim.yunduo.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.devio.takephoto.app.TakePhoto;

import java.io.File;

/**
 * Takes the photo of a report: picked from the gallery or shot with the camera into
 * "ydpictures" on the external storage. The result comes back to the screen's TakePhoto
 * listener.
 */
public class TakePhotoUtil {

    private final Activity activity;

    public TakePhotoUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * type 0 picks from the gallery, type 1 shoots with the camera; any other type does nothing.
     */
    public void takePhoto(int type, TakePhoto takePhoto) {
        switch (type) {
            case 0:
                takePhoto.onPickFromGallery();
                break;
            case 1:
                // Each shot gets its own file, named by the time it is taken.
                File file = new File(Environment.getExternalStorageDirectory() + "/ydpictures/", System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                takePhoto.onPickFromCapture(imageUri);
                break;
            default:
                break;
        }
    }
}
