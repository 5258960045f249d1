package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.animation.Animator;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.view.ViewGroup;

/**
 * The return of MorphFabToDialog: shrinks the dialog's bounds back into the button's, along the
 * path motion given, and fades the dialog's contents out as it shrinks.
 */
public class MorphDialogToFab extends ChangeBounds {

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        Animator bounds = super.createAnimator(sceneRoot, startValues, endValues);
        if (bounds == null || startValues == null || !(startValues.view instanceof ViewGroup)) {
            return bounds;
        }
        return MorphFabToDialog.withChildren(bounds, (ViewGroup) startValues.view, 1f, 0f, getDuration());
    }
}
