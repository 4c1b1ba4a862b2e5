/*
 * Plain checks, run under Robolectric with the app context, of three utilities: mobile number
 * validation, compact 万 formatting of counts, and the youth-mode PIN lock.
 */
package com.elvofen.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvofen.common.utils.StringUtil;
import com.elvofen.common.utils.ValidatePhoneUtil;
import com.elvofen.common.utils.YouthModeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class RulesTest {

    @Test
    public void phoneCheckAndWanCounts() {
        // Eleven-digit numbers with the prefixes 13 and 19 pass. A 12 prefix, ten or twelve
        // digits, a letter and the empty string fail.
        assertTrue(ValidatePhoneUtil.validateMobileNumber("13800000001"));
        assertTrue(ValidatePhoneUtil.validateMobileNumber("19912345678"));
        assertFalse(ValidatePhoneUtil.validateMobileNumber("12800000001"));
        assertFalse(ValidatePhoneUtil.validateMobileNumber("1380000000"));
        assertFalse(ValidatePhoneUtil.validateMobileNumber("138000000012"));
        assertFalse(ValidatePhoneUtil.validateMobileNumber("1380000000a"));
        assertFalse(ValidatePhoneUtil.validateMobileNumber(""));

        // Counts under 10000 stay as they are. From 10000 up they are divided by 10000 and cut to
        // one decimal rather than rounded: 12999 gives 1.2, not 1.3, and 2350000 gives 235 with no
        // trailing .0.
        assertEquals("9999", StringUtil.toWan(9999));
        assertEquals("1万", StringUtil.toWan(10000));
        assertEquals("1.2万", StringUtil.toWan(12999));
        assertEquals("235万", StringUtil.toWan(2350000));
    }

    @Test
    public void youthModePin() {
        assertFalse(YouthModeUtil.isEnabled());
        // verify fails while the mode is off, before any PIN has been set.
        assertFalse(YouthModeUtil.verify("1234"));
        YouthModeUtil.enable("1234");
        assertTrue(YouthModeUtil.isEnabled());
        assertTrue(YouthModeUtil.verify("1234"));
        assertFalse(YouthModeUtil.verify("4321"));
        assertFalse(YouthModeUtil.verify(""));
        YouthModeUtil.disable();
        assertFalse(YouthModeUtil.isEnabled());
    }
}
