/*
 * Lets the Parcelable framework restore CircleProgressBar.ProgressSavedState. createFromParcel
 * passes the parcel to the state's Parcel constructor, and newArray allocates a typed array whose
 * slots all start null.
 */
package com.zendenex.earnmoney.FullScreenVideo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds CircleProgressBar's saved state from a parcel, for CREATOR.
 */
class ProgressSavedStateCreator implements Parcelable.Creator<CircleProgressBar.ProgressSavedState> {

    @Override
    public CircleProgressBar.ProgressSavedState createFromParcel(Parcel in) {
        return new CircleProgressBar.ProgressSavedState(in);
    }

    @Override
    public CircleProgressBar.ProgressSavedState[] newArray(int size) {
        return new CircleProgressBar.ProgressSavedState[size];
    }
}
