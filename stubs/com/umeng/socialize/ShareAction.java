// Stand-in for the share SDK's ShareAction (com.umeng.socialize), not served: the platform SDKs can't
// be had here, so share() hands the content to the system share sheet (a web page as its title,
// description and url; an image as the image) and reports back through the caller's listener:
// onStart, then onResult once the sheet is up, or onError when it could not be shown.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            Intent send = new Intent(Intent.ACTION_SEND);
            String title = null;
            if (web != null) {
                title = web.getTitle();
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, web.toText());
                if (title != null) {
                    send.putExtra(Intent.EXTRA_SUBJECT, title);
                }
            } else if (image != null && image.getUrl() != null) {
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, image.getUrl());
            } else if (image != null) {
                Bitmap bitmap = image.toBitmap();
                if (bitmap == null) {
                    throw new IllegalArgumentException("image can't be read");
                }
                // Another app can only read the image through a content uri.
                String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share", null);
                if (uri == null) {
                    throw new IllegalStateException("image can't be stored for sharing");
                }
                send.setType("image/*");
                send.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                throw new IllegalArgumentException("nothing to share");
            }
            activity.startActivity(Intent.createChooser(send, title));
            if (listener != null) {
                listener.onResult(platform);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }
}
