/*
 * Keeps an int as a bit set that add, del and has change or test by mask; cls clears it and all
 * sets every bit.
 */
package com.peltara.eduai.objects.wrapper

class Flag {

    private var mFlag: Int = 0

    fun set(flag: Int) {
        mFlag = flag
    }

    fun get(): Int {
        return mFlag
    }

    fun add(flag: Int) {
        mFlag = mFlag or flag
    }

    fun has(flag: Int): Boolean {
        // True only if every bit of flag is set, so has(0) is always true.
        return mFlag or flag == mFlag
    }

    fun del(flag: Int) {
        mFlag = mFlag and flag.inv()
    }

    fun cls() {
        mFlag = 0
    }

    fun all() {
        mFlag = -1
    }

    override fun toString(): String {
        return "Flag:${Integer.toBinaryString(mFlag)}"
    }

}
