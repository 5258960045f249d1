/*
 * Checks, under Robolectric, that a shake on the 摇一摇 screen vibrates for 300 ms and shows a
 * question taken from the stub server's bank data. Answering that question in OnlyChoiceActivity
 * with its stored right option must then show the explanation and the right answer.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** shaking the phone on 摇一摇 (from the question-bank home) draws a question to answer alone. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {

    @Test
    public void aShakeDrawsAQuestionThatIsAnsweredOnItsOwn() {
        Driver app = Bank.home();
        app.click("shake");
        assertTrue(app.activity() instanceof ShakeSubjectActivity);

        app.shake();
        Vibrator vibrator = (Vibrator) Bank.context().getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow records the length of the last vibration, so this fails if the shake was not
        // handled.
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        String question = Bank.text(app, "sub_content");
        // The drawn question is looked up by its text in the server's data, so the test needs no
        // fixed question and still learns its right answer.
        JSONObject drawn = question(question);
        assertNotNull("a question of the banks: " + question, drawn);
        assertEquals("2", drawn.getString("texttype"));

        app.click("todothis");
        assertTrue(app.activity() instanceof OnlyChoiceActivity);
        assertEquals(question, Bank.text(app, "subject_name"));
        String answer = drawn.getString("standanswer");
        // The option row comes from the stored answer letter: "B" is index 1 in "ABCD", so
        // xuanxiang_2_ll is clicked. A letter outside A to D would give xuanxiang_0_ll.
        app.click("xuanxiang_" + ("ABCD".indexOf(answer) + 1) + "_ll");
        assertEquals(View.VISIBLE, app.activity().findViewById(R.id.jeixi_rl).getVisibility());
        assertEquals("正确答案：" + answer, Bank.text(app, "answer_tv"));
    }

    /**
     * Looks a question up by its exact text in every exam of the server's bank data and returns
     * the first match. It returns null when nothing matches, which the caller reports as a failed
     * assertion.
     */
    private static JSONObject question(String text) {
        for (Object exam : Driver.server().store().data("bank").getJSONArray("exams")) {
            for (Object q : ((JSONObject) exam).getJSONArray("questions")) {
                if (((JSONObject) q).getString("question").equals(text)) {
                    return (JSONObject) q;
                }
            }
        }
        return null;
    }
}
