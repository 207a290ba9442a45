package com.symelor.volumecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeLevelsTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

	@Test
	public void ringtonePositionsMapToSilentVibrateAndLevelMinusOne() {
		SetVolumeLevels.setringVolume(app, 0);
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		SetVolumeLevels.setringVolume(app, 1);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		SetVolumeLevels.setringVolume(app, 5);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_RING));
	}

	@Test
	public void eachSetterAndGetterUsesItsOwnStream() {
		SetVolumeLevels.setringVolume(app, 3);
		SetVolumeLevels.setincallVolume(app, 3);
		SetVolumeLevels.setmediaVolume(app, 4);
		SetVolumeLevels.setalarmVolume(app, 5);
		SetVolumeLevels.setnotifVolume(app, 6);
		assertArrayEquals(new int[] {2, audio.getStreamMaxVolume(AudioManager.STREAM_RING)},
				GetVolumeLevels.getringVolume(app).clone());
		assertArrayEquals(new int[] {3, audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)},
				GetVolumeLevels.getincallVolume(app).clone());
		assertArrayEquals(new int[] {4, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)},
				GetVolumeLevels.getmediaVolume(app).clone());
		assertArrayEquals(new int[] {5, audio.getStreamMaxVolume(AudioManager.STREAM_ALARM)},
				GetVolumeLevels.getalarmVolume(app).clone());
		assertArrayEquals(new int[] {6, audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)},
				GetVolumeLevels.getnotifVolume(app).clone());
	}

	@Test
	public void getringVolumeRefreshesRingMode() {
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		GetVolumeLevels.getringVolume(app);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, GetVolumeLevels.ringMode);
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		GetVolumeLevels.getmediaVolume(app);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, GetVolumeLevels.ringMode);
		GetVolumeLevels.getringVolume(app);
		assertEquals(AudioManager.RINGER_MODE_SILENT, GetVolumeLevels.ringMode);
	}
}
