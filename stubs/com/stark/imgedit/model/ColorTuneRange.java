// Stand-in for the maker's image editing library.
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(-100f, 100f), SATURATION(0f, 2f), CONTRAST(0f, 2f);

    public final float min;
    public final float max;

    ColorTuneRange(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
