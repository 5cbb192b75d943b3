/*
 * Robolectric tests of the home tab's search box, with a stub backend started and closed around
 * each test. One test seeds an article into the backend store, opens the search from the home tab,
 * types a keyword and waits for that article among the results. The other searches for a keyword
 * that has no results, then checks the result tabs' highlight colour before and after a tab is
 * tapped.
 */
package com.galsalor.lib_search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_news.HomeTab;
import com.galsalor.lib_search.activity.NewSearchActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home tab's search box: a keyword typed there lists the articles the backend stand-in finds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class KeywordSearchTest {

    /**
     * Started before and closed after each test; the first test inserts into its store before any
     * screen opens.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = StubBackend.start();
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void anOriginalArticleWithoutAuthorOrDateIsListed() {
        // The seeded article has an empty image and no author or date fields.
        JSONObject article = new JSONObject();
        article.put("id", "art_se_04");
        article.put("dataType", "article");
        article.put("type", "article");
        article.put("title", "绿色债券发行规模创新高");
        article.put("image", "");
        article.put("charge", "0");
        article.put("showVideo", "0");
        article.put("originalType", "1");
        article.put("read", "56");
        // Inserted before the home tab opens, so the search made later can find it.
        backend.store().insert("searchArticles", article);

        MainActivity main = HomeTab.open(false);
        // Waits for the feed's 要闻 text, so the home page is loaded before the search box is looked
        // for.
        HomeTab.showsSoon(HomeTab.feed(main), "要闻");
        // the search box above the feed, on the home tab's page
        View home = HomeTab.feed(main);
        // The search box is not under the feed view, so parents are climbed until one contains
        // ll_home_search; some ancestor must contain it.
        while (home.findViewById(com.netease.nim.yunduo.R.id.ll_home_search) == null) {
            home = (View) home.getParent();
        }
        home.findViewById(com.netease.nim.yunduo.R.id.ll_home_search).performClick();
        // The search screen is built from the recorded intent, so it gets the same extras the tap
        // sent.
        Intent request = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(NewSearchActivity.class.getName(), request.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(NewSearchActivity.class, request).setup().get();
        ((EditText) search.findViewById(R.id.et_input)).setText("绿色债券");
        search.findViewById(R.id.btn_search).performClick();
        // Results render in fl_content, and showsSoon waits there for the seeded title.
        HomeTab.showsSoon(search.findViewById(R.id.fl_content), "绿色债券发行规模创新高");
    }

    @Test
    public void aTabTappedAfterASearchWithoutResultsIsHighlighted() {
        MainActivity main = HomeTab.open(false);
        // Waits for the search box to be present in the view tree before tapping it.
        HomeTab.await(() -> main.findViewById(com.netease.nim.yunduo.R.id.ll_home_search) != null);
        main.findViewById(com.netease.nim.yunduo.R.id.ll_home_search).performClick();
        Activity search = HomeTab.next(main);
        ((EditText) search.findViewById(R.id.et_input)).setText("没有这个关键词");
        search.findViewById(R.id.btn_search).performClick();
        // The selected tab's colour, read from resources to compare with each tab title's current
        // text colour.
        int highlighted = search.getResources().getColor(com.galsalor.lib_common.R.color.mainColor);
        // the empty answer of the 全部 page clears the highlight of its tab
        HomeTab.await(() -> {
            RecyclerView tabs = search.findViewById(R.id.rv_search_result);
            // True once at least two tabs are laid out and the first tab's title no longer has the
            // highlight colour.
            return tabs != null && tabs.getChildCount() > 1
                    && ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_works_title)).getCurrentTextColor() != highlighted;
        });
        RecyclerView tabs = search.findViewById(R.id.rv_search_result);
        // The tapped second tab must take the highlight, even after the empty answer cleared the
        // first tab's highlight.
        tabs.getChildAt(1).performClick();
        HomeTab.await(() -> ((TextView) tabs.getChildAt(1).findViewById(R.id.tv_works_title)).getCurrentTextColor() == highlighted);
    }
}
