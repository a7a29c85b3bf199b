/*
 * WheelView calls these in pairs: started once per run of back-to-back scrolls, and finished when
 * the last scroll of the run ends.
 */
package com.zendenex.earnmoney.Class;

/**
 * Told when a WheelView starts scrolling and when it has come to rest on its new item.
 */
public interface WheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
