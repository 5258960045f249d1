/*
 * Drives the ask-a-teacher and feedback screens under Robolectric and checks the results against
 * the test server's ask data: its questions, its feedback and the users' score balances. Helpers
 * find a user's question or feedback in that data, make plain JPEGs of a chosen width, answer a
 * gallery pick, and read back the widths of a question's stored uploads. With these, a test can
 * prove which picture landed in which slot and how it was scaled. The photo tests grant the camera
 * permission before the screen opens, and most tests check server state after submitting, not just
 * the screen.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.PrivaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Ask a teacher and feedback: the Q&A hub, asking with photos, my questions, sending feedback. */
@RunWith(RobolectricTestRunner.class)
public class QuestionFeedbackTest {

    /**
     * Looked up on each call, so a check made after submitting reads the data as it stands then.
     */
    private static JSONObject ask() {
        return Driver.server().store().data("ask");
    }

    /** the user's question of that title on the server, or null */
    private static JSONObject question(String username, String title) {
        // Linear scan. The first question matching both the username and the exact title wins, so
        // with two questions of the same title the earlier one is returned.
        JSONArray all = ask().getJSONArray("questions");
        for (int i = 0; i < all.size(); i++) {
            JSONObject q = all.getJSONObject(i);
            if (q.getString("username").equals(username) && q.getString("questiontitle").equals(title)) {
                return q;
            }
        }
        return null;
    }

    /** the user's feedback on the server that contains the text, or null */
    private static JSONObject feedback(String username, String text) {
        JSONArray all = ask().getJSONArray("feedback");
        for (int i = 0; i < all.size(); i++) {
            JSONObject f = all.getJSONObject(i);
            // Unlike question(), the text only has to be contained in the content.
            if (f.getString("username").equals(username) && f.getString("content").contains(text)) {
                return f;
            }
        }
        return null;
    }

    /**
     * A black RGB image of the given width, 30 pixels high, encoded as JPEG. The width is what the
     * upload checks read back.
     */
    private static byte[] jpeg(int width) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, 30, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    @Test
    public void homeOpensTheHubAndItsRows() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        assertTrue(app.activity() instanceof MainActivity);

