package com.peltara.library.uilibs.widget.countdown.skip

import android.content.Context
import android.util.AttributeSet
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView

/**
 * 跳过倒计时: a skip button that counts [duration] seconds down ("跳过 5" … "跳过 1") once
 * started, and tells the count-finish listener when it reaches 0. A click is the caller's.
 */
class SkipCountDownView : IvyCustomFontTextView {

  /**
   * 倒计时秒数
   */
  var duration: Int = 5

  private var rest = 0
  private var onCountFinish: (() -> Unit)? = null

  private val tick = object : Runnable {
    override fun run() {
      rest--
      if (rest <= 0) {
        text = SKIP
        onCountFinish?.invoke()
      } else {
        showRest()
        postDelayed(this, 1000)
      }
    }
  }

  constructor(context: Context?) : this(context, null)

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    text = SKIP
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
      attrs, defStyleAttr) {
    text = SKIP
  }

  fun setOnCountFinishListener(listener: (() -> Unit)?) {
    onCountFinish = listener
  }

  /**
   * 开始倒计时，从 duration 秒数起。
   */
  fun start() {
    removeCallbacks(tick)
    rest = duration
    showRest()
    postDelayed(tick, 1000)
  }

  private fun showRest() {
    text = "$SKIP $rest"
  }

  override fun onDetachedFromWindow() {
    removeCallbacks(tick)
    super.onDetachedFromWindow()
  }

  private companion object {
    const val SKIP = "跳过"
  }
}
