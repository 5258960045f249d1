/*
 * Checks the study tab for two seeded users. zhangsan has two courses listed with lesson counts
 * and validity dates, and one of them opens its class screen. lisi has none and is sent to the
 * course tab of the same main screen.
 */
package com.solronia.yitongjiaoyu.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.mycourse.ui.classchoose.MyCourseActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the study tab lists my courses (wodekecheng.php); without any it leads to the course tab. */
@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {

    @Test
    public void studyTabListsMyCoursesAndOpensOne() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        app.click("navigation_study");

        String texts = app.texts();
        assertTrue(texts, texts.contains("我的课程") && texts.contains("离线缓存"));
        // Each course shows 课程有效期: followed by its date; one is valid far ahead and the other has
        // passed, the same expired course OfflineCacheTest uses.
        assertTrue(texts, texts.contains("临床执业医师全程班") && texts.contains("7节课")
                && texts.contains("课程有效期:2099-12-31"));
        assertTrue(texts, texts.contains("护士执业资格基础班") && texts.contains("课程有效期:2020-06-30"));

        app.click("临床执业医师全程班");
        assertTrue(app.activity() instanceof MyCourseActivity);
        texts = app.texts();
        // The class screen lists the class, its year and its lessons.
        assertTrue(texts, texts.contains("基础精讲班") && texts.contains("2025") && texts.contains("生理学")
                && texts.contains("病理学"));
    }

    @Test
    public void withoutCoursesTheStudyTabLeadsToTheCourseTab() {
        Driver.signedIn("lisi", "ls123456");
        Driver app = new Driver().launch();
        app.click("navigation_study");
        assertTrue(app.texts(), app.texts().contains("还没有课程，去选课"));

        // go switches the bottom navigation of MainActivity, so the check reads the selected item
        // and not a new screen type.
        app.click("go");
        assertTrue(app.activity() instanceof MainActivity);
        assertEquals(R.id.navigation_course,
                ((BottomNavigationView) app.activity().findViewById(R.id.navigation)).getSelectedItemId());
    }
}
