/*
 * Edits every row of PersonalInfoActivity and saves it, then checks the server's stored profile
 * and opens the screen again to read the values back. Text goes through a popup editor, the
 * birthday through a date dialog, sex through a choice and the address through province, city and
 * district lists. The avatar comes from a camera capture: the test writes the photo itself to the
 * output Uri that the capture intent names. The second test makes sure a profile with an empty
 * avatar can still be saved.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;

/** PersonalInfoActivity: rows edited through their popup, date, choice and city dialogs, an avatar from the camera through uCrop, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    @Test
    public void rowsAndAvatarAreSavedAndReadBack() throws IOException {
        Driver.signedIn("zhangsan", "zs123456");
        // The camera button asks for this permission, and granting it here lets the capture intent
        // be sent without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class);
        Driver app = new Driver().start(open);

        // Rows are found by their current values, so these labels must match the profile stored
        // for zhangsan.
        app.click("张三");
        app.type("editTextTextMultiLine", "张三丰");
        app.click("提交");
        app.click("1996-5-12");
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month numbers in the date picker start at 0, so month 6 is July, which is why 1990-7-1
        // is expected below.
        date.updateDate(1990, 6, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        app.click("男");
        app.click("女");
        // The current address, stored as parts joined by ||, opens the region picker; the next
        // three clicks pick province, city and district.
        app.click("北京市||北京市");
        app.click("浙江省");
        app.click("杭州市");
        app.click("西湖区");

        app.click("avatar");
        app.click("拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, app.outside().getAction());
        // The capture intent names where the photo should go. Writing a JPEG there plays the
        // camera's part.
        Uri photo = app.outside().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 80, 40));
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        app.answer(Activity.RESULT_OK, null); // the camera took it; uCrop crops it square, then it is uploaded

        app.click("save");
        assertTrue("saved and closed", app.activity() == null || !(app.activity() instanceof PersonalInfoActivity));

        JSONObject profile = Driver.server().store().data("profile").getJSONObject("profiles").getJSONObject("zhangsan");
        assertEquals("张三丰", profile.getString("reusername"));
        assertEquals("1990-7-1", profile.getString("birthday"));
        assertEquals("女", profile.getString("sex"));
        // The chosen region and the detail address are saved as one string with ||; on reopening,
        // the screen shows them as two separate rows.
        assertEquals("浙江省||杭州市||西湖区||和平里街道1号", profile.getString("address"));
        String face = Driver.server().store().user("zhangsan").getString("face");
        assertTrue(face, face.startsWith("../uploads/userIcons/"));
        byte[] avatar = Driver.server().store().upload(face.substring("../uploads/".length()));
        assertNotNull("the avatar is served", avatar);
        android.graphics.Bitmap served = android.graphics.BitmapFactory.decodeByteArray(avatar, 0, avatar.length);
        // The captured photo is 640 by 480, so equal sides show that the uCrop step ran before the
        // upload.
        assertEquals("cropped square", served.getWidth(), served.getHeight());

        app = new Driver().start(open);
        assertNotNull(app.find("张三丰"));
        assertNotNull(app.find("1990-7-1"));
        assertNotNull(app.find("浙江省||杭州市||西湖区"));
        assertNotNull(app.find("和平里街道1号"));
    }

    @Test
    public void aProfileWithoutAvatarIsSaved() {
        Driver.signedIn("zhangsan", "zs123456");
        // Clearing face on the server means the screen opens with no avatar URL.
        Driver.server().store().user("zhangsan").put("face", "");
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class));
        app.click("save");
        assertTrue("saved and closed", app.activity() == null || !(app.activity() instanceof PersonalInfoActivity));
    }
}
