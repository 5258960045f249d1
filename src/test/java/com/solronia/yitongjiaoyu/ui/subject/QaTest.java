package com.solronia.yitongjiaoyu.ui.subject;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the user's questions about bank questions of the subject, newest first, with the teachers' replies. */
@RunWith(RobolectricTestRunner.class)
public class QaTest {

    @Test
    public void listsTheQuestionsAskedWithTheirReplies() {
        Bank.signedIn("zhangsan", "zs123456", "301", "护士执业资格");
        Driver app = new Driver().start(new Intent(Bank.context(), MySubjectActivity.class));
        app.click("qa");
        assertTrue(app.activity() instanceof QaActivity);
        String texts = app.texts();
        int unanswered = texts.indexOf("湿度过低对患者有什么影响？"); // asked last, no reply yet
        int answered = texts.indexOf("冬季病室温度可以再低一些吗？");
        assertTrue(texts, unanswered >= 0 && answered > unanswered);
        assertTrue(texts.contains("病室适宜的相对湿度是"));
        assertTrue(texts.contains("A：30% 至 40%"));
        assertTrue(texts.contains("【参考答案】B"));
        assertTrue(texts.contains("冬季也应保持在 18 至 22 摄氏度"));
        assertTrue(!texts.contains("消化性溃疡")); // a question of another subject
    }
}
