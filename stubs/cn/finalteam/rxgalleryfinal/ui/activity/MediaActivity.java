// Stand-in for the image picker library's MediaActivity: instead of its own gallery grid it opens the
// system picker (with the camera offered beside it) for images or videos, copies what was chosen into
// the app's cache, crops a radio image pick to the chosen AspectRatio when crop is on, and gives the
// result to the receiver RxGalleryFinal.subscribe registered. It shows nothing itself.
package cn.finalteam.rxgalleryfinal.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.finalteam.rxgalleryfinal.Configuration;
import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

public class MediaActivity extends Activity {
    private static final String TAG = "RxGalleryFinal";
    private static final int REQUEST_PICK = 2001;
    private static final String KEY_CAPTURE_URI = "capture_uri";
    /** Longest side a cropped image is decoded to. */
    private static final int CROP_MAX_SIDE = 2048;

    private Configuration configuration;
    /** Where the camera was asked to write its picture or video, if it was offered. */
    private Uri captureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = RxGalleryFinal.getConfiguration();
        if (configuration == null) {
            configuration = new Configuration();
        }
        if (savedInstanceState != null) {
            captureUri = savedInstanceState.getParcelable(KEY_CAPTURE_URI);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(configuration.image ? "image/*" : "video/*");
        if (configuration.image && !configuration.gif) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp", "image/heic"});
        }
        if (!configuration.radio && configuration.maxSize > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent chooser = Intent.createChooser(pick, null);
        Intent capture = captureIntent();
        if (capture != null) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        }
        try {
            startActivityForResult(chooser, REQUEST_PICK);
        } catch (Exception e) {
            Log.e(TAG, "no picker", e);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_CAPTURE_URI, captureUri);
    }

    /** The camera intent offered beside the picker, writing into a new media store entry. */
    private Intent captureIntent() {
        if (!cameraAllowed()) {
            return null;
        }
        Intent capture = new Intent(configuration.image ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        String name = (configuration.image ? "IMG_" : "VID_") + System.currentTimeMillis();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, configuration.image ? "image/jpeg" : "video/mp4");
        try {
            captureUri = getContentResolver().insert(configuration.image ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            captureUri = null;
        }
        if (captureUri == null) {
            return null;
        }
        capture.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return capture;
    }

    /** A camera intent fails when the app declares CAMERA and it is not granted. */
    private boolean cameraAllowed() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null
                    || !Arrays.asList(info.requestedPermissions).contains(Manifest.permission.CAMERA);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (data != null && data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    if (clipData.getItemAt(i).getUri() != null) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            } else if (captureUri != null) {
                uris.add(captureUri);
            }
        }
        if (captureUri != null && !uris.contains(captureUri)) {
            // The camera was not used: drop the entry made for it.
            try {
                getContentResolver().delete(captureUri, null, null);
            } catch (Exception ignored) {
            }
        }
        if (uris.isEmpty()) {
            finish();
            return;
        }
        int max = configuration.radio ? 1 : Math.max(configuration.maxSize, 1);
        while (uris.size() > max) {
            uris.remove(uris.size() - 1);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MediaBean> result = new ArrayList<>();
                for (Uri uri : uris) {
                    String path = toFile(uri);
                    if (path != null) {
                        result.add(new MediaBean(path));
                    }
                }
                final File cropped = configuration.radio && configuration.crop && configuration.image && !result.isEmpty()
                        ? crop(result.get(0).getOriginalPath()) : null;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result, cropped);
                    }
                });
            }
        }).start();
    }

    private void deliver(List<MediaBean> result, File cropped) {
        if (!result.isEmpty()) {
            if (configuration.radio) {
                if (cropped != null) {
                    IRadioImageCheckedListener listener = RxGalleryListener.getInstance().getRadioImageCheckedListener();
                    if (listener != null) {
                        listener.cropAfter(cropped);
                    }
                }
                RxBus.getDefault().post(new ImageRadioResultEvent(result.get(0)));
            } else {
                RxBus.getDefault().post(new ImageMultipleResultEvent(result));
            }
        }
        // The activity always closes here, and the listener's isActivityFinish is never asked. The
        // library's picker asks that listener after a crop whether it should close.
        finish();
    }

    /** A file path for the picked item: its own for a file uri, else a copy in the cache. */
    private String toFile(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        if (extension == null) {
            extension = configuration.image ? "jpg" : "mp4";
        }
        File dir = new File(getCacheDir(), "rxgalleryfinal");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + "." + extension);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "copy failed: " + uri, e);
            file.delete();
            return null;
        }
    }

    /** Cuts the centre of the image to the chosen aspect ratio and saves it as a JPEG. */
    private File crop(String path) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > CROP_MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap source = BitmapFactory.decodeFile(path, options);
            if (source == null) {
                return null;
            }
            int width = source.getWidth();
            int height = source.getHeight();
            AspectRatio[] ratios = configuration.aspectRatios;
            if (ratios != null && ratios.length > 0) {
                // The chosen ratio is applied as a fixed cut from the centre, with no crop screen.
                // The library instead opens uCrop's crop screen so the user can adjust the area
                // before it is saved.
                AspectRatio ratio = ratios[Math.max(0, Math.min(configuration.selectedAspectRatio, ratios.length - 1))];
                if (ratio.getAspectRatioX() > 0 && ratio.getAspectRatioY() > 0) {
                    float target = ratio.getAspectRatioX() / ratio.getAspectRatioY();
                    if ((float) width / height > target) {
                        width = Math.max(1, Math.round(height * target));
                    } else {
                        height = Math.max(1, Math.round(width / target));
                    }
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            File dir = new File(getCacheDir(), "rxgalleryfinal");
            dir.mkdirs();
            File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        } catch (Exception e) {
            Log.e(TAG, "crop failed: " + path, e);
            return null;
        }
    }
}
