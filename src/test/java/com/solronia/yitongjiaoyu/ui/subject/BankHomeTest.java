/*
 * Opens the question-bank home from the home tab with lisi on subject 201, and checks each bank's
 * name and question count and the user's totals. A bank that is not open yet only shows a toast.
 * Changing the subject goes through SubjectSelectActivity: the test saves the new subject as the
 * picker would, and going back reloads the counts for subject 301. The wrong-question centre is
 * opened last and shows its label and the default bank.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** the question-bank home from the home tab: banks, counts, the user's totals, the subject switch, the centres. */
@RunWith(RobolectricTestRunner.class)
public class BankHomeTest {

    @Test
    public void homeTabOpensTheBanksOfTheSubjectWithTheUsersTotals() {
        Bank.signedIn("lisi", "ls123456", "201", "临床执业医师");
        Driver app = new Driver().start(new Intent(Bank.context(), MainActivity.class));
        // click returns whether a view was found, so this fails early if the home tab lacks the
        // entry.
        assertTrue(app.click("subject_al"));
        assertTrue(app.activity() instanceof MySubjectActivity);

        assertEquals("临床执业医师", Bank.text(app, "subject"));
        assertEquals("章节练习", Bank.text(app, "text"));
        assertEquals("14", Bank.text(app, "text_content"));
        assertEquals("历年真题", Bank.text(app, "text1"));
        assertEquals("5", Bank.text(app, "text1_content"));
        assertEquals("考前押题", Bank.text(app, "text3"));
        // lisi's one record: 2 of the subject's 22 questions done, 1 of them right
        assertEquals("9%", Bank.text(app, "completeRate"));
        // 1 right of the 2 done gives 50%.
        assertEquals("50%", Bank.text(app, "rightRate"));
        assertEquals("2", Bank.text(app, "sum"));

        app.click("cardView8"); // a bank not open yet says why
        assertTrue(app.activity() instanceof MySubjectActivity);
        assertEquals("考前押题将在考前一个月开放", ShadowToast.getTextOfLatestToast());

        app.click("subject");
        assertTrue(app.activity() instanceof SubjectSelectActivity);
        assertEquals("201", app.activity().getIntent().getStringExtra("id"));
        // Saving the id and name here plays the part of the subject picker, so only going back is
        // needed for the home to reload.
        SharedpreferencesUtil.saveSubjectID(Bank.context(), "301"); // what choosing another subject keeps
        SharedpreferencesUtil.saveSubjectIDName(Bank.context(), "护士执业资格");
        app.back();
        assertEquals("护士执业资格", Bank.text(app, "subject"));
        // The counts are now those of subject 301, with no past papers and no records for lisi.
        assertEquals("3", Bank.text(app, "text_content"));
        assertEquals("0", Bank.text(app, "text1_content"));
        assertEquals("0%", Bank.text(app, "completeRate"));

        // The centre opens on the first bank, 章节练习, and its label says which kind of list it is.
        app.click("wrong_center");
        assertTrue(app.activity() instanceof QuestionCenterActivity);
        assertEquals("错题记录", Bank.text(app, "label"));
        assertEquals("章节练习", Bank.text(app, "subject"));
    }
}
