/*
 * Optional playback callbacks. Each has an empty default, so implementers override only what they
 * need.
 */
package com.peltara.eduai.module.school.player

interface InteractionEventListener {
    fun onComplete() {}
    fun onPLayChild() {}
    fun onPlayFinish() {}
    fun onPlayOrginal() {}
    fun onPlayRecord() {}
    fun onPlayStarAnimFinish() {}
}
