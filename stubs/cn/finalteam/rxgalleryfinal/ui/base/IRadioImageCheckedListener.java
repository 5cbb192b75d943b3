// Stand-in for the image picker library's IRadioImageCheckedListener: told the cropped file of a
// radio pick with crop on (cropAfter), and asked whether the picker should close afterwards.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {

    void cropAfter(Object t);

    boolean isActivityFinish();
}
