package com.solronia.yitongjiaoyu.baselibrary;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/** The app's Application: the one instance the screens and helpers reach through getInstance(). */
public class StudioUnitcornApplication extends BaseApplication {
    /** the newest version Migration brings the local database to */
    private static final long SCHEMA_VERSION = 8;
    private static StudioUnitcornApplication instance;

    public static Application getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION).migration(new Migration()).build());
        // network changes reach the screens that wait for the network to come back
        registerReceiver(new NetBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
