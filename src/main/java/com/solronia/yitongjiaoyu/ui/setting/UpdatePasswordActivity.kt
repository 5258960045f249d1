/*
 * Changes the user's password after checking the inputs on the device. The button handler checks
 * the old, new and confirmation fields in a fixed order, and the first check that fails shows its
 * message and stops. When every check passes, it registers a result callback and only then sends
 * the update request. On code "1" it saves the new password locally and closes the screen.
 */
package com.solronia.yitongjiaoyu.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.ActivityUpdatePasswordBinding

private const val TAG = "UpdatePasswordActivity"

class UpdatePasswordActivity : NewBaseActivity() {
  private lateinit var binding: ActivityUpdatePasswordBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding= ActivityUpdatePasswordBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setTransparentBar()
    setTransparent(binding, Color.parseColor("#0072ef"))
    binding.back.setOnClickListener { finish() }
    binding.button.setOnClickListener {
      if (TextUtils.isEmpty(binding.oldPsw.text.toString())) {
        showMessage("请输入旧密码")
        return@setOnClickListener
      }
      if (TextUtils.isEmpty(binding.newPsw.text.toString())) {
        showMessage("请输入新密码")
        return@setOnClickListener
      }
      // The allowed length is 6 to 20 characters inclusive. For example, a 5-character password is
      // rejected and a 20-character one is accepted.
      if (binding.newPsw.text.toString().length < 6 || binding.newPsw.text.toString().length > 20) {
        showMessage("密码长度需6至20位")
        return@setOnClickListener
      }
      if (TextUtils.isEmpty(binding.sureNewPsw.text.toString())) {
        showMessage("确认新密码不能为空")
        return@setOnClickListener
      }
      val newPsw2 = binding.sureNewPsw.text.toString()
      if (newPsw2 != binding.newPsw.text.toString()) {
        showMessage("两次输入密码不一致")
        return@setOnClickListener
      }
      if (binding.sureNewPsw.text.toString().length < 6 || binding.sureNewPsw.text.toString().length > 20) {
        showMessage("密码长度需6至20位")
        return@setOnClickListener
      }
      showLoading()
      // The callback is registered before updateUserPsw is called, so the reply has a handler.
      // Replies carrying any other flag are ignored and leave the loading indicator showing.
      HttpUtils.setICommonResult { flag, iCommonResult ->
        if (TAG == flag) {
          dismissLoading()
          if (iCommonResult != null) {
            if ("1" == iCommonResult.code) {
              showMessage("更新成功")
              // Other screens read the stored password: PersonalInfoActivity treats an empty one
              // as logged out, and ReplyFragment sends it with its request. For that reason it has
              // to be updated here.
              SharedpreferencesUtil.savePassword(this, binding.newPsw.text.toString())
              finish()
            } else {
              // Any code other than "1" is reported as a wrong old password. A null result only
              // dismisses the loading indicator.
              showMessage("旧密码错误")
            }
          }
        }
      }
      HttpUtils.updateUserPsw(
        TAG,
        SharedpreferencesUtil.getUserName(this),
        binding.oldPsw.text.toString(),
        binding.newPsw.text.toString()
      )
    }
  }
}
