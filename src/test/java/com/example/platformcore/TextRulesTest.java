/*
 * Pins the phone, nickname, digest and date helpers that input checks rely on, with BaseApp given
 * Robolectric's application before each test.
 */
package com.example.platformcore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import com.example.platformcore.app.BaseApp;
import com.example.platformcore.utils.DateUtils;
import com.example.platformcore.utils.StringUtils;
import com.example.platformcore.utils.encrypt.MD5Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Input rules of the login/profile jobs: phone and nickname checks, the MD5 sign, birthday parsing. */
@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {

    @Before
    public void setUp() {
        BaseApp.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void phoneNumbersAndEmptyValues() {
        assertTrue(StringUtils.isPhoneNo("13812345678"));
        // A second digit of 2, a ten-digit number and null are all refused, the last without
        // throwing.
        assertFalse(StringUtils.isPhoneNo("12812345678"));
        assertFalse(StringUtils.isPhoneNo("1381234567"));
        assertFalse(StringUtils.isPhoneNo(null));
        assertTrue(StringUtils.isNull(" "));
        // Whitespace-only text and the literal word null count as empty; a short real value does
        // not.
        assertTrue(StringUtils.isNull("null"));
        assertFalse(StringUtils.isNull("86"));
    }

    @Test
    public void nicknames() {
        assertTrue(StringUtils.validateMemberName("小明_Tom1"));
        assertFalse(StringUtils.validateMemberName("  "));
        assertFalse(StringUtils.validateMemberName("小明!"));
        assertFalse(StringUtils.validateMemberName("一二三四五六七八九十壹贰叁"));

        StringUtils.MemberNickInputFilter filter = new StringUtils.MemberNickInputFilter(12);
        SpannableStringBuilder dest = new SpannableStringBuilder("一二三四五六七八九十");
        // Worked case: the limit is 12 and dest holds 10 characters, so 2 fit; the disallowed "!"
        // is dropped first, leaving "abcd", which is cut to "ab".
        assertEquals("ab", filter.filter("a!bcd", 0, 5, dest, 10, 10).toString());
    }

    @Test
    public void md5IsLowercaseHex() {
        // Digests are 32 lowercase hex digits, and bytes below 0x10, like the 09 here, keep their
        // leading zero.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Utils.INSTANCE.md5(""));
        assertEquals("b163683d2ce8a4a8287c12196e95c568", MD5Utils.INSTANCE.md5("sendSmsCode1600000000"));
    }

    @Test
    public void birthdaysParseToYearMonthDay() {
        assertArrayEquals(new int[]{2019, 3, 5}, DateUtils.convertStringToDate("2019-03-05"));
        // Slashes, unpadded month and day and a trailing time are accepted; an impossible day like
        // February 30 gives null instead of rolling over.
        assertArrayEquals(new int[]{2019, 3, 5}, DateUtils.convertStringToDate("2019/3/5 00:00:00"));
        assertNull(DateUtils.convertStringToDate("2019-02-30"));
        assertNull(DateUtils.convertStringToDate("unknown"));
        // 65,000 ms is 1 minute 5 seconds, shown as zero-padded minutes:seconds.
        assertEquals("01:05", DateUtils.INSTANCE.getFormatDuration(65_000L));
    }
}
