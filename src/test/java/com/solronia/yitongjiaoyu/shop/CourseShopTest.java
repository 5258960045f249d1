/*
 * Drives the course tab, a course's detail screen and buying it through the Driver helper under
 * Robolectric, against the test server's seeded courses and accounts. Most tests start from
 * signedIn, which stores the branch settings, launches and lands on the course tab. The stored
 * branch ID decides where buy leads: branch 1 goes to the order confirmation screen and branch 2
 * to the QR-code order screen. An order made in one step is looked up in the order list in a later
 * step of the same test.
 */
package com.solronia.yitongjiaoyu.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.OrderInfoSureActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.LoginActivity;
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity;
import com.solronia.yitongjiaoyu.ui.WebViewActivity;
import com.solronia.yitongjiaoyu.ui.course.BuyClassActivity;
import com.solronia.yitongjiaoyu.ui.course.ClassDetailActivity;
import com.solronia.yitongjiaoyu.ui.freecourse.FreeCourseActivity;
import com.solronia.yitongjiaoyu.ui.setting.OrderListActivity;
import com.solronia.yitongjiaoyu.ui.setting.PersonalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The course tab, a course's detail and buying it. */
@RunWith(RobolectricTestRunner.class)
public class CourseShopTest {

    /** signed in, with the branch LoginActivity keeps */
    private static Driver signedIn(String username, String password, String branchId) {
        // Sign in first, so the launch below is expected to land on MainActivity.
        Driver.signedIn(username, password);
        Context context = RuntimeEnvironment.getApplication();
        // The branch ID and contacts are written to shared preferences as LoginActivity would keep
        // them. The detail test expects 100000001 in the chat intent and 13900000001 in the dial
        // intent.
        SharedpreferencesUtil.saveBranchID(context, branchId);
        SharedpreferencesUtil.saveBranchQQ(context, "100000001");
        SharedpreferencesUtil.saveBranchMobile2(context, "13900000001");
        Driver app = new Driver().launch();
        assertTrue(app.activity() instanceof MainActivity);
        // Every caller works from the course tab, so the helper opens it and fails the test if the
        // tab can't be clicked.
        assertTrue(app.click("navigation_course"));
        return app;
    }

