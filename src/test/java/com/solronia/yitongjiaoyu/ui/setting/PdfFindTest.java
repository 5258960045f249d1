/*
 * Opens 资料查看 from the 我的 tab and shows how a handout folder name leads to the system document
 * picker, filtered to PDFs. The picked document is then handed to an outside viewer. The test
 * plays the picker's part by answering with a document Uri. It then checks that the same Uri and
 * the PDF type reach the view intent.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My tab → 资料查看 (PdfFindActivity): where the handouts are; the folder's name picks a PDF, which opens in a viewer. */
@RunWith(RobolectricTestRunner.class)
public class PdfFindTest {

    @Test
    public void fileNamePicksAPdfAndOpensIt() {
        Driver.signedIn("lisi", "ls123456");
        Driver app = new Driver().launch();
        app.click("navigation_my");
        app.click("资料查看");
        assertTrue(app.activity() instanceof PdfFindActivity);
        assertNotNull(app.find("进入手机内部存储（根据手机型号查看手机内部存储的位置）"));

        // Clicking the folder name does not open a screen in the app; it sends an open-document
        // intent, which outside() returns.
        app.click("tiantian");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, app.outside().getAction());
        assertEquals("application/pdf", app.outside().getType());
        Uri handout = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Ftiantian%2Fhandout.pdf");
        // Stands in for the picker's result, which lets the screen go on to the viewer intent.
        app.answer(Activity.RESULT_OK, new Intent().setData(handout));

        assertEquals(Intent.ACTION_VIEW, app.outside().getAction());
        assertEquals(handout, app.outside().getData());
        assertEquals("application/pdf", app.outside().getType());
    }
}
