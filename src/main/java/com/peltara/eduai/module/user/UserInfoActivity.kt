/*
 * Shows and edits a member profile and a baby profile: two avatars, two nicknames, the parent
 * relation, the baby gender and the birthday. The held UserBean starts from RTUser.userInfo,
 * requestData replaces it with the memberInfo response, and onDataChanged copies it into the seven
 * views. A tap goes through processClick to one setter, which opens a photo picker, text editor,
 * bottom dialog or date page, writes the new value into user, refreshes the views and sends that
 * one field to RTUserInfo.updateMemberInfo. Avatar changes differ: the image is uploaded first,
 * and the view changes only inside the updateMemberInfo callback.
 */
package com.peltara.eduai.module.user

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.example.platformcore.BaseKit
import com.peltara.eduai.R
import com.peltara.eduai.base.BA
import com.peltara.eduai.databinding.ActivityUserInfoBinding
import com.peltara.eduai.databinding.DialogBabyGenderBinding
import com.peltara.eduai.databinding.DialogMemberRelationBinding
import com.peltara.eduai.entity.user.UserBean
import com.peltara.eduai.executor.PageLauncher
import com.peltara.eduai.executor.RTCommon
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.module.common.DatePickerActivity
import com.peltara.eduai.utils.ImageLoaderUtil

class UserInfoActivity : BA<ActivityUserInfoBinding>(R.layout.activity_user_info), BaseKit {

    /**
     * Starts from the cached RTUser.userInfo so views can be filled before requestData answers;
     * the setters mutate this object's fields in place.
     */
    private var user = RTUser.userInfo
    override fun getPageName(): String {
        return getString(R.string.person_info)
    }

    override fun initView(binding: ActivityUserInfoBinding) {
        setTitle(pageName)
        // Fills the views from the cached user right away; the server copy arrives later through
        // requestData.
        onDataChanged()
        // These seven views are exactly the ids handled in processClick; a view added here needs a
        // matching branch there.
        this.setListeners((binding.ivAvatarMine), (binding.tvMyNick), (binding.tvMyRelation), (binding.ivAvatarBaby), (binding.tvBabyNick), (binding.tvBabyGender), (binding.tvBabyBirth))
    }

    override fun requestData() {
        httpGet("api/mobile/member/memberInfo").result(UserBean::class.java).subscribe {bean->
            user = bean
            // Called with no argument, so the default parameter re-reads the field that was just
            // replaced.
            onDataChanged()
        }
    }

    /**
     * Defaults to the held user; passing another bean makes it the held one, checked by reference
     * with !==.
     */
    private fun onDataChanged(user: UserBean = this.user) {
        if (user !== this.user) this.user = user
        // Returns without touching views when the binding is not there yet, but the field update
        // above still happens.
        val binding = mBinding ?: return
        ImageLoaderUtil.load(user.getAvatar_url()).circle().intoRaw(binding.ivAvatarMine)
        binding.tvMyNick.text = user.getMember_nick()
        binding.tvMyRelation.text = user.getBabaOrMama()
        ImageLoaderUtil.load(user.baby_avatar_url).circle().intoRaw(binding.ivAvatarBaby)
        binding.tvBabyNick.text = user.baby_nick
        binding.tvBabyGender.text = user.babyGender
        binding.tvBabyBirth.text = user.baby_birthday
    }

