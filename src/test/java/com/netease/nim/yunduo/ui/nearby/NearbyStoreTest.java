/*
 * Robolectric tests of the nearby-stores flow, opened from the mall tab's service row: the listed
 * stores, a store's web page and its map, another city chosen, and the login answer given to the
 * store page. The web page's JavaScript bridge object is called directly from the tests. Outcomes
 * are read from recorded activity starts, the WebView's last loaded URL and StubBackend's store.
 * Results of activities started for a result are handed over by hand with receiveResult, because
 * Robolectric does not deliver them itself.
 */
package com.netease.nim.yunduo.ui.nearby;

import static com.netease.nim.yunduo.ui.ScreenTestSupport.await;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.clearStarted;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.click;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.find;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.open;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.root;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.row;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.shows;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.startMain;
import static com.netease.nim.yunduo.ui.ScreenTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.html5.NearByStoreH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Nearby stores, as the mall home page's nearby entry opens them: the stores nearest this machine's location
 * (the location stand-in's fix) first, another city and address chosen, a store's page and its map.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyStoreTest {
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
        AppLogin.logIn();
        // The user allows the app to know where the phone is.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The mall home page's nearby-stores entry (its service row's "nearShop" picture). */
    private NearbyStoreActivity openFromHome() {
        // tab() returns the mall fragment, whose view holds the service row.
        View mall = tab(startMain(), app.getString(R.string.mallTitle)).getView();
        ViewGroup services = mall.findViewById(R.id.serviceLayout);
        // The test expects exactly one service entry and waits until it is there and takes taps.
        await(() -> services.getChildCount() == 1 && services.getChildAt(0).hasOnClickListeners());
        // Starts recorded while the main screen was opening are dropped, so the read below gets
        // this tap's start.
        clearStarted();
        click(services.getChildAt(0));
        Intent started = shadowOf(app).getNextStartedActivity();
        // The entry starts the nearby page with its title in the "title" extra.
        assertEquals("附近门店", started.getStringExtra("title"));
        return open(started);
    }

    @Test
    public void nearestStoresFirstThenStorePage() {
        NearbyStoreActivity nearby = openFromHome();
        await(() -> shows(root(nearby), "云朵健康文三路店"));
        assertTrue(shows(root(nearby), "文三数码港"));
        // The empty-list text must not show once stores are listed.
        assertFalse(shows(root(nearby), "附近没有门店"));
        // The farther store may be missing. When it is listed, it must come below the nearest one.
        assertTrue(find(root(nearby), "云朵健康萧山店") == null || find(root(nearby), "云朵健康萧山店").getTop() > find(root(nearby), "云朵健康文三路店").getTop());
        // Opening the page also reports the device's location to the backend. The first record
        // holds the fix's latitude.
        assertEquals("30.2741", backend.store().items("userLocations").get(0).getString("latitude"));

        // row climbs from the store name to its list row, and tapping that row starts the store's
        // web page.
        click(row(find(root(nearby), "云朵健康文三路店")));
        Intent page = shadowOf(app).getNextStartedActivity();
        // The store's id travels in the path of the page URL.
        assertTrue(page.getStringExtra(NearByStoreH5Activity.PARAM_URL).contains("/toCompanyStore/store_wensan"));
        NearByStoreH5Activity store = open(page);
        // The store page asks the app (its JavaScript bridge) for the map to the store.
        WebView web = store.findViewById(R.id.webview);
        ((MySonicJavaScriptInterface) shadowOf(web).getJavascriptInterface("jsobj")).toStoreNavigation(
                "{\"orgName\":\"云朵健康文三路店\",\"address\":\"浙江省杭州市西湖区文三路259号\",\"latitude\":\"30.2787\",\"longitude\":\"120.1389\"}");
        // toStoreNavigation starts the map page with the store's details, and the address must
        // show there.
        NearbyLocationActivity map = open(shadowOf(app).getNextStartedActivity());
        assertTrue(shows(root(map), "浙江省杭州市西湖区文三路259号"));
    }

    /** Baidu Map, chosen on a store's map, is sent the store's point in its own coordinates, latitude first. */
    @Test
    public void baiduMapIsSentTheStoresPoint() {
        // Installs a map app in the shadow package manager: its package, a launch activity and a
        // VIEW filter for its link scheme. The app then finds it installed, and a link to it
        // resolves.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        baidu.applicationInfo = new ApplicationInfo();
        baidu.applicationInfo.packageName = baidu.packageName;
        ComponentName navigation = new ComponentName(baidu.packageName, "com.baidu.baidumaps.WelcomeScreen");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("baidumap");
        shadowOf(app.getPackageManager()).installPackage(baidu);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(navigation);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(navigation, links);

        // The map page is opened directly with the store's extras. Latitude and longitude travel
        // as strings.
        NearbyLocationActivity map = open(new Intent(app, NearbyLocationActivity.class)
                .putExtra("name", "云朵健康文三路店").putExtra("address", "浙江省杭州市西湖区文三路259号")
                .putExtra("latitude", "30.2787").putExtra("longitude", "120.1389"));
        // Starts left from building the map page are dropped, so the read below gets the link.
        clearStarted();
        click(map.findViewById(R.id.view_location));
        // The map-choice dialog's entry for that app.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_map_bd));
        // The started intent's data is a link whose destination parameter carries the point.
        String destination = shadowOf(app).getNextStartedActivity().getData().getQueryParameter("destination");
        // The store's 30.2787, 120.1389 must arrive as a point starting 30.2849 and 120.1453. Each
        // value is shifted by a little over six thousandths, so a point sent unconverted fails
        // this check.
        assertTrue(destination, destination.startsWith("latlng:30.2849") && destination.contains(",120.1453"));
    }

    /** The login a store's page asks for is told to the app's own page, not to another site's page the view has gone on to. */
    @Test
    public void theStoresLoginIsToldToTheAppsOwnPageOnly() {
        NearbyStoreActivity nearby = openFromHome();
        await(() -> shows(root(nearby), "云朵健康文三路店"));
        click(row(find(root(nearby), "云朵健康文三路店")));
        WebView web = open(shadowOf(app).getNextStartedActivity()).findViewById(R.id.webview);
        // The page's bridge is registered on the view under the name "jsobj".
        MySonicJavaScriptInterface bridge = (MySonicJavaScriptInterface) shadowOf(web).getJavascriptInterface("jsobj");
        // appLogin answers by loading a javascript: URL into the view.
        bridge.appLogin();
        // This lets the backend answers arrive before the view's last load is read.
        awaitAnswers();
        // While the view shows the app's page, the answer is a call to appLoginResult.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:appLoginResult('"));
        // loadUrl takes the view to an outside page, and the shadow records that as the last load.
        web.loadUrl("https://www.who.int/health-topics/hypertension");
        bridge.appLogin();
        awaitAnswers();
        // The last load is still the outside page, so the second appLogin sent nothing to it.
        assertEquals("https://www.who.int/health-topics/hypertension", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void chooseAnotherCity() {
        // These app-wide static fields can carry over from earlier tests in the same process, so
        // they are cleared first.
        App.currentLocation = "";
        App.currentCity = null;
        NearbyStoreActivity nearby = openFromHome();
        await(() -> shows(root(nearby), "文三数码港"));
        click(nearby.findViewById(R.id.addressBtn));
        // The address button starts the chooser for a result. The recorded intent is kept so the
        // result can be handed back to it later.
        ShadowActivity.IntentForResult choose = shadowOf(nearby).getNextStartedActivityForResult();
        NearbyAddressChooseActivity address = open(choose.intent);
        await(() -> shows(root(address), "杭州市"));

        click(address.findViewById(R.id.tv_location_area));
        ShadowActivity.IntentForResult cities = shadowOf(address).getNextStartedActivityForResult();
        CitySelectActivity citySelect = open(cities.intent);
        ((EditText) citySelect.findViewById(R.id.search_key)).setText("南");
        // Typing a character filters the city list. A city without that character must drop out,
        // which proves the filter ran and that the list did not merely load.
        await(() -> shows(root(citySelect), "南京") && !shows(root(citySelect), "北京"));
        click(find(root(citySelect), "南京"));
        // Picking a city finishes the picker with its result.
        assertTrue(citySelect.isFinishing());
        // Hands the picker's result code and intent to the address page, as the system would.
        shadowOf(address).receiveResult(cities.intent, shadowOf(citySelect).getResultCode(), shadowOf(citySelect).getResultIntent());
        assertTrue(shows(root(address), "南京"));

        click(address.findViewById(R.id.tv_change_location_current));
        // Confirming the chosen place sets RESULT_OK on the address page.
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        // The address page's result is passed on to the nearby list in the same way.
        shadowOf(nearby).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        await(() -> shows(root(nearby), "云朵健康文三路店"));
    }
}
