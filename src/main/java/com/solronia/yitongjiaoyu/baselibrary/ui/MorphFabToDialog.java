package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared-element transition that grows a button's bounds into the dialog's bounds, along the
 * path motion given, and fades the dialog's contents in as it grows.
 */
public class MorphFabToDialog extends ChangeBounds {

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        Animator bounds = super.createAnimator(sceneRoot, startValues, endValues);
        if (bounds == null || endValues == null || !(endValues.view instanceof ViewGroup)) {
            return bounds;
        }
        return withChildren(bounds, (ViewGroup) endValues.view, 0f, 1f, getDuration());
    }

    /** Plays bounds together with each child of group fading from one alpha to the other. */
    static Animator withChildren(Animator bounds, ViewGroup group, float from, float to, long duration) {
        List<Animator> animators = new ArrayList<>();
        animators.add(bounds);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setAlpha(from);
            ObjectAnimator fade = ObjectAnimator.ofFloat(child, View.ALPHA, from, to);
            if (duration >= 0) {
                fade.setDuration(duration);
            }
            animators.add(fade);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }
}
