/*
 * Robolectric tests for WidgetActivity, a screen with one label and seek bar per stream plus an
 * options menu and an About dialog. Each test builds a fresh activity after setting AudioManager
 * state, then reads labels and bars by id. Drags and releases call the bar's listener directly,
 * and the stream is checked afterwards. Menu and About links are checked through the next intent
 * the activity started, which nextPage reads. onlyBrowserInstalled makes only chosen web pages
 * resolvable, so the fallback from app links to web links can be reached.
 */
package com.symelor.volumecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Vibrator;
import android.view.Menu;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WidgetActivityTest {

	/**
	 * The store's web page, expected both as the Rate fallback and as the About dialog's app-name
	 * link.
	 */
	private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.symelor.volumecontrol";

	private final Application app = RuntimeEnvironment.getApplication();
	private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

	private WidgetActivity open() {
		return Robolectric.buildActivity(WidgetActivity.class).setup().get();
	}

	private static String text(WidgetActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static SeekBar bar(WidgetActivity activity, int id) {
		return (SeekBar) activity.findViewById(id);
	}

	@Test
	public void opensShowingEachStreamsLevel() {
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		audio.setStreamVolume(AudioManager.STREAM_RING, 4, 0);
		audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 2, 0);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		audio.setStreamVolume(AudioManager.STREAM_ALARM, 3, 0);
		audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 6, 0);
		WidgetActivity activity = open();
		// The ringtone label shows volume over the stream's max (4/7) while its bar runs one step
		// higher, at progress 5 of 8, because bar positions 0 and 1 stand for silent and vibrate.
		assertEquals("Ringtone Volume: 4/7", text(activity, R.id.tvProgressRingtone));
		assertEquals(5, bar(activity, R.id.seekBarRingtone).getProgress());
		assertEquals(8, bar(activity, R.id.seekBarRingtone).getMax());
		// The in-call max is read from AudioManager rather than written out, so the check holds
		// for whatever that stream's max is.
		assertEquals("In-call Volume: 2/" + audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
				text(activity, R.id.tvProgressIncall));
		assertEquals("Media Volume: 5/15", text(activity, R.id.tvProgressMedia));
		assertEquals(5, bar(activity, R.id.seekBarMedia).getProgress());
		assertEquals(15, bar(activity, R.id.seekBarMedia).getMax());
		assertEquals("Alarm Volume: 3/7", text(activity, R.id.tvProgressAlarm));
		assertEquals("Notification Volume: 6/7", text(activity, R.id.tvProgressNotification));

		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		activity = open();
		// On open, the silent and vibrate labels carry no "Ringtone Volume:" prefix, unlike the
		// labels set while dragging below.
		assertEquals("Silent Mode", text(activity, R.id.tvProgressRingtone));
		assertEquals(0, bar(activity, R.id.seekBarRingtone).getProgress());

		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		activity = open();
		assertEquals("Vibrate Mode", text(activity, R.id.tvProgressRingtone));
		assertEquals(1, bar(activity, R.id.seekBarRingtone).getProgress());
	}

	private static void drag(SeekBar bar, int position) {
		// Calls the listener directly with fromUser true, acting as a finger drag.
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		bar.setProgress(position);
		listener.onProgressChanged(bar, position, true);
	}

	private static void release(SeekBar bar) {
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	@Test
	public void dragUpdatesTheLabelAndReleaseWritesTheStream() {
		WidgetActivity activity = open();
		// Each row holds the bar id, the label id and the stream that bar controls; names gives
		// the matching label prefix in the same order.
		int[][] rows = {
				{R.id.seekBarIncall, R.id.tvProgressIncall, AudioManager.STREAM_VOICE_CALL},
				{R.id.seekBarMedia, R.id.tvProgressMedia, AudioManager.STREAM_MUSIC},
				{R.id.seekBarAlarm, R.id.tvProgressAlarm, AudioManager.STREAM_ALARM},
				{R.id.seekBarNotification, R.id.tvProgressNotification, AudioManager.STREAM_NOTIFICATION}};
		String[] names = {"In-call", "Media", "Alarm", "Notification"};
		for (int i = 0; i < rows.length; i++) {
			SeekBar bar = bar(activity, rows[i][0]);
			drag(bar, 3);
			assertEquals(names[i] + " Volume: 3/" + bar.getMax(), text(activity, rows[i][1]));
			// Dragging alone only changes the label: the stream stays at its starting 0 until the
			// touch ends.
			assertEquals(0, audio.getStreamVolume(rows[i][2]));
			release(bar);
			assertEquals(3, audio.getStreamVolume(rows[i][2]));
		}

		SeekBar ring = bar(activity, R.id.seekBarRingtone);
		drag(ring, 0);
		assertEquals("Ringtone Volume: Silent Mode", text(activity, R.id.tvProgressRingtone));
		release(ring);
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());

		drag(ring, 1);
		assertEquals("Ringtone Volume: Vibrate Mode", text(activity, R.id.tvProgressRingtone));
		release(ring);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		assertEquals(75, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		// Ring bar position 4 is volume 3, one below, because positions 0 and 1 are silent and
		// vibrate. Release switches back to normal mode and writes 3.
		drag(ring, 4);
		assertEquals("Ringtone Volume: 3/7", text(activity, R.id.tvProgressRingtone));
		release(ring);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
	}

	/**
	 * Takes the next started intent off Robolectric's queue, so each call sees one click's intent.
	 * It checks that this is a view intent before returning its URI.
	 */
	private static String nextPage(WidgetActivity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void menuLinksStartTheirPages() {
		WidgetActivity activity = open();
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		// The menu has six items; AppWall is reported as handled yet starts no activity.
		assertEquals(6, menu.size());
		assertTrue(shadowOf(activity).clickMenuItem(R.id.itemAppWall));
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(activity).clickMenuItem(R.id.itemFacebook);
		// With checkActivities off, every started intent is recorded, so these are the
		// first-choice links: app schemes for the social and rating pages, plain web addresses for
		// the others.
		assertEquals("fb://profile/000000000000000", nextPage(activity));
		shadowOf(activity).clickMenuItem(R.id.itemGoogleplus);
		assertEquals("https://plus.google.com/000000000000000000000/", nextPage(activity));
		shadowOf(activity).clickMenuItem(R.id.itemDonate);
		assertEquals("http://buckdrop.com/example", nextPage(activity));
		shadowOf(activity).clickMenuItem(R.id.itemRate);
		assertEquals("market://details?id=com.symelor.volumecontrol", nextPage(activity));
	}

	/** Lets the web pages, and only them, be opened once checkActivities is on. */
	private void onlyBrowserInstalled(String... pages) {
		// With checkActivities on, starting an intent that no activity resolves makes
		// startActivity throw. This drives the activity onto its fallback links.
		shadowOf(app).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		for (String page : pages) {
			// Each page is registered as a view intent that resolves to one fake browser entry;
			// any other URI stays unresolvable.
			shadowOf(app.getPackageManager()).addResolveInfoForIntent(
					new Intent(Intent.ACTION_VIEW, Uri.parse(page)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), browser);
		}
	}

	@Test
	public void menuFallsBackToTheWebWhenNoAppTakesTheLink() {
		// Only the web versions resolve, so the app-scheme social and market links fail and the
		// activity falls back to their web pages.
		onlyBrowserInstalled("http://m.facebook.com/pages/Example-Software/000000000000000", STORE_PAGE);
		WidgetActivity activity = open();
		shadowOf(activity).clickMenuItem(R.id.itemFacebook);
		assertEquals("http://m.facebook.com/pages/Example-Software/000000000000000", nextPage(activity));
		shadowOf(activity).clickMenuItem(R.id.itemRate);
		assertEquals(STORE_PAGE, nextPage(activity));
		// Failures of the other links are only logged.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.itemDonate));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aboutDialogOpensItsTwoPages() {
		onlyBrowserInstalled(STORE_PAGE, "http://www.vendor.example");
		WidgetActivity activity = open();
		shadowOf(activity).clickMenuItem(R.id.itemAbout);
		// The About item shows an AlertDialog; Robolectric keeps the latest one shown, so it is
		// read right after the click.
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals("About", shadowOf(about).getTitle());
		assertEquals("Volume Control", ((TextView) about.findViewById(R.id.textViewApp)).getText().toString());
		// Tapping the app name opens the store page and the link line opens the vendor site, both
		// as view intents the fake browser resolves.
		about.findViewById(R.id.textViewApp).performClick();
		assertEquals(STORE_PAGE, nextPage(activity));
		about.findViewById(R.id.textViewLink).performClick();
		assertEquals("http://www.vendor.example", nextPage(activity));
	}
}