    override fun processClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.ivAvatarMine -> setMyAvatar()
            R.id.tvMyNick -> setMyNick()
            R.id.tvMyRelation -> setMyRelation()
            R.id.ivAvatarBaby -> setBabyAvatar()
            R.id.tvBabyNick -> setBabyNick()
            R.id.tvBabyGender -> setBabyGender()
            R.id.tvBabyBirth -> setBabyBirth()
        }
    }

    private fun setMyAvatar() {
        this.showPhotoPicker { file ->
            // 头像在文件服务器上接口上传
            showLoadingProgress()
            // Hides the spinner after 3000 ms whatever happens, so it is not left showing when the
            // upload returns no url and the early return below skips the callback.
            mHandler.postDelayed({ this.hideLoadingProgress() }, 3000)
            RTCommon.upload(file).subscribe {
                val avatarUrl = it.optString("url")
                if (isEmpty(avatarUrl)) return@subscribe
                // The local field and the image change only inside this callback, after the url is
                // sent.
                RTUserInfo.updateMemberInfo("avatar_url", avatarUrl, null) {
                    hideLoadingProgress()
                    user.avatar_url = avatarUrl
                    ImageLoaderUtil.load(avatarUrl).circle().intoRaw(mBinding!!.ivAvatarMine)
                }
            }
        }
    }

    private fun setMyNick() {
        showEdit("设置我的昵称", mBinding!!.tvMyNick.text.toString(), 20) { text ->
            if (unconnected()) return@showEdit
            if (isEmpty(text)) return@showEdit toast("昵称不能为空")
            // The view and local field change before the server call, with no rollback if that
            // call fails.
            user.member_nick = text
            onDataChanged(user)
            RTUserInfo.updateMemberInfo("member_nick", text)
        }
    }

    private fun setMyRelation() {
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        val binding = dataInflate(R.layout.dialog_member_relation, null) as DialogMemberRelationBinding
        binding.btnMom.setOnClickListener { v: View? ->
            dialog.dismiss()
            if (unconnected()) return@setOnClickListener
            // Mom sets identity_type 2, Dad sets 1; the same number is sent to the server as a
            // string.
            user.identity_type=2
            onDataChanged(user)
            RTUserInfo.updateMemberInfo("identity_type", 2.toString())
        }
        binding.btnDad.setOnClickListener { v: View? ->
            dialog.dismiss()
            if (unconnected()) return@setOnClickListener
            user.identity_type=1
            onDataChanged(user)
            RTUserInfo.updateMemberInfo("identity_type", 1.toString())
        }
        binding.btnCancel.setOnClickListener { v: View? -> dialog.dismiss() }
        // The window is configured after show() because AlertDialog builds its own content when
        // first shown; setting the content view earlier would be replaced by that.
        dialog.show()

        val window: Window = dialog.window!!
        // A ColorDrawable with no colour is transparent, so only the inflated layout is drawn.
        window.setBackgroundDrawable(ColorDrawable())
        window.setWindowAnimations(R.style.dialog_anim_slide_bottom_fast)
        val attributes: WindowManager.LayoutParams = window.getAttributes()
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(attributes)
        // Full width, wrap-content height and bottom gravity make the dialog sit along the bottom
        // edge.
        window.setGravity(Gravity.BOTTOM)
        window.setContentView(binding.getRoot())
    }

    private fun setBabyAvatar() {
        this.showPhotoPicker { file ->
            // 头像在文件服务器上接口上传
            showLoadingProgress()
            mHandler.postDelayed({ this.hideLoadingProgress() }, 3000)
            RTCommon.upload(file).subscribe {
                val avatarUrl = it.optString("url")
                if (isEmpty(avatarUrl)) return@subscribe
                // Same flow as the member avatar, but under the baby_avatar_url key and into the
                // baby image view.
                RTUserInfo.updateMemberInfo("baby_avatar_url", avatarUrl, null) {
                    hideLoadingProgress()
                    user.baby_avatar_url = avatarUrl
                    ImageLoaderUtil.load(avatarUrl).circle().intoRaw(mBinding!!.ivAvatarBaby)
                }
            }
        }
    }

    private fun setBabyNick() {
        showEdit("设置宝宝昵称", mBinding!!.tvBabyNick.text.toString(), 20) { text ->
            if (unconnected()) return@showEdit
            // An empty name toasts and keeps the old one; the limit 20 is passed to showEdit as
            // for the member nickname.
            if (isEmpty(text)) return@showEdit toast("昵称不能为空")
            user.baby_nick = text
            onDataChanged(user)
            RTUserInfo.updateMemberInfo("baby_nick", text)
        }
    }

    private fun setBabyGender() {
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        val binding = dataInflate(R.layout.dialog_baby_gender, null) as DialogBabyGenderBinding
        binding.btnMale.setOnClickListener { v: View? ->
            dialog.dismiss()
            if (unconnected()) return@setOnClickListener
            // Male stores "01" and Female stores "02"; the stored string is what gets sent.
            user.baby_sex = "01"
            onDataChanged(user)
            RTUserInfo.updateMemberInfo("baby_sex", user.baby_sex)
        }
        binding.btnFemale.setOnClickListener { v: View? ->
            dialog.dismiss()
            if (unconnected()) return@setOnClickListener
            user.baby_sex="02"
            onDataChanged(user)
            RTUserInfo.updateMemberInfo("baby_sex", user.baby_sex)
        }
        binding.btnCancel.setOnClickListener { v: View? -> dialog.dismiss() }
        dialog.show()

        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable())
        window.setWindowAnimations(R.style.dialog_anim_slide_bottom_fast)
        val attributes: WindowManager.LayoutParams = window.getAttributes()
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(attributes)
        window.setGravity(Gravity.BOTTOM)
        window.setContentView(binding.getRoot())
    }

    private fun setBabyBirth() {
        // The shown birthday, trimmed, seeds the date picker through deliver_date_key.
        val date = mBinding!!.tvBabyBirth.text.toString().trim()
        val intent: Intent = Intent(self, DatePickerActivity::class.java)
                .putExtra("deliver_date_key", date).putExtra("deliver_modify_auto_key", false)
        startForResult(intent) { data: Intent ->
            if (unconnected()) return@startForResult
            val deliver_date = data.getStringExtra("deliver_date_key")
            // An empty or missing result leaves both the field and the view unchanged.
            if (isEmpty(deliver_date)) return@startForResult
            // Both the text view and user.baby_birthday are set here.
            user.baby_birthday = deliver_date
            // The view is set directly instead of through onDataChanged, so only this one field is
            // redrawn.
            mBinding!!.tvBabyBirth.text = deliver_date
            RTUserInfo.updateMemberInfo("baby_birthday", deliver_date)
        }
        // Runs right after startForResult so the picker page slides in from the bottom.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_exit)
    }

    companion object {
        // 外部可以调用这个方法去打开activity
        fun launch(a: Activity) {
            // The page start is wrapped in a Runnable and handed to ClientN.runIfLogin, which
            // decides whether it runs.
            ClientN.runIfLogin(a, Runnable { PageLauncher.start(a, UserInfoActivity::class.java) })
        }
    }
}
