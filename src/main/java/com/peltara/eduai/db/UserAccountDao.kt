package com.peltara.eduai.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.peltara.eduai.entity.user.UserAccountBean
import com.example.platformcore.app.BaseApp

/** The accounts that logged in on this device (one row a phone number), in a local SQLite table. */
object UserAccountDao {

    private const val TABLE = "user_account"

    private val helper by lazy {
        object : SQLiteOpenHelper(BaseApp.context, "user_account.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE $TABLE (phone_num TEXT PRIMARY KEY, area_code TEXT, " +
                        "area_code_id TEXT, member_uuid TEXT, last_login_date INTEGER)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    /**
     * Adds the account, or replaces the stored one with the same phone number. The password is not
     * stored.
     */
    fun add(bean: UserAccountBean) {
        val values = ContentValues().apply {
            put("phone_num", bean.phone_num)
            put("area_code", bean.area_code)
            put("area_code_id", bean.area_code_id)
            put("member_uuid", bean.member_uuid)
            put("last_login_date", bean.last_login_date)
        }
        helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

}
