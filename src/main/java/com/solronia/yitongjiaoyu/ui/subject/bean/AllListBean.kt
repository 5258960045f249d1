/*
 * Immutable data holder: four required values and one nullable message.
 */
package com.solronia.yitongjiaoyu.ui.subject.bean

data class AllListBean(
    val count: String,
    val tikutypeid: String,
    val tikuname: String,
    val tiao: Int,
    val msg: String?
)
