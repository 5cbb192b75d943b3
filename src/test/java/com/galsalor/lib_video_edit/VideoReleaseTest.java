/*
 * Tests, under Robolectric, how the editor's video list leads to releasing a video on platform
 * accounts, its verification code and results, and managing union accounts. Each test runs against
 * the backend that start() opens and stop() closes. Tests check both what the screens show and
 * what the backend's store() holds. myVideos sets main, and release(), next(main, ...) and the
 * first test's closing checks read it, so myVideos must run first. release(), publish() and
 * verification() chain one screen into the next, each waiting for the screen it opened.
 */
package com.galsalor.lib_video_edit;

import static com.galsalor.lib_video_edit.VideoTestSupport.await;
import static com.galsalor.lib_video_edit.VideoTestSupport.click;
import static com.galsalor.lib_video_edit.VideoTestSupport.clickRow;
import static com.galsalor.lib_video_edit.VideoTestSupport.find;
import static com.galsalor.lib_video_edit.VideoTestSupport.next;
import static com.galsalor.lib_video_edit.VideoTestSupport.root;
import static com.galsalor.lib_video_edit.VideoTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.galsalor.lib_video_edit.activity.UnionAccountActivity;
import com.galsalor.lib_video_edit.activity.VideoImportActivity;
import com.galsalor.lib_video_edit.activity.UnionAccountAddActivity;
import com.galsalor.lib_video_edit.activity.VideoEditReleaseActivity;
import com.galsalor.lib_video_edit.activity.VideoEditReleaseDetailActivity;
import com.galsalor.lib_video_edit.activity.VideoReleaseRemarkActivity;
import com.galsalor.lib_video_edit.activity.VideoReleaseVerificationActivity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.stubserver.Accounts;
import com.netease.nim.yunduo.stubserver.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Releasing a video to the user's platform accounts, as the editor's save popup opens the release
 * screen: the accounts to pick, the release waiting for the account's login code, the code that
 * publishes it, the reason of a failed release; and the union accounts themselves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
public class VideoReleaseTest {

    /**
     * Opened fresh for every test; its store() is read to check the records that requests wrote,
     * such as videoMains, publishRecords and files.
     */
    private StubBackend backend;
    /**
     * Set only by myVideos; later helpers start their next screens from it and read its fragments.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // One backend instance per test, opened before each test and closed in stop().
        backend = StubBackend.start();
    }

    @After
    public void stop() {
        // JUnit runs @After whether the test passed or failed, so the backend is closed either
        // way.
        backend.close();
    }

    /** The main screen's 我的视频 tab, on its unpublished (未发布) or published (已发布) videos. */
    private View myVideos(int state) throws Exception {
        main = ScreenTestSupport.startMain();
        // The fragment behind the 我的视频 tab; its view holds both lists and their switch buttons.
        View videos = ScreenTestSupport.tab(main, "我的视频").getView();
        // The tab opens on the unpublished videos (asked on creation and on resume); the user
        // switches once they have come.
        await(() -> shows(videos, "春雨"));
        // settle waits a second so the second of those requests comes back before the switch,
        // since it changes nothing that await could watch for.
        VideoTestSupport.settle();
        // state is the id of the switch view, R.id.no_ll for unpublished or R.id.yes_ll for
        // published.
        click(videos.findViewById(state));
        return videos;
    }

    /** Taps the button of the video's row in the user's videos. */
    private static void tapButton(View videos, String video, String button) throws Exception {
        await(() -> shows(videos, video));
        View row = find(videos, video);
        // Climbs from the matched TextView to the RecyclerView's direct child, the video's whole
        // row, so the button is looked for in this row and not in a row of another video.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        // row is reassigned in the loop and cannot be captured by the lambda, so it is copied into
        // a variable that does not change.
        View buttons = row;
        await(() -> shows(buttons, button));
        // clickRow clicks the nearest view, from the button's text upward, whose parent is a
        // RecyclerView.
        clickRow(buttons, button);
    }

    /** 发布 of the unpublished video 春雨 (v-1001): the release screen with the platforms. */
    private VideoEditReleaseActivity release() throws Exception {
        tapButton(myVideos(R.id.no_ll), "春雨", "发布");
        VideoEditReleaseActivity release = next(main, VideoEditReleaseActivity.class);
        // The platforms arrive from the backend, so the screen counts as ready once 抖音 shows.
        await(() -> shows(root(release), "抖音"));
        return release;
    }

