// Stand-in for the image picker library's RxGalleryFinal (cn.finalteam.rxgalleryfinal), not served:
// the same builder (image or video, radio or multiple, maxSize, gif, crop with uCrop's AspectRatio),
// and openGallery hands picking to the system picker or camera through MediaActivity, which gives
// the chosen files to the receiver passed to subscribe (and a radio crop to RxGalleryListener's
// listener).
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yalantis.ucrop.model.AspectRatio;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;

public class RxGalleryFinal {
    private static Configuration current;

    private final Context context;
    private final Configuration configuration = new Configuration();
    private RxBusResultDisposable<?> subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    /** The configuration of the picking last opened. */
    public static Configuration getConfiguration() {
        return current;
    }

    public RxGalleryFinal image() {
        configuration.image = true;
        return this;
    }

    public RxGalleryFinal video() {
        configuration.image = false;
        return this;
    }

    public RxGalleryFinal radio() {
        configuration.radio = true;
        return this;
    }

    public RxGalleryFinal multiple() {
        configuration.radio = false;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        configuration.maxSize = maxSize;
        return this;
    }

    public RxGalleryFinal gif(boolean gif) {
        configuration.gif = gif;
        return this;
    }

    public RxGalleryFinal crop(boolean crop) {
        configuration.crop = crop;
        return this;
    }

    public RxGalleryFinal cropAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatios) {
        configuration.selectedAspectRatio = selectedByDefault;
        configuration.aspectRatios = aspectRatios;
        return this;
    }

    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<?> rxBusResultDisposable) {
        this.subscriber = rxBusResultDisposable;
        return this;
    }

    public void openGallery() {
        current = configuration;
        RxBus.getDefault().subscribe(subscriber);
        Intent intent = new Intent(context, MediaActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
