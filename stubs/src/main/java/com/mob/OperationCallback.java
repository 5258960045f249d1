/*
 * Stand-in for com.mob.OperationCallback (the MobSDK is not served by any registry reachable
 * here): told when a MobSDK call is done.
 */
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T result) {
    }

    public void onFailure(Throwable t) {
    }
}
