// Stand-in for the image picker library's RxBusResultDisposable: the caller's receiver of the picking
// result (onEvent), handed the event by RxBus once the picker returns.
package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

public abstract class RxBusResultDisposable<T> {

    protected abstract void onEvent(T t) throws Exception;

    void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    public void onError(Throwable e) {
        Log.e("RxGalleryFinal", "onEvent failed", e);
    }

    public void onComplete() {
    }
}
