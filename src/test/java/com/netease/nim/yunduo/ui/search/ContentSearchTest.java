/*
 * Drives two category-search screens under Robolectric against a stub backend that is started
 * fresh for each test and closed after it. Each test starts the main activity and launches a
 * search screen from it the way the app does. It then opens the intent Robolectric recorded and
 * polls until the backend's products have rendered. The assertions check both which products
 * appear and which stay absent, so a category filter that is dropped would let other products
 * show.
 */
package com.netease.nim.yunduo.ui.search;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching by category: a news feed's category entry lists its products; a category's product search asks for its tags first. */
@RunWith(RobolectricTestRunner.class)
public class ContentSearchTest {
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new backend per test keeps one test's data from leaking into the next.
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void categoryListsItsProducts() {
        // As a category entry of the news feed opens it.
        MainActivity main = startMain();
        // The call is made on main, so the started intent is recorded on main's shadow and read
        // from there on the next line.
        JGServiceFactory.getInstance().getService(IMainService.class).startSearchActivity(main, "0", "cat_health_device", "健康器械");
        SearchListActivity list = open(shadowOf(main).getNextStartedActivity());
        // Loading is asynchronous, so this polls until both of the category's products have
        // rendered before the title and empty-state checks run.
        await(() -> shows(root(list), "颈椎按摩仪") && shows(root(list), "上臂式电子血压计"));
        assertTrue(shows(root(list), "健康器械"));
        // 暂no-data text must be absent, which proves the list did not fall back to its empty state
        // after loading.
        assertFalse(shows(root(list), "暂无数据"));
    }

    @Test
    public void categoryProductSearch() {
        // As the product category page opens a category it lists.
        MainActivity main = startMain();
        // The category id comes first and the mall id second; the title 健康器械 is passed for
        // display.
        SearchProductActivity.startSearchProductActivity(main, "cat_health_device", "mall_health", "健康器械", "column1", false);
        SearchProductActivity search = open(shadowOf(main).getNextStartedActivity());
        await(() -> shows(root(search), "数字藏品·本草图谱典藏版"));
        // A product from another category must not appear, so the search stays limited to the
        // category's tags.
        assertFalse(shows(root(search), "维生素"));
    }
}