        // Each hub row is opened and then backed out of, so every check starts from
        // QuestionActivity, as the final assert confirms.
        app.click("question_al");
        assertTrue(app.activity() instanceof QuestionActivity);
        app.click("我要提问");
        assertTrue(app.activity() instanceof QuestionAnswerActivity);
        app.back();
        app.click("我的问题");
        assertTrue(app.activity() instanceof QuestionListActivity);
        app.back();
        app.click("功能建议");
        assertTrue(app.activity() instanceof FeedBackDetailActivity);
        // 功能建议 and 其他问题 both open FeedBackDetailActivity and are told apart by the heading text.
        assertTrue(app.texts().contains("优化建议"));
        app.back();
        app.click("其他问题");
        assertTrue(app.texts().contains("其他问题反馈"));
        app.back();
        app.click("问题答疑说明");
        assertTrue(app.activity() instanceof PrivaryActivity);
        assertTrue(app.texts().contains("问题答疑"));
        app.back();
        assertTrue(app.activity() instanceof QuestionActivity);
    }

    @Test
    public void askWithTwoPhotosAndTheQuestionIsListed() throws Exception {
        Driver.signedIn("lisi", "ls123456");
        // The camera permission is granted up front, so 拍照 goes straight to the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The balance before asking is kept, to check that exactly the 40 offered points are taken
        // off.
        int score = ask().getJSONObject("scores").getIntValue("lisi");
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class));
        app.click("now_ask");
        assertTrue(app.texts().contains("护士资格班"));
        app.click("基础护理学");
        assertTrue(app.activity() instanceof QuestionEditActivity);
        // The form shows the user's current balance.
        assertTrue(app.texts().contains(String.valueOf(score)));

        app.type("question_titlle_et", "留置针保留几天");
        app.type("question_content_et", "外周静脉留置针一般保留多久需要更换？");
        app.click("question_usescore_tv");
        app.click("40分");

        // a photo from the camera: the camera app writes the file it was given
        app.click("question_photo_iv");
        app.click("拍照");
        // outside() is the intent sent to the camera. Its EXTRA_OUTPUT is the app's FileProvider
        // URI for the photo file.
        Intent camera = app.outside();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.solronia.yitongjiaoyu.mfileprovider", output.getAuthority());
        // The test does the camera's part: it writes a 40-wide JPEG to the file in the external
        // cache dir named by the URI's last segment. It then reports success with no data, because
        // the photo is read from that file.
        try (FileOutputStream out = new FileOutputStream(new File(app.activity().getExternalCacheDir(), output.getLastPathSegment()))) {
            out.write(jpeg(40));
        }
        app.answer(Activity.RESULT_OK, null);

        // a photo from the gallery
        app.click("question_photo_iv2");
        app.click("从相册选择");
        assertEquals(Intent.ACTION_PICK, app.outside().getAction());
        // Any content URI works, as long as the resolver is given a stream for it.
        Uri picture = Uri.parse("content://media/external/images/media/71");
        shadowOf(app.activity().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg(40)));
        app.answer(Activity.RESULT_OK, new Intent().setData(picture));

        app.click("ask_question_btn");
        assertTrue(app.texts().contains("提交成功"));
        JSONObject q = question("lisi", "留置针保留几天");
        assertNotNull(q);
        // cent holds the points offered, and the balance falls by the same 40.
        assertEquals("40", q.getString("cent"));
        assertEquals(score - 40, ask().getJSONObject("scores").getIntValue("lisi"));
        assertEquals(2, q.getJSONArray("pics").size());
        String photo = q.getJSONArray("pics").getString(0);
        // Stored paths start with uploads/, which is stripped to fetch the upload itself from the
        // store.
        assertNotNull(Driver.server().store().upload(photo.substring("uploads/".length())));

        // 关闭 on the success message returns to QuestionAnswerActivity.
        app.click("关闭");
        assertTrue(app.activity() instanceof QuestionAnswerActivity);
        app.back();
        app.click("my_question");
        assertTrue(app.activity() instanceof QuestionListActivity);
        assertTrue(app.texts().contains("留置针保留几天"));
    }

    /** a picture from the gallery for the slot, by the slot's option (从相册选择 or 重新从相册选择); null cancels */
    private static void pick(Driver app, String slot, String option, byte[] picture) {
        // Opens the slot's menu and chooses the gallery option. A null picture answers the pick as
        // cancelled.
        app.click(slot);
        app.click(option);
        if (picture == null) {
            app.answer(Activity.RESULT_CANCELED, null);
            return;
        }
        // The URI is numbered by the picture's byte length, so pictures of different sizes get
        // different URIs within one test.
        Uri uri = Uri.parse("content://media/external/images/media/" + picture.length);
        shadowOf(app.activity().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        app.answer(Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** the widths of the question's uploaded pictures, in the order the question named them (they upload side by side) */
    private static String widths(JSONObject q) throws IOException {
        java.util.List<String> stored = new java.util.ArrayList<>();
        // Stored paths lose their uploads/ prefix to become the names the store keeps them under.
        for (Object path : q.getJSONArray("pics")) {
            stored.add(path.toString().substring("uploads/".length()));
        }
        // A stored name has a prefix ending at its first underscore, and the rest is looked up in
        // the question's picname string. The position found there restores the order the question
        // named the pictures in, since uploads running side by side can finish in any order. A
        // name missing from picname gets -1 and sorts first.
        stored.sort(java.util.Comparator.comparingInt(name -> q.getString("picname").indexOf(name.substring(name.indexOf('_') + 1))));
        StringBuilder widths = new StringBuilder();
        for (String name : stored) {
            // Each upload is decoded back into an image and its width appended, separated by
            // spaces. trim drops the trailing space.
            widths.append(ImageIO.read(new ByteArrayInputStream(Driver.server().store().upload(name))).getWidth()).append(' ');
        }
        return widths.toString().trim();
    }

    /** lisi's question form for 基础护理学, the camera allowed */
    private static Driver askScreen() {
        // Signs in and grants the camera, then opens the form directly with subject 201, without
        // going through the hub.
        Driver.signedIn("lisi", "ls123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return new Driver().start(new Intent(RuntimeEnvironment.getApplication(), QuestionEditActivity.class).putExtra("subjectid", "201"));
    }

    /** a cancelled pick keeps the picture and a replaced one keeps its slot; each is scaled down to 690 wide on its own */
    @Test
    public void photosKeepTheirSlots() throws Exception {
        Driver app = askScreen();
        app.type("question_titlle_et", "卧床患者翻身间隔");
        app.type("question_content_et", "一般多久翻身一次？");
        pick(app, "question_photo_iv", "从相册选择", jpeg(40));
        pick(app, "question_photo_iv2", "从相册选择", jpeg(1400));
        pick(app, "question_photo_iv", "重新从相册选择", null); // cancelled: the first stays
        pick(app, "question_photo_iv", "重新从相册选择", jpeg(1380)); // the first replaced in its place
        pick(app, "question_photo_iv3", "从相册选择", jpeg(70));
        // Deleting slot 3 before sending leaves two pictures.
        app.click("question_photo_iv3");
        app.click("删除");
        app.click("ask_question_btn");
        assertTrue(app.texts().contains("提交成功"));
        // Slot 1 ends with the 1380-wide picture after one cancelled and one successful replace,
        // and slot 2 holds the 1400-wide one. Each is halved on its own, 1380 to 690 and 1400 to
        // 700, and the order 690 then 700 shows the replacement kept slot 1.
        assertEquals("690 700", widths(question("lisi", "卧床患者翻身间隔")));
    }

    @Test
    public void aDeletedPhotoIsNotAsked() throws Exception {
        Driver app = askScreen();
        app.type("question_titlle_et", "压疮分期");
        app.type("question_content_et", "压疮分几期？");
        pick(app, "question_photo_iv", "从相册选择", jpeg(40));
        app.click("question_photo_iv");
        app.click("删除");
        app.click("ask_question_btn");
        assertTrue(app.texts().contains("提交成功"));
        // With the only photo deleted, the question waits on no uploads, so its awaited list is
        // empty.
        assertTrue(question("lisi", "压疮分期").getJSONArray("awaited").isEmpty());
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRebuiltIsKept() throws Exception {
        Driver app = askScreen();
        app.click("question_photo_iv");
        app.click("拍照");
        Uri output = app.outside().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // recreate() and then settle() rebuild the form while the camera intent is out. The
        // photo's file name comes from the URI sent before, so the rebuilt screen must still know
        // it.
        app.activity().recreate(); // the system rebuilt the screen while the camera was open
        app.settle();
        try (FileOutputStream out = new FileOutputStream(new File(app.activity().getExternalCacheDir(), output.getLastPathSegment()))) {
            out.write(jpeg(40));
        }
        app.answer(Activity.RESULT_OK, null);
        app.type("question_titlle_et", "口腔护理");
        app.type("question_content_et", "昏迷患者口腔护理注意什么？");
        app.click("ask_question_btn");
        // The single 40-wide photo is stored at width 40.
        assertEquals("40", widths(question("lisi", "口腔护理")));
    }

    @Test
    public void myQuestionIsReadRatedAndFollowedUp() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class));
        app.click("my_question");
        assertTrue(app.texts().contains("高血压的分级标准"));

        // the thread the list hands over: the answer, the follow-up and the teacher's reply to it
        app.click("高血压的分级标准");
        assertTrue(app.activity() instanceof QuestionFeedbackDetailActivity);
        String thread = app.texts();
        assertTrue(thread.contains("收缩压160～179mmHg为2级高血压。"));
        assertTrue(thread.contains("评价：非常满意"));
        assertTrue(thread.contains("舒张压105呢？"));
        assertTrue(thread.contains("舒张压100～109mmHg同样是2级。"));
        app.back();

        // Opening this question marks it read on the server, which is status 2.
        app.click("动作电位的形成机制");
        assertTrue(app.texts().contains("刘老师"));
        // q is fetched once and checked again after rating and following up. Those later checks
        // therefore see the store's changes to this same object.
        JSONObject q = question("zhangsan", "动作电位的形成机制");
        assertEquals("read", "2", q.getString("status"));

        // Choosing satisfaction and sending stores pjscore 2, shown later as 满意, and moves the
        // status to 3.
        app.click("satisfaction");
        app.click("evaluate_btn");
        assertTrue(app.messages().contains("评价成功"));
        assertEquals("2", q.getString("pjscore"));
        assertEquals("3", q.getString("status"));

        app.click("reply_btn");
        app.type("question_add_et", "那平台期呢？");
        app.click("add_sub_btn");
        assertTrue(app.texts().contains("那平台期呢？"));
        // After one follow-up, the reply button is gone from the screen.
        assertNull("one follow-up only", app.find("reply_btn"));
        // The follow-up is stored under the first answer, in its answer_arr2 list.
        JSONObject add = q.getJSONArray("answer_arr").getJSONObject(0).getJSONArray("answer_arr2").getJSONObject(0);
        assertEquals("那平台期呢？", add.getString("content"));

        app.back();
        // Reopening from the list shows the rating and the follow-up read back from the server.
        app.click("动作电位的形成机制");
        assertTrue(app.texts().contains("评价：满意"));
        assertTrue(app.texts().contains("那平台期呢？"));
    }

    @Test
    public void feedbackFromTheQaPageIsSent() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class));
        // 常见问题 opens the FAQ page, whose 提交问题 leads to the list of feedback types.
        app.click("常见问题");
        assertTrue(app.activity() instanceof PrivaryActivity);
        app.click("提交问题");
        assertTrue(app.activity() instanceof FeedBackActivity);
        app.click("程序错误");
        assertTrue(app.activity() instanceof FeedBackDetailActivity);
        app.type("feedback_et", "做题时切到后台再回来会闪退");
        app.click("feedback_sub_btn");
        assertTrue(app.messages().contains("反馈成功"));
        JSONObject f = feedback("zhangsan", "做题时切到后台再回来会闪退");
        assertNotNull(f);
        // The 程序错误 choice is stored under the type app崩溃闪退.
        assertEquals("app崩溃闪退", f.getString("type"));
    }

    @Test
    public void anotherDevicesSignInLogsOut() {
        Driver.signedIn("wangwu", "ww123456");
        // A sign-in on the server from another device ID makes this device's session out of date.
        Driver.server().store().signIn("wangwu", "860000000000099");
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), QuestionAnswerActivity.class));
        assertTrue(app.texts().contains("登录已过期，请重新登录!"));
        // The app clears the stored password when told the login expired, and none of the screen's
        // data is shown.
        assertTrue(SharedpreferencesUtil.getPassword(RuntimeEnvironment.getApplication()).isEmpty());
        assertFalse(app.texts().contains("药理学"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        Driver.signedIn("wangwu", "ww123456");
        // The count is taken first, so an unchanged count proves nothing was sent.
        int before = ask().getJSONArray("feedback").size();
        // Opened directly with the type extra other, and nothing is typed before sending.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackDetailActivity.class).putExtra("type", "other");
        Driver app = new Driver().start(intent);
        app.click("feedback_sub_btn");
        assertFalse(app.texts().contains("反馈成功"));
        assertEquals(before, ask().getJSONArray("feedback").size());
    }

    @Test
    public void feedbackNeedsSignIn() {
        Driver.signedIn("wangwu", "ww123456");
        // Deleting the saved password leaves the app signed out, even though the account was
        // signed in.
        SharedpreferencesUtil.deletePassword(RuntimeEnvironment.getApplication());
        int before = ask().getJSONArray("feedback").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackDetailActivity.class).putExtra("type", "idea");
        Driver app = new Driver().start(intent);
        app.type("feedback_et", "没有登录时的反馈");
        app.click("feedback_sub_btn");
        // Sending while signed out shows the login prompt instead of posting.
        assertTrue(app.texts().contains("是否去登陆？"));
        assertEquals(before, ask().getJSONArray("feedback").size());
    }
}
