// Stand-in for the image picker library's RxBus: holds the receiver of the picking that is under way
// and hands it the result event.
package cn.finalteam.rxgalleryfinal.rxbus;

public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private RxBusResultDisposable<Object> subscriber;

    public static RxBus getDefault() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void subscribe(RxBusResultDisposable<?> subscriber) {
        this.subscriber = (RxBusResultDisposable<Object>) subscriber;
    }

    /** Delivers the event to the waiting receiver, once; the picking is then over. */
    public void post(Object event) {
        RxBusResultDisposable<Object> s = subscriber;
        subscriber = null;
        if (s != null) {
            s.onNext(event);
            s.onComplete();
        }
    }
}
