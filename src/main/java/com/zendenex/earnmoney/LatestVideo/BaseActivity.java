/*
 * Gives each subclass activity a PreferenceStore bound to itself. It is created in onCreate right
 * after the superclass call, so the field is null before that.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendenex.earnmoney.FullScreenVideo.PreferenceStore;

public class BaseActivity extends AppCompatActivity {
    PreferenceStore preferences;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        this.preferences = new PreferenceStore(this);
    }
}
