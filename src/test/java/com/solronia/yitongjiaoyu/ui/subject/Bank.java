package com.solronia.yitongjiaoyu.ui.subject;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;

import org.robolectric.RuntimeEnvironment;

/** What the question-bank tests share: the signed-in start and a look at what the server keeps. */
final class Bank {
    private Bank() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** signed in, with the major (the app's chosen subject) that SubjectSelectActivity would keep, here and on the server */
    static void signedIn(String user, String password, String major, String majorName) {
        Driver.signedIn(user, password);
        SharedpreferencesUtil.saveSubjectID(context(), major);
        SharedpreferencesUtil.saveSubjectIDName(context(), majorName);
        backend.Store store = Driver.server().store();
        synchronized (store) {
            store.data("home").getJSONObject("user_projects").put(user, com.alibaba.fastjson.JSON.parseArray(
                    "[{subjectid:'" + major + "',isselected:1}]"));
        }
    }

    /** zhangsan of major 201 on the question-bank home, as the home tab's 我的题库 opens it */
    static Driver home() {
        signedIn("zhangsan", "zs123456", "201", "临床执业医师");
        return new Driver().start(new Intent(context(), MySubjectActivity.class));
    }

    /** the server's keeping of the user: records, wrong, collect, asks */
    static JSONObject kept(String user) {
        return Driver.server().store().data("bank").getJSONObject("users").getJSONObject(user);
    }

    static String text(Driver app, String id) {
        View view = app.find(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}
