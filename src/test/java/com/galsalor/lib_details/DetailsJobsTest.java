/*
 * Drives the article page end to end. Before each test a StubBackend starts and AppLogin logs in
 * through the app, and after each test the backend closes. read() opens the article titled TITLE
 * from the home feed and waits for its text. The tests then tap views and wait until the page
 * shows a state, or until the backend's store holds, or no longer holds, a matching record.
 * find(), row() and bannerPage() walk view trees to reach rows and carousel pages; the tall screen
 * in the Config lets more list rows exist as views, which is all find() can see.
 */
package com.galsalor.lib_details;

import static com.netease.nim.yunduo.AppLogin.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_details.activity.ChildCommentActivity;
import com.galsalor.lib_details.activity.DetailsMainActivity;
import com.galsalor.lib_details.float_layout.FloatingService;
import com.galsalor.lib_shared.dialog.SharedActivity;
import com.galsalor.lib_common.utils.AudioPlayerInstance;
import com.galsalor.lib_news.HomeTab;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import java.net.URL;
import java.net.URLConnection;

/**
 * Reading an article from the home tab's feed, logged in through the app: liking
 * and keeping it, sharing its link, listening to it, commenting and replying.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class DetailsJobsTest {

    /**
     * Title of the feed row that leads to the article whose records the tests look up as
     * art_tj_01.
     */
    private static final String TITLE = "新质生产力加快形成 制造业转型升级提速";

    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // The backend must run before logIn, which signs in through it.
        backend = StubBackend.start();
        AppLogin.logIn();
    }

    @After
    public void stop() {
        backend.close();
    }

    /** The article page as the home tab's feed row of 推荐 opens it, once its article has loaded. */
    private static DetailsMainActivity read() {
        MainActivity main = HomeTab.open(false);
        // A RecyclerView only has views for the rows it lays out, so the row must be scrolled into
        // place before it can be tapped.
        HomeTab.scrollTo(HomeTab.feed(main), TITLE);
        HomeTab.tap(HomeTab.feed(main), TITLE);
        // The activity that the tap started from the main screen.
        DetailsMainActivity page = (DetailsMainActivity) HomeTab.next(main);
        // Waits until the article text is in the page's list, so callers start from a loaded page.
        HomeTab.await(() -> find(page.findViewById(R.id.rv_details), TITLE) != null);
        return page;
    }

    @Test
    public void likeAndFavouriteStayWithTheReader() {
        DetailsMainActivity page = read();
        assertFalse(page.findViewById(R.id.btn_like).isSelected());
        page.findViewById(R.id.btn_like).performClick();
        page.findViewById(R.id.btn_collection).performClick();
        // Both taps are confirmed only when the backend holds a praise record and a collection
        // record for the article.
        await(() -> backend.store().find("articlePraises", "objId", "art_tj_01") != null
                && backend.store().find("articleCollections", "objId", "art_tj_01") != null);

        // opened again, the page shows both from the backend
        DetailsMainActivity again = read();
        // A newly opened page must read both states back from the backend.
        await(() -> again.findViewById(R.id.btn_like).isSelected() && again.findViewById(R.id.btn_collection).isSelected());
        again.findViewById(R.id.btn_like).performClick();
        // A second tap on like removes the praise record.
        await(() -> backend.store().find("articlePraises", "objId", "art_tj_01") == null);
    }

    @Test
    public void shareBoardCopiesTheArticlesLink() {
        DetailsMainActivity page = read();
        // the board opens once the page has its share card; until then a tap only asks for it
        HomeTab.await(() -> {
            page.findViewById(R.id.btn_share).performClick();
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // can still take it.
            return shadowOf(page).peekNextStartedActivity() != null;
        });
        Intent board = shadowOf(page).getNextStartedActivity();
        assertEquals(SharedActivity.class.getName(), board.getComponent().getClassName());
        // Robolectric only records started activities, so the share board is built by hand from
        // the same intent.
        Activity share = Robolectric.buildActivity(SharedActivity.class, board).setup().get();
        share.findViewById(R.id.ll_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Either of two link forms is accepted, as long as it ends with the article's id.
        assertTrue(link, link.endsWith("article?id=art_tj_01") || link.endsWith("article/detail?id=art_tj_01"));
    }

    @Test
    public void listeningPlaysTheArticlesAudioFromTheBackend() throws Exception {
        DetailsMainActivity page = read();
        View listen = page.findViewById(R.id.iv_menu2);
        await(listen::isShown);
        // the reader lets the app show its floating player; the device plays any audio it is given
        ShadowSettings.setCanDrawOverlays(true);
        // Each audio source reports a 2000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        listen.performClick();
        Intent player;
        // Each call takes the next started service; other services are skipped until
        // FloatingService is reached, and running out gives null, which the assertion below
        // reports.
        do {
            player = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        } while (player != null && !FloatingService.class.getName().equals(player.getComponent().getClassName()));
        assertNotNull("the floating player started", player);
        String audio = AudioPlayerInstance.getInstance().getPlayPath();
        assertTrue(audio, audio.endsWith("/audio.wav"));
        // The play path must be a URL that the backend serves as WAV audio with a body.
        URLConnection file = new URL(audio).openConnection();
        assertEquals("audio/wav", file.getContentType());
        assertTrue(file.getContentLength() > 44);
    }

    @Test
    public void commentAndReplyShowUnderTheArticle() {
        DetailsMainActivity page = read();
        RecyclerView list = page.findViewById(R.id.rv_details);
        await(() -> find(list, "制造业的数字化改造确实在加速") != null);
        // the reader comments once the page has loaded: its access token, which a comment is sent
        // with, is asked for by the page's first request and may come after the comments
        ScreenTestSupport.awaitAnswers();

        EditText input = page.findViewById(R.id.et_input);
        input.setText("数字化改造要算好投入产出账。");
        // A send action from the keyboard submits the typed text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> backend.store().find("articleComments", "text", "数字化改造要算好投入产出账。") != null);

        // a reply to 李华's comment, from the comment's reply button
        View comment = row(find(list, "制造业的数字化改造确实在加速"));
        // Tapping the comment's reply button makes the next send a reply to that comment.
        comment.findViewById(R.id.tv_comment).performClick();
        input.setText("同意，先从关键工序改起。");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> backend.store().find("articleComments", "text", "同意，先从关键工序改起。") != null);
        // The reply is stored with the id of the tapped comment as its parent.
        assertEquals("cm_tj01_1", backend.store().find("articleComments", "text", "同意，先从关键工序改起。").getString("parentId"));

        // all comments, newest first, with the replies under theirs
        await(() -> find(list, "查看更多评论") != null);
        row(find(list, "查看更多评论")).performClick();
        // The tap on the more-comments row started the full comment list.
        Intent more = shadowOf(page).getNextStartedActivity();
        assertEquals(ChildCommentActivity.class.getName(), more.getComponent().getClassName());
        Activity all = Robolectric.buildActivity(ChildCommentActivity.class, more).setup().get();
        await(() -> find(all.getWindow().getDecorView(), "数字化改造要算好投入产出账。") != null);
        // A name from the seeded comments is shown as well.
        assertNotNull(find(all.getWindow().getDecorView(), "赵磊"));
    }

    /** The replies of two comments, asked for one after the other before either answer is in. */
    @Test
    public void eachCommentShowsItsOwnFurtherReplies() {
        // One reply goes under the first comment and two go under the second, before the page is
        // opened.
        reply("cm_tj01_1", "u_lihua", "李华", "补充一点：中小企业更需要样板工程。");
        reply("cm_tj01_3", "u_zhaolei", "赵磊", "尤其是电子和装备制造。");
        reply("cm_tj01_3", "u_zhaolei", "赵磊", "新能源汽车的增速也很快。");
        DetailsMainActivity page = read();
        RecyclerView list = page.findViewById(R.id.rv_details);
        await(() -> find(list, "制造业的数字化改造确实在加速") != null && find(list, "增速数据很亮眼") != null);
        View first = row(find(list, "制造业的数字化改造确实在加速"));
        View second = row(find(list, "增速数据很亮眼"));
        // Both rows must show their further-replies button before either is tapped.
        await(() -> first.findViewById(R.id.tv_more_replies) != null && second.findViewById(R.id.tv_more_replies) != null);

        first.findViewById(R.id.tv_more_replies).performClick();
        second.findViewById(R.id.tv_more_replies).performClick();
        // Each row must show a reply from its own parent; if the answers were mixed up, the wrong
        // text would appear under the wrong row.
        await(() -> find(first, "补充一点：中小企业更需要样板工程。") != null);
        await(() -> find(second, "新能源汽车的增速也很快。") != null);
    }

    /** A reply from another reader to a comment of the article, as the backend holds it. */
    private void reply(String parentId, String receiverId, String receiverNick, String text) {
        JSONObject reply = new JSONObject();
        // The id comes from the text's hash, so each reply gets its own id.
        reply.put("id", "cm_" + Math.abs(text.hashCode()));
        reply.put("relationId", "art_tj_01");
        reply.put("type", "1");
        reply.put("parentId", parentId);
        reply.put("receiverId", receiverId);
        reply.put("receiverNick", receiverNick);
        reply.put("senderId", "u_sunli");
        reply.put("nick", "孙丽");
        reply.put("avatar", "");
        reply.put("text", text);
        reply.put("created", "2024-05-20 11:00:00");
        // False here; the author test inserts a reply with true.
        reply.put("floorHost", false);
        // Inserted straight into the backend store, so the page sees the reply only after read()
        // loads it.
        backend.store().insert("articleComments", reply);
    }

    @Test
    public void pictureStoryOfABannerShowsItsAuthorWhomTheReaderFollows() {
        MainActivity main = HomeTab.open(false);
        // bannerPage swipes the carousel until the page with this title is in view, and that page
        // is then tapped.
        bannerPage(HomeTab.feed(main), "图说：数字经济发展图解").performClick();
        DetailsMainActivity page = (DetailsMainActivity) HomeTab.next(main);
        await(() -> find(page.findViewById(R.id.rv_details), "一组图带你了解数字经济的发展脉络") != null);
        assertEquals("王晓", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        View follow = page.findViewById(R.id.tv_author_follow);
        assertTrue(follow.isShown());
        follow.performClick();
        // The follow button hides once the follow has gone through.
        await(() -> !follow.isShown());
        // The backend now holds a follow record for the author.
        assertNotNull(backend.store().find("authorFollows", "authorId", "au_wangxiao"));
    }

    /** The visible TextView under view showing text, or null. */
    private static TextView find(View view, String text) {
        // A view that is not VISIBLE ends the search of its whole subtree, so text under a GONE or
        // INVISIBLE parent is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches on substring; the first match in depth-first child order wins.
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

    /** The feed's banner page showing title, once the user has swiped the carousel to it. */
    private static View bannerPage(View feed, String title) {
        // Waits until the title exists as a view somewhere in the feed.
        HomeTab.await(() -> HomeTab.find(feed, title) != null);
        View view = HomeTab.find(feed, title);
        // Climbs the parents from the title's view up to the carousel that contains it.
        while (!(view instanceof ViewPager)) {
            view = (View) view.getParent();
        }
        ViewPager pager = (ViewPager) view;
        // A one-element array lets the lambda hand the found page back.
        View[] page = new View[1];
        HomeTab.await(() -> {
            page[0] = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                // The child whose left edge equals the pager's scroll offset is the page in view;
                // for example, pages 400 px wide at scrollX 800 select the child at left 800.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    page[0] = pager.getChildAt(i);
                }
            }
            if (page[0] != null && HomeTab.find(page[0], title) != null) {
                return true;
            }
            // If the title is not on that page, the pager moves on one page without animation and
            // the next poll checks again.
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            return false;
        });
        return page[0];
    }

    /** The row of the article page's list holding the view. */
    private static View row(View view) {
        // Climbs until the parent is the rv_details list itself, so the result is the list's
        // direct child; the view must lie inside that list.
        while (((View) view.getParent()).getId() != R.id.rv_details) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The author's reply to a comment, from an account that has no nick, among its further replies. */
    @Test
    public void authorsReplyWithoutANickShowsUnderItsComment() {
        // This record has no nick, receiverId or receiverNick, unlike those made by reply(), and
        // is marked floorHost.
        JSONObject reply = new JSONObject();
        reply.put("id", "cm_author_no_nick");
        reply.put("relationId", "art_tj_01");
        reply.put("type", "1");
        reply.put("parentId", "cm_tj01_1");
        reply.put("senderId", "u_author");
        reply.put("avatar", "");
        reply.put("text", "样板工程明年会再多一批。");
        reply.put("created", "2024-05-20 12:00:00");
        reply.put("floorHost", true);
        backend.store().insert("articleComments", reply);
        DetailsMainActivity page = read();
        RecyclerView list = page.findViewById(R.id.rv_details);
        await(() -> find(list, "制造业的数字化改造确实在加速") != null);
        View comment = row(find(list, "制造业的数字化改造确实在加速"));
        // The further-replies button appears only once the page knows the comment has replies.
        await(() -> comment.findViewById(R.id.tv_more_replies) != null);

        comment.findViewById(R.id.tv_more_replies).performClick();
        // The reply must show under its comment even without a nick.
        await(() -> find(comment, "样板工程明年会再多一批。") != null);
    }
}
