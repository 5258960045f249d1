/*
 * Opens the message centre from the home tab's message button and checks its five rows against the
 * server's answer. For each row it checks the title, then either the count badge or, where no
 * count is given, that the badge is hidden. It also checks the second row's content line and the
 * toast raised by a tap on the third row.
 */
package com.solronia.yitongjiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The message centre, opened from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Test
    public void rowsAndTheAnswerToATap() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        app.click("message");
        assertTrue(app.activity() instanceof MessageActivity);

        RecyclerView list = (RecyclerView) app.find("recycler");
        assertEquals(5, list.getAdapter().getItemCount());
        String[] titles = {"在线客服", "通知中心", "每日一练", "直播提醒", "课程更新"};
        String[] counts = {"1", "23", null, "99", "22"};
        // getChildAt indexes rows that have been laid out, so all five must fit on the Robolectric
        // screen for this loop to work.
        for (int i = 0; i < 5; i++) {
            View row = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            TextView count = row.findViewById(R.id.count);
            // A null entry marks the daily-practice row; its badge must be GONE, and its text is
            // not checked.
            if (counts[i] == null) {
                assertEquals("no badge without news", View.GONE, count.getVisibility());
            } else {
                assertEquals(counts[i], count.getText().toString());
            }
        }
        assertEquals("您已经领取职业药师题库", ((TextView) list.getChildAt(1).findViewById(R.id.content)).getText().toString());

        // The third row opens no screen; a tap only raises a coming-soon toast.
        list.getChildAt(2).performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }
}
