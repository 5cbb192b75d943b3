package com.netease.nim.yunduo.ui.nearby;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nearby stores, as the mall's nearby entry opens them. */
@RunWith(RobolectricTestRunner.class)
public class NearbyStoreTest {
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void nearestStoresFirst() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        NearbyStoreActivity nearby = Robolectric.buildActivity(NearbyStoreActivity.class, new Intent(app, NearbyStoreActivity.class)).setup().get();
        await(() -> shows(root(nearby), "云朵健康文三路店"));
        assertTrue(shows(root(nearby), "文三数码港"));
        int first = find(root(nearby), "云朵健康文三路店").getTop();
        assertTrue(find(root(nearby), "云朵健康萧山店") == null || find(root(nearby), "云朵健康萧山店").getTop() > first);
    }
}
