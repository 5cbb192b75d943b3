/*
 * Checks that SPUtils instances for the same file share stored values, that other files do not see
 * them, and what each getter returns for a missing key.
 */
package com.galsalor.lib_common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galsalor.lib_common.constants.CommonSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPUtilsTest {

    @Test
    public void valuesWrittenReadBackPerFileAndMissingOnesGiveDefaults() {
        SPUtils user = SPUtils.getInstance(CommonSp.SP_NAME_USER);
        // Missing keys give "" for strings, -1 for int and long, and false for booleans.
        assertEquals("", user.getString(CommonSp.SP_TOKEN_ID));
        assertEquals(-1, user.getInt("agree_privacy"));
        assertEquals(-1L, user.getLong("time"));
        assertFalse(user.getBoolean("flag"));

        user.put(CommonSp.SP_TOKEN_ID, "t-1");
        user.put("agree_privacy", 1);
        user.put("flag", true);
        // A fresh getInstance for the same name reads what the first instance wrote.
        SPUtils again = SPUtils.getInstance(CommonSp.SP_NAME_USER);
        assertEquals("t-1", again.getString(CommonSp.SP_TOKEN_ID));
        assertEquals(1, again.getInt("agree_privacy"));
        assertTrue(again.getBoolean("flag"));
        // The no-argument instance uses a different file, where the token was never written.
        assertFalse(SPUtils.getInstance().contains(CommonSp.SP_TOKEN_ID));

        again.remove(CommonSp.SP_TOKEN_ID);
        // The removal made through again is seen through user, so the value falls back to "".
        assertEquals("", user.getString(CommonSp.SP_TOKEN_ID));
    }
}
