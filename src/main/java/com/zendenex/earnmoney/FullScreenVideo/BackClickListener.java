/*
 * Forwards a tap on its view to the Category activity's onBackPressed.
 */
package com.zendenex.earnmoney.FullScreenVideo;

import android.view.View;

class BackClickListener implements View.OnClickListener {

  final Category activity;

  BackClickListener(Category activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
