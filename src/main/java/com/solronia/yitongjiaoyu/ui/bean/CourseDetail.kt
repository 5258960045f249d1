package com.solronia.yitongjiaoyu.ui.bean

/** A course's detail (api_new/lesson_detail.php), with the branch's QQ and phone. */
data class CourseDetail(
    val qq: String,
    val mobile: String,
    val imgurl: String,
    val wenzi: String,
    val title: String,
    val teachername: String,
    val lessioncount: String,
    val timelength: String,
    val price: String,
    val price_o: String,
    val content: String,
    val content1: String,
    val content2: String
)
