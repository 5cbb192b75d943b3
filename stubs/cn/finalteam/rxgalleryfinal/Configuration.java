// Stand-in for the image picker library's Configuration: what the picking under way asks for, set up
// by RxGalleryFinal and read by its MediaActivity.
package cn.finalteam.rxgalleryfinal;

import com.yalantis.ucrop.model.AspectRatio;

public class Configuration {
    public boolean image = true;
    public boolean radio;
    public int maxSize = 1;
    public boolean gif;
    public boolean crop;
    public int selectedAspectRatio;
    public AspectRatio[] aspectRatios;
}
