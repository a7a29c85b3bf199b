/*
 * WheelView calls this on each change of the current item; oldValue and newValue are item indexes
 * and are never equal.
 */
package com.zendenex.earnmoney.Class;

/**
 * Told each time a WheelView's current item changes, with the item before and after.
 */
public interface WheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
