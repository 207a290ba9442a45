/*
 * Shows five seek bars for the ringtone, in-call, media, alarm and notification volumes, fills
 * them from GetVolumeLevels, and writes a bar's value through SetVolumeLevels when the user lets
 * go of it. While a bar is dragged, only its label changes. onCreate sets the layout before
 * createAd and initializeViews look up views, and initializeViews must run before setProgress
 * because setProgress uses the view fields it assigns. The activity finishes itself in onStop. The
 * options menu opens outside pages and an About dialog, and clicks on that dialog's two text views
 * come back to onClick.
 */
package com.symelor.volumecontrol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.SgnlhHow.CoIGRwel88263.Airpush;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class WidgetActivity extends Activity implements View.OnClickListener {

	Airpush airpush;

	/**
	 * txtapp and txtlink are assigned only when the About dialog is shown, so they stay null until
	 * then.
	 */
	TextView txtRing, txtIncall, txtMedia, txtAlarm, txtNotif, txtTitle, txtapp, txtlink;
	SeekBar sbring, sbincall, sbmedia, sbalarm, sbnotif;
	AudioManager audioManager;

	private AdView adView;

	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Below Honeycomb the platform title bar is hidden, and initializeViews styles the
		// layout's own title view only in that same case.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.widget_activity);
		
		airpush = new Airpush(getApplicationContext());
		airpush.startPushNotification(false);
		airpush.startIconAd();

		// Order matters: createAd and initializeViews need the views from setContentView, and
		// setProgress needs the fields that initializeViews fills.
		createAd();
		initializeViews();
		setProgress();
	}

	/**
	 * One listener is shared by all five bars and picks the volume stream by the bar's view id.
	 */
	OnSeekBarChangeListener listener = new OnSeekBarChangeListener() {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// A volume is written only when the touch ends, not at every step of the drag.
			switch(seekBar.getId()){
			case R.id.seekBarRingtone:
				// All three branches pass the raw progress, including the ringtone bar's shift by
				// one, and position 1 also calls vibrateDevice.
				if (seekBar.getProgress() == 0) {
					SetVolumeLevels.setringVolume(getApplicationContext(), seekBar.getProgress());
				} else if (seekBar.getProgress() == 1) {
					SetVolumeLevels.setringVolume(getApplicationContext(), seekBar.getProgress());
					SetVolumeLevels.vibrateDevice(getApplicationContext());
				} else {
					SetVolumeLevels.setringVolume(getApplicationContext(), seekBar.getProgress());
				}
				break;
			case R.id.seekBarIncall:
				SetVolumeLevels.setincallVolume(getApplicationContext(), seekBar.getProgress());
				break;
			case R.id.seekBarMedia:
				SetVolumeLevels.setmediaVolume(getApplicationContext(), seekBar.getProgress());
				break;
			case R.id.seekBarAlarm:
				SetVolumeLevels.setalarmVolume(getApplicationContext(), seekBar.getProgress());
				break;
			case R.id.seekBarNotification:
				SetVolumeLevels.setnotifVolume(getApplicationContext(), seekBar.getProgress());
				break;
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Progress set from code in setProgress arrives with fromUser false, and setProgress
			// writes those labels itself.
			if (fromUser) {
				switch(seekBar.getId()){
				case R.id.seekBarRingtone:
					if (seekBar.getProgress() == 0) {
						txtRing.setText("Ringtone Volume: "+ "Silent Mode");	
					} else if (seekBar.getProgress() == 1) {
						txtRing.setText("Ringtone Volume: "+ "Vibrate Mode");	
					} else {
						// Positions 0 and 1 are silent and vibrate, so the level is progress minus
						// one: progress 6 on a bar of max 8 shows "5/7".
						txtRing.setText("Ringtone Volume: "+ String.valueOf(seekBar.getProgress()-1) +"/"+ String.valueOf(seekBar.getMax()-1));
					}
					break;
				case R.id.seekBarIncall:
					txtIncall.setText("In-call Volume: "+ String.valueOf(seekBar.getProgress()) +"/"+ String.valueOf(seekBar.getMax()));
					break;
				case R.id.seekBarMedia:
					txtMedia.setText("Media Volume: "+ String.valueOf(seekBar.getProgress()) +"/"+ String.valueOf(seekBar.getMax()));
					break;
				case R.id.seekBarAlarm:
					txtAlarm.setText("Alarm Volume: "+ String.valueOf(seekBar.getProgress()) +"/"+ String.valueOf(seekBar.getMax()));
					break;
				case R.id.seekBarNotification:
					txtNotif.setText("Notification Volume: "+ String.valueOf(seekBar.getProgress()) +"/"+ String.valueOf(seekBar.getMax()));
					break;
				}
			}
		}

	};

/**
 * Finishing on stop means each launch builds a new instance, and onCreate reads the current
 * volumes again.
 */
