/*
 * Removes every notification this app has shown, using the NotificationManager system service
 * reached through the given context.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.util;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtil {
    public static void cancelAllNotifications(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }
}
