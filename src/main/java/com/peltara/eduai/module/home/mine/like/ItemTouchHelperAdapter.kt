/*
 * Callbacks for drag and swipe changes in a list; every method has an empty default, so
 * implementers override only what they need.
 */
package com.peltara.eduai.module.home.mine.like

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return false
    }

    fun onItemDismiss(position: Int) {}

    fun onItemSelected(position: Int, actionState: Int) {}

}
