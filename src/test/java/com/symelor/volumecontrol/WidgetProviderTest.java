/*
 * Drives WidgetProvider through a Robolectric widget host. Each click on an inflated widget button
 * sends a broadcast, and the main looper is idled to deliver it. The activity the provider started
 * is then read back from the application's started-activity queue.
 */
package com.symelor.volumecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void eachButtonOpensItsScreen() {
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		View widget = shadowOf(manager).getViewFor(
				shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_layout));
		// The button order matches volume_type: index 0 is the ringtone and 4 is the notification
		// stream, the same order ChangeVolumeTest uses.
		int[] buttons = {R.id.imageViewRingtone, R.id.imageViewIncall, R.id.imageViewMedia,
				R.id.imageViewAlarm, R.id.imageViewNotification};
		for (int type = 0; type < buttons.length; type++) {
			widget.findViewById(buttons[type]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			Intent started = shadowOf(app).getNextStartedActivity();
			assertEquals(ChangeVolume.class.getName(), started.getComponent().getClassName());
			assertEquals(type, started.getIntExtra("volume_type", -1));
		}
		// The settings button opens WidgetActivity instead of a volume dialog.
		widget.findViewById(R.id.imageViewSettings).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(WidgetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anUnknownActionOpensNothing() {
		// A broadcast with the action "Volume", sent straight to the provider, starts no activity.
		app.sendBroadcast(new Intent(app, WidgetProvider.class).setAction("Volume"));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
