/*
 * Declares an empty class with no members, state or behavior.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.classchoose

class CourseDetailBeanItemExternalSyntheticBackport0
