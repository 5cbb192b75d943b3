package com.netease.nim.yunduo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.stubchat.StubChatServer;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): App, then the launcher activity (or -Dstart.activity with
 * -Dstart.extras=key=value,key:int=1,key:bool=true), following each activity the app starts until
 * the screen settles, with the services it starts running; then a picture of it goes to
 * target/start-screen.png and its visible texts are printed. The privacy agreement is given on its
 * screen first unless -Dstart.agreed=false (then the first run's agreement screen shows);
 * -Dstart.login=true then logs the seed account in through the app's login screens, and
 * -Dstart.launched=true has the app opened from its launcher once before the screen (the switches
 * its start caches, which screens such as the mall read, are there then); -Dstart.data=link opens
 * the screen with a link (ACTION_VIEW), as a browser opens a link of the app's scheme, and
 * -Dstart.granted=permission,... has the user allow those permissions beforehand. The backend
 * and chat server stand-ins answer the app meanwhile.
 * Not named *Test: it runs only when asked for (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The native graphics' JNI constants (java.nio buffers, FileDescriptor) are set up here, on
        // the main thread, as a phone's process has them from its start: Robolectric's native runtime
        // sets them up at their first use, and two threads at once (Glide's decoders) abort the JVM.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        // the phone has its shared storage, which the video editors ask after
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        try (StubBackend backend = StubBackend.start(); StubChatServer chat = StubChatServer.start(backend)) {
            App app = ApplicationProvider.getApplicationContext();
            if (Boolean.parseBoolean(System.getProperty("start.agreed", "true"))) {
                AppLogin.agree();
            }
            if (Boolean.getBoolean("start.login")) {
                AppLogin.logIn();
            }
            if (Boolean.getBoolean("start.launched")) {
                // the app was opened from its launcher before: its start cached the switches
                Robolectric.buildActivity(com.netease.nim.yunduo.ui.welcome.SplashActivity.class).setup();
                long end = System.currentTimeMillis() + 15000;
                while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    Thread.sleep(50);
                }
            }
            while (shadowOf(app).getNextStartedActivity() != null) {
                // what the agreement and the login opened on their way is behind the start
            }
            for (String permission : System.getProperty("start.granted", "").split(",")) {
                if (!permission.isEmpty()) {
                    // the user allowed it in the phone's settings before
                    shadowOf(app).grantPermissions(permission);
                }
            }
            String link = System.getProperty("start.data");
            Intent intent = new Intent(link == null ? Intent.ACTION_MAIN : Intent.ACTION_VIEW);
            if (link != null) {
                intent.setData(android.net.Uri.parse(link));
            }
            intent.setClassName(app, System.getProperty("start.activity", "com.netease.nim.yunduo.ui.welcome.SplashActivity"));
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                putExtra(intent, pair);
            }
            Activity shown = launch(intent);
            long end = System.currentTimeMillis() + Long.getLong("start.seconds", 8) * 1000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                startServices(app);
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    shown = launch(next);
                } else {
                    Thread.sleep(50);
                }
            }
            System.out.println("START: showing " + shown.getClass().getName());
            View root = shown.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File out = new File("target/start-screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("START: picture " + out.getAbsolutePath());
            printTexts(root);
            for (String path : backend.unrouted()) {
                System.out.println("START: backend has no route for " + path);
            }
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("START: opening " + type.getName());
        // the window shown in front has the focus, as on a phone
        return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
    }

    /** Creates and starts each service the app has asked to start since the last call. */
    private static void startServices(App app) throws ClassNotFoundException {
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, service).create().startCommand(0, 1);
        }
    }

    private static void putExtra(Intent intent, String pair) {
        int eq = pair.indexOf('=');
        if (eq <= 0) {
            return;
        }
        String key = pair.substring(0, eq);
        String value = pair.substring(eq + 1);
        if (key.endsWith(":int")) {
            intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
        } else if (key.endsWith(":bool")) {
            intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
        } else {
            intent.putExtra(key, value);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("START: text \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