    /**
     * Reads the text of the view with that ID. The view must be a TextView or the cast throws.
     */
    private static String text(Driver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void courseTabShowsTheSubjectsCoursesAndItsLinks() {
        Driver app = signedIn("zhangsan", "zs123456", "1");
        // All on-screen text is joined, so one contains() check can look for several labels.
        String texts = app.texts();
        assertTrue(texts.contains("执业医师 · 全程班"));
        assertTrue(texts.contains("临床综合") && texts.contains("医学人文"));
        assertTrue(texts.contains("临床综合精讲班") && texts.contains("￥1980"));

        // Switching the subject tab reloads the list with that subject's courses.
        assertTrue(app.click("医学人文"));
        assertTrue(app.texts().contains("医学人文通关班"));

        assertTrue(app.click("订单"));
        assertTrue(app.activity() instanceof OrderListActivity);
        // back() returns to the course tab, so each link is checked from the same screen.
        app.back();
        assertTrue(app.click("toolbar_title"));
        assertTrue(app.activity() instanceof SubjectSelectActivity);
        app.back();
        assertTrue(app.click("go"));
        assertTrue(app.activity() instanceof FreeCourseActivity);
    }

    @Test
    public void anEmptyCourseListShowsTheEmptyView() {
        Context context = RuntimeEnvironment.getApplication();
        SharedpreferencesUtil.saveSubjectID(context, "99"); // a subject without complete courses
        // Started without signing in, with only the subject stored.
        Driver app = new Driver().start(new Intent(context, MainActivity.class));
        assertTrue(app.click("navigation_course"));

        // With nothing to list, the empty view shows and the subject tabs are hidden.
        assertEquals(View.VISIBLE, app.activity().findViewById(com.solronia.yitongjiaoyu.R.id.empty).getVisibility());
        assertEquals(View.GONE, app.activity().findViewById(com.solronia.yitongjiaoyu.R.id.tabLayout).getVisibility());
    }

    @Test
    public void courseDetailShowsTheCourseAndContactsTheBranch() {
        Driver app = signedIn("zhangsan", "zs123456", "1");
        assertTrue(app.click("临床综合精讲班"));
        assertTrue(app.activity() instanceof ClassDetailActivity);
        // The course's ID reaches the detail screen as the lid extra.
        assertEquals("201", app.activity().getIntent().getStringExtra("lid"));
        assertEquals("临床综合精讲班", text(app, "groupName"));
        assertEquals("主讲：陈明", text(app, "teacher"));
        // realPrice shows the selling price 1980 and price the list price 2680.
        assertEquals("¥1980", text(app, "realPrice"));
        assertEquals("¥2680", text(app, "price"));
        assertEquals("按系统讲透高频考点，配套章节练习。", text(app, "content"));

        // Each contact button asks first, and answering 是 sends the intent out of the app.
        // outsideAll() keeps those intents in order, so index 0 is the chat and index 1 the dial.
        app.click("imageView10");
        assertTrue(app.click("是"));
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100000001", app.outsideAll().get(0).getDataString());
        app.click("callPhone");
        assertTrue(app.click("是"));
        assertEquals(Intent.ACTION_DIAL, app.outsideAll().get(1).getAction());
        assertEquals("tel:13900000001", app.outsideAll().get(1).getDataString());
    }

    @Test
    public void buyingACourseMakesAnOrderThatStaysUnpaid() {
        Driver app = signedIn("zhangsan", "zs123456", "1");
        app.click("临床综合精讲班");
        // Under branch 1, buy opens the order confirmation screen filled from the profile and the
        // course.
        assertTrue(app.click("buy"));

        assertTrue(app.activity() instanceof OrderInfoSureActivity);
        assertEquals("张三", text(app, "name"));
        assertEquals("13800000001", text(app, "phone"));
        assertEquals("临床综合精讲班", text(app, "class_title"));
        assertEquals("1980", text(app, "true_price"));
        // The order number is kept so the same order can be found in the list later. Numbers begin
        // with K.
        String order = text(app, "order_id");
        assertTrue(order.startsWith("K"));

        // Choosing this payment ends back on the detail screen with the failure toast, and the
        // order stays unpaid.
        app.click("pay_type_alipay");
        assertTrue(app.click("sub_sureinfo"));
        assertTrue(app.activity() instanceof ClassDetailActivity);
        assertEquals("订单支付失败", ShadowToast.getTextOfLatestToast());

        app.back();
        app.click("订单");
        // A list line joins the order number, price and state, with two spaces between each.
        assertTrue(app.texts().contains("订单号：" + order + "  ￥1980  待支付"));
    }

    @Test
    public void payingACourseByWeChatOpensItsPayPage() {
        Driver app = signedIn("zhangsan", "zs123456", "1");
        app.click("临床综合冲刺班");
        app.click("buy");
        assertTrue(app.click("sub_sureinfo")); // WeChat is chosen first

        assertTrue(app.activity() instanceof WebViewActivity);
        assertEquals("微信支付", text(app, "toolbar_title"));
        // The pay page's address comes in the url extra and must lie under the test server's
        // uploads/ path.
        String page = app.activity().getIntent().getStringExtra("url");
        assertTrue(page, page.startsWith(Driver.server().baseUrl() + "uploads/"));
    }

    @Test
    public void aBranchThatSellsByQrCodeShowsTheOrderAndItsCodes() {
        // Branch 2 takes buy to BuyClassActivity, which shows the order number, the course and the
        // amount.
        Driver app = signedIn("lisi", "ls123456", "2");
        app.click("临床综合精讲班");
        assertTrue(app.click("buy"));

        assertTrue(app.activity() instanceof BuyClassActivity);
        assertTrue(text(app, "order_number").startsWith("K"));
        assertEquals("临床综合精讲班", text(app, "class_info"));
        assertEquals("¥1980", text(app, "money"));
    }

    @Test
    public void buyingWhenLoggedOutAsksToLogIn() {
        Context context = RuntimeEnvironment.getApplication();
        // Opened straight on a course detail with no account signed in, so buying can't go ahead.
        Driver app = new Driver().start(new Intent(context, ClassDetailActivity.class).putExtra("lid", "202"));
        assertTrue(app.click("buy"));

        assertNotNull(app.dialog());
        assertTrue(app.texts().contains("是否去登陆？"));
        // Choosing 去登陆 leaves for the login screen.
        assertTrue(app.click("去登陆"));
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void buyingWithoutRealNameAndPhoneAsksToCompleteTheProfile() {
        // This account lacks a real name and a mobile number, and no branch is stored for it.
        Driver app = signedIn("wangwu", "ww123456", "");
        app.click("临床综合冲刺班");
        assertTrue(app.click("buy"));

        // buy stays on the detail screen and shows the prompt, and 前往完善 opens the personal info
        // screen.
        assertTrue(app.activity() instanceof ClassDetailActivity);
        assertTrue(app.texts().contains("请完善个人信息中的真实姓名（称呼）以及联系手机号"));
        assertTrue(app.click("前往完善"));
        assertTrue(app.activity() instanceof PersonalInfoActivity);
    }
}
