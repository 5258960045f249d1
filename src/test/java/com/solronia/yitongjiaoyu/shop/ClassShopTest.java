/*
 * Covers the class shop through four routes: the offers screen leading to a class page and a
 * WeChat payment that cannot start; the order list with an Alipay attempt that leaves the order
 * unpaid; and two fragment-based class lists held by host. Each test signs in first and then
 * starts its screen directly by intent instead of walking from the main screen.
 */
package com.solronia.yitongjiaoyu.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.solronia.yitongjiaoyu.baselibrary.ui.OrderInfoSureActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.fragment.CourseFragment;
import com.solronia.yitongjiaoyu.fragment.KechengListFragment;
import com.solronia.yitongjiaoyu.ui.HuodongActivity;
import com.solronia.yitongjiaoyu.ui.ShopClassInfoActivityNew;
import com.solronia.yitongjiaoyu.ui.setting.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The classes on sale: the offers, the order list and the older class lists. */
@RunWith(RobolectricTestRunner.class)
public class ClassShopTest {

    /**
     * Reads a view's text by id; an id that is not a TextView throws ClassCastException.
     */
    private static String text(Driver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** the older lists have no screen of their own: a bare screen holds them */
    private static Driver host(Fragment fragment) {
        // A bare AppCompatActivity is started; commitNow attaches the fragment before returning,
        // so settle is called only once the fragment exists.
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
        ((AppCompatActivity) app.activity()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        app.settle();
        return app;
    }

    @Test
    public void anOfferOpensItsClassWhoseOrderStaysUnpaid() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), HuodongActivity.class));
        String texts = app.texts();
        assertTrue(texts.contains("临床执业正规班") && texts.contains("内科学单科班"));
        assertTrue(!texts.contains("临床助理正规班")); // not on offer

        assertTrue(app.click("临床执业正规班"));
        assertTrue(app.activity() instanceof ShopClassInfoActivityNew);
        assertEquals("临床执业正规班", text(app, "class_title"));
        // The class page shows ￥2980 in xianjia and ￥3980 in yuanjia, prefixed with 原价:.
        assertEquals("￥2980", text(app, "xianjia"));
        assertEquals("原价:￥3980", text(app, "yuanjia"));
        assertEquals("全程直播与录播，随堂练习。", text(app, "feature_content"));

        assertTrue(app.click("buy"));
        assertTrue(app.activity() instanceof OrderInfoSureActivity);
        assertEquals("临床执业正规班", text(app, "class_title"));
        // The confirmation shows the bare number, 2980, without the ￥ sign.
        assertEquals("2980", text(app, "true_price"));
        assertTrue(app.click("sub_sureinfo")); // WeChat, in its app
        assertTrue(app.activity() instanceof ShopClassInfoActivityNew);
        // The WeChat app is missing, so the app shows this toast and returns to the class page.
        assertEquals("未安装微信，无法完成支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrderListShowsTheOrdersAndPaysAnUnpaidOne() {
        Driver.signedIn("wangwu", "ww123456");
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        String texts = app.texts();
        assertTrue(texts.contains("订单号：K2024031500002  ￥780  待支付"));
        assertTrue(texts.contains("订单号：K2024030100001  ￥680  已支付"));
        assertTrue(texts.indexOf("K2024031500002") < texts.indexOf("K2024030100001")); // newest first

        // Tapping the unpaid order's class name reopens its confirmation, K2024031500002.
        assertTrue(app.click("临床综合冲刺班"));
        assertTrue(app.activity() instanceof OrderInfoSureActivity);
        assertEquals("K2024031500002", text(app, "order_id"));
        app.click("pay_type_alipay");
        assertTrue(app.click("sub_sureinfo"));
        assertTrue(app.activity() instanceof OrderListActivity);
        // After the Alipay attempt the list is back in front and the order is still 待支付.
        assertTrue(app.texts().contains("订单号：K2024031500002  ￥780  待支付"));
    }

    @Test
    public void theOlderClassListGoesFromGroupToSubjectToClass() {
        Driver.signedIn("zhangsan", "zs123456");
        // With a null argument the list opens on its first group and first exam type, showing 临床执业
        // classes only.
        Driver app = host(CourseFragment.newInstance(null));
        String texts = app.texts();
        assertTrue(texts.contains("正规+备点") && texts.contains("单科") && texts.contains("名师讲名校"));
        assertTrue(texts.contains("临床执业") && texts.contains("临床助理"));
        assertTrue(texts.contains("临床执业正规班") && !texts.contains("临床助理正规班"));

        // Choosing 临床助理 and then 单科 narrows the list one step at a time.
        assertTrue(app.click("临床助理"));
        assertTrue(app.texts().contains("临床助理正规班"));
        assertTrue(app.click("单科"));
        assertTrue(app.texts().contains("内科学单科班"));

        assertTrue(app.click("内科学单科班"));
        assertTrue(app.activity() instanceof ShopClassInfoActivityNew);
        // The class page receives the class id as the string extra clsid, 503 for 内科学单科班.
        assertEquals("503", app.activity().getIntent().getStringExtra("clsid"));
        assertEquals("内科学单科班", text(app, "class_title"));
    }

    @Test
    public void theClassTabsListEachGroupAndARowOpensTheBranchChat() {
        Driver.signedIn("zhangsan", "zs123456");
        Context context = RuntimeEnvironment.getApplication();
        // The branch chat number is saved before the fragment is created, so a row tap builds its
        // link from this number.
        SharedpreferencesUtil.saveBranchQQ(context, "100000001");
        Driver app = host(KechengListFragment.newInstance(null));
        assertTrue(app.texts().contains("临床执业正规班") && app.texts().contains("临床助理正规班"));

        // rb_doc switches the list to another group, which drops 临床执业正规班.
        assertTrue(app.click("rb_doc"));
        assertTrue(app.texts().contains("名师讲名校面授班"));
        assertTrue(!app.texts().contains("临床执业正规班"));

        assertTrue(app.click("名师讲名校面授班"));
        // The tap leaves the app: outsideAll lists the intents sent out, and the first carries the
        // chat link with the saved number as uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100000001", app.outsideAll().get(0).getDataString());
    }
}
