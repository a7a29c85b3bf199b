/*
 * Shows the privacy policy layout and wires its back view to PrivacyBackClickListener, so a tap
 * there closes the page as back would.
 */
package com.zendenex.earnmoney;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacypolicyActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);

        findViewById(R.id.back).setOnClickListener(new PrivacyBackClickListener(this));

    }
}
