/*
 * Robolectric tests for the author and teacher screens, each run against a StubBackend started and
 * logged into before the test and closed after it. Screens are reached by taps on the main screen.
 * Each started activity is then built with next and start, since Robolectric records starts but
 * does not launch them. find picks the first visible TextView containing a text, and row climbs
 * from it to its list row. The tests check the screen's class, the extras it was started with, the
 * texts it shows and what the store holds. The two pager tests build AllMoveVideoActivity directly
 * with the extras it reads.
 */
package com.galsalor.lib_author;

import static com.netease.nim.yunduo.AppLogin.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galsalor.lib_action.activity.PdfPreviewActivity;
import com.galsalor.lib_author.activity.AllMoveVideoActivity;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_author.bean.AllVideoBean;
import com.galsalor.lib_author.activity.TeacherCategoryActivity;
import com.galsalor.lib_author.activity.TeacherListActivity;
import com.galsalor.lib_news.HomeTab;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.util.ArrayList;

/**
 * Authors and teachers, from the main screen's 媒体号 tab and the feed's 讲师 icon (its vueC link
 * /personCategoryList), logged in through the app: an author's page with their articles, following,
 * a research report opened as the document the backend serves, a video in the video player,
 * teachers by category; the video pager the host starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class AuthorJobsTest {

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
        // Every test therefore begins logged in.
        AppLogin.logIn();
    }

    @After
    public void stop() {
        backend.close();
    }

    /**
     * The intent must name its component, since the activity class is loaded from it; an unknown
     * class fails the test as an AssertionError rather than a checked exception.
     */
    private static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The pager over a list of videos and lives, as the host starts it with the list, state and
     * page its class reads (no screen of the app opens it): swiping to a video opens it in the
     * video player and leaves the pager.
     */
    @Test
    public void videoPagerOpensTheVideoSwipedTo() {
        // the list as the backend answers a creator's videos and lives
        ArrayList<AllVideoBean> list = new Gson().fromJson("[{\"id\": \"lr001\", \"authorId\": \"author_health\", \"videoState\": \"1\","
                + " \"title\": \"春季养生直播课：中医专家讲四时调养\", \"liveId\": \"grp_live001\", \"audienceAmount\": \"128\"},"
                + " {\"id\": \"vd002\", \"authorId\": \"author_pharm\", \"videoState\": \"2\", \"title\": \"感冒药不能和哪些药一起吃\","
                + " \"fileId\": \"file_vd002\", \"playAmount\": \"980\"}]", new TypeToken<ArrayList<AllVideoBean>>() { }.getType());
        // index_new 0 opens the pager on lr001, the first item, a live with state 1 and a liveId.
        Activity pager = start(new Intent(App.application, AllMoveVideoActivity.class)
                .putExtra("LIST", list).putExtra("id_new", "lr001").putExtra("state_new", "1").putExtra("index_new", "0"));
        // Called before the swipe, so the start checked next follows the swipe.
        ScreenTestSupport.clearStarted();

        ((ViewPager2) pager.findViewById(R.id.view_pagerall)).setCurrentItem(1);
        Intent player = ScreenTestSupport.awaitStarted();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // file_id and title_name carry vd002's fileId and title to the player.
        assertEquals("file_vd002", player.getStringExtra("file_id"));
        assertEquals("感冒药不能和哪些药一起吃", player.getStringExtra("title_name"));
        assertTrue(pager.isFinishing());
    }

    /** Opened on its first page, the pager stays until the user swipes. */
    @Test
    public void videoPagerStaysUntilASwipe() {
        // A one-item list leaves no page to swipe to.
        ArrayList<AllVideoBean> list = new Gson().fromJson("[{\"id\": \"lr001\", \"authorId\": \"author_health\", \"videoState\": \"1\","
                + " \"title\": \"春季养生直播课：中医专家讲四时调养\", \"liveId\": \"grp_live001\", \"audienceAmount\": \"128\"}]",
                new TypeToken<ArrayList<AllVideoBean>>() { }.getType());
        Activity pager = start(new Intent(App.application, AllMoveVideoActivity.class)
                .putExtra("LIST", list).putExtra("id_new", "lr001").putExtra("state_new", "1").putExtra("index_new", "0"));
        ScreenTestSupport.awaitAnswers();
        // After the backend's answers have been handled, the pager is still open.
        assertFalse(pager.isFinishing());
    }

    /** The screen the one before started. */
    private static Activity next(Activity before) {
        // peek waits for a start without taking it; get then takes it off the queue, so each start
        // is built only once.
        await(() -> shadowOf(before).peekNextStartedActivity() != null);
        return start(shadowOf(before).getNextStartedActivity());
    }

    /** The main screen on its 媒体号 (authors) tab, the author list. */
    private static Activity authorTab() {
        MainActivity main = HomeTab.open(false);
        // The tab label is found inside navigate_tab_bar, then the loop climbs to its nearest
        // ancestor with a click listener, the view that takes the tap.
        View tab = HomeTab.find(main.findViewById(com.netease.nim.yunduo.R.id.navigate_tab_bar), "媒体号");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // The tab switch stays inside the main activity, so main itself is returned as the list's
        // screen.
        return main;
    }

    @Test
    public void authorsPageListsTheirArticlesAndTheReaderFollows() {
        Activity list = authorTab();
        HomeTab.await(() -> find(root(list), "王晓") != null);
        row(find(root(list), "王晓")).performClick();

        Activity page = next(list);
        assertEquals(AuthorDetailsActivity.class, page.getClass());
        await(() -> find(root(page), "新质生产力加快形成 制造业转型升级提速") != null && find(root(page), "国产大模型加速落地") != null);
        // Seeing this article's title would mean the page also lists articles by other authors.
        assertNull("another author's article", find(root(page), "一季度GDP同比增长"));

        page.findViewById(R.id.tv_author_follow).performClick();
        // Following is checked in the store: an authorFollows record for au_wangxiao must appear.
        await(() -> backend.store().find("authorFollows", "authorId", "au_wangxiao") != null);
        // A new main screen loads the list again, so the follow is read back from the backend.
        Activity again = authorTab();
        HomeTab.await(() -> again.findViewById(R.id.tv_follow) != null);
        again.findViewById(R.id.tv_follow).performClick();
        // After the tap on the first tv_follow shown, the count 1粉丝 must appear.
        HomeTab.await(() -> find(root(again), "1粉丝") != null);
    }

    @Test
    public void researchReportOpensTheDocumentTheBackendServes() throws Exception {
        Activity list = authorTab();
        HomeTab.scrollTo(root(list), "李明");
        row(find(root(list), "李明")).performClick();
        Activity page = next(list);
        await(() -> find(root(page), "研报") != null);
        // The 研报 tab is tapped before the report row can be found.
        find(root(page), "研报").performClick();
        await(() -> find(root(page), "2024年一季度宏观经济研究报告") != null);
        row(find(root(page), "2024年一季度宏观经济研究报告")).performClick();

        Activity preview = next(page);
        assertEquals(PdfPreviewActivity.class, preview.getClass());
        String document = preview.getIntent().getStringExtra("url");
        // openConnection on the url extra asks the backend for the document, and its content type
        // must be application/pdf.
        assertEquals("application/pdf", new URL(document).openConnection().getContentType());
    }

    @Test
    public void authorsVideoOpensInTheVideoPlayer() {
        Activity list = authorTab();
        HomeTab.scrollTo(root(list), "李明");
        row(find(root(list), "李明")).performClick();
        Activity page = next(list);
        await(() -> find(root(page), "视频") != null);
        row(find(root(page), "视频")).performClick();
        await(() -> find(root(page), "三分钟读懂一季度财报季") != null);
        // The list must hold only this author's videos.
        assertNull("another author's video", find(root(page), "三分钟学会颈椎放松操"));
        row(find(root(page), "三分钟读懂一季度财报季")).performClick();

        Activity video = next(page);
        assertEquals(VideoSlideActivity.class, video.getClass());
        await(() -> find(root(video), "三分钟读懂一季度财报季") != null);
    }

    @Test
    public void teachersAreListedByTheirCategory() {
        Activity categories = HomeTab.icon(HomeTab.open(false), "讲师");
        // The 讲师 icon must open the category screen.
        assertEquals(TeacherCategoryActivity.class, categories.getClass());
        await(() -> find(root(categories), "证券从业") != null);
        row(find(root(categories), "证券从业")).performClick();

        Activity teachers = next(categories);
        assertEquals(TeacherListActivity.class, teachers.getClass());
        await(() -> find(root(teachers), "陈静") != null);
        // 王晓 must not appear among this category's teachers.
        assertNull("not a teacher of the category", find(root(teachers), "王晓"));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The visible TextView under view showing text, or null. */
    private static TextView find(View view, String text) {
        // A view that is not visible ends the search of its whole subtree, so text under a hidden
        // or gone parent is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matching is by contains, so 王晓 also finds a longer text such as a row title holding that
        // name; the first match in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The innermost list row holding the view. */
    private static View row(View view) {
        // Stops at the nearest RecyclerView ancestor, so inside nested lists it returns the inner
        // list's row; that row takes the click.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
