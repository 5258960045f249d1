/*
 * Opens 个人信息 from the 我的 tab, edits the profile fields and pickers and sets a new gallery avatar,
 * then saves. The test checks the server, the uploaded bytes and the photo URL saved on the
 * device, and reopens the screen to read every field back. The avatar path passes through two
 * outside intents, a gallery pick and then a crop. The test answers both and writes the cropped
 * file itself, at the path named in the crop intent. A second test checks that a malformed phone
 * number blocks the save.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** My tab → 个人信息 (UserInfoActivity): the profile edited with its pickers, a new avatar, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void profileEditedWithNewAvatarIsSavedAndReadBack() throws IOException {
        Driver.signedIn("lisi", "ls123456");
        Driver app = new Driver().launch();
        app.click("navigation_my");
        app.click("个人信息");
        assertTrue(app.activity() instanceof UserInfoActivity);
        assertEquals("李四", text(app, "reusername_et"));
        // The stored address is split: its first two parts are shown here joined by " - ", and the
        // last part goes in the detail field.
        assertEquals("上海市 - 上海市", text(app, "address_et"));
        assertEquals("the last part of the address is the detail", "世纪大道8号", text(app, "detail_address_et"));

        app.click("edit_btn");
        app.type("qq_et", "555666777");
        app.type("email_et", "li.si@example.org");
        app.click("sex_et");
        app.click("男");
        app.click("birthday_et");
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months start at 0 in the picker, so month 1 is February, read back below as 1999-2-14.
        date.updateDate(1999, 1, 14);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        app.click("address_et");
        app.click("广东省");
        app.click("深圳市");
        app.type("detail_address_et", "福田路9号");

        // the avatar: a picture from the gallery, cropped by the system's crop screen
        app.click("photo_img");
        app.click("从相册选择");
        assertEquals(Intent.ACTION_PICK, app.outside().getAction());
        // The gallery result is only the picked image's Uri; the screen then builds the crop
        // intent from it.
        app.answer(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals("com.android.camera.action.CROP", app.outside().getAction());
        // The crop output Uri names the file by its last path segment, and the file lives in the
        // external cache dir.
        File cropped = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(),
                ((Uri) app.outside().getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment()); // its file, shared by the provider
        // The crop screen would write this file; the test writes it so the upload has something to
        // send.
        writeJpeg(cropped);
        app.answer(Activity.RESULT_OK, null);

        app.click("update_btn");
        assertTrue("saved, uploaded, back on the my tab", app.activity() instanceof MainActivity);

        // The server stores the face path relative to its uploads folder and serves the file under
        // userIcons/ with the same name.
        String face = "../uploads/userIcons/" + cropped.getName();
        JSONObject user = Driver.server().store().user("lisi");
        assertEquals(face, user.getString("face"));
        byte[] served = Driver.server().store().upload("userIcons/" + cropped.getName());
        assertNotNull("the avatar is served under the image base", served);
        // The served bytes must match the cropped file exactly, which shows the file was uploaded
        // unchanged.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), served);
        // On the device the photo is saved as a full URL, built from the URL base plus the uploads
        // path.
        assertEquals(Constants.URL_BASE_HEAD + "uploads/userIcons/" + cropped.getName(),
                SharedpreferencesUtil.getUserPhoto(RuntimeEnvironment.getApplication()));

        // After saving, the 我的 tab is back on top, so this reopens the screen and reloads the
        // profile from the server.
        app.click("个人信息");
        assertEquals("555666777", text(app, "qq_et"));
        assertEquals("li.si@example.org", text(app, "email_et"));
        assertEquals("男", text(app, "sex_et"));
        assertEquals("1999-2-14", text(app, "birthday_et"));
        assertEquals("广东省 - 深圳市", text(app, "address_et"));
        assertEquals("福田路9号", text(app, "detail_address_et"));
    }

    @Test
    public void aMalformedPhoneIsRefused() {
        Driver.signedIn("lisi", "ls123456");
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        app.click("edit_btn");
        app.type("phone_et", "12345");
        app.click("update_btn");
        assertTrue("stays on the screen", app.activity() instanceof UserInfoActivity);
        // The saved mobile number is still the one stored before the test, so the refused save
        // sent nothing.
        assertEquals("13800000002", Driver.server().store().data("profile").getJSONObject("profiles")
                .getJSONObject("lisi").getString("mobile"));
    }

    static String text(Driver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** what the crop screen writes: a 300 x 300 JPEG */
    static void writeJpeg(File file) throws IOException {
        // A square image, so it matches what a square crop would produce.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        // The external cache dir may not exist yet in the test environment, and FileOutputStream
        // cannot create it.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
