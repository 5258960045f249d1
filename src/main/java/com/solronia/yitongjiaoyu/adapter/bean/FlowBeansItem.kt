package com.solronia.yitongjiaoyu.adapter.bean

/** A group of exam subjects as the server sends it (api_new/project.php). */
data class FlowBeansItem(val groupname: String, val id: Int, val subject: List<Subject>) {
    data class Subject(val id: Int, val subjectname: String)
}
