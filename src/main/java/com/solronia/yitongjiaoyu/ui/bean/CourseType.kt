package com.solronia.yitongjiaoyu.ui.bean

/** What a course page lists: trial lessons (Free) or courses to buy (Course). */
enum class CourseType { Free, Course }