@Override
protected void onStop() {
	super.onStop();
	this.finish();
}

	@Override
	public void onDestroy() {
		// adView is assigned only in createAd, so it is checked before destroy.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.itemAppWall:
			airpush.startAppWall();
			return true;
		case R.id.itemFacebook:
			try {
				// Tries the Facebook app URI first, and if no activity can handle it, opens the
				// mobile web page instead.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/000000000000000"));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.facebook.com/pages/Example-Software/000000000000000"));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
			return true;
		case R.id.itemGoogleplus:
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/000000000000000000000/")); 
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			} catch (Exception e) {
				Log.e("Error", e.toString());
			}
			return true;
		case R.id.itemDonate:
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://buckdrop.com/example")); 
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			} catch (Exception e) {
				Log.e("Error", e.toString());
			}
			return true;
		case R.id.itemRate:
			try {
				// Tries the market URI first, and if no store app handles it, falls back to the
				// Play Store web page.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.symelor.volumecontrol"));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.symelor.volumecontrol"));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
			return true;
		case R.id.itemAbout: 
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("About");
			builder.setIcon(R.drawable.info);
			LayoutInflater inflater = (LayoutInflater) this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.about, null);
			builder.setView(layout); 
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			AlertDialog alert = builder.create();
			// The two text views are looked up after show(), once the dialog holds the inflated
			// About layout.
			alert.show();

			txtapp = (TextView) alert.findViewById(R.id.textViewApp);
			txtlink = (TextView) alert.findViewById(R.id.textViewLink);

			// Both views send clicks to this activity's onClick.
			txtapp.setOnClickListener(this);
			txtlink.setOnClickListener(this);

			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textViewApp:
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.symelor.volumecontrol"));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.symelor.volumecontrol"));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
			break;
		case R.id.textViewLink:
			// Unlike the textViewApp case, this start is not wrapped in a try/catch.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			break;
		}
	}

	private void createAd() {
		// A smart banner is appended to the end of mainLayout and requests an ad at once.
		adView = new AdView(this, AdSize.SMART_BANNER, MY_AD_UNIT_ID);
		LinearLayout layout = (LinearLayout) findViewById(R.id.mainLayout);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
	}

	private void initializeViews() {

		// The font is loaded from assets once and applied to every label.
		Typeface roboto = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			txtTitle = (TextView) findViewById(R.id.title);
			txtTitle.setTypeface(roboto);
		}

		txtRing = (TextView) findViewById(R.id.tvProgressRingtone);
		txtRing.setTypeface(roboto);
		txtIncall = (TextView) findViewById(R.id.tvProgressIncall);
		txtIncall.setTypeface(roboto);
		txtMedia = (TextView) findViewById(R.id.tvProgressMedia);
		txtMedia.setTypeface(roboto);
		txtAlarm = (TextView) findViewById(R.id.tvProgressAlarm);
		txtAlarm.setTypeface(roboto);
		txtNotif = (TextView) findViewById(R.id.tvProgressNotification);
		txtNotif.setTypeface(roboto);

		sbring = (SeekBar) findViewById(R.id.seekBarRingtone);
		sbincall = (SeekBar) findViewById(R.id.seekBarIncall);
		sbmedia = (SeekBar) findViewById(R.id.seekBarMedia);
		sbalarm = (SeekBar) findViewById(R.id.seekBarAlarm);
		sbnotif = (SeekBar) findViewById(R.id.seekBarNotification);

		sbring.setOnSeekBarChangeListener(listener);
		sbincall.setOnSeekBarChangeListener(listener);
		sbmedia.setOnSeekBarChangeListener(listener);
		sbalarm.setOnSeekBarChangeListener(listener);
		sbnotif.setOnSeekBarChangeListener(listener);
	}

	private void setProgress() {
		// The ringtone bar reserves 0 for silent and 1 for vibrate, so volume levels are shifted by one
		sbring.setMax((GetVolumeLevels.getringVolume(getApplicationContext())[1])+1);
		// Vibrate and silent ringer modes put the thumb on their own positions. Any other mode shows
		// the level shifted up by one: level 5 of 7 puts the thumb at 6 on a bar of 8.
		if (GetVolumeLevels.ringMode == AudioManager.RINGER_MODE_VIBRATE) {
			sbring.setProgress(1);
			txtRing.setText("Vibrate Mode");	
		} else if (GetVolumeLevels.ringMode == AudioManager.RINGER_MODE_SILENT) {
			sbring.setProgress(0);
			txtRing.setText("Silent Mode");	
		} else {
			sbring.setProgress(GetVolumeLevels.getringVolume(getApplicationContext())[0]+1);
			txtRing.setText("Ringtone Volume: "+ GetVolumeLevels.getringVolume(getApplicationContext())[0] +"/"+ GetVolumeLevels.getringVolume(getApplicationContext())[1]);
		}

		// The other four bars map the level directly with no offset: index 0 is the current level
		// and index 1 is the maximum.
		sbincall.setMax(GetVolumeLevels.getincallVolume(getApplicationContext())[1]);
		sbincall.setProgress(GetVolumeLevels.getincallVolume(getApplicationContext())[0]);
		txtIncall.setText("In-call Volume: "+ GetVolumeLevels.getincallVolume(getApplicationContext())[0] +"/"+ GetVolumeLevels.getincallVolume(getApplicationContext())[1]);

		sbmedia.setMax(GetVolumeLevels.getmediaVolume(getApplicationContext())[1]);
		sbmedia.setProgress(GetVolumeLevels.getmediaVolume(getApplicationContext())[0]);
		txtMedia.setText("Media Volume: "+ GetVolumeLevels.getmediaVolume(getApplicationContext())[0] +"/"+ GetVolumeLevels.getmediaVolume(getApplicationContext())[1]);

		sbalarm.setMax(GetVolumeLevels.getalarmVolume(getApplicationContext())[1]);
		sbalarm.setProgress(GetVolumeLevels.getalarmVolume(getApplicationContext())[0]);
		txtAlarm.setText("Alarm Volume: "+ GetVolumeLevels.getalarmVolume(getApplicationContext())[0] +"/"+ GetVolumeLevels.getalarmVolume(getApplicationContext())[1]);

		sbnotif.setMax(GetVolumeLevels.getnotifVolume(getApplicationContext())[1]);
		sbnotif.setProgress(GetVolumeLevels.getnotifVolume(getApplicationContext())[0]);
		txtNotif.setText("Notification Volume: "+ GetVolumeLevels.getnotifVolume(getApplicationContext())[0] +"/"+ GetVolumeLevels.getnotifVolume(getApplicationContext())[1]);
	}

}
