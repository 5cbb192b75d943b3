/*
 * Shows one still picture in a single ImageView through Glide: either a plain image or, when the
 * URL names a video and a frame time is known, the decoded frame nearest that time. Each
 * prepareImage call cancels the previous unfinished load, records the URL, makes the view visible
 * and starts an asynchronous Glide request. That request's target puts the bitmap into the view
 * and reports onReady or onError to the listener. Callbacks read the imageView and listener fields
 * when they run, so setting either one after prepareImage still affects results that arrive later.
 * Exceptions thrown while starting a request are caught and reported through the same onError
 * path.
 */
package com.frank.ffmpeg.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片播放器管理器
 */
public class ImagePlayerManager {
    private static final String TAG = "ImagePlayerManager";
    
    /**
     * The same context is passed to Glide.with both to start requests and to clear them.
     */
    private final Context context;
    /**
     * Can be replaced by setImageView; a load already in flight delivers to whichever view is set
     * when it completes.
     */
    private ImageView imageView;
    private ImageLoadingListener listener;
    /**
     * Set before the request starts, so getCurrentUrl returns the latest requested URL even while
     * it loads or after it fails.
     */
    private String currentImageUrl;
    /**
     * Target of the latest request; cancelPendingLoad uses it to clear an unfinished load before a
     * new one starts.
     */
    private CustomTarget<Bitmap> currentTarget;
    
    /**
     * 图片加载监听器
     */
    public interface ImageLoadingListener {
        /**
         * Called only after the bitmap has been handed to the view.
         */
        void onReady();
        /**
         * Receives Glide load failures, exceptions while setting the bitmap and exceptions while
         * starting a request.
         */
        void onError(Exception e);
    }
    
