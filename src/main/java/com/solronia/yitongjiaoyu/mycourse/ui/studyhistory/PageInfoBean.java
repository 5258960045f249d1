package com.solronia.yitongjiaoyu.mycourse.ui.studyhistory;

/**
 * Paging info of the study log list (data1 of studylog_list.php): alllength is the number of the
 * last page, counted from 0 as the screen asks for them.
 */
public class PageInfoBean {
    private int alllength;

    public int getAlllength() {
        return alllength;
    }
}
