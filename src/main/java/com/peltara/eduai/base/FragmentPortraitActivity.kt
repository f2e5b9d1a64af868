package com.peltara.eduai.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Portrait page hosting one fragment, given by class name, with the launch pairs as its arguments.
 */
class FragmentPortraitActivity : BaseActivity() {

    companion object {
        private const val KEY_FRAGMENT = "fragment_name"
        private const val KEY_ARGS = "fragment_args"

        fun launch(activity: Activity?, fragmentName: String, vararg args: Pair<String, *>) {
            activity ?: return
            val extras = Intent()
            BaseObjectHelper.putExtras(extras, *args.map { Pair(it.first, it.second) }.toTypedArray())
            val intent = Intent(activity, FragmentPortraitActivity::class.java)
                .putExtra(KEY_FRAGMENT, fragmentName)
                .putExtra(KEY_ARGS, extras.extras ?: Bundle())
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        val name = intent.getStringExtra(KEY_FRAGMENT) ?: return finish()
        val container = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val fragment: Fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.getBundleExtra(KEY_ARGS)
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
    }

    /** The fragment is built anew on recreation (the container id is generated per instance). */
    override fun isContainFragment(): Boolean = true
}

/** Puts launch pairs into intents for callers that are not BaseKitK themselves. */
internal object BaseObjectHelper : BaseKitK
