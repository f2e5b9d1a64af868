/*
 * Provides a resend button that counts down: start disables it, then shows the seconds left once
 * per second on the main thread. When the count reaches zero, stop is called, or the view leaves
 * the window, changeState(true) disposes the timer and restores the button. The disposable is the
 * only state shared between the timer and stop.
 */
package com.peltara.library.uilibs.widget.countdown.simple

import android.content.Context
import android.util.AttributeSet
import com.peltara.library.uilibs.R
import com.peltara.library.uilibs.Utils
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 倒计时
 */
class CountDownView : IvyCustomFontTextView {

  /**
   * 倒计时时，文字颜色
   */
  var countDownColor = Utils.getColor(context, R.color.text_light)
  /**
   * 非倒计时，文字颜色
   */
  var buttonColor = Utils.getColor(context, R.color.theme_green)
  /**
   * 倒计时时，文字
   */
  var countDownText: String = "重新发送(%d)"
  /**
   * 非倒计时，文字
   */
  var buttonText: String = "重新发送"

  constructor(context: Context?) : this(context, null)

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    initData()
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
      attrs, defStyleAttr) {
    initData()
  }

  private fun initData() {
    // Later changes to buttonColor or buttonText appear only on the next stopped changeState.
    setTextColor(buttonColor)
    text = buttonText
  }

  private var disposable: Disposable? = null

  /**
   * 传入设置时间开始倒计时。
   */
  fun start(time: Int = 60, countDownTip: String = "重新发送(%d)") {
    this.countDownText = countDownTip
    // With time = 60, 59 shows at once, and the first tick at delay 0 shows 59 again.
    changeState(false, time - 1)
    disposable =
        Observable.intervalRange(1, time.toLong(), 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
              // Ticks run from 1 to time: tick 1 gives 59, and tick 60 (59 s later) gives 0, which
              // restores the button.
              val rest = (time - it).toInt()
              changeState(rest <= 0, rest)
            }
  }

  /**
   * 停止倒计时。
   */
  fun stop() {
    changeState(true)
    if (disposable != null && !disposable!!.isDisposed) {
      disposable!!.dispose()
    }
    disposable = null
  }

  override fun onDetachedFromWindow() {
    // Stopping before detach keeps ticks from updating a view that is off screen.
    stop()
    super.onDetachedFromWindow()
  }

  private fun changeState(stopped: Boolean, rest: Int = 0) {
    /**
     * 停止时恢复按钮状态，否则显示剩余秒数
     */
    if (stopped) {
      setEnabled(true)
      if (disposable != null && !disposable!!.isDisposed) {
        disposable!!.dispose()
      }
      disposable = null
      setTextColor(buttonColor)
      text = buttonText
    } else {
      setEnabled(false)
      setTextColor(countDownColor)
      // countDownText must hold one integer placeholder such as %d, which is filled with rest.
      val s = String.format(countDownText, rest)
      text = s
    }
  }
}
