/*
 * Robolectric tests drive the news module's screens against a stub backend: each test starts the
 * backend, opens the home tab's MainActivity, and reaches a screen through a feed icon, a tapped
 * row or an intent built the way the host builds it. After each action, await pumps the main
 * looper until the expected texts show. Moving between screens goes through the intent the earlier
 * screen recorded as started, and open rebuilds that intent into a live activity of the same
 * class. The backend and home fields are shared by the helpers of the current test and are set up
 * again for each test. Some tests also edit or read the backend's store to set up a case or check
 * what a screen sent.
 */
package com.galsalor.lib_news;

import static com.galsalor.lib_news.NewsTestSupport.await;
import static com.galsalor.lib_news.NewsTestSupport.clickRow;
import static com.galsalor.lib_news.NewsTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_details.activity.DetailsMainActivity;
import com.galsalor.lib_news.activity.HotSearchActivity;
import com.galsalor.lib_news.activity.LanguageListActivity;
import com.galsalor.lib_news.activity.NewsDefListActivity;
import com.galsalor.lib_news.activity.PublicOpinionReportActivity;
import com.galsalor.lib_news.activity.SearchOpenWordsActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The news module's screens, reached the way a user reaches them: the icons of the home tab's feed
 * (their vueC links), its language chip, or the screen before. Data from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class NewsScreensTest {

    /**
     * Started before and closed after each test; tests read and edit its store directly.
     */
    private StubBackend backend;
    /**
     * The activity each test starts from; the two login tests replace it after logging in, so the
     * tab is reopened for the logged-in user.
     */
    private MainActivity home;

    @Before
    public void start() throws Exception {
        // Started before the home tab is opened.
        backend = StubBackend.start();
        home = HomeTab.open(false);
    }

    /**
     * Delegates to HomeTab.icon with the current home field, so after a re-login the reopened tab
     * is the one used.
     */
    private Activity icon(String name) {
        return HomeTab.icon(home, name);
    }

    @After
    public void stop() {
        // JUnit runs this after every test, including failed ones, so the backend is always
        // closed.
        backend.close();
    }

    /** Opens the activity the screen before started. */
    private static Activity open(Activity before) {
        // getNextStartedActivity consumes the recorded intent, so successive calls to open take
        // screens in the order they were started; a null means nothing was started and fails the
        // test.
        Intent started = shadowOf(before).getNextStartedActivity();
        assertTrue("nothing opened", started != null);
        try {
            // Rebuilds the started screen from its component's class name and runs setup (create,
            // start, resume) with the same intent, so the screen sees the extras it was sent; a
            // class that can't be loaded becomes a test failure.
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The decor view spans the whole window, so text searches cover title bars as well as content.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void publicOpinionShowsFocusWordsByTypeHotSearchAndReports() throws Exception {
        // The 舆情 icon opens the public opinion page; its lists load separately, so await waits for
        // one entry of each before asserting.
        Activity reputation = icon("舆情");
        View root = root(reputation);
        await(() -> shows(root, "华信科技") && shows(root, "国产大模型落地") && shows(root, "2024年5月新能源行业舆情报告"));
        assertTrue(shows(root, "舆情"));
        assertTrue(shows(root, "品牌") && shows(root, "人物"));
        // 青禾茶饮 is a 品牌 word, so it must not show before that tab is tapped.
        assertFalse(shows(root, "青禾茶饮"));

        // Switching to 品牌 replaces the list: its word appears and the earlier tab's 华信科技 is gone.
        clickRow(root, "品牌");
        await(() -> shows(root, "青禾茶饮"));
        assertFalse(shows(root, "华信科技"));
    }

    @Test
    public void reportFromTheReportListOpensItsPage() throws Exception {
        Activity reputation = icon("舆情");
        await(() -> shows(root(reputation), "2024年5月新能源行业舆情报告"));

        clickRow(root(reputation), "2024年5月新能源行业舆情报告");
        // peek leaves the intent recorded, so open can still consume it once the start has
        // happened.
        await(() -> shadowOf(reputation).peekNextStartedActivity() != null);
        Activity report = open(reputation);
        assertEquals(PublicOpinionReportActivity.class, report.getClass());
        WebView page = report.findViewById(R.id.web_view);
        await(() -> shadowOf(page).getLastLoadedUrl() != null);
        // Only the prefix is checked: the report id rp001 and fromType=c. Further query parameters
        // after the & are not checked.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("https://www.news.example/opinion/report/rp001?fromType=c&"));
    }

    @Test
    public void reportPageTakesOneApplicationForACustomReport() throws Exception {
        // Logging in before reopening the home tab makes the tab and the screens it opens run as a
        // logged-in user.
        AppLogin.logIn();
        home = HomeTab.open(false);
        Activity reputation = icon("舆情");
        await(() -> shows(root(reputation), "2024年5月新能源行业舆情报告"));
        // Drains the starts recorded on reputation so far, so the peek and open below see only the
        // report page.
        while (shadowOf(reputation).getNextStartedActivity() != null) {
            // what the login opened on its way is behind the page
        }
        clickRow(root(reputation), "2024年5月新能源行业舆情报告");
        await(() -> shadowOf(reputation).peekNextStartedActivity() != null);
        Activity report = open(reputation);
        assertEquals(PublicOpinionReportActivity.class, report.getClass());
        TextView apply = report.findViewById(R.id.save_right_text);
        await(() -> "立即登记".contentEquals(apply.getText()));

        // A single tap may not bring up the form, so each pass taps again only while no popup
        // window has been recorded. It then reports whether a popup now exists.
        await(() -> {
            if (shadowOf(report.getApplication()).getLatestPopupWindow() == null) {
                apply.performClick(); // tapped again while the form doesn't show
            }
            return shadowOf(report.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow form = shadowOf(report.getApplication()).getLatestPopupWindow();
        View sheet = form.getContentView();
        // Waits until the sheet shows the phone number before agreeing and submitting.
        await(() -> shows(sheet, "13800138000"));
        ((CheckBox) sheet.findViewById(R.id.cb_form_agree)).setChecked(true);
        sheet.findViewById(R.id.save_text).performClick();
        // Submitting closes the popup and changes the header to 已登记. After that, the header no
        // longer takes taps.
        await(() -> !form.isShowing() && "已登记".contentEquals(apply.getText()));
        assertFalse(apply.isClickable());
        // The backend store must hold a sign-up with objUuid "0" whose objType is PublicOpinion.
        assertEquals("PublicOpinion", backend.store().find("actionSignUps", "objUuid", "0").getString("objType"));

        // A fresh report page opened from the list shows 已登记 again, so the applied state outlives
        // the first page instance.
        clickRow(root(reputation), "2024年5月新能源行业舆情报告");
        await(() -> shadowOf(reputation).peekNextStartedActivity() != null);
        Activity again = open(reputation);
        TextView applied = again.findViewById(R.id.save_right_text);
        await(() -> "已登记".contentEquals(applied.getText()));
    }

    @Test
    public void hotSearchShowsEachTopicWithItsEntries() throws Exception {
        Activity reputation = icon("舆情");
        await(() -> shows(root(reputation), "国产大模型落地"));
        clickRow(root(reputation), "国产大模型落地");

        // clickRow idles the main looper after the tap, so the hot search start is already
        // recorded and open needs no await.
        Activity hot = open(reputation);
        assertEquals(HotSearchActivity.class, hot.getClass());
        View root = root(hot);
        await(() -> shows(root, "财经热搜") && shows(root, "科技热搜"));
        assertTrue(shows(root, "一季度经济数据发布"));
        assertTrue(shows(root, "6G技术新进展"));
        // Heat is expected in ten-thousands with a w suffix, e.g. a heat of 185000 shows as 18.5w.
        assertTrue("heat shown in ten-thousands", shows(root, "18.5w"));
    }

    @Test
    public void searchFindsFocusWordsByKeywordAndSaysWhenNoneMatch() throws Exception {
        Activity reputation = icon("舆情");
        // open runs right after the click with no wait, so the search screen's start must be
        // recorded by then.
        reputation.findViewById(R.id.ll_search).performClick();
        Activity search = open(reputation);
        assertEquals(SearchOpenWordsActivity.class, search.getClass());
        View root = root(search);
        EditText input = search.findViewById(R.id.et_input);

        // A keyword that matches part of a word lists that word and leaves out the others.
        input.setText("科技");
        search.findViewById(R.id.btn_search).performClick();
        await(() -> shows(root, "华信科技"));
        assertFalse(shows(root, "青禾茶饮"));

        // A second search on the same screen replaces the list: the no-match message quotes the
        // keyword, and the earlier result is gone.
        input.setText("无此公司");
        search.findViewById(R.id.btn_search).performClick();
        await(() -> shows(root, "没有找到与“无此公司”相关的结果"));
        assertFalse(shows(root, "华信科技"));
    }

    @Test
    public void languageListSwitchesTheAppsTexts() throws Exception {
        // The home tab's language chip shows once a language has been chosen, which nothing before
        // the list does: the list is started as the host starts it, with the extra its class reads.
        Activity languages = Robolectric.buildActivity(LanguageListActivity.class,
                new Intent(home, LanguageListActivity.class).putExtra("language", "简体中文")).setup().get();
        View root = root(languages);
        await(() -> shows(root, "English") && shows(root, "繁體中文"));

        // Picking a language closes the list, so await waits for the activity to finish.
        clickRow(root, "English");
        await(languages::isFinishing);
        // The choice is saved as en under language_name in the sp_user preferences, and the common
        // texts switch, e.g. no_news now reads No news.
        assertEquals("en", SPUtils.getInstance("sp_user").getString("language_name"));
        assertEquals("No news", LocalCacheUtils.getLanguageKVSName("common", "no_news"));
    }

    @Test
    public void defaultNewsListShowsTheLatestNewsAndOpensOne() throws Exception {
        // no screen of the app opens it: started as the host starts it (its class reads no extras)
        Activity list = Robolectric.buildActivity(NewsDefListActivity.class, new Intent(home, NewsDefListActivity.class)).setup().get();
        View root = root(list);
        await(() -> shows(root, "国产大模型加速落地 赋能千行百业"));
        assertTrue(shows(root, "新闻头条"));

        // Called before the tap so the start read next belongs to this tap and not to an earlier
        // screen.
        ScreenTestSupport.clearStarted();
        clickRow(root, "国产大模型加速落地 赋能千行百业");
        // Read from the application's shadow rather than the list's.
        Intent article = shadowOf(App.application).getNextStartedActivity();
        assertEquals(DetailsMainActivity.class.getName(), article.getComponent().getClassName());
        // The detail screen gets the article's id under the news_id extra.
        assertEquals("art_kj_01", article.getStringExtra("news_id"));
    }

    @Test
    public void channelLinkOpensThatChannelsArticles() throws Exception {
        Activity channel = icon("ESG资讯");
        View root = root(channel);
        // The link shows only its channel: the channel's article and title show, and an article
        // from the 推荐 feed does not.
        await(() -> shows(root, "绿色金融助力企业低碳转型"));
        assertTrue(shows(root, "ESG资讯"));
        assertFalse(shows(root, "新质生产力加快形成 制造业转型升级提速"));
    }

    @Test
    public void listedCompaniesShowTheTableRows() throws Exception {
        Activity listed = icon("上市公司");
        View root = root(listed);
        // Waits for a company name and a value cell, so the table's data, not only its header, has
        // loaded.
        await(() -> shows(root, "华信科技") && shows(root, "512.3"));
        assertTrue(shows(root, "营收(亿元)"));
        // The code cell shows the exchange and the code separated by two spaces.
        assertTrue(shows(root, "沪A  600001"));
    }

    @Test
    public void listedCompaniesOfATableWithoutTermsShowTheTableRows() throws Exception {
        // Removes the terms array from the first table of the listed-page config in the store
        // before the screen loads, so the screen meets a table without terms.
        backend.store().find("listedPageConfig", "id", "listed").getJSONArray("tables").getJSONObject(0).remove("terms");
        Activity listed = icon("上市公司");
        View root = root(listed);
        await(() -> shows(root, "华信科技") && shows(root, "512.3"));
        assertTrue(shows(root, "营收(亿元)"));
    }

    /** The exchange of the 代码 column, picked and then picked again, is the column's label. */
    @Test
    public void listedCompaniesTakeASecondExchange() throws Exception {
        Activity listed = icon("上市公司");
        View root = root(listed);
        await(() -> shows(root, "华信科技"));
        // the column shows the exchange picked last, which opens the popup again
        String[][] picks = {{"代码", "上交所"}, {"上交所", "深交所"}};
        // Each pick taps the column header, currently labelled pick[0], then taps pick[1] in the
        // popup that opens: first 代码 to 上交所, then 上交所 to 深交所.
        for (String[] pick : picks) {
            clickRow(root, pick[0]);
            // clickRow has idled the looper, so the latest popup is the one this header tap
            // opened.
            View popup = shadowOf(listed.getApplication()).getLatestPopupWindow().getContentView();
            await(() -> shows(popup, pick[1]));
            clickRow(popup, pick[1]);
        }
        // After both picks, the header shows the last exchange and the rows are still listed.
        await(() -> shows(root, "深交所") && shows(root, "华信科技"));
    }

    @Test
    public void esgValueShowsTheRatingTable() throws Exception {
        Activity esg = icon("ESG评级");
        View root = root(esg);
        await(() -> shows(root, "华信科技") && shows(root, "长江智造"));
        assertTrue(shows(root, "AA"));
    }

    @Test
    public void pullingTheDefaultNewsListAgainShowsEachNewsOnce() throws Exception {
        Activity list = Robolectric.buildActivity(NewsDefListActivity.class, new Intent(home, NewsDefListActivity.class)).setup().get();
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // Cast to BaseRecyclerAdapter so the backing list, not only the count, can be read.
        BaseRecyclerAdapter<?> rows = (BaseRecyclerAdapter<?>) ((RecyclerView) list.findViewById(R.id.home_list)).getAdapter();
        // Waits for the first load and for the refresh layout to go idle, so the autoRefresh below
        // starts a new refresh instead of meeting one still running.
        await(() -> shows(root(list), "国产大模型加速落地 赋能千行百业") && refresh.getState() == RefreshState.None);
        int shown = rows.getItemCount();
        // Keeps the last row object: a refresh that rebuilds the list puts a different object at
        // that position, which the next await detects.
        Object last = rows.getList().get(shown - 1);

        // autoRefresh returns true when it starts a refresh.
        assertTrue(refresh.autoRefresh());
        await(() -> rows.getList().get(rows.getItemCount() - 1) != last);
        // An unchanged count means the refreshed page replaced the old rows instead of being
        // appended, e.g. 10 rows stay 10, not 20.
        assertEquals(shown, rows.getItemCount());
    }

    @Test
    public void shareTappedBeforeTheHotSearchListLoadsOpensThePoster() throws Exception {
        AppLogin.logIn();
        home = HomeTab.open(false);
        Activity reputation = icon("舆情");
        await(() -> shows(root(reputation), "国产大模型落地"));
        // Drains the starts recorded on reputation during login, so open below takes the hot
        // search page.
        while (shadowOf(reputation).getNextStartedActivity() != null) {
            // what the login opened on its way is behind the page
        }
        clickRow(root(reputation), "国产大模型落地");
        Activity hot = open(reputation);
        assertEquals(HotSearchActivity.class, hot.getClass());
        // Drains every start the application has recorded so far, so the loop below sees only what
        // the share tap starts.
        while (shadowOf(App.application).getNextStartedActivity() != null) {
            // put aside
        }

        // Tapped right after the page opens, with no await, so the hot search list has not loaded
        // yet.
        hot.findViewById(R.id.iv_menu).performClick();
        // A one-element array lets the lambda set the flag. Each pass drains all new starts and
        // ORs in whether any one is the poster screen, so a match followed by other starts is not
        // lost.
        boolean[] poster = {false};
        await(() -> {
            Intent next;
            while ((next = shadowOf(App.application).getNextStartedActivity()) != null) {
                poster[0] |= "com.netease.nim.yunduo.ui.share.Poster2ShareActivity".equals(next.getComponent().getClassName());
            }
            return poster[0];
        });
    }
}
