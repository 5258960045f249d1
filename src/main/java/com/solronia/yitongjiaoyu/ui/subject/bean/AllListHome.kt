package com.solronia.yitongjiaoyu.ui.subject.bean

/**
 * The user's totals over the subject (wodetiku1.11/all_list.php, `data1`): completion and accuracy
 * in percent, and the number of questions done.
 */
data class AllListHome(val wancehng: Int, val zhengquelv: Int, val zpsum: Int)
