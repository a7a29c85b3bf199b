/*
 * Shows the invite-friends screen. On creation it sets the header title, loads a native banner and
 * a banner ad, and calls AdManager.showAd. It then sends invite-button taps to
 * InviteStoragePermissionClickListener; back shows a StartApp ad before closing with a right
 * slide.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class InviteFriendsActivity extends AppCompatActivity {

    Button inviteButton;

    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        AppUtils.setHeader(this,getResources().getString(R.string.inviteFriends));
        AdLoader.loadNativeBannerAd(this,findViewById(R.id.ad_view1));
        AdManager.showAd(this);
        AdLoader.loadBanner(this,findViewById(R.id.ad_view));
        inviteButton=findViewById(R.id.btnInviteFriend);
        inviteButton.setOnClickListener(new InviteStoragePermissionClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Requested before super.onBackPressed finishes the activity, so the ad is launched while
        // this screen is still open.
        StartAppAd.showAd(this);
        super.onBackPressed();
        // Called after the finish so the closing transition uses the right-slide pair instead of
        // the default.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        AppUtils.setHeader(this,getResources().getString(R.string.inviteFriends));
        super.onResume();
    }
}
