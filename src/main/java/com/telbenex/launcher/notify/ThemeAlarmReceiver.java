/*
 * Builds the reminder alarm's intent, schedules it to repeat through AlarmManager, and posts a
 * notification each time the alarm's broadcast arrives. A caller first builds the intent with
 * buildAlarmIntent, then passes it to scheduleRepeating. When the alarm fires, onReceive builds a
 * notification whose tap opens the app's launch activity.
 */
package com.telbenex.launcher.notify;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telbenex.launcher.theme.base.R;

/**
 * The daily reminder: when its alarm fires, a notification reminds the user of the theme and
 * opens the theme screen.
 */
public class ThemeAlarmReceiver extends BroadcastReceiver {

    public static final String actionThemeAlarm = "com.telbenex.launcher.notify.THEME_ALARM";
    private static final int notificationId = 1;

    public Intent buildAlarmIntent(Context context) {
        // The intent names this receiver's class explicitly, so the broadcast reaches only this
        // receiver.
        Intent intent = new Intent(context, ThemeAlarmReceiver.class);
        intent.setAction(actionThemeAlarm);
        return intent;
    }

    /**
     * Replaces any earlier alarm for the same intent.
     */
    public void scheduleRepeating(Context context, Intent intent, long triggerAtMillis,
            long periodMillis) {
        // Request code 0 and FLAG_UPDATE_CURRENT make an equal intent reuse the same
        // PendingIntent, which is why setRepeating then replaces the earlier alarm.
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP reads triggerAtMillis as wall-clock time and wakes the device when the alarm
        // fires.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, periodMillis,
                operation);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = context.getPackageManager().getLaunchIntentForPackage(
                context.getPackageName());
        // The tap opens the app's own launch activity.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.notify_title))
                .setContentText(context.getString(R.string.notify_content))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // The fixed id makes each new reminder replace one still shown; setAutoCancel removes it
        // when tapped.
        notificationManager.notify(notificationId, notification);
    }
}
