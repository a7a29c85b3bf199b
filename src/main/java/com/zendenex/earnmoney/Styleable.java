/*
 * Exposes the generated CircleProgressBar attribute array under a fixed name, and the private
 * constructor blocks instances.
 */
package com.zendenex.earnmoney;

/**
 * Attribute sets of the app's own views. CircleProgressBar reads its attributes by index, in the
 * order res/values/fullscreen_video.xml declares them.
 */
public final class Styleable {

    public static final int[] CircleProgressBar = R.styleable.CircleProgressBar;

    private Styleable() {
    }
}
