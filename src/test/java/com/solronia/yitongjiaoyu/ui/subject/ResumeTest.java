/*
 * Checks, under Robolectric, that a half-done paper is kept when it is left. The test answers the
 * first of the three questions of the 外科学 exam and leaves. Reopening that exam then either jumps
 * back with the earlier choice still marked or clears it when started over.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resume of a saved paper: opened again, it offers to go on where it was left (跳转) or to start over. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    @Test
    public void aSavedPaperGoesOnWithItsAnswersOrStartsOver() {
        Driver app = Bank.home();
        // cardView5 opens the question centre, and the swipe moves to the 外科学 tab, whose exam has
        // no sections.
        app.click("cardView5");
        app.swipe("viewPager2");
        app.click("第一章 无菌术");
        app.click("A.高压蒸汽灭菌");
        app.click("xiayiti_bt");
        // Leaving in the middle and cancelling the dialog keeps the one answer given, which the
        // reopened exam reports below.
        app.click("back_iv");
        app.click("取消");

        app.click("第一章 无菌术");
        // 33.33% is 1 answered question out of the 3 of the paper.
        assertTrue(app.texts().contains("做题进度：33.33%"));
        app.back(); // the question must be answered
        assertTrue(app.texts().contains("是否直接跳转？"));
        app.click("跳转");
        // Jumping lands on question 2, the one after the last answered.
        assertEquals("2", Bank.text(app, "curcount_tv"));
        app.click("shangyiti_bt");
        RecyclerView choices = (RecyclerView) app.find("danxuan_duoxuan_rl");
        ImageView first = choices.getChildAt(0).findViewById(R.id.item);
        // The first option's drawable being button_xuanze is how the test sees that the saved
        // answer A is shown again on question 1.
        assertEquals(R.drawable.button_xuanze, shadowOf(first.getDrawable()).getCreatedFromResId());
        app.click("back_iv");
        app.click("取消");

        app.click("第一章 无菌术");
        app.click("重新开始");
        assertEquals("1", Bank.text(app, "curcount_tv"));
        app.click("jiaojuan_bt");
        // After 重新开始, the hand-in prompt counts none of the 3 as done, so starting over dropped
        // the saved answer.
        assertTrue(app.texts().contains("一共3道题，已完成0道"));
    }
}
