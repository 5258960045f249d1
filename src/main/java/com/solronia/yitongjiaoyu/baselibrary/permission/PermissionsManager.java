/*
 * Runs runtime permission requests through one shared instance and tracks, for each result action,
 * the permissions it is still waiting for. A request first drops the permissions already granted.
 * If none are left, onGranted runs at once; otherwise the action goes into pending and the system
 * dialog is raised. The host's permission-result callback must pass its arrays to
 * notifyPermissionsChange, which settles the pending actions.
 */
package com.solronia.yitongjiaoyu.baselibrary.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions and runs each caller's {@link PermissionsResultAction} once the
 * answers arrive through {@link #notifyPermissionsChange}.
 */
public class PermissionsManager {
    private static final int REQUEST_CODE = 1;
    private static final PermissionsManager INSTANCE = new PermissionsManager();
    /**
     * Asking again with the same action replaces its waiting list, because put overwrites the
     * entry.
     */
    private final Map<PermissionsResultAction, List<String>> pending = new HashMap<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(@Nullable Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public synchronized void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        String[] permissions = new String[0];
        try {
            // Reads the permissions declared in the app's manifest. If the package is not found or
            // it declares none, the array stays empty and the request calls onGranted at once.
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                permissions = info.requestedPermissions;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        requestPermissionsIfNecessaryForResult(activity, permissions, action);
    }

    public synchronized void requestPermissionsIfNecessaryForResult(@Nullable Activity activity, String[] permissions, PermissionsResultAction action) {
        // With no activity, nothing is asked and the action is never called.
        if (activity == null) {
            return;
        }
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        pending.put(action, missing);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Fragment fragment, String[] permissions, PermissionsResultAction action) {
        List<String> missing = missing(fragment.getContext(), permissions);
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        pending.put(action, missing);
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        // Iterates over a copy because entries are removed inside the loop. Example: the action
        // waits for [CAMERA, RECORD_AUDIO], CAMERA is granted and RECORD_AUDIO is denied. CAMERA
        // leaves the list, then the denial removes the action and calls onDenied(RECORD_AUDIO).
        for (Map.Entry<PermissionsResultAction, List<String>> entry : new ArrayList<>(pending.entrySet())) {
            List<String> waiting = entry.getValue();
            // Pairs permissions with results by index and stops at the shorter array. Permissions
            // this action is not waiting for are skipped.
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                if (!waiting.contains(permissions[i])) {
                    continue;
                }
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    pending.remove(entry.getKey());
                    entry.getKey().onDenied(permissions[i]);
                    break;
                }
                waiting.remove(permissions[i]);
            }
            // The containsKey check keeps an action that was denied above from also being granted.
            // An action that got none of its permissions in this call stays pending.
            if (pending.containsKey(entry.getKey()) && waiting.isEmpty()) {
                pending.remove(entry.getKey());
                entry.getKey().onGranted();
            }
        }
    }

    private List<String> missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // hasPermission is false for a null context, so with a null fragment context every
            // permission counts as missing.
            if (!hasPermission(context, permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
