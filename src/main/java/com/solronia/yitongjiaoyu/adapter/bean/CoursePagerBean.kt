package com.solronia.yitongjiaoyu.adapter.bean

/** A trial course of a subject (api_new/shiting.php); lid names its lessons for the player. */
data class CoursePagerBean(
    val lid: String,
    val imgurl: String,
    val title: String,
    val teachername: String,
    val classyear: String,
    val classtypename: String
)
