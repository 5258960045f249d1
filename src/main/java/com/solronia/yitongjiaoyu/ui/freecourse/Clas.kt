package com.solronia.yitongjiaoyu.ui.freecourse

/**
 * A class of a trial group: its title and the id sent to open the trial (kai_shiting.php).
 */
data class Clas(
    val title: String? = null,
    val aid: String? = null
)
