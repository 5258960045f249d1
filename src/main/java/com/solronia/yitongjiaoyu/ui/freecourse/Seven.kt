package com.solronia.yitongjiaoyu.ui.freecourse

/**
 * The seven-day trial groups (api_new/qi_shiting.php), each with the classes it opens.
 */
class Seven : ArrayList<SevenItem>()

data class SevenItem(
    val groupname: String? = null,
    val class_2: List<Clas>? = null
)
