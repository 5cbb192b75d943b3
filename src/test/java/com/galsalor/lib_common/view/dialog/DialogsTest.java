/*
 * Builds the library's dialogs and the sex-picker popup on a real Robolectric activity, clicks
 * their buttons by view id, and checks both the listener arguments and whether each dialog is
 * still showing. The builders in these tests set the positive button with the cancel label and the
 * negative button with the confirm label. The confirm listener receives the value under test as
 * its second argument.
 */
package com.galsalor.lib_common.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.bean.main.FormOverrunBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogsTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Built as VipCardInfoView and ApplyFormPopupWindow build them: cancel label left, confirm label right. */
    @Test
    public void confirmDialogsShowTheMessageAndReportTheTappedButton() {
        List<Integer> taps = new ArrayList<>();
        // The listener on negative_btn runs the confirm action; setCancelable(false) does not stop
        // the listener's own cancel() from closing the dialog.
        CommonShowDialog show = new CommonShowDialog.Builder(activity).setMessage("确认取消分享吗？")
                .setPositiveButton("取消", (dialog, which) -> dialog.cancel())
                .setNegativeButton("确认", (dialog, which) -> {
                    taps.add(which);
                    dialog.cancel();
                }).setCancelable(false).show();
        assertTrue(show.isShowing());
        assertEquals("确认取消分享吗？", ((TextView) show.findViewById(R.id.message)).getText().toString());
        // positive_btn carries the label passed to setPositiveButton.
        assertEquals("取消", ((TextView) show.findViewById(R.id.positive_btn)).getText().toString());
        show.findViewById(R.id.negative_btn).performClick();
        // The dialog passes DialogInterface.BUTTON_NEGATIVE as which when negative_btn is clicked.
        assertEquals(Arrays.asList(DialogInterface.BUTTON_NEGATIVE), taps);
        assertFalse(show.isShowing());

        // With no positive button set and a null negative listener, the dialog still builds.
        CommonDeleteDialog delete = new CommonDeleteDialog.Builder(activity).setMessage("是否去绑定？")
                .setNegativeButton("去绑定", null).show();
        assertEquals("是否去绑定？", ((TextView) delete.findViewById(R.id.message)).getText().toString());
        // The positive button is hidden when none was set.
        assertEquals(View.GONE, delete.findViewById(R.id.positive_btn).getVisibility());
        delete.findViewById(R.id.negative_btn).performClick();
        // The dialog closes after the click even though no listener was set.
        assertFalse(delete.isShowing());
    }

    /** As OrderConfirmActivity uses it: the confirm listener gets the quantity, the stock bounds only the plus button. */
    @Test
    public void quantityDialogReportsTheTypedQuantity() {
        List<Integer> confirmed = new ArrayList<>();
        // Starts at 2 with a stock of 3.
        BuyNumEditDialog dialog = new BuyNumEditDialog.Builder(activity).setNum(2).setStock(3)
                .setPositiveButton("取消", (d, i) -> d.dismiss())
                .setNegativeButton("确定", (d, i) -> confirmed.add(i)).show();
        EditText num = dialog.findViewById(R.id.num_edit);
        assertEquals("2", num.getText().toString());
        dialog.findViewById(R.id.num_plus).performClick();
        // Two plus clicks from 2 stop at 3, the stock.
        dialog.findViewById(R.id.num_plus).performClick();
        assertEquals("3", num.getText().toString());
        num.setText("1");
        // Minus does not go below 1.
        dialog.findViewById(R.id.num_minus).performClick();
        assertEquals("1", num.getText().toString());

        num.setText("8");
        // The confirm listener receives the typed 8 even though it is above the stock.
        dialog.findViewById(R.id.negative_btn).performClick();
        // Empty text is reported as 1 when confirm is clicked.
        num.setText("");
        dialog.findViewById(R.id.negative_btn).performClick();
        assertEquals(Arrays.asList(8, 1), confirmed);
        // The positive listener's dismiss closes the dialog.
        dialog.findViewById(R.id.positive_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The bottom popups (BaseBindingBottomPopupWindow): the sex picker shows its labels and reports the tapped one. */
    @Test
    public void bottomPopupReportsTheTappedOptionAndCloses() {
        List<String> picked = new ArrayList<>();
        SexSelectionPopupWindow popup = new SexSelectionPopupWindow(activity);
        popup.setOnChangeListener((label, position) -> picked.add(label + "/" + position));
        // showAtLocationBottom anchors the popup to the activity's decor view.
        popup.showAtLocationBottom(activity.getWindow().getDecorView());
        assertTrue(popup.isShowing());
        TextView male = popup.getContentView().findViewById(R.id.tv_male);
        assertEquals("男", male.getText().toString());
        popup.getContentView().findViewById(R.id.tv_female).performClick();
        // The listener receives the tapped label and its position; the female option is position
        // 2.
        assertEquals(Arrays.asList("女/2"), picked);
        // The popup closes after a pick without any call from the listener.
        assertFalse(popup.isShowing());
    }

    /** Built as ApplyFormPopupWindow builds it for an overrun answer whose awards list is empty. */
    @Test
    public void groupLimitDialogWithNoAwardsSubmitsWithoutCrashing() {
        List<Integer> submitted = new ArrayList<>();
        FromGroupLimitDialog dialog = new FromGroupLimitDialog.Builder(activity).setTitle("超出限制")
                .setOverrunBeans(new ArrayList<>()).setLimitCount(1)
                .setPositiveButton("取消", (d, which) -> d.dismiss())
                .setNegativeButton("提交选择(0)", (d, which) -> submitted.add(which))
                .setCancelable(true).show();
        // With an empty list the dialog still builds, and the submit click reaches the listener.
        dialog.findViewById(R.id.negative_btn).performClick();
        // This listener receives 1 as which, not BUTTON_NEGATIVE.
        assertEquals(Arrays.asList(1), submitted);
        // The dialog closes after submit even though the listener does not dismiss it.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void groupLimitDialogWithAwardsShowsItsSubmitButton() {
        FormOverrunBean award = new FormOverrunBean();
        award.setTitle("最佳作品");
        // An enabled award, so the dialog builds its list with one selectable entry.
        award.setEnable(1);
        FromGroupLimitDialog dialog = new FromGroupLimitDialog.Builder(activity).setTitle("超出限制")
                .setOverrunBeans(new ArrayList<>(Arrays.asList(award))).setLimitCount(1)
                .setPositiveButton("取消", (d, which) -> d.dismiss())
                .setNegativeButton("提交选择(0)", (d, which) -> { })
                .setCancelable(true).show();
        // isShown needs the button and every ancestor to be visible, so hidden containers would
        // fail this check.
        assertTrue(dialog.findViewById(R.id.negative_btn).isShown());
    }
}
