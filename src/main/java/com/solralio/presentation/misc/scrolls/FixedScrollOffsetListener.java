/*
 * Turns a vertical scroll position into a fraction by dividing it by a fixed space, scaling it by
 * the inherited factor, running it through the inherited interpolator and reporting it through
 * fraction.
 */
package com.solralio.presentation.misc.scrolls;

public abstract class FixedScrollOffsetListener extends ScrollOffsetListener {

    //fixed space used to calculate offset
    private final float spaceToOffset;

    protected FixedScrollOffsetListener(float spaceToOffset) {
        this.spaceToOffset = spaceToOffset;
    }

    public FixedScrollOffsetListener(int spaceToOffset, float factor) {
        super(factor);
        this.spaceToOffset = spaceToOffset;
    }

    @Override
    protected void calculateFraction(int y, final int toolbarNameHeight, final int dipsToTranslate) {

        // A negative space turns this off, so no fraction is reported.
        if (spaceToOffset < 0) return;

        //interpolate offset with given space value
        final float firstOffset = interpolator.getInterpolation(y / spaceToOffset * factor);


        fraction(firstOffset);
    }
}
