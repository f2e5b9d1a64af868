/*
 * Closes the portrait verify dialog and reports failure by calling its callback with false.
 */
package com.peltara.eduai.module.school.system.ui

import android.view.View

class PortraitCloseClickListener(private val dialog: ParentVerifyPortraitDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.callback(false)
    }
}
