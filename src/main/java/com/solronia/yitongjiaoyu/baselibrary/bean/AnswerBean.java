/*
 * Holds one test question's grading record: question id, full score, score earned, standard
 * answer, the given answer, plus a status string and a type. Instances move between Android
 * components as a Parcel, written field by field in writeToParcel and rebuilt in the same order by
 * CREATOR. Equality and hashing look only at testid, so hash-based collections treat two records
 * for the same question as one.
 */
package com.solronia.yitongjiaoyu.baselibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerBean implements Parcelable {
@Override
public String toString() {
    // Only the five graded fields are printed; isError and texttype are left out of the string.
    return "AnswerBean [testid=" + testid + ", score=" + score + ", getscore=" + getscore
            + ", standanswer=" + standanswer + ", answer=" + answer + "]";
}
    /**
     * 试题id
     */
public String testid;
    /**
     * 本题分数
     */
    public String score;
    /**
     * 本题得分
     */
    public String getscore="0";
    /**
     * 标准答案
     */
    public String standanswer;
    /**
     * 答案
     */
    public String answer;

    /**
     * Starts as "weizuo", as getscore starts as "0"; a bean made with new keeps these until a
     * setter or CREATOR overwrites them.
     */
    public String isError="weizuo";

    public String texttype;

    public String getTexttype() {
        return texttype;
    }

    public void setTexttype(String texttype) {
        this.texttype = texttype;
    }

    public String getIsError() {
        return isError;
    }
    public void setIsError(String isError) {
        this.isError = isError;
    }
public String getTestid() {
    return testid;
}
public void setTestid(String testid) {
    this.testid = testid;
}
public String getScore() {
    return score;
}
public void setScore(String score) {
    this.score = score;
}
public String getGetscore() {
    return getscore;
}
public void setGetscore(String getscore) {
    this.getscore = getscore;
}
public String getStandanswer() {
    return standanswer;
}
public void setStandanswer(String standanswer) {
    this.standanswer = standanswer;
}
public String getAnswer() {
    return answer;
}
public void setAnswer(String answer) {
    this.answer = answer;
}

    @Override
    public int describeContents() {
        return 0;
    }

    //    实现Parcelable中的序列化方法
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven strings go out in a fixed order that createFromParcel reads back one for one;
        // a new field must be added at the same position on both sides or every later value
        // shifts.
        dest.writeString(testid);
        dest.writeString(score);
        dest.writeString(getscore);
        dest.writeString(standanswer);
        dest.writeString(answer);
        dest.writeString(isError);
        dest.writeString(texttype);
    }

    //    创建Parcelable的对象创建器
    public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel source) {
            // The defaults set by the constructor are overwritten by whatever was written, so a
            // null getscore or isError on the sending side arrives as null, not as its default.
            AnswerBean answerBean = new AnswerBean();
            answerBean.testid = source.readString();
            answerBean.score = source.readString();
            answerBean.getscore=source.readString();
            answerBean.standanswer=source.readString();
            answerBean.answer=source.readString();
            answerBean.isError=source.readString();
            answerBean.texttype=source.readString();
            return answerBean;
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };


    //如果一个对象放入了hashSet中，就要和hashCode再关联一起重写equals。
    //hashCode相同，只能说明它们到“同一个填坑”，此时判断它们是否到达了同一个位置上。
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only testid feeds the hash, matching equals; for a null testid the result is 31 * 1 + 0
        // = 31.
        result = prime * result + ((testid == null) ? 0 : testid.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AnswerBean other = (AnswerBean) obj;
        // Two beans with null testid are equal, and score, answer and the other fields never
        // affect the result, so a HashSet keeps only the first bean added for each testid.
        if (testid == null) {
            if (other.testid != null)
                return false;
        } else if (!testid.equals(other.testid))
            return false;
        return true;
    }

}
