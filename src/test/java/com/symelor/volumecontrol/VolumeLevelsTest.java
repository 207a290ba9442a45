/*
 * Checks that GetVolumeLevels refreshes its static ringMode field only when getringVolume runs.
 */
package com.symelor.volumecontrol;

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
	public void getringVolumeRefreshesRingMode() {
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		GetVolumeLevels.getringVolume(app);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, GetVolumeLevels.ringMode);
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		// Reading the media volume after switching to silent must leave the stored mode at
		// vibrate; only the next getringVolume call picks up silent.
		GetVolumeLevels.getmediaVolume(app);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, GetVolumeLevels.ringMode);
		GetVolumeLevels.getringVolume(app);
		assertEquals(AudioManager.RINGER_MODE_SILENT, GetVolumeLevels.ringMode);
	}
}
