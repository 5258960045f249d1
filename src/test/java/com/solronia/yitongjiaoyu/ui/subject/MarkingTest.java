package com.solronia.yitongjiaoyu.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.baselibrary.bean.AnswerBean;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.subject.bean.AnswerBeanListData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The marking rules, in the app and on the server: a single choice right, a multiple choice right
 * whatever order its letters were picked in, a true/false wrong, a short answer at its self-given
 * mark, a question left unanswered.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkingTest {

    @Test
    public void eachKindOfQuestionIsMarkedAgainstTheStandardAnswer() {
        Driver app = Bank.home();
        app.click("cardView5");
        app.click("呼吸系统疾病");
        app.click("第一节 慢性阻塞性肺疾病");

        app.click("A.吸烟"); // single, right
        app.click("xiayiti_bt");
        app.click("C.气短或呼吸困难"); // multiple, picked C B A: standard ABC
        app.click("B.咳痰");
        app.click("A.慢性咳嗽");
        app.click("xiayiti_bt");
        assertEquals("不定项", Bank.text(app, "title"));
        app.click("B.错误"); // true/false, standard A
        app.click("xiayiti_bt");
        assertEquals("简答题", Bank.text(app, "title"));
        app.type("answer_et", "戒烟；支气管舒张药；长期家庭氧疗。");
        app.type("zpf_et", "4"); // short answer, self-marked 4 of 5; question 5 left unanswered
        app.click("jiaojuan_bt");
        assertTrue(app.texts().contains("一共5道题，已完成4道"));
        app.click("确认");

        List<AnswerBean> answers = AnswerBeanListData.getAnswerList();
        assertEquals(Arrays.asList("true", "true", "error", "true", "weizuo"),
                Arrays.asList(answers.get(0).getIsError(), answers.get(1).getIsError(), answers.get(2).getIsError(),
                        answers.get(3).getIsError(), answers.get(4).getIsError()));
        assertEquals("ABC", answers.get(1).getAnswer());
        assertEquals(Arrays.asList("50013"), AnswerBeanListData.getTextids());
        assertTrue(app.activity() instanceof JiaoJuanActivity);
        assertEquals("2", Bank.text(app, "zuodui_number_tv"));
        assertEquals("8", Bank.text(app, "csdf_number_tv"));
        assertEquals("50%", Bank.text(app, "zql_number_tv")); // 2 of the 4 choice questions
        assertEquals("80%", Bank.text(app, "zc_number_tv"));
        assertEquals("第4题：自评4分", Bank.text(app, "jda_tv"));

        JSONObject kept = Bank.kept("zhangsan");
        assertEquals("8", kept.getJSONObject("records").getJSONObject("5001").getString("score"));
        assertTrue(kept.getJSONObject("wrong").containsKey("50013"));
        assertFalse(kept.getJSONObject("wrong").containsKey("50015")); // unanswered is not wrong
        assertFalse(kept.getJSONObject("wrong").containsKey("50012"));
    }
}
