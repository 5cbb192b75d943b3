// Stand-in for Luban (top.zibin.luban), which no registry serves: compresses an image file with
// Bitmap.compress. Files at or under the ignore size are handed back as they are; larger ones are
// sampled down so the long side is at most 1280 px, turned upright from their EXIF orientation, and
// written as JPEG (quality 60) into the target directory. The work runs off the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Builder holds the settings, and launch snapshots them, calls onStart on the calling thread, and
 * runs compress on a new thread whose result or IOException/RuntimeException is posted back
 * through a main-looper Handler. Without a target directory, the app cache directory is used. The
 * sample size doubles until the long side divided by it is at most 1280, so a 4000 px side gives
 * 2000, then 1000 at sample 4. A missing source file fails with IOException.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private int ignoreKb = 100;
        private String path;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int sizeKb) {
            ignoreKb = sizeKb;
            return this;
        }

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final String source = path;
            final String dir = targetDir != null ? targetDir : context.getCacheDir().getPath();
            final OnCompressListener callback = listener;
            if (callback != null) callback.onStart();
            new Thread(() -> {
                try {
                    final File result = compress(source, dir);
                    if (callback != null) main.post(() -> callback.onSuccess(result));
                } catch (final IOException | RuntimeException e) {
                    if (callback != null) main.post(() -> callback.onError(e));
                }
            }).start();
        }

        private File compress(String source, String dir) throws IOException {
            File input = new File(source);
            if (!input.exists()) throw new IOException("文件不存在: " + source);
            if (input.length() <= ignoreKb * 1024L) return input;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source, options);
            if (bitmap == null) throw new IOException("无法读取图片: " + source);
            int degrees = rotation(source);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File folder = new File(dir);
            if (!folder.exists()) folder.mkdirs();
            File output = new File(folder, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream out = new FileOutputStream(output)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) throw new IOException("压缩失败");
            }
            return output;
        }

        private static int rotation(String path) {
            try {
                switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
