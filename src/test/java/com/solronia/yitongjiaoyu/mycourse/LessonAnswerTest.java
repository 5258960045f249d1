/*
 * Drives the lesson's Q&A flow end to end as zhangsan. A question is posted with two pictures, one
 * picked from the gallery and one taken with the camera, and the test then searches the server's
 * store directly to check that both picture files download back byte for byte. A teacher's reply
 * is then written into that stored record, so the detail screen can show an answer for the new
 * question. The order matters: the question must be posted before the store is searched, and the
 * reply must be added before the question is opened.
 */
package com.solronia.yitongjiaoyu.mycourse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AnswerDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * the lesson Q&A tab (dayi_xiang.php); a question with a gallery and a camera picture
 * (dayi_chuantu.php, then dayi.php), served back under the image base URL; the detail
 * (dayi_nei.php) and a follow-up (dayi.php).
 */
@RunWith(RobolectricTestRunner.class)
public class LessonAnswerTest {

    @Test
    public void askWithPicturesThenReadTheDetailAndFollowUp() throws Exception {
        Driver.signedIn("zhangsan", "zs123456");
        // The camera permission is granted before launch, so choosing 拍照 below can go on to the
        // camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Driver app = new Driver().launch();
        app.click("navigation_study");
        app.click("临床执业医师全程班");
        app.click("生理学");
        // One swipe moves the pager from the first tab to the Q&A tab, where the seeded question
        // is listed.
        app.swipe("viewPager");
        assertTrue(app.texts(), app.texts().contains("[icon] 阈电位和静息电位有什么关系？"));

        app.click("floatingActionButton");
        app.type("title", "静息电位");
        app.type("editText", "静息电位为什么是负的？");
        app.click("imageView");
        app.click("从相册选择");
        // The gallery pick is answered with a file URI of a new PNG, and its bytes are kept to
        // compare with what the server returns later.
        byte[] gallery = picture();
        File chosen = File.createTempFile("gallery", ".png");
        Files.write(chosen.toPath(), gallery);
        app.answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        app.click("imageView1");
        app.click("拍照");
        // The camera intent carries its output URI in EXTRA_OUTPUT; the test writes the picture to
        // that URI itself and answers with no data, as a camera does when it saves to the given
        // URI.
        Uri shot = app.outside().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] camera = picture();
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(shot)) {
            out.write(camera);
        }
        app.answer(Activity.RESULT_OK, null);
        app.click("button");
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        // the server keeps the question with both pictures, served under the image base URL
        JSONObject asked = null;
        JSONArray all = Driver.server().store().data("lesson").getJSONArray("answers");
        // The loop keeps the last record whose question text matches, so a duplicate question
        // would select the later one.
        for (Object o : all) {
            if ("静息电位为什么是负的？".equals(((JSONObject) o).getString("question"))) {
                asked = (JSONObject) o;
            }
        }
        assertNotNull(asked);
        assertEquals("zhangsan", asked.getString("username"));
        assertEquals("1101", asked.getString("classid"));
        JSONArray pics = asked.getJSONArray("picurl");
        assertEquals(2, pics.size());
        // Each picurl entry is a path relative to the image base URL, so it is prefixed with
        // URL_BASE_HEAD_B and downloaded; index 0 must be the gallery picture and index 1 the
        // camera one, the order in which they were attached.
        assertArrayEquals(gallery, fetch(Constants.URL_BASE_HEAD_B + pics.getString(0)));
        assertArrayEquals(camera, fetch(Constants.URL_BASE_HEAD_B + pics.getString(1)));

        // a teacher answers it (the teachers' side is not in the app)
        JSONObject answer = new JSONObject();
        answer.put("id", "99");
        answer.put("teachername", "赵老师");
        answer.put("content", "因为膜内K+外流形成内负外正。");
        answer.put("answer_arr2", new JSONArray());
        // The answer is appended to the stored record itself, so the detail screen shows it when
        // the question is opened below.
        asked.getJSONArray("answer_arr").add(answer);

        app.click("[icon] 阈电位和静息电位有什么关系？");
        assertTrue(app.activity() instanceof AnswerDetailActivity);
        // The seeded question already has an answer; tapping the content view then opens the
        // follow-up box.
        assertTrue(app.texts(), app.texts().contains("李老师：阈电位一般比静息电位小10~20mV。  点击追问"));
        app.click("contentTextView");
        app.type("editText", "那阈电位如何测定？");
        app.click("button");
        // The follow-up is listed under the signed-in username, followed by a colon.
        assertTrue(app.texts(), app.texts().contains("zhangsan:那阈电位如何测定？"));

        app.back();
        app.click("[icon] 静息电位为什么是负的？");
        assertTrue(app.activity() instanceof AnswerDetailActivity);
        assertTrue(app.texts(), app.texts().contains("赵老师：因为膜内K+外流形成内负外正。  点击追问"));
        // Two pictures were attached, so the first two image views are shown and the third stays
        // GONE.
        assertEquals(View.VISIBLE, app.find("imageView").getVisibility());
        assertEquals(View.VISIBLE, app.find("imageView1").getVisibility());
        assertEquals(View.GONE, app.activity().findViewById(com.solronia.yitongjiaoyu.R.id.imageView2).getVisibility());
    }

    /**
     * Builds an 8x8 RGB PNG with pixel (3,3) set to a random colour, so the two pictures almost
     * always differ and a swap of their order would fail the byte comparison.
     */
    private static byte[] picture() throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, (int) (Math.random() * 0xFFFFFF));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Opens the URL with java.net and reads the whole body into memory.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
