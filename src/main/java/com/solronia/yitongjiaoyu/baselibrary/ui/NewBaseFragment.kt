/*
 * Fragment version of the base-activity helpers, with most context and activity calls null-safe
 * because a fragment may not be attached. The progress view is built lazily from context. If it is
 * first used while detached, it is cached as null, and showLoading and dismissLoading then do
 * nothing. The login prompt lets the caller choose whether to finish the host activity.
 */
package com.solronia.yitongjiaoyu.baselibrary.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsManager
import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsResultAction
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils
import com.solronia.yitongjiaoyu.baselibrary.widget.ProgressView

import superdialog.SuperDialog

open class NewBaseFragment : Fragment() {

    /**
     * lazy stores the first result, including null, so a first use while detached is never
     * retried.
     */
    private val progress by lazy { context?.let { ProgressView(it) } }

    fun setTransparent(binding: ViewBinding, color: Int = Color.parseColor("#F2F2F2")) {
        // context is null when the fragment is detached and is passed to getStatusBarHeight as is.
        binding.root.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0)
        binding.root.setBackgroundColor(color)
    }

    fun showLoading(cancelable: Boolean = true) {
        progress?.setCancelable(cancelable)
        progress?.show()
    }

    fun dismissLoading() {
        // The == true check is needed because isShowing on a null progress gives null.
        if (progress?.isShowing == true) progress?.dismiss()
    }

    fun showMessage(msg: String) {
        // The toast is shown only while attached; otherwise the message is dropped.
        context?.apply { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }

    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    open fun isHasPermission(permissions: String?): Boolean {
        // permissions must be non-null, or the !! throws NullPointerException.
        return PermissionsManager.getInstance().hasPermission(context, permissions!!)
    }

    open fun getPermission(activity: Activity?, permissions: Array<String>?) {
        // The request runs for the activity passed in, but a denial finishes this fragment's own
        // host activity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        PermissionsManager.getInstance()
            .requestPermissionsIfNecessaryForResult(activity, permissions!!, object : PermissionsResultAction() {
                override fun onGranted() = Unit
                override fun onDenied(permission: String) {
                    // The qualifier makes the call use the fragment's activity from inside the
                    // anonymous callback object.
                    this@NewBaseFragment.activity?.finish()
                }
            })
    }

    /**
     * 提示去登录的dialog
     * 语义 可以选择是否需要关闭所在的Activity
     */
    open fun showToLoginTipDialog(isNeedFinish: Boolean) {
        // activity is null when the fragment is detached and is passed to the builder as is.
        SuperDialog.Builder(activity)
            .setMessage("是否去登陆？")
            .setCancelable(true)
            .setPositiveButton("去登陆") {
                // Fragment.startActivity throws IllegalStateException if the fragment is no longer
                // attached when the button is pressed.
                startActivity(Intent("com.solronia.yitongjiaoyu.ui.LoginActivity"))
                if (isNeedFinish) activity?.finish()
            }
            .setNegativeButton("随便看看") {
                if (isNeedFinish) activity?.finish()
            }
            .build()
    }
}
