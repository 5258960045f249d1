package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract

/**
 * What every screen of the course pages offers its presenter: a toast and the loading dialog.
 */
interface BaseView {
    fun showToastBaseView(string: String)
    fun showLoading()
    fun dismissLoading()
}

/**
 * A presenter holds its screen between attachView and detachView.
 */
interface BasePresenter<V> {
    fun attachView(view: V)
    fun detachView()
}
