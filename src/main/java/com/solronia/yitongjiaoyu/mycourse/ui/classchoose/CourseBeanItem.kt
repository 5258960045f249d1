package com.solronia.yitongjiaoyu.mycourse.ui.classchoose

/**
 * One course of wodekecheng.php (my courses).
 */
data class CourseBeanItem(
    val id: String = "",
    val title: String = "",
    val imgurl: String = "",
    val lessioncount: String = "",
    val finishtime: String = "",
    /** Nonzero: the player adds the watermark. */
    val is_add_logo: Int = 0
)
