/*
 * Implements all three TextWatcher callbacks as open no-ops, so a subclass given to
 * addTextChangedListener overrides just the one it reacts to.
 */
package com.peltara.eduai.objects

import android.text.Editable
import android.text.TextWatcher

/** TextWatcher with empty callbacks; override the ones needed. */
open class DefaultTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
