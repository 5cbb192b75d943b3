package com.netease.nim.yunduo.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.CropOptions;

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
     * type 0 picks one photo from the gallery, type 1 shoots one with the camera; any other type
     * does nothing.
     */
    public void takePhoto(int type, TakePhoto takePhoto) {
        takePhoto(type, false, 1, takePhoto);
    }

    /**
     * type 0 picks up to limit photos from the gallery, type 1 shoots one with the camera, cut to
     * 800 x 800 when isCrop; any other type does nothing.
     */
    public void takePhoto(int type, boolean isCrop, int limit, TakePhoto takePhoto) {
        switch (type) {
            case 0:
                if (limit > 1) {
                    takePhoto.onPickMultiple(limit);
                } else {
                    takePhoto.onPickFromGallery();
                }
                break;
            case 1:
                Uri imageUri = newPhotoUri();
                if (isCrop) {
                    CropOptions cropOptions = new CropOptions.Builder().setOutputX(800).setOutputY(800).setWithOwnCrop(false).create();
                    takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                } else {
                    takePhoto.onPickFromCapture(imageUri);
                }
                break;
            default:
                break;
        }
    }

    /** A new file for a shot, named by the time it is taken, shared through the file provider. */
    private Uri newPhotoUri() {
        File file = new File(Environment.getExternalStorageDirectory() + "/ydpictures/", System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }
}
