package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean

/**
 * The user's notes on a class (biji_xiang.php).
 */
class NoteBean : ArrayList<NoteBeanItem>()

data class NoteBeanItem(
    val id: String = "",
    val username: String = "",
    val createdate: String = "",
    val content: String = ""
)
