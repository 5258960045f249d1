package com.solronia.yitongjiaoyu.ui.subject.bean

/** A subject with its sections (`data1` of the exam, record, wrong and favourite lists). */
data class SubjectBeanNew(val id: String, val subjectname: String, val data: List<DataBean>?) {

    /** A section of the subject; exams, records and the like point at it by their subjectid. */
    data class DataBean(val id: String, val subjectname: String)
}
