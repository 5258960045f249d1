package com.solronia.yitongjiaoyu.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.mycourse.ui.studyhistory.HistoryOfSubjectStudy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * a paper left unfinished is kept in the practice history (the home tab's 刷题记录), newest
 * first, and resumes from there through the older bank screen at its question with its answers.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void anUnfinishedPaperIsListedAndResumesWhereItWasLeft() {
        Bank.signedIn("zhangsan", "zs123456", "201", "临床执业医师");
        Driver app = new Driver().start(new Intent(Bank.context(), MainActivity.class));
        app.click("subject_al");
        app.click("cardView5");
        app.click("循环系统疾病");
        app.click("第一节 原发性高血压");
        app.click("B.140 mmHg");
        app.click("xiayiti_bt");
        app.click("back_iv");
        app.click("取消"); // leaves without submitting
        app.back();
        app.back();
        assertTrue(app.activity() instanceof MainActivity);

        app.click("subject_history");
        assertTrue(app.activity() instanceof HistoryOfSubjectStudy);
        ListView list = (ListView) app.find("history_video_list");
        TextView newest = list.getChildAt(0).findViewById(R.id.title_tv);
        assertEquals("第一节 原发性高血压", newest.getText().toString());
        assertEquals("33.33%", ((TextView) list.getChildAt(0).findViewById(R.id.process_tv)).getText().toString());

        app.click("第一节 原发性高血压");
        assertTrue(app.activity() instanceof ChoiceActivity);
        assertEquals("5003", app.activity().getIntent().getStringExtra("examid"));
        assertEquals("2", Bank.text(app, "curcount_tv"));
        app.click("jiaojuan_bt");
        assertTrue(app.texts().contains("一共3道题，已完成1道"));
    }

    @Test
    public void theOlderBankListsRecordsWrongQuestionsAndFavouritesInItsTabs() {
        Bank.signedIn("zhangsan", "zs123456", "201", "临床执业医师");
        Driver app = new Driver().start(new Intent("com.solronia.yitongjiaoyu.ui.subject.SubjectActivity"));
        assertTrue(app.activity() instanceof SubjectActivity);
        // each tab: its list's detail of the exam, the user's answer to the first question it opens on
        String[][] tabs = {{"做题记录", "分数:2", "A"}, {"错题中心", "错题数:2", "C"}, {"收藏夹", "", "A"}};
        for (String[] tab : tabs) {
            app.click(tab[0]);
            app.click("历年真题");
            app.click("title"); // the group 内科学 opens to its exams
            assertTrue(Bank.text(app, "content").endsWith(tab[1]));
            app.click("2020年 内科学真题");
            assertTrue(app.activity() instanceof ChoiceActivity);
            assertEquals(tab[2], Bank.text(app, "user_answer_tv"));
            app.back();
        }
    }
}