    /** The user opens 抖音, ticks 云朵官方 and releases: the release details show it waiting. */
    private VideoEditReleaseDetailActivity publish(VideoEditReleaseActivity release) throws Exception {
        // Opening the platform row lists its accounts, which also come from the backend.
        clickRow(root(release), "抖音");
        await(() -> shows(root(release), "云朵官方"));
        View account = find(root(release), "云朵官方");
        // Climbs from the account's name to its nearest ancestor that holds the R.id.select tick
        // box, the account's own row.
        while (account.findViewById(R.id.select) == null) {
            account = (View) account.getParent();
        }
        click(account.findViewById(R.id.select));
        // saveData sends the release with the ticked account; the detail screen is then started
        // from the release screen.
        click(release.findViewById(R.id.saveData));
        VideoEditReleaseDetailActivity details = next(release, VideoEditReleaseDetailActivity.class);
        await(() -> shows(root(details), "待验证"));
        return details;
    }

    private static VideoReleaseVerificationActivity verification(VideoEditReleaseDetailActivity details) throws Exception {
        clickRow(root(details), "去验证");
        return next(details, VideoReleaseVerificationActivity.class);
    }

    @Test
    public void aReleaseWaitsForTheAccountsCodeAndIsThenPublished() throws Exception {
        VideoEditReleaseActivity release = release();
        VideoEditReleaseDetailActivity details = publish(release);
        assertTrue(shows(root(details), "抖音 云朵官方"));
        // After the release the video's record in videoMains holds queryType "1".
        assertEquals("1", backend.store().find("videoMains", "uuid", "v-1001").getString("queryType"));

        VideoReleaseVerificationActivity verification = verification(details);
        click(verification.findViewById(R.id.getVerification));
        // The code is read from the backend's store for the account's phone 13800138001 once the
        // request for it has come through, then typed into the field.
        await(() -> Accounts.lastCode(backend.store(), "13800138001") != null);
        ((EditText) verification.findViewById(R.id.verification)).setText(Accounts.lastCode(backend.store(), "13800138001"));
        click(verification.findViewById(R.id.saveData));
        // The verification screen finishes itself only when the code is accepted.
        await(verification::isFinishing);

        // A new detail screen is built from the same intent so it loads the release again and
        // shows its new state.
        VideoEditReleaseDetailActivity after = Robolectric.buildActivity(VideoEditReleaseDetailActivity.class, details.getIntent()).setup().get();
        await(() -> shows(root(after), "发布成功"));
        assertFalse(shows(root(after), "去验证"));

        // 我的视频: back on the main screen's tab, the published videos hold 春雨.
        click(after.findViewById(R.id.saveData));
        assertTrue(after.isFinishing());
        // Runs the main looper so the main screen handles the detail screen's closing before its
        // fragments are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Optional.get throws NoSuchElementException if no fragment is visible, which fails the
        // test.
        androidx.fragment.app.Fragment shown = main.getSupportFragmentManager().getFragments().stream()
                .filter(androidx.fragment.app.Fragment::isVisible).findFirst().get();
        assertTrue(shown instanceof com.galsalor.lib_video_edit.fragment.VideoVideoFragment);
        View videos = shown.getView();
        click(videos.findViewById(R.id.yes_ll));
        tapButton(videos, "春雨", "已发布");
        assertTrue(shows(videos, "城市的早晨"));
    }

    @Test
    public void aReleaseWithoutAccountsAndAWrongCodeAreRefused() throws Exception {
        VideoEditReleaseActivity release = release();
        // Saving with no account ticked only shows the toast; the store then holds no
        // publishRecords entry for v-1001.
        click(release.findViewById(R.id.saveData));
        assertEquals("请选择相关平台账户", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().items("publishRecords").stream().noneMatch(r -> "v-1001".equals(r.getString("mediaUuid"))));

        // The same release screen is then used for a real release, so the wrong code is tried on
        // an actual waiting release.
        VideoReleaseVerificationActivity verification = verification(publish(release));
        click(verification.findViewById(R.id.getVerification));
        await(() -> Accounts.lastCode(backend.store(), "13800138001") != null);
        String code = Accounts.lastCode(backend.store(), "13800138001");
        ((EditText) verification.findViewById(R.id.verification)).setText(code.equals("100000") ? "100001" : "100000");
        click(verification.findViewById(R.id.saveData));
        // A refused code changes nothing to wait for, so settle gives the answer a second to come
        // back.
        VideoTestSupport.settle();
        assertFalse(verification.isFinishing());
        // The record for account sa1 holds code "2" after the refused code.
        assertEquals("2", backend.store().find("publishRecords", "accountId", "sa1").getString("code"));
    }

    @Test
    public void aFailedReleaseShowsItsReason() throws Exception {
        // 已发布 of the published video 城市的早晨 (v-1002): its releases.
        tapButton(myVideos(R.id.yes_ll), "城市的早晨", "已发布");
        VideoEditReleaseDetailActivity details = next(main, VideoEditReleaseDetailActivity.class);
        await(() -> shows(root(details), "发布失败"));
        clickRow(root(details), "查看原因");
        VideoReleaseRemarkActivity remark = next(details, VideoReleaseRemarkActivity.class);
        // The remark screen shows the reason stored for the failed release.
        assertTrue(shows(root(remark), "平台账号登录已过期，请重新验证后发布"));
    }

