/*
 * Shows a small volume dialog for one audio stream, chosen by the "volume_type" extra (0 ringtone,
 * 1 in-call, 2 media, 3 alarm, 4 notification). onCreate binds the views, reads the extra and the
 * screen density, then setLayout fills the title, icon, slider range and label from
 * GetVolumeLevels and sizes the dialog. While the user drags, the listener only rewrites the
 * label; when the drag ends it writes the slider position through SetVolumeLevels. For the
 * ringtone the slider is shifted by one, so that its two lowest positions stand for silent and
 * vibrate.
 */
package com.symelor.volumecontrol;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ChangeVolume extends Activity{

	ImageView img;
	LinearLayout ll;
	SeekBar seek;
	
	TextView txt;
	/**
	 * Stays 0, and so selects the ringtone case, when the launching intent carries no extras.
	 */
	int volume_type;
	/**
	 * Density in dots per inch of the default display; setLayout uses it to pick the dialog width.
	 */
	int screenDensity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_volume);
		initializeViews();
		getPassedValues();
		getScreenAttributes();
		// Must run last: it needs the views bound by initializeViews, the type from
		// getPassedValues and the density from getScreenAttributes.
		setLayout(volume_type);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Closing the activity once it is hidden means the next launch rebuilds the dialog from
		// the current stream levels.
		finish();
	}

	private void initializeViews(){
		ll = (LinearLayout)findViewById(R.id.dialogLayout);
		img = (ImageView)findViewById(R.id.imageViewVolume);
		txt = (TextView)findViewById(R.id.textViewProgress);
		seek = (SeekBar)findViewById(R.id.seekBarVolume);
		// The listener field is assigned when the activity object is built, so it already exists
		// before onCreate attaches it here.
		seek.setOnSeekBarChangeListener(listener);
	}
	
	private void setLayout(int volume_type){
		switch (volume_type) {
		case 0://Ringtone
			 setTitle("Ringtone Volume");
			 img.setImageResource(R.drawable.ringtone);
			 // The ringtone range is the stream maximum plus one extra step: position 0 is silent,
			 // 1 is vibrate and position n+1 is ring volume n, so a stream maximum of 7 gives a
			 // slider maximum of 8. This getringVolume call also refreshes
			 // GetVolumeLevels.ringMode, which the checks below read.
			 seek.setMax(GetVolumeLevels.getringVolume(getApplicationContext())[1] + 1);
			 if(GetVolumeLevels.ringMode == AudioManager.RINGER_MODE_VIBRATE){
				 seek.setProgress(1);
				 txt.setText("Vibrate Mode");
			 }else if(GetVolumeLevels.ringMode == AudioManager.RINGER_MODE_SILENT){
				 seek.setProgress(0);
				 txt.setText("Silent Mode");
			 }else{
				 // In normal mode, ring volume 3 of 7 puts the slider at 4 and the label at 3/7.
				 seek.setProgress(GetVolumeLevels.getringVolume(getApplicationContext())[0] + 1);
				 txt.setText(String.valueOf(GetVolumeLevels.getringVolume(getApplicationContext())[0]) + "/"  +  String.valueOf(GetVolumeLevels.getringVolume(getApplicationContext())[1]));
			 }
			break;
		case 1://In-Call
			 setTitle("In-call Volume");
			 img.setImageResource(R.drawable.incall);
			 // The other streams map slider position to volume one to one.
			 seek.setMax(GetVolumeLevels.getincallVolume(getApplicationContext())[1]);
			 seek.setProgress(GetVolumeLevels.getincallVolume(getApplicationContext())[0]);
			 txt.setText(String.valueOf(GetVolumeLevels.getincallVolume(getApplicationContext())[0]) + "/"  +  String.valueOf(GetVolumeLevels.getincallVolume(getApplicationContext())[1]));
			break;
		case 2://Media, Music and Video
			 setTitle("Media Volume");
			 img.setImageResource(R.drawable.media);
			 seek.setMax(GetVolumeLevels.getmediaVolume(getApplicationContext())[1]);
			 seek.setProgress(GetVolumeLevels.getmediaVolume(getApplicationContext())[0]);
			 txt.setText(String.valueOf(GetVolumeLevels.getmediaVolume(getApplicationContext())[0]) + "/"  +  String.valueOf(GetVolumeLevels.getmediaVolume(getApplicationContext())[1]));
			break; 
		case 3://Alarm
			 setTitle("Alarm Volume");
			 img.setImageResource(R.drawable.alarm);
			 seek.setMax(GetVolumeLevels.getalarmVolume(getApplicationContext())[1]);
			 seek.setProgress(GetVolumeLevels.getalarmVolume(getApplicationContext())[0]);
			 txt.setText(String.valueOf(GetVolumeLevels.getalarmVolume(getApplicationContext())[0]) + "/"  +  String.valueOf(GetVolumeLevels.getalarmVolume(getApplicationContext())[1]));
			break;
		case 4://Notification
			 setTitle("Notification Volume");
			 img.setImageResource(R.drawable.notification);
			 seek.setMax(GetVolumeLevels.getnotifVolume(getApplicationContext())[1]);
			 seek.setProgress(GetVolumeLevels.getnotifVolume(getApplicationContext())[0]);
			 txt.setText(String.valueOf(GetVolumeLevels.getnotifVolume(getApplicationContext())[0]) + "/"  +  String.valueOf(GetVolumeLevels.getnotifVolume(getApplicationContext())[1]));
			break;
		default:
			break;
		}
		// Width in pixels follows the density band: below 135 dpi gives 200, 135 to 189 gives 300,
		// and 190 or more gives 400, so a 160 dpi screen gets 300. Height fills the parent. This
		// runs for every type, unknown ones included.
		if(screenDensity < 135){
			ll.setLayoutParams(new LinearLayout.LayoutParams(200,LinearLayout.LayoutParams.FILL_PARENT));
		}else if (screenDensity >= 135 && screenDensity < 190){
			ll.setLayoutParams(new LinearLayout.LayoutParams(300,LinearLayout.LayoutParams.FILL_PARENT));
		}else{
			ll.setLayoutParams(new LinearLayout.LayoutParams(400,LinearLayout.LayoutParams.FILL_PARENT));
		}
	}
	
	private void getPassedValues(){
		Bundle extras = getIntent().getExtras();
		if(extras != null){
			volume_type = extras.getInt("volume_type");
		}
	}
	
	private void getScreenAttributes(){
		 DisplayMetrics metrics = new DisplayMetrics();
	     getWindowManager().getDefaultDisplay().getMetrics(metrics);
	     screenDensity = metrics.densityDpi;
	}
	
	private SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
		
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			switch (volume_type) {
			case 0:
				if(seekBar.getProgress() == 0){
					SetVolumeLevels.setringVolume(getApplicationContext(), seekBar.getProgress());
				}else if(seekBar.getProgress() == 1){
					SetVolumeLevels.setringVolume(getApplicationContext(), seekBar.getProgress());
					// A short buzz confirms that vibrate mode was picked.
					SetVolumeLevels.vibrateDevice(getApplicationContext());
				}else{
					SetVolumeLevels.setringVolume(getApplicationContext(), seekBar.getProgress());
				}
				
				break;
			case 1:
				SetVolumeLevels.setincallVolume(getApplicationContext(), seekBar.getProgress());
				break;
				
			case 2:
				SetVolumeLevels.setmediaVolume(getApplicationContext(), seekBar.getProgress());
				break;
				
			case 3:
				SetVolumeLevels.setalarmVolume(getApplicationContext(), seekBar.getProgress());
				break;
				
			case 4:
				SetVolumeLevels.setnotifVolume(getApplicationContext(), seekBar.getProgress());
				break;

			default:
				break;
			}
		}
		
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			//Not Applicable
		}
		
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Only user drags change the label; progress set in code leaves the label from
			// setLayout in place.
			if(fromUser){
				switch (volume_type) {
				case 0:
					if(seekBar.getProgress() == 0){
						txt.setText("Silent Mode");
					}else if(seekBar.getProgress() == 1){
						txt.setText("Vibrate Mode");
					}else{
						// Undoes the ringtone offset: position 5 on a slider with maximum 8 reads
						// 4/7.
						txt.setText(String.valueOf(seekBar.getProgress() - 1) + "/"  +  String.valueOf(seekBar.getMax() - 1));
					}
					
					break;
				default:
					txt.setText(String.valueOf(seekBar.getProgress()) + "/"  +  String.valueOf(seekBar.getMax()));
					break;
				}	
			}
		}
	};
}
