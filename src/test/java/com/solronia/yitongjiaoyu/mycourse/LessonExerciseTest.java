/*
 * Answers the first lesson's exercise with one right choice, a partial answer to a multiple-choice
 * question and a blank short answer, then checks how the server's marking splits them between the
 * full record list and the wrong-answer list. Q1 to Q3 are the question texts as both lists show
 * them, without the type label that the exercise screen inserts. Each list's delete is shown to
 * affect that list only: Q2, removed from the wrong list, stays on the full list.
 */
package com.solronia.yitongjiaoyu.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.VideoExamListActivityNew;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.newSubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * a lesson's exercise (practice.php), answered and submitted (submit_practice.php, marked
 * by the server), then the records (record.php) and wrong ones (error_record.php), each deleted
 * (del_er_practice.php, del_practice.php).
 */
@RunWith(RobolectricTestRunner.class)
public class LessonExerciseTest {
    static final String Q1 = "1、 细胞膜内外正常Na+和K+浓度差的形成和维持是由于";
    static final String Q2 = "2、 属于主动转运的有";
    static final String Q3 = "3、 简述静息电位的概念。";

    @Test
    public void answerSubmitThenReviewAndDeleteRecords() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        app.click("navigation_study");
        app.click("临床执业医师全程班");
        app.click("生理学");
        app.click("buttonToStudy"); // the first lesson's exercise
        assertTrue(app.activity() instanceof newSubjectActivity);
        assertTrue(app.texts(), app.texts().contains("1、 (单选题)细胞膜内外正常Na+和K+浓度差的形成和维持是由于"));

        app.click("D.膜上钠-钾泵的作用"); // right
        app.click("A.原发性主动转运"); // half of AB: wrong; the short answer stays blank: wrong
        app.click("submit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit moves straight to the records screen, which lists the answered
        // questions.
        assertTrue(app.activity() instanceof VideoExamListActivityNew);
        String texts = app.texts();
        assertTrue(texts, texts.contains("做题记录") && texts.contains(Q1) && texts.contains(Q2));

        // Going back reaches the screen that offers both record lists.
        app.back();
        app.click("to_history_error");
        texts = app.texts();
        assertTrue(texts, texts.contains("错题记录") && texts.contains(Q2) && texts.contains(Q3));
        assertFalse("the right one is not on the wrong list", texts.contains(Q1));
        app.click("del"); // the first wrong one
        texts = app.texts();
        // Q2 was the first wrong row, so it is removed and Q3 is left.
        assertFalse(texts, texts.contains(Q2));
        assertTrue(texts, texts.contains(Q3));

        app.back();
        app.click("to_history_all");
        texts = app.texts();
        assertTrue("still answered", texts.contains(Q1) && texts.contains(Q2));
        // On the full list, del removes the first row, Q1, while Q2 remains even though it was
        // deleted from the wrong list.
        app.click("del");
        texts = app.texts();
        assertFalse(texts, texts.contains(Q1));
        assertTrue(texts, texts.contains(Q2));
    }
}
