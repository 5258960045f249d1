/*
 * Provides helpers for subclass activities: status bar tint and padding, navigation-bar layout
 * flags, soft-input mode, toasts and a shared loading view. It also covers runtime permission
 * requests and a login prompt. The only state is the progress view, created lazily on its first
 * use and then reused. openQQ and callPhone both check the stored password first; when it is empty
 * they show the login prompt instead of their confirm dialog. A denied permission or either choice
 * in the login prompt finishes the activity.
 */
package com.solronia.yitongjiaoyu.baselibrary.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.solronia.yitongjiaoyu.baselibrary.R
import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsManager
import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsResultAction
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.baselibrary.widget.ProgressView

import superdialog.SuperDialog

open class NewBaseActivity : AppCompatActivity() {

    private val progress by lazy { ProgressView(this) }

    /**
     * This is the PersistableBundle variant of onCreate, which the framework calls only for
     * activities declared with a persistable mode; the one-argument onCreate(Bundle?) does not
     * pass through here.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // Sets the enter and exit animations for this screen: it comes in from the right while the
        // previous one leaves to the left.
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out)
        super.onCreate(savedInstanceState, persistentState)
    }

    //沉浸式状态栏 子类中如果需要使用 直接调用该方法即可
    fun setTransparent(color : Int = CommonConfig.colorTitlebar) {
        // Dark status-bar icons are chosen first, then the bar is tinted with color, which
        // defaults to the shared title-bar colour.
        CommonUtils.setStatusBarFontIconDark(true, this)
        CommonUtils.setColor(this, color)
    }

    fun setTransparent(binding: ViewBinding, color : Int = 0) {
        // Pads the root down by the status-bar height so content starts below a bar drawn over it;
        // the default color 0 is fully transparent ARGB.
        binding.root.setPadding(0, CommonUtils.getStatusBarHeight(this), 0, 0)
        binding.root.setBackgroundColor(color)
    }
    fun setTransparentBar() {
        CommonUtils.transparencyBar(this)
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftInput(view: View) {
        // The view's window token identifies which window's keyboard to hide; flag 0 asks for no
        // special hide behaviour.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setHideNavigation() {
        // Lets the layout extend under the navigation bar without hiding the bar, and keeps insets
        // stable when system bars appear or disappear.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun softInputAdjust() {
        // PAN moves the window instead of resizing it, so the focused field stays above the
        // keyboard while the layout keeps its size.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showLoading(cancelable: Boolean = true) {
        // The first call creates the lazy ProgressView; later calls reuse the same instance.
        progress.setCancelable(cancelable)
        progress.show()
    }

    fun dismissLoading() {
        // Checking isShowing avoids dismissing a view that is not shown.
        if (progress.isShowing) progress.dismiss()
    }

    /**
     * 提示去登录的dialog
     */
    fun showToLoginTipDialog() {
        // Both buttons finish this activity; the positive one first starts the login screen
        // through an implicit intent whose action is that class name.
        SuperDialog.Builder(this)
            .setMessage("是否去登陆？")
            .setCancelable(true)
            .setPositiveButton("去登陆") {
                startActivity(Intent("com.solronia.yitongjiaoyu.ui.LoginActivity"))
                finish()
            }
            .setNegativeButton("随便看看") {
                finish()
            }
            .build()
    }

    open fun isHasPermission(permissions: String?): Boolean {
        // permissions must be non-null, or the !! throws NullPointerException.
        return PermissionsManager.getInstance().hasPermission(this, permissions!!)
    }

    open fun getPermission(activity: Activity?, permissions: Array<String>?) {
        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        PermissionsManager.getInstance()
            .requestPermissionsIfNecessaryForResult(activity, permissions!!, object : PermissionsResultAction() {
                override fun onGranted() = Unit
                // Any single denied permission closes the activity; a full grant needs no extra
                // step.
                override fun onDenied(permission: String) {
                    finish()
                }
            })
    }

    /**
     * 打开QQ
     */
    fun openQQ(qq: String) {
        // TextUtils.isEmpty is true for both null and "", so either one counts as not logged in
        // and the login prompt is shown.
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))) {
            showToLoginTipDialog()
        } else {
            AlertDialog.Builder(this)
                .setTitle("是否打开QQ联系？")
                .setPositiveButton("是") { dialog, which ->
                    try {
                        // qq goes into the uin parameter unchanged; if no installed app handles
                        // this scheme, startActivity throws and the catch below reports it.
                        val url = "mqqwpa://im/chat?chat_type=wpa&uin=$qq"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        // The toast is the only feedback the user gets on failure; the stack trace
                        // goes to the log.
                        showMessage("您拒绝了请求或未安装QQ、TIM,启动失败")
                        e.printStackTrace()
                    }
                }
                .setNegativeButton("否", null)
                .create()
                .show()
        }
    }

    /**
     * 拨打电话
     */
    fun callPhone(number: String) {
        // Same login check as openQQ.
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))) {
            showToLoginTipDialog()
        } else {
            AlertDialog.Builder(this)
                .setTitle("是否拨打电话？")
                .setPositiveButton("是") { dialog, which ->
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                .setNegativeButton("否", null)
                .create()
                .show()
        }
    }


}
