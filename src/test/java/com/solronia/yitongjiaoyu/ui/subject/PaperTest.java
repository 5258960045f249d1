/*
 * Does one paper from start to end as zhangsan. Each action that reaches the server, such as a
 * favourite, a question to the teacher or a submit, is checked in the server's kept data right
 * after the click. The menu changes font size and background on the open screen, and the answer
 * card jumps to a question by position. After submitting, the result screen reads the marks back.
 * The review opens ChoiceActivity again in answer mode, with the submit button hidden.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * doing a paper: choosing answers, favourite on and off, asking about a question, font
 * size and background, the answer card, the explanation, submitting (marked and recorded by the
 * server), the result and the review of the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperTest {

    @Test
    public void answerKeepAskSubmitAndReview() {
        Driver app = Bank.home();
        app.click("cardView5");
        app.click("呼吸系统疾病");
        app.click("第二节 肺炎");
        assertTrue(app.activity() instanceof ChoiceActivity);
        assertEquals("单选题", Bank.text(app, "title"));
        assertEquals("3", Bank.text(app, "totalcount_tv"));

        app.click("A.肺炎链球菌");
        app.click("favorite_iv");
        // A favourite is written to the server as soon as it is clicked, keyed by question id. The
        // second click removes it again.
        assertTrue(Bank.kept("zhangsan").getJSONObject("collect").containsKey("50021"));
        app.click("favorite_iv");
        assertFalse(Bank.kept("zhangsan").getJSONObject("collect").containsKey("50021"));

        app.click("question");
        app.type("editTextTextMultiLine", "为什么不是金黄色葡萄球菌？");
        app.click("提交");
        JSONArray asks = Bank.kept("zhangsan").getJSONArray("asks");
        // Asks is a list that earlier tests may have added to, so only its last entry is checked.
        JSONObject ask = asks.getJSONObject(asks.size() - 1);
        assertEquals("50021", ask.getString("textid"));
        assertEquals("为什么不是金黄色葡萄球菌？", ask.getString("question"));

        // The size before any change is the reference for both later checks: larger after
        // max_font, smaller after min_font.
        float standard = ((TextView) app.find("subject_name")).getTextSize();
        app.click("menu");
        app.click("max_font");
        assertTrue(((TextView) app.find("subject_name")).getTextSize() > standard);
        app.click("min_font");
        assertTrue(((TextView) app.find("subject_name")).getTextSize() < standard);
        app.click("night");
        // Night mode recolours the toolbar background at once.
        assertEquals(Color.parseColor("#31333F"), ((ColorDrawable) app.find("toolbar_main").getBackground()).getColor());
        app.back();

        app.click("datika_bt"); // the answer card: straight to question 3
        ((RecyclerView) app.find("card_view").findViewById(R.id.recycler)).getChildAt(2).performClick();
        app.settle();
        assertEquals("3", Bank.text(app, "curcount_tv"));
        assertEquals("多选题", Bank.text(app, "title"));
        app.click("A.呼吸频率不低于每分钟 30 次");
        app.click("B.意识障碍");
        app.click("daan_bt");
        // The explanation shows the standard answer ABC. The picks A and B do not match it, so
        // question 3 is marked wrong.
        assertEquals("ABC", Bank.text(app, "answer_tv"));

        app.click("jiaojuan_bt");
        assertTrue(app.texts().contains("一共3道题，已完成2道"));
        app.click("确认");
        assertTrue(app.activity() instanceof JiaoJuanActivity);
        // Only question 1 is right, and it scores 2. Question 3 was answered AB against ABC, and
        // question 2 was left undone.
        assertEquals("1", Bank.text(app, "zuodui_number_tv"));
        assertEquals("2", Bank.text(app, "csdf_number_tv"));
        // 2 of 3 questions done is 66.67%, shown as 66%.
        assertEquals("66%", Bank.text(app, "zc_number_tv"));
        JSONObject record = Bank.kept("zhangsan").getJSONObject("records").getJSONObject("5002");
        assertEquals("2", record.getString("score"));
        assertEquals("AB", record.getJSONObject("answers").getString("50023"));

        app.click("view_answer"); // the review of what was just submitted
        assertTrue(app.activity() instanceof ChoiceActivity);
        assertEquals("fromdaan", app.activity().getIntent().getStringExtra("from"));
        // In review mode, marked by the from extra fromdaan, the submit button is hidden, so the
        // paper cannot be submitted again.
        assertEquals(View.GONE, app.activity().findViewById(R.id.jiaojuan_bt).getVisibility());
        assertEquals("A", Bank.text(app, "answer_tv"));
    }
}
