package com.example.platformcore.view.util

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Edits a ConstraintLayout's constraints in code: begin() takes the current constraints, the
 * builder changes them, commit() applies them.
 */
class ConstraintUtil(private val layout: ConstraintLayout) {

    fun begin(): Builder = Builder()

    inner class Builder {
        private val set = ConstraintSet().apply { clone(layout) }

        /** The layout's own id means the parent. */
        private fun target(id: Int): Int = if (id == layout.id) ConstraintSet.PARENT_ID else id

        /** Removes [viewId]'s constraint on the side [anchor] (ConstraintSet.LEFT, RIGHT, …). */
        fun clear(viewId: Int, anchor: Int): Builder {
            set.clear(viewId, anchor)
            return this
        }

        fun Left_toLeftOf(viewId: Int, targetId: Int): Builder {
            set.connect(viewId, ConstraintSet.LEFT, target(targetId), ConstraintSet.LEFT)
            return this
        }

        fun Right_toRightOf(viewId: Int, targetId: Int): Builder {
            set.connect(viewId, ConstraintSet.RIGHT, target(targetId), ConstraintSet.RIGHT)
            return this
        }

        fun commit() {
            set.applyTo(layout)
        }
    }
}
