/*
 * Holds a single static helper that scales a dp value by the display density.
 */
package com.zendenex.earnmoney.FullScreenVideo;

import android.content.Context;

/**
 * Converts density-independent pixels to whole screen pixels, rounded to the nearest pixel.
 */
public class DimensionUtil {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, plus 0.5 gives 28.0, which casts to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
