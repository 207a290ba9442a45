/*
 * Robolectric tests for the ChangeVolume activity, which each test opens through open() with an
 * optional integer "volume_type" extra that selects one of five streams. Volumes and ringer mode
 * are set on the shared AudioManager before opening. The label, bar and icon helpers then read
 * back what the activity showed. The drag and release helpers call the seek bar's listener
 * directly, as a touch would, and the stream or ringer mode is then read back from AudioManager.
 */
package com.symelor.volumecontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangeVolumeTest {

	/**
	 * The three arrays are parallel and indexed by volume_type 0 to 4, so index 2 pairs the music
	 * stream with "Media Volume" and the media icon.
	 */
	private static final int[] STREAMS = {AudioManager.STREAM_RING, AudioManager.STREAM_VOICE_CALL,
			AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION};
	private static final String[] TITLES = {"Ringtone Volume", "In-call Volume", "Media Volume",
			"Alarm Volume", "Notification Volume"};
	private static final int[] ICONS = {R.drawable.ringtone, R.drawable.incall, R.drawable.media,
			R.drawable.alarm, R.drawable.notification};

	private final Application app = RuntimeEnvironment.getApplication();
	private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

	/**
	 * A null type leaves the extra out entirely, which is how the default case is reached. setup()
	 * takes the activity through create, start and resume, so its views are filled before the
	 * helpers read them.
	 */
	private ChangeVolume open(Integer volumeType) {
		Intent intent = new Intent(app, ChangeVolume.class);
		if (volumeType != null) intent.putExtra("volume_type", volumeType);
		return Robolectric.buildActivity(ChangeVolume.class, intent).setup().get();
	}

	private static String label(ChangeVolume dialog) {
		return ((TextView) dialog.findViewById(R.id.textViewProgress)).getText().toString();
	}

	private static SeekBar bar(ChangeVolume dialog) {
		return (SeekBar) dialog.findViewById(R.id.seekBarVolume);
	}

	private static int icon(ChangeVolume dialog) {
		// Returns the resource id the shown drawable was created from, as recorded by
		// Robolectric's shadow, so it can be compared with the R.drawable values in ICONS.
		return shadowOf(((ImageView) dialog.findViewById(R.id.imageViewVolume)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void eachTypeShowsItsStream() {
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		for (int type = 0; type < 5; type++) {
			// Each stream gets a different volume, 2 through 6, so a dialog that read the wrong
			// stream would show the wrong number.
			audio.setStreamVolume(STREAMS[type], type + 2, 0);
		}
		for (int type = 0; type < 5; type++) {
			ChangeVolume dialog = open(type);
			int max = audio.getStreamMaxVolume(STREAMS[type]);
			// The ringtone bar has one extra step below the volume scale. With volume 2 and max 7
			// the label reads "2/7" but the bar shows progress 3 of 8, which leaves positions 0
			// and 1 for silent and vibrate.
			int shift = type == 0 ? 1 : 0;
			assertEquals(TITLES[type], dialog.getTitle().toString());
			assertEquals(ICONS[type], icon(dialog));
			assertEquals((type + 2) + "/" + max, label(dialog));
			assertEquals(type + 2 + shift, bar(dialog).getProgress());
			assertEquals(max + shift, bar(dialog).getMax());
		}

		// Outside normal ringer mode, the ringtone dialog shows the mode instead of a number and
		// puts the bar on 0 for silent or 1 for vibrate; each open(0) builds a new activity.
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		assertEquals("Silent Mode", label(open(0)));
		assertEquals(0, bar(open(0)).getProgress());
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		assertEquals("Vibrate Mode", label(open(0)));
		assertEquals(1, bar(open(0)).getProgress());
	}

	private static void drag(SeekBar bar, int position) {
		bar.setProgress(position);
		// Calls the listener by hand with fromUser true, the way a finger drag would report it.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, position, true);
	}

	private static void release(SeekBar bar) {
		// The tests expect the stream or ringer mode to have been written once this touch-end
		// callback has run.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	@Test
	public void dragUpdatesTheLabelAndReleaseWritesTheStream() {
		// Starts at 1 to leave out the ringtone, whose bar is offset by one and is checked
		// separately below.
		for (int type = 1; type < 5; type++) {
			ChangeVolume dialog = open(type);
			drag(bar(dialog), 3);
			assertEquals("3/" + bar(dialog).getMax(), label(dialog));
			release(bar(dialog));
			assertEquals(3, audio.getStreamVolume(STREAMS[type]));
		}

		ChangeVolume dialog = open(0);
		SeekBar ring = bar(dialog);
		// On the ringtone bar, position 0 means silent and 1 means vibrate with a 75 ms buzz.
		// Higher positions mean normal mode with a volume of position minus 1, so position 5 gives
		// "4/7" and stream volume 4.
		drag(ring, 0);
		assertEquals("Silent Mode", label(dialog));
		release(ring);
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		drag(ring, 1);
		assertEquals("Vibrate Mode", label(dialog));
		release(ring);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		assertEquals(75, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		drag(ring, 5);
		assertEquals("4/7", label(dialog));
		release(ring);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_RING));
	}

	@Test
	public void noExtrasShowTheRingtoneAndAnUnknownTypeLeavesTheLayout() {
		assertEquals("Ringtone Volume", open(null).getTitle().toString());
		// 7 lies outside 0 to 4, and the activity then keeps the title "Volume Control", an empty
		// label and no icon.
		ChangeVolume unknown = open(7);
		assertEquals("Volume Control", unknown.getTitle().toString());
		assertEquals("", label(unknown));
		assertEquals(null, ((ImageView) unknown.findViewById(R.id.imageViewVolume)).getDrawable());
	}

	@Test
	public void dialogWidthFollowsTheDensityBucket() {
		// Each density bucket maps to its own fixed width. The qualifiers are set before open(),
		// so each activity is built under them.
		String[] qualifiers = {"ldpi", "mdpi", "hdpi"};
		int[] widths = {200, 300, 400};
		for (int i = 0; i < qualifiers.length; i++) {
			RuntimeEnvironment.setQualifiers(qualifiers[i]);
			ChangeVolume dialog = open(2);
			assertEquals(widths[i], dialog.findViewById(R.id.dialogLayout).getLayoutParams().width);
		}
	}
}
