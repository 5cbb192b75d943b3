package com.galsalor.lib_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.HomeTab;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The search screen the home tab's search box opens, with its history and hot keywords from the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h400dp")
public class SearchJobsTest {

    /** The hot keywords of the seed, in their rank order. */
    private static final List<String> HOT = Arrays.asList("数字经济", "新能源汽车", "人工智能", "资本市场");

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
    public void hotKeywordsKeepTheirRanksWhenScrolledOffAndBack() {
        MainActivity main = HomeTab.open(false);
        HomeTab.await(() -> main.findViewById(com.netease.nim.yunduo.R.id.ll_home_search) != null);
        main.findViewById(com.netease.nim.yunduo.R.id.ll_home_search).performClick();
        Activity search = HomeTab.next(main);
        RecyclerView list = search.findViewById(R.id.rv_search_list);
        HomeTab.scrollTo(list, HOT.get(3));

        // the reader scrolls the list up to its top and down to its end again, a little at a time
        for (int direction : new int[]{-1, 1, -1, 1}) {
            while (list.canScrollVertically(direction)) {
                list.scrollBy(0, direction * 50);
            }
        }
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_title);
            if (title != null && HOT.contains(title.getText().toString())) {
                TextView number = row.findViewById(R.id.tv_number);
                assertEquals(title.getText().toString(), String.valueOf(HOT.indexOf(title.getText().toString()) + 1), number.getText().toString());
                shown++;
            }
        }
        assertTrue(shown > 0);
    }
}
