package com.solronia.yitongjiaoyu.ui.subject.bean

/** An exam group of the older question bank (wodetiku2.0/all_list.php, `data`). */
data class GrouptypeBean(val groupname: String, val grouptypeid: String)
