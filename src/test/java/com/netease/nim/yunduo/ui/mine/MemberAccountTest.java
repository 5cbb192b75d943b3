/*
 * Drives the account's own pages, the work account's web page and what it opens, the third-party
 * sign-ins and account activation through a stub backend, then checks both what the screens show
 * and what the backend stored. Each test starts a fresh StubBackend and sets the stub.code system
 * property first, so every code typed later matches that property. Most flows run through the
 * shared helpers in one order: log in, open a page from the mine tab, then follow each screen the
 * previous one starts with next(). The work-page tests go through workPage() and then
 * courseware(), calling the page's script interface by hand to stand in for its scripts. Videos
 * for the courseware are picked from the Gallery provider declared here.
 */
package com.netease.nim.yunduo.ui.mine;

import static com.netease.nim.yunduo.ui.mine.Screens.clickText;
import static com.netease.nim.yunduo.ui.mine.Screens.fromMineHeader;
import static com.netease.nim.yunduo.ui.mine.Screens.next;
import static com.netease.nim.yunduo.ui.mine.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevex.lib_mine.activity.AccountManageActivity;
import com.dalrevex.lib_mine.activity.BindingOrderUserActivity;
import com.dalrevex.lib_mine.activity.CountryListActivity;
import com.dalrevex.lib_mine.activity.NewRealNameAuthActivity;
import com.dalrevex.lib_mine.activity.WorkLogActivity;
import com.dalrevex.lib_mine.view.RecordingsFloatingService;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.alert.AlertLoginActivity;
import com.netease.nim.yunduo.ui.login.BindMobileActivity;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.login.XLoginWebActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.registered.RegisteredActivity;
import com.netease.nim.yunduo.ui.mine.settings.PersonalProfileActivity;
import com.netease.nim.yunduo.ui.mine.account.WorkAccountActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.ui.register.ActivateAccountActivity;
import com.netease.nim.yunduo.ui.selfService.SelfServiceActivity;
import com.netease.nim.yunduo.ui.work_account.EditCoursewareActivity;
import com.netease.nim.yunduo.ui.work_account.TrainCoursewareActivity;
import com.netease.nim.yunduo.ui.work_account.UpLoadCoursewareActivity;
import com.netease.nim.yunduo.ui.work_account.WorkVideoPlayActivity;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The account's own pages (real-name, country, mobile, email, work log), the pages the work account's
 * page opens (courseware, self-service, registered residence), the third-party sign-ins and
 * activating an account that logs in unactivated.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberAccountTest {
    /**
     * Started fresh for each test, so the accounts, orders and courses each test changes start
     * from the same seeded state.
     */
    private StubBackend backend;
    /**
     * The application context, used for started services and activities, permissions, files and
     * shared preferences.
     */
    private App app;

    @Before
    public void setUp() throws Exception {
        // Set before the backend starts; 2468 is the code the tests later type as a picture or SMS
        // code. System properties are shared by the whole JVM, so tearDown clears it again.
        System.setProperty("stub.code", "2468");
        backend = StubBackend.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty("stub.code");
    }

    @Test
    public void realNameFormListsIdTypesAndCountries() {
        AppLogin.logIn();
        Activity profile = fromMineHeader(R.id.head_image, PersonalProfileActivity.class);
        AppLogin.await(() -> shows(profile, "身份证号"));
        clickText(profile, "身份证号");
        // Tapping the profile's ID number row opens the real-name form, whose ID types load from
        // the backend.
        Activity realName = next(NewRealNameAuthActivity.class);
        AppLogin.await(() -> shows(realName, "居民身份证"));
        // The country field opens a list of countries fetched separately, checked by one country's
        // name.
        realName.findViewById(R.id.tv_country).performClick();
        Activity countries = next(CountryListActivity.class);
        AppLogin.await(() -> shows(countries, "新加坡"));
    }

    @Test
    public void realNameCheckCertifiesTheAccount() {
        AppLogin.logIn();
        Activity realName = fromMineHeader(R.id.certification_btn, NewRealNameAuthActivity.class);
        AppLogin.await(() -> shows(realName, "居民身份证"));
        // The ID type's photo rules come in a second answer after the list.
        com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers();
        ((TextView) realName.findViewById(R.id.real_name_edit)).setText("张明");
        ((TextView) realName.findViewById(R.id.card_edit)).setText("440305199203040011");
        // The agreement box is ticked before the commit tap.
        realName.findViewById(R.id.is_agree_cb).performClick();
        realName.findViewById(R.id.commit_btn).performClick();
        // Certified, the user is back on the main screen.
        AppLogin.await(realName::isFinishing);
        // The account is read back from the backend's store by login name, so the saved flag and
        // ID number are checked rather than only the screen.
        com.alibaba.fastjson.JSONObject account = backend.store().find("accounts", "loginName", AppLogin.MOBILE);
        assertEquals("true", account.getString("isCertification"));
        assertEquals("440305199203040011", account.getString("idCard"));
    }

    @Test
    public void mobileManagementShowsTheBoundMobile() {
        AppLogin.logIn();
        Activity profile = fromMineHeader(R.id.head_image, PersonalProfileActivity.class);
        AppLogin.await(() -> shows(profile, "手机号码"));
        clickText(profile, "手机号码");
        Activity manage = next(AccountManageActivity.class);
        // The management page hides its submit button once it knows a mobile is already bound, so
        // the hidden button is the sign that the bound mobile was loaded.
        AppLogin.await(() -> manage.findViewById(R.id.submit_text).getVisibility() == View.GONE);
    }

    @Test
    public void workLogShowsItsButtons() {
        AppLogin.logIn();
        Activity workLog = fromMineHeader(R.id.work_log, WorkLogActivity.class);
        AppLogin.await(() -> shows(workLog, "待办事项") && shows(workLog, "工作账号"));
    }

    @Test
    public void theWorkLogPageRecordsAndKeepsTheRecording() {
        AppLogin.logIn();
        Activity workLog = fromMineHeader(R.id.work_log, WorkLogActivity.class);
        AppLogin.await(() -> shows(workLog, "待办事项"));
        clickText(workLog, "待办事项");
        BrowserActivity page = (BrowserActivity) next(BrowserActivity.class);
        // The page's script bridge is the object registered on its web view under "jsobj"; calling
        // it directly plays the part of the web page's scripts.
        MySonicJavaScriptInterface script = (MySonicJavaScriptInterface) shadowOf(page.webView).getJavascriptInterface("jsobj");
        // A start-recording request for work diary wd_0001; that uuid is how the saved times and
        // documents are found in the store later.
        String record = "{\"functionType\":\"startRecordFunc\",\"workDiaryUuid\":\"wd_0001\",\"mediaType\":\"2\","
                + "\"customerUuid\":\"5f1c2a9e0b7d4c3a8e6f1d2b3c4a5e60\"}";
        // Made before the permissions are granted, so this first call only makes the page ask for
        // them.
        script.worklogJsonData(record);
        // The user grants the microphone and the floating window; the page asks again.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        script.worklogJsonData(record);
        Intent start = null;
        // Every service started so far is drained, keeping the last recorder start, since other
        // services may have been started before it.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            if (RecordingsFloatingService.class.getName().equals(service.getComponent().getClassName())) {
                start = service;
            }
        }
        assertTrue("the recorder was not started", start != null);
        // The recorder is built from the intent the page started and given one start command,
        // start id 1, as the system would.
        RecordingsFloatingService recorder = Robolectric.buildService(RecordingsFloatingService.class, start).create().startCommand(0, 1).get();
        // Starting the recording saves a start time for the diary on the backend.
        AppLogin.await(() -> backend.store().find("workDiaryTimes", "workDiaryUuid", "wd_0001") != null);
        // The shadow window manager lists the views added to it; the recorder's floating window is
        // the one added last.
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(recorder.getSystemService(android.content.Context.WINDOW_SERVICE));
        View floating = windows.getViews().get(windows.getViews().size() - 1);
        // The floating window's stop button ends the recording, which is then uploaded as a
        // document of the diary.
        floating.findViewById(com.dalrevex.lib_mine.R.id.over).performClick();
        AppLogin.await(() -> backend.store().find("workDiaryDocuments", "workDiaryUuid", "wd_0001") != null);
        // The stored document list names a .wav file, so the recording itself was uploaded and not
        // only the diary's entry.
        assertTrue(backend.store().find("workDiaryDocuments", "workDiaryUuid", "wd_0001").getString("documentModels").contains(".wav"));
    }

    @Test
    public void theRecorderRestartedByTheSystemStopsItself() {
        // Killed while recording, the sticky recorder is started again by the system with no intent.
        RecordingsFloatingService recorder = Robolectric.buildService(RecordingsFloatingService.class).create().get();
        recorder.onStartCommand(null, android.app.Service.START_FLAG_RETRY, 1);
        // The service must stop itself rather than keep running with nothing to record.
        assertTrue(shadowOf(recorder).isStoppedBySelf());
    }

    @Test
    public void aCompanysCourseOrderTakesTheUserAmongItsStudents() {
        AppLogin.logIn();
        // The order list is opened from the mine tab's grid entry of that label.
        Activity orders = Screens.fromMineGrid("课程订单", OrderListActivity.class);
        AppLogin.await(() -> shows(orders, "证券市场基础知识"));
        clickText(orders, "证券市场基础知识");
        Activity detail = next(OrderDetailActivity.class);
        AppLogin.await(() -> shows(detail, "李芳"));
        // The detail's student section opens the order's bound students.
        detail.findViewById(R.id.order_student_info).performClick();
        Activity students = next(BindingOrderUserActivity.class);
        AppLogin.await(() -> shows(students, "李芳 13800138001"));
        // 添加: the user takes a place for themselves.
        students.findViewById(R.id.tv_head_right).performClick();
        // The add button opens a sign-up dialog; the test waits for that dialog type before
        // reading its view.
        AppLogin.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.galsalor.lib_common.view.dialog.SignUpDialog);
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's choices come from the backend, so the 本人 choice is waited for before it is
        // tapped.
        AppLogin.await(() -> Screens.find(dialog, "本人") != null);
        clickText(dialog, "本人");
        dialog.findViewById(R.id.ok_btn).performClick();
        AppLogin.await(() -> shows(students, "张明 13800138000"));
        // The stored order now lists two students, the one already shown and the user just added.
        assertEquals(2, backend.store().find("orders", "id", "order_2024_0215").getJSONObject("extInfo").getJSONArray("students").size());
    }

    @Test
    public void aCourseOrderWithoutAClassroomAddressStillShowsItsDetail() {
        // The address is removed from the seeded order before login, so the list and detail are
        // built from an order without it.
        backend.store().find("orders", "id", "order_2024_0215").getJSONObject("extInfo").remove("address");
        AppLogin.logIn();
        Activity orders = Screens.fromMineGrid("课程订单", OrderListActivity.class);
        AppLogin.await(() -> shows(orders, "证券市场基础知识"));
        clickText(orders, "证券市场基础知识");
        Activity detail = next(OrderDetailActivity.class);
        // The detail still shows the order's student, so the missing address did not stop the page
        // from loading.
        AppLogin.await(() -> shows(detail, "李芳"));
    }

    @Test
    public void emailManagementListsTheBoundEmail() {
        AppLogin.logIn();
        Activity profile = fromMineHeader(R.id.head_image, PersonalProfileActivity.class);
        AppLogin.await(() -> shows(profile, "邮箱"));
        clickText(profile, "邮箱");
        Activity manage = next(AccountManageActivity.class);
        // The profile's email row opens the same management page as the mobile row, here listing
        // the bound email.
        AppLogin.await(() -> shows(manage, "zhangming@example.com"));
    }

    /** The work account's page, as the mine tab's work account entry switches to it. */
    private BrowserActivity workPage() {
        AppLogin.logIn();
        Activity work = fromMineHeader(R.id.work_account, WorkAccountActivity.class);
        // The work account page shows its switch button only once the account list has loaded.
        AppLogin.await(() -> shows(work, "立即切换"));
        clickText(work, "立即切换");
        return (BrowserActivity) next(BrowserActivity.class);
    }

    /** The doctor's courseware, as the work page's script names the doctor's role and asks for it. */
    private Activity courseware(BrowserActivity page) {
        // The page's role and doctor id are set before the back call, so the courseware page has a
        // doctor to ask for; that id is what an uploaded course is later stored under.
        MySonicJavaScriptInterface script = (MySonicJavaScriptInterface) shadowOf(page.webView).getJavascriptInterface("jsobj");
        script.getUserType("{\"userType\":\"1\"}");
        script.getDoctorId("{\"doctorId\":\"wu_0001\"}");
        script.appOriginalBack("13");
        Activity courseware = next(TrainCoursewareActivity.class);
        // Returns only after the seeded course's title shows, so callers start on a loaded list.
        AppLogin.await(() -> shows(courseware, "高血压居家管理"));
        return courseware;
    }

    @Test
    public void aDoctorUploadsACoursewareVideoThatTheCoursewareThenLists() throws Exception {
        Activity courseware = courseware(workPage());
        courseware.findViewById(R.id.tv_up).performClick();
        // The intent is peeked before the upload page is taken, because the courseware page's
        // result must later be answered with that same intent.
        Intent toUpload = shadowOf(app).peekNextStartedActivity();
        Activity upload = next(UpLoadCoursewareActivity.class);
        ((TextView) upload.findViewById(R.id.et_name)).setText("糖尿病饮食指导");
        ((TextView) upload.findViewById(R.id.et_introduce)).setText("控糖饮食的三个要点。");
        // The rb_no option is chosen before the video, as part of filling the form.
        upload.findViewById(R.id.rb_no).performClick();
        pickVideo(upload, "diet.mp4");
        upload.findViewById(R.id.btn_save).performClick();
        AppLogin.await(upload::isFinishing);
        // The upload page's own result is handed back to the courseware page by hand, since the
        // test drives each page separately.
        shadowOf(courseware).receiveResult(toUpload, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        AppLogin.await(() -> shows(courseware, "糖尿病饮食指导"));
        com.alibaba.fastjson.JSONObject course = backend.store().find("courses", "title", "糖尿病饮食指导");
        assertEquals("wu_0001", course.getString("doctorId"));
        // The new course points at the URL of the video the backend stored for diet.mp4.
        assertEquals(backend.store().find("vodVideos", "originFileName", "diet.mp4").getString("url"), course.getString("url"));
    }

    @Test
    public void aDoctorEditsACoursewareWhoseNewTitleTheCoursewareThenLists() throws Exception {
        Activity courseware = courseware(workPage());
        clickText(courseware, "高血压居家管理");
        // Kept to return the play page's result to the courseware page at the end.
        Intent toPlay = shadowOf(app).peekNextStartedActivity();
        Activity play = next(WorkVideoPlayActivity.class);
        AppLogin.await(() -> shows(play, "讲解高血压患者的日常监测与用药。"));
        clickText(play, "编辑");
        // Kept to return the edit page's result to the play page.
        Intent toEdit = shadowOf(app).peekNextStartedActivity();
        Activity edit = next(EditCoursewareActivity.class);
        AppLogin.await(() -> shows(edit, "高血压居家管理"));
        pickVideo(edit, "bp.mp4");
        ((TextView) edit.findViewById(R.id.et_name)).setText("高血压居家管理（新版）");
        clickText(edit, "保存");
        AppLogin.await(edit::isFinishing);
        // Returning the edit result makes the play page finish, so its own result can then go back
        // to the courseware list.
        shadowOf(play).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(play.isFinishing());
        shadowOf(courseware).receiveResult(toPlay, shadowOf(play).getResultCode(), shadowOf(play).getResultIntent());
        AppLogin.await(() -> shows(courseware, "高血压居家管理（新版）"));
        // The edited course cw_01 now points at the URL of the newly uploaded video.
        assertEquals(backend.store().find("vodVideos", "originFileName", "bp.mp4").getString("url"),
                backend.store().find("courses", "uuid", "cw_01").getString("url"));
    }

    @Test
    public void aDoctorSwipesACoursewareOpenAndDeletesIt() {
        Activity courseware = courseware(workPage());
        View row = courseware.findViewById(R.id.scrollView);
        // A left drag at height 20, from x 300 through 250, 150 and 60, a distance of 240, which
        // swipes the row open to show its delete button.
        int[][] drag = {{android.view.MotionEvent.ACTION_DOWN, 300}, {android.view.MotionEvent.ACTION_MOVE, 250},
                {android.view.MotionEvent.ACTION_MOVE, 150}, {android.view.MotionEvent.ACTION_MOVE, 60}, {android.view.MotionEvent.ACTION_UP, 60}};
        for (int[] step : drag) {
            // MotionEvent.obtain takes down time 0, event time 30, the action, x, y and meta state
            // 0.
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 30, step[0], step[1], 20, 0));
        }
        clickText(row, "删除");
        AppLogin.await(() -> !shows(courseware, "高血压居家管理"));
        // The course is gone from the store, not only from the list.
        assertEquals(null, backend.store().find("courses", "uuid", "cw_01"));
    }

    /**
     * The user picks a video named name in the system's gallery; uploaded, the page shows the video's
     * cover, and the page waits while the video is transcoded.
     */
    private void pickVideo(Activity page, String name) throws java.io.IOException {
        // A short fixed byte array is written so the picked video is a real file under the app's
        // files directory.
        java.io.File video = new java.io.File(app.getFilesDir(), name);
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // Set before the provider is registered, so the provider's query answers with this file's
        // path.
        Gallery.path = video.getAbsolutePath();
        // Registers Gallery under the authority "media", which the picked content URI below points
        // at.
        Robolectric.setupContentProvider(Gallery.class, "media");
        page.findViewById(R.id.btn_selecttv).performClick();
        Intent pick = shadowOf(page).peekNextStartedActivityForResult().intent;
        // The page must pick through ACTION_PICK; the answer is given straight to that request.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Only the authority of this URI matters to Gallery: its query answers with the one path
        // whatever the URI's id.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/video/media/7")));
        AppLogin.await(() -> page.findViewById(R.id.iv_upimage).getVisibility() == View.VISIBLE);
        // Advances the main looper's clock by 13 seconds, so the delayed steps the page posts run
        // without real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(13));
    }

    /** The system's media store as the gallery answers a picked video: its file. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * Static, because Robolectric creates the provider instance itself and the test cannot
         * pass it the path.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor takes the caller's projection, so only a one-column projection works:
            // MatrixCursor.addRow rejects a row whose length differs from the column count.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "video/mp4";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theWorkPageOpensCoursewareSelfServiceAndResidence() {
        BrowserActivity page = workPage();
        Activity courseware = courseware(page);
        // A course plays on its own page; leaving the page releases the player.
        clickText(courseware, "高血压居家管理");
        // The started intent is taken and the player page built from it with a controller, so the
        // test can drive it through pause, stop and destroy.
        Intent played = shadowOf(app).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<WorkVideoPlayActivity> play =
                Robolectric.buildActivity(WorkVideoPlayActivity.class, played).setup();
        AppLogin.await(() -> shows(play.get(), "上传时间"));
        play.pause().stop().destroy();

        // Its links to an engineer's self-service and to the registered residence.
        WebViewClient links = shadowOf(page.webView).getWebViewClient();
        // A contactEngineer link is caught by the web view client and opens self-service instead
        // of loading in the page.
        links.shouldOverrideUrlLoading(page.webView, "https://h5.example/contactEngineer/toContactDetail?position=8");
        Activity selfService = next(SelfServiceActivity.class);
        AppLogin.await(() -> shows(selfService, "空调不制冷"));
        // The customer-complex link ending in hj opens the registered residence page, shown by its
        // bound-region text.
        links.shouldOverrideUrlLoading(page.webView, "https://h5.example/usercenter/customercomplex/hj");
        Activity residence = next(RegisteredActivity.class);
        AppLogin.await(() -> shows(residence, app.getString(R.string.text_bound_region)));
    }

    @Test
    public void theSelfServiceVideoTabOpensOnItsFirstTabsVideos() {
        BrowserActivity page = workPage();
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://h5.example/contactEngineer/toContactDetail?position=8");
        Activity selfService = next(SelfServiceActivity.class);
        AppLogin.await(() -> shows(selfService, "空调不制冷"));
        // The video tab is tapped through its label, which switches the page to the video list.
        com.netease.nim.yunduo.ui.ScreenTestSupport.tap(Screens.find(selfService.getWindow().getDecorView(), "视频教程"));
        // Its first tab (挂机安装, of the first group) is chosen: its videos show, not the last group's.
        AppLogin.await(() -> shows(selfService, "挂机安装步骤") || shows(selfService, "滤网清洗方法"));
        // The wait ends on either group's video, so a wrong first choice fails here rather than as
        // a timeout.
        assertTrue(shows(selfService, "挂机安装步骤"));
    }

    @Test
    public void leavingTheSelfServiceVideoTabBeforeItsListComesKeepsTheAppRunning() {
        BrowserActivity page = workPage();
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://h5.example/contactEngineer/toContactDetail?position=8");
        // Built from the started intent through a controller, so the test can destroy it while
        // requests are still out.
        org.robolectric.android.controller.ActivityController<SelfServiceActivity> selfService =
                Robolectric.buildActivity(SelfServiceActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // 视频教程 is opened and the page left at once, before the answers are in.
        ((View) Screens.find(selfService.get().getWindow().getDecorView(), "视频教程").getParent()).performClick();
        // The tab's pending fragment change is run now, so the video list is attached and has sent
        // its requests before teardown.
        selfService.get().getSupportFragmentManager().executePendingTransactions();
        selfService.pause().stop().destroy();
        // The answers arrive after the page is destroyed; the test passes if nothing throws while
        // they are handled.
        com.netease.nim.yunduo.ui.ScreenTestSupport.awaitAnswers();
        assertTrue(selfService.get().isDestroyed());
    }

    @Test
    public void weChatSignInSaysWeChatIsNotInstalled() {
        AppLogin.agree();
        AlertLoginActivity prompt = Robolectric.buildActivity(AlertLoginActivity.class).setup().get();
        // The agreement box is ticked before the sign-in button, as the prompt requires.
        prompt.findViewById(R.id.cb_register_agree).performClick();
        prompt.findViewById(R.id.wechat_login_btn).performClick();
        // The toast shows because the sign-in app is not installed under Robolectric.
        AppLogin.await(() -> "请先安装微信应用!".equals(Screens.toastText()));
    }

    @Test
    public void anXSignInWithoutAnAccountIsBoundToTheMobileWithItsCode() {
        AppLogin.agree();
        org.robolectric.android.controller.ActivityController<AlertLoginActivity> prompt = Robolectric.buildActivity(AlertLoginActivity.class).setup();
        prompt.get().findViewById(R.id.cb_register_agree).performClick();
        prompt.get().findViewById(R.id.x_login_btn).performClick();
        // The third-party page is started after the tap is handled, so the test waits for it.
        AppLogin.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toX = shadowOf(app).peekNextStartedActivity();
        Activity page = next(XLoginWebActivity.class);
        // The X sign-in page (an outside service) sends the user back with its code.
        android.webkit.WebView web = Screens.findFirst(page.getWindow().getDecorView(), android.webkit.WebView.class);
        // The state from the sign-in URL is sent back in the redirect, so the page accepts the
        // redirect as an answer to its own request.
        String state = android.net.Uri.parse(page.getIntent().getStringExtra("url")).getQueryParameter("state");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jgxwapp://com.hk.jgxw/x?code=x_20481&state=" + state);
        // Catching the redirect finishes the sign-in page, which leaves its code in the result
        // intent.
        assertTrue(page.isFinishing());
        // The sign-in page's result is handed back to the prompt with the same intent that started
        // it.
        shadowOf(prompt.get()).receiveResult(toX, Activity.RESULT_OK, shadowOf(page).getResultIntent());

        // No account has that X identity yet: the user binds a mobile with the code sent to it.
        AppLogin.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity bind = next(BindMobileActivity.class);
        ((TextView) bind.findViewById(R.id.et_bind_mobile)).setText(AppLogin.MOBILE);
        bind.findViewById(R.id.tv_bind_mobile_code).performClick();
        // The backend records a sent code per target, so the code request is known to have reached
        // it.
        AppLogin.await(() -> backend.store().find("smsCodes", "target", AppLogin.MOBILE) != null);
        ((TextView) bind.findViewById(R.id.et_bind_code)).setText("2468");
        bind.findViewById(R.id.tv_bind_commit).performClick();
        // Binding is done once the store holds two third-party accounts.
        AppLogin.await(() -> backend.store().items("thirdAccounts").size() == 2);
        // The login state preference turns to "1", default "0", once binding has signed the user
        // in.
        AppLogin.await(() -> "1".equals(com.galsalor.lib_common.utils.SharedPreferencesUtil.getPrefString(app, "loginState", "0")));
    }

    @Test
    public void aBindRefusedAfterTheCountdownLetsTheUserAskForANewCode() {
        AppLogin.agree();
        // as the sign-in prompt opens it for a WeChat account that has no mobile yet
        Activity bind = Robolectric.buildActivity(BindMobileActivity.class, new Intent(app, BindMobileActivity.class)
                .putExtra("tourists", "tourists").putExtra("sp_name", "微信用户").putExtra("uuid", "wx_union")
                .putExtra("templateId", "wx_open").putExtra("title", "WEIXIN")).setup().get();
        TextView getCode = bind.findViewById(R.id.tv_bind_mobile_code);
        ((TextView) bind.findViewById(R.id.et_bind_mobile)).setText(AppLogin.MOBILE);
        getCode.performClick();
        // The code button's text ends in 秒 while its countdown runs.
        AppLogin.await(() -> getCode.getText().toString().endsWith("秒"));
        // the minute's countdown runs out, then the user types a wrong code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
        ((TextView) bind.findViewById(R.id.et_bind_code)).setText("1357");
        bind.findViewById(R.id.tv_bind_commit).performClick();
        // 1357 is not the stub code, so the backend refuses the bind with a wrong-code toast.
        AppLogin.await(() -> "验证码错误".equals(Screens.toastText()));
        // The refusal does not start a new countdown, so the user can still ask for a new code.
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void anUnactivatedAccountIsActivatedWithTheCodeSentToItsMobile() {
        AppLogin.agree();
        AlertLoginActivity prompt = Robolectric.buildActivity(AlertLoginActivity.class).setup().get();
        prompt.findViewById(R.id.account_login_btn).performClick();
        Activity login = next(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_login_number)).setText("13900139000");
        ((TextView) login.findViewById(R.id.et_login_pwd)).setText("abc12345");
        login.findViewById(R.id.cb_register_agree).performClick();
        login.findViewById(R.id.btn_login_next).performClick();
        AppLogin.await(() -> shadowOf(app).peekNextStartedActivity() != null);

        Activity activate = next(ActivateAccountActivity.class);
        // The activation page shows the account's mobile masked, with only its first three and
        // last two digits.
        AppLogin.await(() -> shows(activate, "139******00"));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A dialog that was never made and one that is hidden both pass.
        assertTrue("the login's loading dialog is left open", dialog == null || !dialog.isShowing());
        ((TextView) activate.findViewById(R.id.et_picture_code)).setText("2468");
        activate.findViewById(R.id.btn_register_verify).performClick();
        AppLogin.await(() -> backend.store().find("smsCodes", "target", "13900139000") != null);
        ((TextView) activate.findViewById(R.id.et_code)).setText("2468");
        activate.findViewById(R.id.tv_activate).performClick();
        AppLogin.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The next started activity is the main screen, so activation also signs the user in.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The stored account's activeState is now "1".
        assertEquals("1", backend.store().find("accounts", "loginName", "13900139000").getString("activeState"));
    }
}
