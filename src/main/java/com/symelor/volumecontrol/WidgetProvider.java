/*
 * Drives a home-screen widget whose six image buttons each send a broadcast back to this provider,
 * tagged with an action string. onReceive turns the five volume actions into a ChangeVolume launch
 * with a volume_type code, and turns "Settings" into a WidgetActivity launch. onUpdate binds the
 * same set of click intents to every widget id, and onEnabled starts Airpush with the receiver's
 * context.
 */
package com.symelor.volumecontrol;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.SgnlhHow.CoIGRwel88263.Airpush;

public class WidgetProvider extends AppWidgetProvider {

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);

		Airpush airpush = new Airpush(context);
		airpush.startPushNotification(false);
		airpush.startIconAd();
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// super.onReceive passes the framework's widget broadcasts to the on* callbacks, and the
		// custom actions are matched below.
		super.onReceive(context, intent);
		String action = intent.getAction();

		if (action.equals("Ringtone")) {
			Intent intentDialog = new Intent(context,ChangeVolume.class);
			intentDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// volume_type codes run 0 to 4 as ringtone, in-call, media, alarm and notification,
			// the same order as the seek bars in WidgetActivity.
			intentDialog.putExtra("volume_type", 0);
			context.startActivity(intentDialog);
		} else if (action.equals("Incall")) {
			Intent intentDialog = new Intent(context,ChangeVolume.class);
			intentDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intentDialog.putExtra("volume_type", 1);
			context.startActivity(intentDialog);
		} else if (action.equals("Media")) {
			Intent intentDialog = new Intent(context,ChangeVolume.class);
			intentDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intentDialog.putExtra("volume_type", 2);
			context.startActivity(intentDialog);
		} else if (action.equals("Alarm")) {
			Intent intentDialog = new Intent(context,ChangeVolume.class);
			intentDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intentDialog.putExtra("volume_type", 3);
			context.startActivity(intentDialog);
		} else if (action.equals("Notification")) {
			Intent intentDialog = new Intent(context,ChangeVolume.class);
			intentDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intentDialog.putExtra("volume_type", 4);
			context.startActivity(intentDialog);
		} else if (action.equals("Settings")) {
			Intent intentSettings = new Intent(context,WidgetActivity.class);
			intentSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intentSettings);
		} 
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);

		final int N = appWidgetIds.length;
		// Each widget id gets its own RemoteViews, built by createPendingIntents.
		for (int i=0; i<N; i++) {
			int appWidgetId = appWidgetIds[i];
			RemoteViews views = createPendingIntents(context);
			appWidgetManager.updateAppWidget(appWidgetId, views);
		}
	}

	public RemoteViews createPendingIntents( Context context ) {
		Intent intent = new Intent(context, WidgetProvider.class);
		intent.setAction("Settings");
		// Every PendingIntent uses request code 0 and flags 0, and they stay distinct only because
		// their action strings differ.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

		Intent intentRingtone = new Intent(context, WidgetProvider.class);
		intentRingtone.setAction("Ringtone");
		PendingIntent piRingtone = PendingIntent.getBroadcast(context, 0, intentRingtone, 0);

		Intent intentIncall = new Intent(context, WidgetProvider.class);
		intentIncall.setAction("Incall");
		PendingIntent piIncall = PendingIntent.getBroadcast(context, 0, intentIncall, 0);

		Intent intentMedia = new Intent(context, WidgetProvider.class);
		intentMedia.setAction("Media");
		PendingIntent piMedia = PendingIntent.getBroadcast(context, 0, intentMedia, 0);

		Intent intentAlarm = new Intent(context, WidgetProvider.class);
		intentAlarm.setAction("Alarm");
		PendingIntent piAlarm = PendingIntent.getBroadcast(context, 0, intentAlarm, 0);

		Intent intentNotification = new Intent(context, WidgetProvider.class);
		intentNotification.setAction("Notification");
		PendingIntent piNotification = PendingIntent.getBroadcast(context, 0, intentNotification, 0);

		// Each image view is bound to the broadcast carrying its own action.
		RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.widget_layout);
		views.setOnClickPendingIntent(R.id.imageViewSettings, pendingIntent);
		views.setOnClickPendingIntent(R.id.imageViewRingtone, piRingtone);
		views.setOnClickPendingIntent(R.id.imageViewIncall, piIncall);
		views.setOnClickPendingIntent(R.id.imageViewMedia, piMedia);
		views.setOnClickPendingIntent(R.id.imageViewAlarm, piAlarm);
		views.setOnClickPendingIntent(R.id.imageViewNotification, piNotification);
		return views;
	}

}
