/*
 * Stand-in for com.mob.MobSDK (the MobSDK is not served by any registry reachable here). A plain
 * stand-in for a consent service: it takes the user's answer to the privacy policy and reports
 * it done.
 */
package com.mob;

public class MobSDK {

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
