/*
 * A single optional callback whose empty default lets implementers ignore it.
 */
package com.peltara.eduai.module.school.player

interface InteractionChildAudioEventListener {
    fun onComplete() {}
}
