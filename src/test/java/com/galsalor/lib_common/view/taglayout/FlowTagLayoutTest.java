/*
 * Builds a sign-up form with one single-choice field through FormItemAdapter and reaches the
 * FlowTagLayout in its row. The test then re-measures that layout at the width of one tag to force
 * the second tag onto a new line. Finally it taps that tag and checks that the field records the
 * matching value and that the adapter's item click listener gets the row's position.
 */
package com.galsalor.lib_common.view.taglayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.FormItemAdapter;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.enums.FormTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The sign-up form's single-choice row (FormItemAdapter -> FormRadioViewHolder) lays its options out in a FlowTagLayout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowTagLayoutTest {

    @Test
    public void tagsWrapWhenTheRowIsFullAndATapPicksThatOption() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SignUpFieldBean field = new SignUpFieldBean();
        field.setFieldName("性别");
        // The values and the shown labels are parallel comma-separated lists: label "女" at index 1
        // stores "f".
        field.setFieldVal("m,f");
        field.setShowVal("男,女");
        FormItemAdapter adapter = new FormItemAdapter(activity);
        // The RADIO type makes the adapter build the row that contains radio_flt.
        adapter.add(new ItemBean(FormTypeEnum.RADIO.getType(), field));
        List<Integer> picked = new ArrayList<>();
        adapter.setOnItemClickListener((holder, position) -> picked.add(position));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Lets the RecyclerView attach and lay out its row before the test reads child views.
        shadowOf(Looper.getMainLooper()).idle();

        FlowTagLayout tags = list.getChildAt(0).findViewById(R.id.radio_flt);
        assertEquals(2, tags.getChildCount());
        assertEquals("女", ((TextView) tags.getChildAt(1).findViewById(R.id.tag_text)).getText().toString());
        // The width of the first tag becomes the full row width, so the two tags cannot share a
        // line.
        int oneTag = tags.getChildAt(0).getWidth();
        // EXACTLY fixes the width, while UNSPECIFIED lets the height grow to fit the wrapped line.
        tags.measure(View.MeasureSpec.makeMeasureSpec(oneTag, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tags.layout(0, 0, oneTag, tags.getMeasuredHeight());
        // The wrapped tag starts at the left edge of the new line.
        assertEquals(0, tags.getChildAt(1).getLeft());
        // The second line begins at or below the bottom of the first tag.
        assertTrue(tags.getChildAt(1).getTop() >= tags.getChildAt(0).getBottom());

        tags.getChildAt(1).performClick();
        // The tap stores the value at the tag's index, not the label text.
        assertEquals("f", field.getInputData());
        // The listener gets the adapter position of the form row, 0, not the tag index.
        assertEquals(Arrays.asList(0), picked);
    }
}