    @Test
    public void aVideoOfThePhoneIsImportedIntoMyVideos() throws Exception {
        // 导入 of my videos: the user uploads a video of the phone, titles it and saves.
        View videoHome = myVideos(R.id.no_ll);
        click(videoHome.findViewById(R.id.add));
        VideoImportActivity importing = next(main, VideoImportActivity.class);
        // Saving with no title shows 请输入标题; with a title but no video, 请先上传视频.
        click(importing.findViewById(R.id.saveDataLl));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) importing.findViewById(R.id.title)).setText("周末的河岸");
        click(importing.findViewById(R.id.saveDataLl));
        assertEquals("请先上传视频", ShadowToast.getTextOfLatestToast());
        click(importing.findViewById(R.id.addVideo));
        // addVideo starts the gallery; it is built from the intent the import screen started it
        // with.
        android.app.Activity gallery = Robolectric.buildActivity(cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity.class,
                org.robolectric.Shadows.shadowOf(importing).getNextStartedActivity()).setup().get();
        java.io.File video = new java.io.File(importing.getCacheDir(), "river.mp4");
        // Writes a 12-byte file into the cache directory for the picker's result to point at.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The gallery's own request for a result is answered with RESULT_OK and the file's Uri, as
        // a picked video would be.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(gallery).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(gallery).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(video)));
        // The import screen shows its video view only after it has taken in the picked file.
        await(() -> importing.findViewById(R.id.showVideo).getVisibility() == View.VISIBLE);
        click(importing.findViewById(R.id.saveDataLl));
        await(importing::isFinishing);
        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        // Back on my videos, the video is among the unpublished ones, ready to edit.
        String url = backend.store().items("files").get(0).getString("url");
        assertEquals(url, backend.store().find("videoMains", "title", "周末的河岸").getString("vidUrl"));
        click(videoHome.findViewById(R.id.no_ll));
        tapButton(videoHome, "周末的河岸", "编辑");
        // 编辑 starts the editor from the main screen with a "bean" extra that holds the same url.
        android.content.Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(com.frank.ffmpeg.activity.VideoEditorMvvmActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(url, ((com.frank.ffmpeg.bean.VideoEditorInfoBean) editor.getSerializableExtra("bean")).getVidUrl());
    }

    @Test
    public void aPublishedVideoIsCalledBackAndAnUnpublishedOneDeleted() throws Exception {
        View videoHome = myVideos(R.id.yes_ll);
        tapButton(videoHome, "城市的早晨", "撤回");
        // Recalling removes the video from the published list; switching back shows it among the
        // unpublished ones.
        await(() -> !shows(videoHome, "城市的早晨"));
        click(videoHome.findViewById(R.id.no_ll));
        await(() -> shows(videoHome, "城市的早晨"));
        // 删除 asks first; 确认 deletes the video.
        tapButton(videoHome, "春雨", "删除");
        // negative_btn of the latest dialog is the button that this test expects to delete the
        // video.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.negative_btn));
        await(() -> !shows(videoHome, "春雨"));
        // The video's record is gone from the store, not just hidden in the list.
        assertEquals(null, backend.store().find("videoMains", "uuid", "v-1001"));
        assertTrue(shows(videoHome, "城市的早晨"));
    }

    @Test
    public void aNewUnionAccountIsListedUnderItsPlatform() throws Exception {
        // 管理平台账户 of the release screen.
        VideoEditReleaseActivity release = release();
        // union_top_ll opens the account list; its head's right button opens the form for a new
        // account.
        click(release.findViewById(R.id.union_top_ll));
        UnionAccountActivity accounts = next(release, UnionAccountActivity.class);
        await(() -> shows(root(accounts), "云朵官方"));
        click(accounts.findViewById(R.id.tv_head_right));
        UnionAccountAddActivity add = next(accounts, UnionAccountAddActivity.class);
        ((EditText) add.findViewById(R.id.name)).setText("云朵新闻");
        ((EditText) add.findViewById(R.id.account)).setText("yunduo_news");
        click(add.findViewById(R.id.saveData));
        // Saving without a phone number is refused with this toast, even with name and account
        // filled in.
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.phone)).setText("13800138003");
        click(add.findViewById(R.id.saveData));
        await(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The list is built again from its intent so it reloads and shows the new account next to
        // the earlier one.
        ActivityController<UnionAccountActivity> back = Robolectric.buildActivity(UnionAccountActivity.class, accounts.getIntent()).setup();
        await(() -> shows(root(back.get()), "云朵新闻"));
        assertTrue(shows(root(back.get()), "云朵官方"));
    }
}
