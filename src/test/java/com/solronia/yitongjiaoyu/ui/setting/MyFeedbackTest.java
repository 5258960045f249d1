/*
 * Sends feedback from FeedBackActivity and then reads it back, with its replies, on the reply
 * list. The test tries an empty text first and a real text second, and checks the toast after
 * each. An empty submit must be refused before anything is sent, and the real one must show 反馈成功
 * before 查看回复 is pressed.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My feedback and replies: the screen the 我的 tab's 意见反馈 row opens. */
@RunWith(RobolectricTestRunner.class)
public class MyFeedbackTest {

    @Test
    public void feedbackIsSentAndListedWithItsReply() {
        Driver.signedIn("lisi", "ls123456");
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        assertTrue(app.texts().contains("意见反馈"));

        // Nothing has been typed yet, so this submit checks the empty-text guard.
        app.click("feedback_sub_btn");
        assertTrue("empty text refused", "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));

        app.type("feedback_et", "希望错题本可以按章节筛选");
        app.click("feedback_sub_btn");
        assertTrue("反馈成功".equals(ShadowToast.getTextOfLatestToast()));

        app.click("查看回复");
        String replies = app.texts();
        assertTrue(replies.contains("希望错题本可以按章节筛选"));
        // Neither reply is typed in this test; they can only come from what the server returns
        // with lisi's feedback list.
        assertTrue(replies.contains("您的意见已收到，教务老师会尽快处理。"));
        assertTrue(replies.contains("夜间模式已列入开发计划。"));
    }
}
