/*
 * Checks that LocalCacheUtils reads language texts and switch settings from maps stored in
 * ThridConstants.dataCache under "language_kvs" and "switch_data". Before anything is stored, it
 * gives "" or false. It also checks that saveCacheData and getCacheData round-trip a value,
 * including overwriting it with null.
 */
package com.galsalor.lib_common.utils.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.utils.cache.bean.LanguageKVSBean;
import com.galsalor.lib_common.utils.cache.bean.SwitchModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalCacheUtilsTest {

    @Test
    public void languageTextsAndSwitchesComeFromTheCacheElseEmpty() {
        // With nothing stored, texts and descriptions are "" and a control state is false.
        assertEquals("", LocalCacheUtils.getLanguageKVSName("mine", "male"));
        assertEquals("", LocalCacheUtils.getSwitchDesc("threads"));
        assertFalse(LocalCacheUtils.getControlState("news_flash_show"));

        // stored the way LanguageListActivityViewModel.getLanguage stores the table
        LanguageKVSBean male = new LanguageKVSBean();
        male.setKey("male");
        male.setValue("Male");
        Map<String, LanguageKVSBean> mine = new HashMap<>();
        mine.put("male", male);
        Map<String, Map<String, LanguageKVSBean>> table = new HashMap<>();
        table.put("mine", mine);
        // The table maps section to key to bean, so getLanguageKVSName("mine", "male") finds the
        // bean's value "Male".
        ThridConstants.dataCache.addObjectACache("language_kvs", table);
        assertEquals("Male", LocalCacheUtils.getLanguageKVSName("mine", "male"));
        // A key missing from an existing section still gives "", not null.
        assertEquals("", LocalCacheUtils.getLanguageKVSName("mine", "female"));

        SwitchModel flash = new SwitchModel();
        // A switch state of "1" reads as on in getControlState, and "0" reads as off.
        flash.setSwitchState("1");
        flash.setSwitchDesc("3");
        SwitchModel threads = new SwitchModel();
        threads.setSwitchState("0");
        threads.setSwitchDesc("4");
        Map<String, SwitchModel> switches = new HashMap<>();
        switches.put("news_flash_show", flash);
        switches.put("threads", threads);
        ThridConstants.dataCache.addObjectACache("switch_data", switches);
        assertTrue(LocalCacheUtils.getControlState("news_flash_show"));
        assertFalse(LocalCacheUtils.getControlState("threads"));
        // getSwitchDesc returns the stored description string as it is.
        assertEquals("4", LocalCacheUtils.getSwitchDesc("threads"));

        LocalCacheUtils.saveCacheData("home_channels", "cached");
        assertEquals("cached", LocalCacheUtils.getCacheData("home_channels"));
        // Saving null overwrites the earlier value, so the later read gives null rather than
        // "cached".
        LocalCacheUtils.saveCacheData("home_channels", null);
        assertNull(LocalCacheUtils.getCacheData("home_channels"));
    }
}
