// Stand-in for the image picker library's ImageLoaderType (cn.finalteam.rxgalleryfinal): which image
// library its own gallery grid loads thumbnails with. This stand-in hands picking to the system
// picker, so the choice is only recorded.
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    FRESCO
}
