package com.galsalor.lib_common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AESOperatorTest {

    /** The payload as BaseHttpRequest sends it (encrypted, whitespace stripped) reads back as the backend reads it. */
    @Test
    public void sentPayloadDecryptsToTheSameJson() throws Exception {
        String json = "{\"loginName\":\"13800138000\",\"content\":\"评论 内容\\n第二行\",\"equipment\":\"Android\"}";
        String sent = AESOperator.getInstance().encrypt(json).replaceAll("[\\s*\t\n\r]", "");
        assertFalse(sent.contains("13800138000"));
        assertEquals(json, AESOperator.getInstance().decryptStr(sent));
        assertNull(AESOperator.getInstance().decryptStr(sent.substring(0, sent.length() - 4)));
    }
}
