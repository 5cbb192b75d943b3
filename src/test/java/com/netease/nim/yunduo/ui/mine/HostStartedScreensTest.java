/*
 * Starts member-area screens straight from a test intent, as their host would, and checks what
 * each shows or saves against a stub backend. A fresh StubBackend is started before each test and
 * closed after it, so no test sees another's saved favourites or switch settings. Most tests log
 * in first; the workbench and information-page tests start their screens without logging in. Each
 * screen is built through Robolectric's full setup, then driven by taps, and checked after the
 * answers it asked for have come in.
 */
package com.netease.nim.yunduo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.netease.nim.yunduo.ui.mine.Screens.clickText;
import static com.netease.nim.yunduo.ui.mine.Screens.find;
import static com.netease.nim.yunduo.ui.mine.Screens.next;
import static com.netease.nim.yunduo.ui.mine.Screens.shows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.yunduo.AppLogin;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.ui.ScreenTestSupport;
import com.netease.nim.yunduo.ui.mine.collection.CollectionActivity;
import com.netease.nim.yunduo.ui.mine.showsetting.ShowSettingActivity;
import com.netease.nim.yunduo.ui.work_account.InfoPictureActivity;
import com.netease.nim.yunduo.ui.work_account.MeEarningsActivity;
import com.netease.nim.yunduo.ui.work_account.WorkAccountListActivity;
import com.netease.nim.yunduo.ui.work_account.Work_FamilyDoctorActivity;
import com.netease.nim.yunduo.ui.work_account.Work_SwitchoverElseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The member area's screens that no page of the app opens, started as their host starts them: the
 * favourites, the display settings, the workbench list and its information page.
 */
@RunWith(RobolectricTestRunner.class)
public class HostStartedScreensTest {
    /**
     * Started for each test and closed after it; the failing-save test closes it early so that the
     * next request finds no server.
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Extras come as alternating key and value pairs: start(ShowSettingActivity.class, "title",
     * "显示设置") puts the one string extra "title". An odd count throws at extras[i + 1], and no
     * extras gives a plain intent.
     */
    private static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs the activity through create, start and resume, so its first requests are
        // already sent when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void favouritesListTheCollectedProductUntilItIsUncollected() {
        AppLogin.logIn();
        Activity favourites = start(CollectionActivity.class);
        // The collected product's name appears only once the list's answer has come, so the test
        // waits for it before checking that the empty-list text is absent.
        AppLogin.await(() -> shows(favourites, "深海鱼油软胶囊"));
        assertFalse(shows(favourites, "您还没有收藏"));
        // The outstanding answers are let in before the tap, so the uncollect request is the only
        // one left for the next wait.
        ScreenTestSupport.awaitAnswers();
        clickText(favourites, "取消");
        ScreenTestSupport.awaitAnswers();
        // The empty-list text shows only after the last collected item is removed, so it is
        // checked together with the product's name disappearing.
        assertTrue(shows(favourites, "您还没有收藏"));
        assertFalse(shows(favourites, "深海鱼油软胶囊"));
    }

    @Test
    public void displaySettingSwitchedOffStaysOff() {
        AppLogin.logIn();
        Activity settings = start(ShowSettingActivity.class, "title", "显示设置");
        AppLogin.await(() -> shows(settings, "我的钱包"));
        // Tapping the row's label switches it off, and the save request goes to the backend.
        clickText(settings, "我的钱包");
        ScreenTestSupport.awaitAnswers();
        // A second, separate instance reads the setting afresh, so an off switch here means it was
        // saved, not just kept by the first screen.
        Activity again = start(ShowSettingActivity.class, "title", "显示设置");
        AppLogin.await(() -> shows(again, "我的钱包"));
        View row = ScreenTestSupport.row(find(again.getWindow().getDecorView(), "我的钱包"));
        ImageView button = row.findViewById(R.id.switch_button);
        // The drawable is matched by the resource it was created from, since the switch shows its
        // state only through its image.
        assertEquals(R.mipmap.switch_off, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void displaySettingThatFailsToSaveSwitchesBack() {
        AppLogin.logIn();
        Activity settings = start(ShowSettingActivity.class, "title", "显示设置");
        AppLogin.await(() -> shows(settings, "我的钱包"));
        // The switch's image view is found while the screen is still loaded, before the backend
        // goes away.
        ImageView button = ScreenTestSupport.row(find(settings.getWindow().getDecorView(), "我的钱包")).findViewById(R.id.switch_button);
        // The network is gone when the switch is tapped off: the save fails, and the switch is on again.
        backend.close();
        clickText(settings, "我的钱包");
        ScreenTestSupport.awaitAnswers();
        // Passes once the image has gone back to switch_on after the failed save.
        AppLogin.await(() -> shadowOf(button.getDrawable()).getCreatedFromResId() == R.mipmap.switch_on);
    }

    @Test
    public void workbenchOpensEarningsAndSwitchesToAnotherAccount() {
        Activity workbench = start(WorkAccountListActivity.class);
        ExpandableListView list = workbench.findViewById(R.id.el_list);
        View earnings = find(list, "我的收益");
        // Climbs from the label to the list's own child view, because performItemClick takes that
        // child and getPositionForView gives its flat position in the expandable list.
        while (earnings.getParent() != list) {
            earnings = (View) earnings.getParent();
        }
        list.performItemClick(earnings, list.getPositionForView(earnings), 0);
        Activity earningsPage = next(MeEarningsActivity.class);
        AppLogin.await(() -> shows(earningsPage, "累计收益"));

        // The workbench's switch-account button opens the list of other accounts.
        workbench.findViewById(R.id.tv_swich_else).performClick();
        Activity others = next(Work_SwitchoverElseActivity.class);
        ScreenTestSupport.await(() -> shows(others, "王明2"));
        // The switch button is looked for inside the chosen account's row only, so the tap
        // switches to that account and not another.
        View account = ScreenTestSupport.row(find(others.getWindow().getDecorView(), "王明2"));
        clickText(account, "立即切换");
        Activity family = next(Work_FamilyDoctorActivity.class);
        AppLogin.await(() -> shows(family, "家庭医生工作台"));
    }

    @Test
    public void aPicturePickedFromTheGalleryShowsOnTheInformationPage() throws Exception {
        Activity info = start(InfoPictureActivity.class);
        ImageView picture = info.findViewById(R.id.iv_pic);
        picture.performClick();
        // Tapping the picture shows a popup sheet; the latest popup window the application knows
        // of is that sheet.
        View sheet = shadowOf(info.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.item_select_photo).performClick();
        // The picker intent is only peeked, since receiveResult needs the very intent the page
        // started for a result.
        Intent pick = shadowOf(info).peekNextStartedActivityForResult().intent;
        File photo = new File(info.getFilesDir(), "photo.png");
        // A real 8 by 8 PNG is written, so the page has an image it can decode and show.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picked file's image is set after the result arrives, so the test waits for a
        // drawable rather than checking at once.
        AppLogin.await(() -> picture.getDrawable() != null);
    }
}
