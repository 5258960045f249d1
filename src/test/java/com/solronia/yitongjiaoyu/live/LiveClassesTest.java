/*
 * Drives the live-class screens through Driver under Robolectric and checks both what the screens
 * show and what the server's store records. Each test signs a user in or leaves none, then starts
 * at the home tab, the list or the detail screen. It acts on views by id, by text or by the
 * id@title form. It then asserts on the activity type, texts, drawable ids and the store's
 * reserves. The store can keep state between tests, which is why the login test signs zhangsan out
 * before typing.
 */
package com.solronia.yitongjiaoyu.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.OrderInfoSureActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.fragment.LiveFragment;
import com.solronia.yitongjiaoyu.ui.LoginActivity;
import com.solronia.yitongjiaoyu.ui.live.LiveActivity;
import com.solronia.yitongjiaoyu.ui.live.LiveDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * Live classes (live.json): 内科学 free in two days, 外科学 free in twenty minutes, 执业医师 paid
 * (classes 201, 202) tomorrow, 药理学 free and over, 病理学 free in five days (lisi reserved it).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveClassesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Intent liveList() {
        return new Intent(context, LiveActivity.class);
    }

    /**
     * Reads, through Robolectric's shadow, the resource id that the ImageView's drawable was
     * created from, so state icons compare directly with R.drawable constants. The argument is the
     * id@title form, which picks the view with that id in the row with that title.
     */
    private static int icon(Driver app, String idAtTitle) {
        return shadowOf(((ImageView) app.find(idAtTitle)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Driver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /**
     * Returns the users who reserved the given class in the store's live data. A class with no
     * entry gives an empty array, so contains checks come out false instead of failing on null.
     */
    private static JSONArray reserved(String liveId) {
        JSONArray users = Driver.server().store().data("live").getJSONObject("reserves").getJSONArray(liveId);
        return users == null ? new JSONArray() : users;
    }

    @Test
    public void homeTabOpensTheListWithTimeTeacherAndState() {
        Driver.signedIn("lisi", "ls123456");
        Driver app = new Driver().launch();
        assertTrue(app.activity() instanceof MainActivity);

        app.click("live_more_tv");

        assertTrue(app.activity() instanceof LiveActivity);
        assertEquals("李华", text(app, "teacher_name@外科学·普外科重点精讲"));
        assertEquals("精英讲师", text(app, "teacher_name@药理学·抗菌药物合理使用"));
        // Only the yyyy-MM-dd HH:mm format is checked, because the start time is set relative to
        // now and its digits change from run to run.
        assertTrue(text(app, "start_time@病理学·肿瘤总论").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // A class twenty minutes away shows the live icon, one two days away a reserve button,
        // lisi's own reservation the reserved icon and a finished class the playback icon. The
        // paid class is marked by its corner image, not its status.
        assertEquals(R.drawable.live_living, icon(app, "status@外科学·普外科重点精讲"));
        assertEquals(R.drawable.live_now_order, icon(app, "status@内科学·心血管系统串讲"));
        assertEquals(R.drawable.live_already_order, icon(app, "status@病理学·肿瘤总论"));
        assertEquals(R.drawable.live_playback, icon(app, "status@药理学·抗菌药物合理使用"));
        assertEquals(R.drawable.charge, icon(app, "cornerImage@执业医师·历年真题解析"));
    }

    @Test
    public void listAsksToLogInAndLoadsOnceLoggedIn() {
        SharedpreferencesUtil.savePrivate(context, 88);
        SharedpreferencesUtil.saveWelComeVersion(context, 1);
        SharedpreferencesUtil.saveIsShowSubject(context);
        Driver app = new Driver().start(liveList());
        // With the consent, welcome and subject settings stored but no user signed in, opening the
        // list asks to log in first.
        assertTrue(app.texts().contains("是否去登陆？"));

        app.click("去登陆");
        assertTrue(app.activity() instanceof LoginActivity);
        Driver.server().store().signOut("zhangsan"); // no sign-in left by another test
        app.type("username", "zhangsan");
        app.type("psw", "zs123456");
        app.click("login_btn");

        // login.success reloads the list underneath the screen login went on to
        RecyclerView list = LiveFragment.liveFragment.getView().findViewById(R.id.livelist_rl);
        // Five rows, one per class in the fixture, loaded by the fragment that LiveFragment's
        // static field still holds.
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void signInOnAnotherDeviceLogsThisOneOut() {
        Driver.signedIn("zhangsan", "zs123456");
        // The store now records another device for zhangsan, so opening the list reports an
        // expired login and the stored password is cleared.
        Driver.server().store().signIn("zhangsan", "860000000000099");

        Driver app = new Driver().start(liveList());

        assertTrue(app.texts().contains("登录已过期，请重新登录!"));
        assertEquals("", SharedpreferencesUtil.getPassword(context));
        app.click("确定");
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void reservingAFreeClassRefreshesTheList() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().start(liveList());
        assertEquals(R.drawable.live_now_order, icon(app, "status@内科学·心血管系统串讲"));

        app.click("status@内科学·心血管系统串讲");

        // Reserving shows the success message, adds zhangsan under class 101 in the store and
        // reloads the list, so the icon changes without a swipe.
        assertTrue(app.messages().contains("预约成功"));
        assertTrue(reserved("101").contains("zhangsan"));
        assertEquals(R.drawable.live_already_order, icon(app, "status@内科学·心血管系统串讲"));
    }

    @Test
    public void halfAnHourBeforeTheStartItIsTooLateToReserve() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().start(liveList());

        // 外科学 starts within half an hour, so tapping its status opens the detail screen with an
        // enter button instead of reserving.
        app.click("status@外科学·普外科重点精讲");

        assertFalse(reserved("102").contains("zhangsan"));
        assertTrue(app.activity() instanceof LiveDetailActivity);
        assertEquals("进入直播", text(app, "state_btn"));
    }

    @Test
    public void aPaidClassAsksToBuyFirst() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().start(liveList());

        app.click("status@执业医师·历年真题解析");

        // A paid class shows a purchase dialog and leaves the reserves of 103 untouched.
        assertNotNull(app.dialog());
        assertTrue(app.texts().contains("请先购买课程哦!"));
        assertFalse(reserved("103").contains("zhangsan"));
    }

    @Test
    public void detailCountsDownShowsTheClassAndReserves() {
        Driver.signedIn("zhangsan", "zs123456");
        // The branch QQ number and second mobile stored here are what the consult and phone
        // buttons put into their intents below.
        SharedpreferencesUtil.saveBranchQQ(context, "100000001");
        SharedpreferencesUtil.saveBranchMobile2(context, "13900000001");
        Driver app = new Driver().start(liveList());

        app.click("病理学·肿瘤总论");

        assertTrue(app.activity() instanceof LiveDetailActivity);
        assertEquals("病理学·肿瘤总论", text(app, "live_title"));
        assertEquals(View.VISIBLE, app.find("timeview").getVisibility());
        // The countdown's day field reads 4 for the class the fixture puts five days ahead.
        assertEquals("4", text(app, "day"));
        assertTrue(text(app, "startTime").startsWith("开始时间：20"));
        assertEquals("孙丽", text(app, "teacher"));
        assertEquals("孙丽，病理科主治医师。", text(app, "teacherInfo"));

        app.click("zixun");
        app.click("phone");
        // outsideAll holds, in order, the intents sent outside the app. The QQ chat link carries
        // the branch QQ as uin, and the dial link carries the branch mobile.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100000001", app.outsideAll().get(0).getDataString());
        assertEquals("tel:13900000001", app.outsideAll().get(1).getDataString());

        assertEquals("预约", text(app, "state_btn"));
        app.click("state_btn");
        assertEquals("已预约", text(app, "state_btn"));
        assertTrue(reserved("105").contains("zhangsan"));

        // Back returns to a list loaded before the reservation, so it still offers to reserve.
        // Only a swipe refresh brings the reserved icon, and the refused second tap leaves
        // zhangsan in the store just once.
        app.back();
        assertEquals(R.drawable.live_now_order, icon(app, "status@病理学·肿瘤总论"));
        app.click("status@病理学·肿瘤总论"); // the list is behind: the server refuses a second reservation
        assertTrue(app.messages().contains("已预约过该直播"));
        assertEquals(1, reserved("105").stream().filter("zhangsan"::equals).count());
        app.swipe("swipe_refresh_live");
        assertEquals(R.drawable.live_already_order, icon(app, "status@病理学·肿瘤总论"));
    }

    @Test
    public void aQuestionAskedIsListed() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().start(liveList());
        app.click("药理学·抗菌药物合理使用");
        app.click("提问");
        assertTrue(app.texts().contains("头孢类和青霉素类可以同时使用吗？"));
        assertFalse("only the user's own questions", app.texts().contains("喹诺酮类为什么不推荐儿童使用？"));

        app.click("ask");
        // Text of whitespace only counts as empty and is refused with a toast. Once a real
        // question is accepted, the dialog closes.
        app.type("editTextTextMultiLine", "  ");
        app.click("提交");
        assertEquals("请填写内容!", ShadowToast.getTextOfLatestToast());
        app.type("editTextTextMultiLine", "氨基糖苷类的耳毒性如何监测？");
        app.click("提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertNull(app.dialog());

        // Reopening the detail screen reloads the question list, which now holds the new question
        // beside the earlier one.
        app.back();
        app.click("药理学·抗菌药物合理使用");
        app.click("提问");
        assertTrue(app.texts().contains("氨基糖苷类的耳毒性如何监测？"));
        assertTrue(app.texts().contains("头孢类和青霉素类可以同时使用吗？"));
    }

    @Test
    public void buyingAPaidClassFromTheHomeCardIsLeftUnpaid() throws Exception {
        Driver.signedIn("zhangsan", "zs123456");
        // the extras of the home tab's live card, which passes goumaiclass on as the server sent it
        Intent card = new Intent(context, LiveDetailActivity.class)
                .putExtra("id", "103").putExtra("title", "执业医师·历年真题解析").putExtra("typeid", "1")
                .putExtra("videotype", "2").putExtra("quanxian", "0").putExtra("reserve", "0")
                .putExtra("starttime", "2099-01-01 19:00:00").putExtra("endtime", "2099-01-01 21:30:00")
                .putExtra("teacher", "赵敏").putExtra("jianjie", "").putExtra("price", "199").putExtra("trueprice", "99")
                .putExtra("goumaiclass", "{\"1\":\"201\",\"2\":\"202\"}").putExtra("pdf", "");
        // With these extras the state button offers the purchase, not a reservation.
        Driver app = new Driver().start(card);
        assertEquals("购买课程", text(app, "state_btn"));

        app.click("state_btn");
        assertTrue(app.activity() instanceof OrderInfoSureActivity);
        // Of the two classes in goumaiclass, the order screen gets 201, the one under key 1, as
        // its lid.
        assertEquals("201", app.activity().getIntent().getStringExtra("lid"));
        app.click("pay_type_alipay");
        app.click("sub_sureinfo");

        // The Alipay payment does not complete here. The app returns to the detail screen, the
        // failure is the last message, and the class is still offered for purchase.
        assertTrue(app.activity() instanceof LiveDetailActivity);
        assertEquals("订单支付失败", app.messages().get(app.messages().size() - 1));
        assertEquals("购买课程", text(app, "state_btn"));
    }
}
