/*
 * Reads the current and maximum volume of one audio stream per method, stores them in the shared
 * static array as [current, maximum] and returns that same array. Each call overwrites the values
 * the previous call returned, so callers must read an index straight after the call, as
 * ChangeVolume does. Only getringVolume also refreshes ringMode, so ringMode holds the ringer mode
 * as of the last ringtone read.
 */
package com.symelor.volumecontrol;

import android.content.Context;
import android.media.AudioManager;

public class GetVolumeLevels {
	
	static int[] volume = new int[2];
	/**
	 * Holds an AudioManager ringer mode constant, and keeps its default value until getringVolume
	 * first runs.
	 */
	static int ringMode;
	static AudioManager audioManager;
	
	public static int[] getringVolume(Context context){
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		volume[0] = audioManager.getStreamVolume(AudioManager.STREAM_RING);
		volume[1] = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
		ringMode = audioManager.getRingerMode();
		return volume;
	}
	
	public static int[] getincallVolume(Context context){
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		volume[0] = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
		volume[1] = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
		return volume;
	}

	public static int[] getmediaVolume(Context context){
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		volume[0] = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		volume[1] = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		return volume;
	}		
	
	public static int[] getalarmVolume(Context context){
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		volume[0] = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
		volume[1] = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
		return volume;
	}	
	
	public static int[] getnotifVolume(Context context){
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		volume[0] = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
		volume[1] = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
		return volume;
	}
}
