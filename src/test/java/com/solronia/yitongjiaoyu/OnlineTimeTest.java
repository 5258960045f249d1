/*
 * Tests what runs alongside the screens after sign-in. The first test launches MainActivity and
 * takes the service intent that it started. It runs MyOnlineTimeService by hand through
 * Robolectric's ServiceController and settles the app until the branch company appears in shared
 * preferences. It then checks the branch details and that the server's online seconds for the user
 * went up. The second test clears GlobalPlayerConfig.subjectList and sends connectivity broadcasts
 * through the network helper, showing that the home tab reloads its subjects only once a network
 * returns.
 */
package com.solronia.yitongjiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.solronia.yitongjiaoyu.Service.MyOnlineTimeService;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;

/** What runs beside the screens once signed in: the online-time service and the network's return. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTimeTest {

    @Test
    public void theServiceReportsOnlineTimeAndRefreshesTheBranch() {
        Driver.signedIn("zhangsan", "zs123456");
        long before = Driver.server().store().onlineSeconds("zhangsan");
        Driver app = new Driver().launch();
        // Robolectric only records the start; the service is not created until buildService below,
        // so its reporting begins there.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("the main screen starts it", MyOnlineTimeService.class.getName(), started.getComponent().getClassName());

        ServiceController<MyOnlineTimeService> service = Robolectric.buildService(MyOnlineTimeService.class, started).create().startCommand(0, 1);
        Context context = RuntimeEnvironment.getApplication();
        // This settles the app at most 20 times and stops as soon as the branch company is saved;
        // if it never arrives, the equality check below fails.
        for (int i = 0; i < 20 && SharedpreferencesUtil.getBranchCompany(context).isEmpty(); i++) {
            app.settle(); // its first report comes 3 s after the start
        }
        // The service is destroyed before the checks; the values it reported are already stored by
        // then.
        service.destroy();

        assertEquals("示例教育科技有限公司", SharedpreferencesUtil.getBranchCompany(context));
        assertEquals("100000001", SharedpreferencesUtil.getBranchQQ(context));
        assertTrue("the online time grew", Driver.server().store().onlineSeconds("zhangsan") > before);
    }

    @Test
    public void theHomeTabRefreshesWhenTheNetworkReturns() {
        HomeTabTest.projects("zhangsan", "[{subjectid:'101',isselected:1},{subjectid:'201',isselected:0}]");
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        // subjectList is cleared after launch so that only a reload caused by the broadcasts can
        // fill it again.
        GlobalPlayerConfig.subjectList.clear();

        // Losing every network must not trigger a reload.
        network(false);
        app.settle();
        assertTrue(GlobalPlayerConfig.subjectList.isEmpty());

        network(true);
        app.settle();
        assertEquals("the home tab asked again", Arrays.asList("101", "201"), GlobalPlayerConfig.subjectList);
    }

    /** Wi-Fi comes up or both networks go down, with the system's broadcast */
    private static void network(boolean wifi) {
        // Both network types are set before the single CONNECTIVITY_ACTION broadcast, so any
        // receiver sees one consistent state: Wi-Fi up or down, mobile always down.
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
