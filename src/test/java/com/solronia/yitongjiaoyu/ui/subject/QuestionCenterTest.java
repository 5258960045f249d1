package com.solronia.yitongjiaoyu.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * the question centre: a tab per subject of the bank with its exams to begin, and the
 * user's test records, wrong questions and favourites, each opening its review (the review modes of PaperTest).
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionCenterTest {

    @Test
    public void beginListsTheExamsOfEachSubjectAndTheCentresOpenTheirReviews() {
        Driver app = Bank.home();
        app.click("cardView5");
        assertTrue(app.activity() instanceof QuestionCenterActivity);
        assertEquals("开始做题", Bank.text(app, "label"));
        assertEquals("章节练习", Bank.text(app, "subject"));
        assertTrue(app.texts().contains("内科学\n外科学"));
        app.click("循环系统疾病"); // a section of 内科学 opens to its exams
        assertNotNull(app.find("第一节 原发性高血压"));
        assertTrue(Bank.text(app, "progress1").endsWith("/3"));
        app.swipe("viewPager2");
        assertNotNull(app.find("第一章 无菌术")); // 外科学's exam, without sections
        app.back();

        openCentre(app, "question_center", "做题记录");
        assertEquals("分数：2", Bank.text(app, "right"));
        app.click("answer"); // the record: the answered questions with the user's answers
        assertTrue(app.activity() instanceof ChoiceActivity);
        assertEquals("2", app.activity().getIntent().getStringExtra("from"));
        assertEquals("3", Bank.text(app, "totalcount_tv"));
        assertEquals("A", Bank.text(app, "user_answer_tv"));
        assertEquals(View.GONE, app.activity().findViewById(R.id.jiaojuan_bt).getVisibility());
        app.back();
        app.back();

        openCentre(app, "wrong_center", "错题记录");
        assertEquals("错题数：2", Bank.text(app, "right"));
        app.click("answer");
        assertEquals("3", app.activity().getIntent().getStringExtra("from"));
        assertEquals("2", Bank.text(app, "totalcount_tv"));
        assertEquals("C", Bank.text(app, "user_answer_tv"));
        app.back();
        app.back();

        openCentre(app, "collect_center", "题目收藏");
        assertEquals("收藏数：1", Bank.text(app, "right"));
        app.click("answer");
        assertEquals("4", app.activity().getIntent().getStringExtra("from"));
        assertEquals("1", Bank.text(app, "totalcount_tv"));
        assertEquals(View.INVISIBLE, app.activity().findViewById(R.id.favorite_iv).getVisibility());
    }

    @Test
    public void aRecordWithNothingAnsweredOpensNoReview() {
        Driver app = Bank.home();
        Bank.kept("zhangsan").getJSONObject("records").getJSONObject("5101").put("answers", new JSONObject()); // handed in blank
        openCentre(app, "question_center", "做题记录");
        app.click("answer");
        assertTrue(app.activity() instanceof QuestionCenterActivity);
    }

    /** a centre of the home, switched to the bank 历年真题, where zhangsan has kept 2020年 内科学真题 */
    private static void openCentre(Driver app, String centre, String label) {
        app.click(centre);
        assertEquals(label, Bank.text(app, "label"));
        app.click("subject");
        app.click("历年真题");
        assertEquals("历年真题", Bank.text(app, "subject"));
        assertEquals("2020年 内科学真题", Bank.text(app, "content"));
    }
}
