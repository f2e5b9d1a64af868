package com.peltara.eduai.base

import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.utils.ViewUtil2
import java.io.File
import java.io.Serializable

/**
 * Data-binding activity: the layout given to the constructor is bound to B (kept in mBinding),
 * then initView(binding), initListener(binding) and requestData() run, in that order.
 */
abstract class BA<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseActivity(layoutId) {

    var mBinding: B? = null

    @Suppress("UNCHECKED_CAST")
    final override fun initView() {
        mBinding = binding as B?
        val b = mBinding ?: return
        initView(b)
        // The first layout pass of the content tells the screen its views have sizes.
        val root = b.root
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onFirstMeasured()
            }
        })
    }

    final override fun initListener() {
        mBinding?.let { initListener(it) }
    }

    final override fun initData() {
        requestData()
    }

    open fun initView(binding: B) {}

    open fun initListener(binding: B) {}

    /** Called once, after the content's first layout. */
    open fun onFirstMeasured() {}

    /** Binding screens have no pull-to-refresh of the base; they choose one by overriding. */
    override fun getRefreshType(): BasicActivity.RefreshType = BasicActivity.RefreshType.None

    /** Full-screen pages hide the status bar. */
    open fun isFullScreen(): Boolean = false

    override fun setStatusBarTheme() {
        if (isFullScreen()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        statusTextColor?.let { ViewUtil2.adjustStatusTextColor(this, it) }
    }

    fun showLoadingProgress() = showLoading(loadingContent)

    fun hideLoadingProgress() = hideLoading()

    /** Reads an extra put as JSON text, or as the object itself. */
    fun <T> getGsonObject(intent: Intent?, key: String, cls: Class<T>): T? {
        intent ?: return null
        val extra: Serializable? = intent.getSerializableExtra(key)
        if (cls.isInstance(extra)) return cls.cast(extra)
        return GsonHelper.parseOrNull(intent.getStringExtra(key), cls)
    }

    /** Lets the user pick an image; cb gets it as a file in the cache dir. */
    fun showPhotoPicker(cb: (File) -> Unit) {
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        startForResult(Intent.createChooser(pick, null)) { data ->
            val uri: Uri = data.data ?: return@startForResult
            val file = File(cacheDir, "picked_${now()}.jpg")
            try {
                contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            } catch (e: Exception) {
                log("showPhotoPicker: ${e.message}")
                return@startForResult
            }
            if (file.length() > 0) cb(file)
        }
    }

    /** A one-line edit dialog; cb gets the trimmed text when confirmed. */
    fun showEdit(title: String, text: String, maxLength: Int, cb: (String) -> Unit) {
        val edit = EditText(this)
        edit.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        edit.setSingleLine()
        edit.setText(text)
        edit.setSelection(edit.text.length)
        AlertDialog.Builder(this)
            .setTitle(title)
            .setView(edit)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> cb(edit.text.toString().trim()) }
            .show()
        focusAndInput(edit, 150L)
    }
}
