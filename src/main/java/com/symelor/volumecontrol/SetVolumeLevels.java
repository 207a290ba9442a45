/*
 * Writes volumes back to the system through AudioManager, one method per stream, taking each level
 * in the units of the matching ChangeVolume slider. The stream setters pass the value straight
 * through with no flags, so the system volume panel is not shown. Only setringVolume decodes the
 * shifted ringtone slider.
 */
package com.symelor.volumecontrol;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

public class SetVolumeLevels{

	static AudioManager audioManager;
	
	public static void setringVolume(Context context,int volume){
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		// Slider 0 means silent and 1 means vibrate. Any higher value n sets normal mode and ring
		// volume n-1, so 4 becomes volume 3.
		if(volume == 0){
			audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		}else if(volume == 1){
			audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		}else{
			audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			audioManager.setStreamVolume(AudioManager.STREAM_RING, volume - 1, 0);
		}
	}
	
	public static void setincallVolume(Context context,int volume){
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, 0);
	}

	public static void setmediaVolume(Context context,int volume){
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
	}		
	
	public static void setalarmVolume(Context context,int volume){
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volume, 0);
	}	
	
	public static void setnotifVolume(Context context,int volume){
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, volume, 0);
	}
	
	/**
	 * Runs the vibrator once for 75 milliseconds.
	 */
	public static void vibrateDevice(Context context){
		((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(75L);
	}
}