    /**
     * Both arguments are rejected when null, and setImageView applies the same rule when the view
     * is replaced later.
     */
    public ImagePlayerManager(Context context, ImageView imageView) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        if (imageView == null) {
            throw new IllegalArgumentException("ImageView cannot be null");
        }
        this.context = context;
        this.imageView = imageView;
    }

    public void setImageView(ImageView imageView) {
        if (imageView == null) {
            throw new IllegalArgumentException("ImageView cannot be null");
        }
        this.imageView = imageView;
    }
    
    /**
     * 准备图片（加载并显示）
     */
    public void prepareImage(String imageUrl) {
        // Cancelling, parsing and starting the request all sit inside this try, so any exception
        // becomes listener.onError instead of reaching the caller.
        try {
            // An unfinished earlier request is cleared first so its result cannot arrive later and
            // replace this image.
            cancelPendingLoad();
            currentImageUrl = imageUrl;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            Log.d(TAG, "prepareImage: start loading " + imageUrl);
            
            // 解析可能包含的帧时间参数（毫秒）
            Long frameMs = parseFrameTimeMs(imageUrl);
            // The frame path needs both a frame time and a video extension: "clip.mp4?t=1500"
            // gives frameMs 1500 and loads a frame, while "photo.jpg?t=1500" takes the plain image
            // path.
            if (frameMs != null && isVideoUrl(imageUrl)) {
                // 针对视频加载指定帧，使用 VideoDecoder.FRAME_OPTION
                RequestOptions frameRequestOptions = RequestOptions.frameOf(frameMs * 1000L)
                    .set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
                // frameOf expects microseconds, hence the factor of 1000 (1500 ms becomes
                // 1,500,000), and OPTION_CLOSEST asks for the frame nearest that time rather than
                // the nearest sync frame.
                Log.d(TAG, "prepareImage: loading video frame at " + frameMs + "ms");
                // The returned target is kept so the next prepareImage or cancelPendingLoad can
                // clear this request while it is still running.
                currentTarget = Glide.with(context)
                    .asBitmap()
                    .load(Uri.parse(imageUrl))
                    .apply(frameRequestOptions)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // An exception thrown by listener.onReady is also caught here, so the
                            // listener then receives onError after its own onReady failed.
                            try {
                                if (imageView != null) {
                                    imageView.setImageBitmap(resource);
                                }
                                Log.d(TAG, "Video frame prepared: size=" + resource.getWidth() + "x" + resource.getHeight());
                                if (listener != null) {
                                    listener.onReady();
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Error setting video frame", e);
                                if (listener != null) {
                                    listener.onError(e);
                                }
                            }
                        }
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Log.e(TAG, "Glide failed to load video frame: " + imageUrl);
                            if (listener != null) {
                                listener.onError(new Exception("Failed to load video frame"));
                            }
                        }
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
            } else {
                // 普通图片或无帧参数时，直接以 Bitmap 加载展示
                currentTarget = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        // Same handling as the video-frame target, differing only in log and error
                        // text.
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try {
                                if (imageView != null) {
                                    imageView.setImageBitmap(resource);
                                }
                                Log.d(TAG, "Image prepared: size=" + resource.getWidth() + "x" + resource.getHeight());
                                if (listener != null) {
                                    listener.onReady();
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Error setting image", e);
                                if (listener != null) {
                                    listener.onError(e);
                                }
                            }
                        }
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Log.e(TAG, "Glide failed to load image: " + imageUrl);
                            if (listener != null) {
                                listener.onError(new Exception("Failed to load image"));
                            }
                        }
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
            }
            
        } catch (Exception e) {
            Log.e(TAG, "prepareImage error: " + imageUrl, e);
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    /**
     * Same flow as prepareImage(String), except that a non-null frameMsOverride takes priority
     * over any time in the URL. For example, ("a.mp4?t=500", 2000L) loads the frame at 2000 ms,
     * null falls back to parsing the URL, and an override on a ".png" URL is ignored because the
     * video-extension check still applies.
     */
    public void prepareImage(String imageUrl, Long frameMsOverride) {
        try {
            cancelPendingLoad();
            currentImageUrl = imageUrl;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            Log.d(TAG, "prepareImage(frameMs): start loading " + imageUrl + ", frameMsOverride=" + frameMsOverride);
            // 优先使用传入的帧时间参数
            Long frameMs = (frameMsOverride != null) ? frameMsOverride : parseFrameTimeMs(imageUrl);
            if (frameMs != null && isVideoUrl(imageUrl)) {
                RequestOptions frameRequestOptions = RequestOptions.frameOf(frameMs * 1000L)
                    .set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
                Log.d(TAG, "prepareImage(frameMs): loading video frame at " + frameMs + "ms");
                // These two Glide branches mirror those in prepareImage(String), so any change to
                // one overload's callbacks has to be repeated in the other.
                currentTarget = Glide.with(context)
                    .asBitmap()
                    .load(Uri.parse(imageUrl))
                    .apply(frameRequestOptions)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try {
                                if (imageView != null) {
                                    imageView.setImageBitmap(resource);
                                }
                                Log.d(TAG, "Video frame prepared: size=" + resource.getWidth() + "x" + resource.getHeight());
                                if (listener != null) {
                                    listener.onReady();
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Error setting video frame", e);
                                if (listener != null) {
                                    listener.onError(e);
                                }
                            }
                        }
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Log.e(TAG, "Glide failed to load video frame: " + imageUrl);
                            if (listener != null) {
                                listener.onError(new Exception("Failed to load video frame"));
                            }
                        }
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
            } else {
                // 普通图片或无帧参数时，直接以 Bitmap 加载展示
                currentTarget = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try {
                                if (imageView != null) {
                                    imageView.setImageBitmap(resource);
                                }
                                Log.d(TAG, "Image prepared: size=" + resource.getWidth() + "x" + resource.getHeight());
                                if (listener != null) {
                                    listener.onReady();
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Error setting image", e);
                                if (listener != null) {
                                    listener.onError(e);
                                }
                            }
                        }
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Log.e(TAG, "Glide failed to load image: " + imageUrl);
                            if (listener != null) {
                                listener.onError(new Exception("Failed to load image"));
                            }
                        }
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
            }
        } catch (Exception e) {
            Log.e(TAG, "prepareImage(frameMs) error: " + imageUrl, e);
            if (listener != null) {
                listener.onError(e);
            }
        }
    }
    
    /**
     * 设置监听器
     */
    public void setListener(ImageLoadingListener listener) {
        // May be null; every callback checks for null, so with no listener the image is still
        // shown but no one is notified.
        this.listener = listener;
    }

    public ImageLoadingListener getListener() {
        return listener;
    }
    
    /**
     * 获取当前图片URL
     */
    public String getCurrentUrl() {
        // Null until the first prepareImage call.
        return currentImageUrl;
    }
    
    /**
     * 释放资源
     */
    public void release() {
        // Only the view's drawable is cleared here, and any exception from the view is swallowed.
        if (imageView != null) {
            try {
                imageView.setImageDrawable(null);
            } catch (Throwable ignored) {
            }
        }
    }

    private void cancelPendingLoad() {
        // A finished load is left alone so its bitmap, still shown, is not handed back to Glide.
        if (currentTarget != null && currentTarget.getRequest() != null
                && !currentTarget.getRequest().isComplete()) {
            Glide.with(context).clear(currentTarget);
        }
        currentTarget = null;
    }

    /**
     * Case-insensitive suffix test on the string without its query and fragment against four
     * extensions; anything else counts as an image.
     */
    private boolean isVideoUrl(String url) {
        if (url == null) return false;
        String lower = url.toLowerCase();
        // The fragment is cut before the query: "Movie.MP4?x=1#t=5" becomes "movie.mp4?x=1" and
        // then "movie.mp4", which matches.
        int hash = lower.indexOf('#');
        if (hash >= 0) lower = lower.substring(0, hash);
        int query = lower.indexOf('?');
        if (query >= 0) lower = lower.substring(0, query);
        return lower.endsWith(".mp4") || lower.endsWith(".mkv") || lower.endsWith(".webm") || lower.endsWith(".3gp");
    }

    private Long parseFrameTimeMs(String url) {
        // 支持格式：在URL查询参数中提供 t/ms/timeMs（毫秒），或片段 #t=毫秒
        if (url == null) return null;
        try {
            Uri uri = Uri.parse(url);
            String[] keys = {"t", "ms", "timeMs"};
            // Keys are tried in order and the first one present wins even if it is malformed:
            // "?t=abc&ms=500" makes parseLong throw, the catch returns null, and ms is never
            // tried.
            for (String k : keys) {
                String v = uri.getQueryParameter(k);
                if (v != null) {
                    // No range check is made, so "t=-5" returns -5.
                    return Long.parseLong(v);
                }
            }
            // The fragment is consulted only when none of the three query keys is present.
            String fragment = uri.getFragment();
            if (fragment != null && fragment.startsWith("t=")) {
                // "#t=2500" yields 2500, while "#t=2.5" fails parseLong and yields null.
                return Long.parseLong(fragment.substring(2));
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
