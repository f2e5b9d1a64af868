/*
 * Fetches the app's configuration settings from the server, parses them into a ConfigBean, and
 * also builds file uploads. init starts getSettings, which runs its own request under a cache
 * strategy, parses the result inside Executors.execute, passes the dialog interval to RTAd, calls
 * download on each bottom tab and then hands the bean to an optional callback. The synchronous
 * getAppConfig reads a cached string and parses it without resolving tabs. Single settings all go
 * through the getSingle request and differ only in caching. Every settings call shares defaultCat
 * and defaultKeys.
 */
package com.peltara.eduai.executor

import com.example.platformcore.Executors
import com.example.platformcore.utils.json.GsonHelper
import com.peltara.eduai.base.BaseObject
import com.peltara.eduai.entity.UrlBean
import com.peltara.eduai.entity.common.ConfigBean
import com.peltara.eduai.entity.common.MiniProgramRegisterBean
import com.peltara.eduai.entity.common.PromiseProtocolBean
import com.peltara.eduai.entity.home.BottomTabBean
import com.peltara.eduai.network.Http
import com.peltara.eduai.network.HttpBuilder

import io.reactivex.Observable

import java.io.File

import kotlin.jvm.JvmOverloads

import org.json.JSONException
import org.json.JSONObject

object RTCommon : BaseObject() {
    fun init() {
        getSettings()
    }

    /*---------------------- File Relative Functions ----------------------*/
    fun upload(file: File): HttpBuilder {
        // The file is sent under the form field "file", and uploadFile adds parsing of the
        // response into UrlBean.
        return Http.upload("api/mobile/tool/fileUpload").formFile(file, "file")
    }

    fun uploadFile(file: File): Observable<UrlBean> {
        return upload(file).result(UrlBean::class.java)
    }

    /*---------------------- Setting Relative Functions ----------------------*/
    private var defaultCat = "APP"
    /**
     * parseConfig reads each of these six keys, so a key added here also needs reading there.
     */
    private var defaultKeys = "eduai_alert" +
            "," + "eduai_other_urls" +
            "," + "eduai_bottom_icon" +
            "," + "distribute_center" +
            "," + "launch_mini_program" +
            "," + "eduai_mianzeshengming"

    //keys：以逗号分隔的多个key
    fun getAppConfig(cat: String = defaultCat, keys: String = defaultKeys): ConfigBean? {
        // This call blocks for the cached string; a non-empty string that is not valid JSON makes
        // the JSONObject constructor throw.
        val json = Http.get("api/mobile/app_config/getSettings")
            .form("cat", cat)
            .form("keys", keys)
            .formNoToken()
            .cacheString

        if (isEmpty(json)) return null
        return parseConfig(JSONObject(json))
    }

    fun getAppConfig(cb: (ConfigBean) -> Unit) {
        // Uses cache strategy 14 instead of init's default 8, and hands the parsed bean to cb.
        getSettings(14, cb)
    }

    /**
     * @param cat 分类标识
     * @param key 指定获取的setting的key值
     */
    @JvmOverloads
    fun getAloneConfig(cat: String = defaultCat, key: String = "", cb: (JSONObject) -> Unit) {
        getSingle(cat, key).cacheNever().subscribe(cb)
    }

    @Throws(JSONException::class)
    fun getSingleCache(key: String): JSONObject? {
        // A null or empty cached string gives null, and malformed JSON throws the declared
        // JSONException.
        val json = getSingle(defaultCat, key).cacheOrNetS().cacheString
        return if (json == null || json.isEmpty()) null else JSONObject(json)
    }

    fun getSingle(cat: String = defaultCat, key: String): HttpBuilder {
        return Http.get("api/mobile/app_config/getSetting")
            .form("cat", cat)
            .form("key", key)
            .formNoToken()
    }

    private fun getSettings(strategy: Int = 8, cb: ((ConfigBean) -> Unit)? = null) {
        Http.get("api/mobile/app_config/getSettings")
            .form("cat", defaultCat)
            .form("keys", defaultKeys)
            .formNoToken()
            .cache(strategy).silent().subscribe {
                Executors.execute {
                    // Parsing runs inside Executors.execute, and cb only runs after that step has
                    // parsed the bean and updated RTAd.
                    val bean = parseConfig(it, true)
                    RTAd.setRequestRemindInterval(bean.dialogInterval)
                    bean
                }.subscribe {
                    cb?.invoke(it)
                }
            }
    }

    internal fun parseConfig(json: JSONObject, resolveTabs: Boolean = false): ConfigBean {
        return ConfigBean().apply {
            // A missing "eduai_alert" keeps ConfigBean's default, but a present object without
            // "request_second" gives 0, since optLong falls back to 0.
            dialogInterval = json.optJSONObject("eduai_alert")?.optLong("request_second") ?: dialogInterval
            userProtocolUrl = json.optJSONObject("eduai_other_urls")?.optString("user_protocol_url") ?: ""
            // optString gives "" for a missing key, and that raw string is what parseList reads
            // for the tab list.
            bottom_icon = json.optString("eduai_bottom_icon")
            bottomList = GsonHelper.parseList(bottom_icon, BottomTabBean::class.java)
            myIncomeUrl = json.optJSONObject("distribute_center")?.optString("url") ?: ""
            // If "register" is absent, a fresh MiniProgramRegisterBean's toString output is parsed
            // as the fallback.
            register = GsonHelper.parseObject(
                json.optJSONObject("launch_mini_program")?.optJSONObject(
                    "register"
                )?.toString() ?: MiniProgramRegisterBean().toString(), MiniProgramRegisterBean::class.java
            )

            // Only getSettings passes true, so only the background path downloads tab resources.
            if (resolveTabs) resolveBottomTabs(bottomList)

            promise_protocol = GsonHelper.parseObject(
                json.optString("eduai_mianzeshengming"),
                PromiseProtocolBean::class.java
            )
        }
    }

    private fun resolveBottomTabs(list: MutableList<BottomTabBean>?) {
        // A null or empty tab list is skipped.
        if (list.isNullOrEmpty()) return
        list.forEach {
            it.download()
        }
    }
}
