/*
 * Exercise-list entry that sorts in one of two ways, picked by whether this item's operdate is
 * empty: by parsed operdate time, or by a number built from the subject name. A list holding both
 * kinds can therefore be compared in both ways within one sort.
 */
package com.solronia.yitongjiaoyu.baselibrary.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class BeginExerBean implements Serializable,Comparable<BeginExerBean> {
        public String id;
        public String subjectname;
        public String examscore;
        public String collectnum;
        public String errornum;
        public String operdate;
        public SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        @Override
        public int compareTo(BeginExerBean beginExerBean) {
            // Only this item's operdate chooses the branch; if the other item's operdate is null
            // or not in the yyyy-MM-dd HH:mm:ss form, parse throws and the pair counts as equal.
            if(!TextUtils.isEmpty(operdate)){
                try {
                    Long thisTime= simpleDateFormat.parse(operdate).getTime();
                    Long otherTime=simpleDateFormat.parse(beginExerBean.operdate).getTime();
                    // A positive diff means the other item is later. Returning -1 then puts this item
                    // first, so the order is ascending, oldest first. A parse failure on either
                    // side counts as equal.
                    Long diff=otherTime-thisTime;
                    if(diff>0){
                        return -1;
                    }else if(diff<0){
                        return 1;
                    }else{
                        return 0;
                    }
                } catch (Exception e) {
                    return 0;
                }
            }else {
                // subjectname must have at least four characters, or substring throws outside the
                // try. Example: a name starting "2019" and containing 一 gives a = "20199"; another
                // starting "2018" with 二 gives b = "20188"; b - a = -11, so this item sorts first
                // and higher numbers lead. 一 is checked before 二, so it wins when both appear; a
                // name with none of the four gets no digit.
                String a=subjectname.substring(0, 4);
                if(subjectname.contains("一")){
                    a=a+"9";
                }else if(subjectname.contains("二")){
                    a=a+"8";
                }else if(subjectname.contains("三")){
                    a=a+"7";
                }else if(subjectname.contains("四")){
                    a=a+"6";
                }
                String b=beginExerBean.subjectname.substring(0, 4);
                if(beginExerBean.subjectname.contains("一")){
                    b=b+"9";
                }else if(beginExerBean.subjectname.contains("二")){
                    b=b+"8";
                }else if(beginExerBean.subjectname.contains("三")){
                    b=b+"7";
                }else if(beginExerBean.subjectname.contains("四")){
                    b=b+"6";
                }
                try {
                    // A prefix that is not all digits makes parseInt throw, and the pair then
                    // compares as equal.
                    return Integer.parseInt(b)-Integer.parseInt(a);
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            }
    }
}
