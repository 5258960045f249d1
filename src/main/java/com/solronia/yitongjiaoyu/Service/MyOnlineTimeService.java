package com.solronia.yitongjiaoyu.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MyOnlineTimeService extends Service {

    private static final String TAG = "MyOnlineTimeService";
    private String userName;
    private String passWd;
    private Timer t;

    @Override
    public IBinder onBind(Intent intent) {
        // The service supports only being started, not bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Credentials are read once here; later changes are not seen by the timer.
        userName = SharedpreferencesUtil.getUserName(this);
        passWd = SharedpreferencesUtil.getPassword(this);

        t = new Timer();
        // The first run comes after 3 s and then repeats every 5 minutes on the Timer thread.
        t.schedule(new MyOnlineTimeService.MyTimeTask(), 3 * 1000, 5 * 60 * 1000);
    }

    @Override
    public void onDestroy() {
        t.cancel();
        super.onDestroy();
    }

    private String firstOf(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        return (a == null || a.isEmpty()) ? null : a.getString(0);
    }

    class MyTimeTask extends TimerTask {
        @Override
        public void run() {
            // The listener is registered before the requests. Only the reply tagged TAG + "1"
            // (login_branch) is handled; the onlineTime reply, tagged TAG, is ignored.
            HttpUtils.setICommonResult((tag, commonResult) -> {
                if (commonResult != null && (TAG + "1").equals(tag)) {
                    if (!TextUtils.isEmpty(commonResult.code) && commonResult.code.equals("1")) {
                        JSONObject jsonObject = JSON.parseObject(commonResult.data);
                        if (jsonObject != null) {
                            SharedpreferencesUtil.saveBranchID(getApplicationContext(), jsonObject.getString("id"));
                            SharedpreferencesUtil.saveBranchName(getApplicationContext(), jsonObject.getString("name"));
                            SharedpreferencesUtil.saveBranchCompetence(getApplicationContext(), jsonObject.getString("competence"));
                            SharedpreferencesUtil.saveBranchCompany(getApplicationContext(), jsonObject.getString("company"));
                            SharedpreferencesUtil.saveBranchAppLogo(getApplicationContext(), jsonObject.getString("app_logo"));
                            SharedpreferencesUtil.saveBranchDetails(getApplicationContext(), jsonObject.getString("details"));
                            SharedpreferencesUtil.saveBranchCode(getApplicationContext(), jsonObject.getString("code"));

                            // Only the first entry of each array is stored.
                            String qq = firstOf(jsonObject, "qq");
                            if (qq != null) SharedpreferencesUtil.saveBranchQQ(getApplicationContext(), qq);
                            String mobile = firstOf(jsonObject, "mobile");
                            if (mobile != null) SharedpreferencesUtil.saveBranchMobile(getApplicationContext(), mobile);
                            String mobile2 = firstOf(jsonObject, "mobile2");
                            if (mobile2 != null) SharedpreferencesUtil.saveBranchMobile2(getApplicationContext(), mobile2);
                            SharedpreferencesUtil.saveBranchLogo(getApplicationContext(), jsonObject.getString("logo"));
                        }
                    }

                }
            });
            // Without both stored credentials, nothing is sent on this run.
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWd)) {
                HttpUtils.onlineTime(TAG, userName);
                HttpUtils.login_branch(TAG + "1", userName);

            }
        }
    }

}
