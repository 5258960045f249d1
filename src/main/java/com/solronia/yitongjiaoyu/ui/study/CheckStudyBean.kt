package com.solronia.yitongjiaoyu.ui.study

/**
 * Reply of api_new/download.php: for each cached course title asked about, whether the user may
 * still study it (is_study 1) or it has expired.
 */
class CheckStudyBean : ArrayList<CheckStudyBeanItem>()

data class CheckStudyBeanItem(
    val title: String? = null,
    val is_study: Int = 0
)
