/*
 * Adds and then edits a note on the 病理学 lesson as zhangsan, checking the notes tab after each
 * save; the edit replaces the note's text instead of adding a second note.
 */
package com.solronia.yitongjiaoyu.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** the lesson notes tab: add a note (biji.php), show it (biji_xiang.php), edit it (biji_edit.php). */
@RunWith(RobolectricTestRunner.class)
public class LessonNoteTest {

    @Test
    public void addShowAndEditANote() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        app.click("navigation_study");
        app.click("临床执业医师全程班");
        app.click("病理学");
        // Two swipes move the pager from the first tab to the notes tab.
        app.swipe("viewPager");
        app.swipe("viewPager");
        // find gives null when no such view is shown, so an empty notes tab offers no edit
        // control.
        assertNull("no note yet: nothing to edit", app.find("edit"));

        app.click("floatingActionButton");
        app.type("editText", "适应包括萎缩、肥大、增生和化生。");
        app.click("button");
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.texts(), app.texts().contains("适应包括萎缩、肥大、增生和化生。"));
        // The saved note is listed with its author's username.
        assertTrue(app.texts(), app.texts().contains("zhangsan"));

        // 编辑 reopens the same editor, whose editText and button are used as for a new note.
        app.click("编辑");
        app.type("editText", "适应：萎缩、肥大、增生、化生。");
        app.click("button");
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.texts(), app.texts().contains("适应：萎缩、肥大、增生、化生。"));
        // The old text is gone, so the save replaced it.
        assertFalse(app.texts(), app.texts().contains("适应包括萎缩、肥大、增生和化生。"));
    }
}
