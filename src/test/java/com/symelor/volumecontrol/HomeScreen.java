/*
 * Runs the app headless and prints the screen a user would reach. It picks an intent: either the
 * launcher one, or whatever the tapped widget button started. It then builds the activity that
 * intent names by reflection and walks its content view depth-first, printing one line per text,
 * bar or icon.
 */
package com.symelor.volumecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: plays the phone under Robolectric. Without -Dtap it opens the app as a
 * launcher would; with -Dtap=ACTION (Settings, Ringtone, Incall, Media, Alarm, Notification) it
 * places the widget, taps that button and opens what the app started. It prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String tap = System.getProperty("tap");
		Intent intent;
		if (tap == null || tap.isEmpty()) {
			intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		} else {
			// createWidget inflates widget_layout through WidgetProvider, so the returned view
			// carries the provider's click handling.
			int widgetId = shadowOf(AppWidgetManager.getInstance(app))
					.createWidget(WidgetProvider.class, R.layout.widget_layout);
			View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
			// The id name is built from the property, so -Dtap=Media looks up imageViewMedia.
			TextView button = (TextView) widget.findViewById(
					app.getResources().getIdentifier("imageView" + tap, "id", app.getPackageName()));
			System.out.println("Tapped the widget's " + button.getText() + " button");
			button.performClick();
			// Idling the main looper delivers the broadcast the click sent, so the provider has
			// started its activity before the next started intent is read.
			shadowOf(Looper.getMainLooper()).idle();
			intent = shadowOf(app).getNextStartedActivity();
		}
		// The class is loaded from the intent's component name, so whichever activity the launcher
		// or the widget picked gets built, together with the intent's extras.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		System.out.println("== " + activity.getTitle() + " ==");
		print(activity.findViewById(android.R.id.content));
	}

	/**
	 * A SeekBar prints its progress over its max, any other TextView prints its text, and an
	 * ImageView prints its drawable's resource entry name. A ViewGroup recurses into its children
	 * in order. Anything else, including an ImageView with no drawable, prints nothing.
	 */
	private static void print(View view) {
		if (view instanceof SeekBar) {
			SeekBar bar = (SeekBar) view;
			System.out.println("  [bar " + bar.getProgress() + "/" + bar.getMax() + "]");
		} else if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			int res = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			System.out.println("[icon " + view.getResources().getResourceEntryName(res) + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
