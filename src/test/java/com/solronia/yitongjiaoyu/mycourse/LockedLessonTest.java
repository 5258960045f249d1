/*
 * Covers two routes into the player: from the study tab into a class the user has not bought, and
 * straight from an intent, as a trial course opens it. In each route the first lesson plays,
 * tapping a locked lesson shows the 需要购买 toast, and the player view keeps its current video id.
 */
package com.solronia.yitongjiaoyu.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rule: a lesson the user hasn't bought (status 2) is refused with 需要购买, the one playing goes on. */
@RunWith(RobolectricTestRunner.class)
public class LockedLessonTest {

    @Test
    public void aLessonOfAClassNotBoughtIsRefused() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        app.click("navigation_study");
        app.click("临床执业医师全程班");
        // Tapping courseTitle lets another class of the course, 冲刺串讲班, be chosen.
        app.click("courseTitle");
        app.click("冲刺串讲班");
        app.click("内科学冲刺");
        AliyunVodPlayerView player = ((AliVideoPlayerActivity) app.activity()).mAliyunVodPlayerView;
        assertEquals("the free lesson plays", "vid-9031", player.getCurrentVid());

        app.click("支气管哮喘");
        assertEquals("需要购买课程才能播放哦！", ShadowToast.getTextOfLatestToast());
        assertEquals("vid-9031", player.getCurrentVid());
        // The state is still STARTED, so the refusal does not pause the current video.
        assertEquals(AliyunVodPlayerView.PlayerState.STARTED, player.getPlayerState());
    }

    @Test
    public void aTrialCoursesLockedLessonIsRefused() {
        Driver.signedIn("zhangsan", "zs123456");
        // as a trial course's page opens it, with the credentials it fetched (shiting_list.php)
        GlobalPlayerConfig.mStsAccessKeyId = "STS.testkey";
        GlobalPlayerConfig.mStsAccessKeySecret = "test-secret";
        GlobalPlayerConfig.mStsSecurityToken = "test-token";
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.STS;
        GlobalPlayerConfig.isShowButton = false;
        // The activity is started directly with lid and a From.FreeCourse origin; its first video
        // is vid-9101.
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), AliVideoPlayerActivity.class)
                .putExtra("lid", "11").putExtra("from", AliVideoPlayerActivity.From.FreeCourse));
        AliyunVodPlayerView player = ((AliVideoPlayerActivity) app.activity()).mAliyunVodPlayerView;
        assertEquals("vid-9101", player.getCurrentVid());

        app.click("考点精讲（正课）");
        assertEquals("需要购买课程才能播放哦！", ShadowToast.getTextOfLatestToast());
        // The video id is unchanged after the refusal.
        assertEquals("vid-9101", player.getCurrentVid());
    }
}
