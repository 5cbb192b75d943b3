// Test support: each test begins in what is, for the app, a newly started process. Robolectric runs
// every test class in one JVM and one class loader, so what a test's app leaves behind (its
// EventBus and chat event listeners, requests still on the way, timers, the chat connection, its
// singletons) would reach the next test. Robolectric calls this plugin (META-INF/services) before
// each test, before it clears the main looper and sets up the test's application.
package com.netease.nim.yunduo.device;

import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.IMSClientBootstrap;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;
import com.netease.nim.yunduo.utils.LocationManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import okhttp3.OkHttpClient;

public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            endWhatIsRunning();
            forgetSingletons();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The earlier app's subscribers leave the bus (events still queued for them are dropped) and its
     * screens stop listening to chat events, its chat connection closes, and its requests end: the
     * ones on the shared clients are cancelled, and the answers of every client's calls have come
     * before the main looper is cleared.
     */
    private static void endWhatIsRunning() throws ReflectiveOperationException {
        EventBus bus = EventBus.getDefault();
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field(EventBus.class, "typesBySubscriber").get(bus)).keySet())) {
            bus.unregister(subscriber);
        }
        bus.removeAllStickyEvents();
        synchronized (field(CEventCenter.class, "LISTENER_LOCK").get(null)) {
            ((Map<?, ?>) field(CEventCenter.class, "LISTENER_MAP").get(null)).clear();
        }
        IMSClientBootstrap.getInstance().close();
        endTimers();
        endPlayers();
        for (OkHttpClient client : sharedClients()) {
            client.dispatcher().cancelAll();
        }
        long end = System.currentTimeMillis() + 10000;
        while (requestOnItsWay()) {
            if (System.currentTimeMillis() > end) {
                System.err.println("FreshProcess: requests of the earlier test still on their way");
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Whether an OkHttp call is on its way: made on one of the app's shared clients and its answer
     * not yet handed to the main looper, or running on a thread of another client (OkHttp names the
     * thread of such a call "OkHttp <url>").
     */
    public static boolean requestOnItsWay() {
        try {
            for (OkHttpClient client : sharedClients()) {
                if (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0) {
                    return true;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"));
    }

    /** The clients the app's requests share (the okhttputils one once it is made). */
    private static List<OkHttpClient> sharedClients() throws ReflectiveOperationException {
        List<OkHttpClient> clients = new ArrayList<>();
        clients.add((OkHttpClient) field(com.galsalor.lib_common.net.OkHttpUtils.class, "CLIENT").get(null));
        clients.add((OkHttpClient) field(com.netease.nim.yunduo.icbc.OkHttpUtils.class, "CLIENT").get(null));
        com.zhy.http.okhttp.OkHttpUtils requests = (com.zhy.http.okhttp.OkHttpUtils) field(com.zhy.http.okhttp.OkHttpUtils.class, "mInstance").get(null);
        if (requests != null) {
            clients.add(requests.getOkHttpClient());
        }
        return clients;
    }

    /** Each java.util.Timer still running is cancelled, as Timer.cancel() does it (needs java.util opened). */
    private static void endTimers() throws ReflectiveOperationException {
        Class<?> timerThread = Class.forName("java.util.TimerThread");
        Field queueField = field(timerThread, "queue");
        Field scheduling = field(timerThread, "newTasksMayBeScheduled");
        Method clear = queueField.getType().getDeclaredMethod("clear");
        clear.setAccessible(true);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (timerThread.isInstance(thread)) {
                Object queue = queueField.get(thread);
                synchronized (queue) {
                    scheduling.setBoolean(thread, false);
                    clear.invoke(queue);
                    queue.notify();
                }
            }
        }
    }

    /**
     * The earlier pages' ExoPlayers stop as a new process has none: their playback threads end, so
     * a player that retries a failed source doesn't go on loading and posting to the main looper.
     */
    private static void endPlayers() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof android.os.HandlerThread && thread.getName().startsWith("ExoPlayer:Playback")) {
                ((android.os.HandlerThread) thread).quit();
            }
        }
    }

    /**
     * The app's lazily made process-wide singletons that keep a context, views, files or state of the
     * pages that made them, unset as in a new process.
     */
    private static void forgetSingletons() throws ReflectiveOperationException {
        field(DownloadFileUtils.class, "downloadFileUtils").set(null, null);
        field(com.netease.nim.yunduo.utils.DownloadFileUtils.class, "downloadFileUtils").set(null, null);
        field(LocationManager.class, "manager").set(null, null);
        field(com.frank.ffmpeg.util.VideoEditorUtil.class, "mInstance").set(null, null);
        field(com.frank.ffmpeg.util.HistoryDataManager.class, "instance").set(null, null);
        field(com.cyleto.video.util.SaveDataUtil.class, "instance").set(null, null);
        field(com.galsalor.lib_common.utils.AudioPlayerInstance.class, "instance").set(null, null);
        field(com.galsalor.lib_common.view.video.VideoUtil.class, "util").set(null, null);
        field(com.galsalor.lib_common.utils.view_model_utils.ViewModelBus.class, "instance").set(null, null);
        field(com.galsalor.lib_common.utils.login.SendCodeUtils.class, "mInstance").set(null, null);
        field(com.galsalor.lib_common.utils.textview.HtmlImgUtil.class, "mInstance").set(null, null);
        field(com.galsalor.lib_common.utils.news.NewsFlashPicUtils.class, "mInstance").set(null, null);
        field(com.galsalor.lib_common.utils.prepare.PrepareImgLoadUtils.class, "mInstance").set(null, null);
        field(com.tencent.liteav.tuiroom.ui.utils.UserLocationUtils.class, "sInstance").set(null, null);
        field(com.netease.nim.yunduo.ui.livevideo.slide.core.ShortVideoModel.class, "sInstance").set(null, null);
        field(com.netease.nim.yunduo.ui.mine.order.CheckLogisticsUtil.class, "sInstance").set(null, null);
        field(com.netease.nim.yunduo.ui.mine.order.OrderUtil.class, "sInstance").set(null, null);
        field(com.netease.nim.yunduo.ui.cart.cartentity.AllCache.class, "instance").set(null, null);
        // a flag an earlier order page left for the order list's next resume
        com.netease.nim.yunduo.App.orderListReload = false;
        JCVideoPlayerManager.setFirstFloor(null);
        JCVideoPlayerManager.setSecondFloor(null);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
