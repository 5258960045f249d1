package com.solronia.yitongjiaoyu.ui.subject.bean

/** A question-bank type of the older question bank (wodetiku2.0/all_list.php, `data1`). */
data class TikutypeBean(val tikuname: String, val tikutypeid: String)
