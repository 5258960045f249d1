package com.solronia.yitongjiaoyu.adapter.bean

/** A course of a subject (api_new/lesson.php); lid opens its detail. */
data class ChoosePagerBean(
    val lid: String,
    val imgurl: String,
    val title: String,
    val teachername: String,
    val lessioncount: String,
    val timelength: String,
    val price: String
)
