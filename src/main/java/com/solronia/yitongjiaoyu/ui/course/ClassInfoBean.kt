package com.solronia.yitongjiaoyu.ui.course

/**
 * The order made for buying a course (api_new/maike.php): order number, title and the paths of the
 * WeChat and Alipay QR images.
 */
data class ClassInfoBean(
    val oid: String? = null,
    val title: String? = null,
    val wx: String? = null,
    val zfb: String? = null
)
