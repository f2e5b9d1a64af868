package com.example.platformcore.utils

import android.text.InputFilter
import android.text.Spanned
import com.example.platformcore.Toolkit

object StringUtils {

    /** Longest member nickname, in characters. */
    private const val MEMBER_NAME_MAX = 12

    private val PHONE = Regex("^1[3-9]\\d{9}$")

    /** Chinese characters, letters, digits and underscore. */
    private fun isNickChar(c: Char): Boolean = c in '\u4e00'..'\u9fa5' || c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c == '_'

    /** True for null, blank, or the text "null" a server sends for a missing value. */
    @JvmStatic
    fun isNull(s: CharSequence?): Boolean = s == null || s.isBlank() || s.trim().toString().equals("null", ignoreCase = true)

    @JvmStatic
    fun isEqual(a: String?, b: String?): Boolean = a == b

    /** A mainland China mobile number: 11 digits starting with 13-19. */
    @JvmStatic
    fun isPhoneNo(s: String?): Boolean = s != null && PHONE.matches(s.trim())

    /**
     * Checks a member nickname: not blank, at most 12 characters, only Chinese characters,
     * letters, digits and underscore. On failure the user is told why by a toast.
     */
    @JvmStatic
    fun validateMemberName(name: String): Boolean {
        val nick = name.trim()
        if (nick.isEmpty()) {
            Toolkit.toast("昵称不能为空")
            return false
        }
        if (nick.length > MEMBER_NAME_MAX) {
            Toolkit.toast("昵称不能超过${MEMBER_NAME_MAX}个字")
            return false
        }
        if (!nick.all(::isNickChar)) {
            Toolkit.toast("昵称只能包含中文、字母、数字和下划线")
            return false
        }
        return true
    }

    /**
     * Input filter for nicknames: drops characters a nickname may not hold and keeps the text at
     * most [maxLen] characters long.
     */
    class MemberNickInputFilter(private val maxLen: Int) : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val kept = StringBuilder()
            for (i in start until end) {
                val c = source[i]
                if (isNickChar(c)) kept.append(c)
            }
            val room = maxLen - (dest.length - (dend - dstart))
            if (room <= 0) return ""
            val result = if (kept.length > room) kept.substring(0, room) else kept.toString()
            // null keeps the source as typed (and its spans) when nothing was dropped
            return if (result.length == end - start) null else result
        }
    }
}
