package com.solralio.presentation.misc.scrolls;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Turns a scroll offset into a 0..1 fraction: subclasses compute it in calculateFraction, scaled by
 * factor and passed through interpolator, and report it with fraction.
 */
public abstract class ScrollOffsetListener {

    protected final Interpolator interpolator = new LinearInterpolator();

    protected final float factor;

    protected ScrollOffsetListener() {
        this(1f);
    }

    protected ScrollOffsetListener(float factor) {
        this.factor = factor;
    }

    protected abstract void calculateFraction(int y, int toolbarNameHeight, int dipsToTranslate);

    /**
     * Receives the fraction computed for the current offset.
     */
    protected abstract void fraction(float fraction);
}
