/*
 * Checks the screens that the base activity's first two menu items open. open() sets up a fresh
 * DrumMainActivity, clicks the item, asserts that the started intent names the expected class and
 * then builds that activity from the same intent. The tests then check the volume screen against
 * the shadow AudioManager, the developer page's URL and its progress dialog's timer, and the
 * no-network dialog after the shadow ConnectivityManager reports no active network.
 */
package identity.android.DrumPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.SeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The screens that the base activity's menu items open from the drum screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
	private <T extends Activity> ActivityController<T> open(int menuItem, Class<T> screen) {
		DrumMainActivity main = Robolectric.buildActivity(DrumMainActivity.class).setup().get();
		assertTrue(shadowOf(main).clickMenuItem(menuItem));
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup();
	}

	@Test
	public void volumeSettingsSetTheMusicVolumeAndBackCloses() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// Presetting 3 shows that the bar's starting position is read from the current music
		// volume.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		ConfigActivity config = open(Menu.FIRST, ConfigActivity.class).get();
		// The SeekBar is the second child of the screen's Ll layout.
		SeekBar bar = (SeekBar) config.Ll.getChildAt(1);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
		assertEquals(3, bar.getProgress());

		// Moving the bar fires its change listener, which writes the new value straight into the
		// music stream's volume, so 7 reads back.
		bar.setProgress(7);
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		config.findViewById(R.id.BtnBack).performClick();
		assertTrue(config.isFinishing());
	}

	@Test
	public void developerInfoLoadsThePageAndItsProgressDialogClosesItself() throws InterruptedException {
		DeveloperInfoActivity info = open(Menu.FIRST + 1, DeveloperInfoActivity.class).get();
		WebView page = (WebView) info.findViewById(R.id.webview);
		assertEquals("http://developer.example/android/developerInfo.html", shadowOf(page).getLastLoadedUrl());
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());

		// The dialog is closed by a real-time timer about 3 s in.
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.isShowing());
	}

	@Test
	public void developerInfoStoppedWithinThreeSecondsStopsItsTimerAndRestartsIt() throws InterruptedException {
		ActivityController<DeveloperInfoActivity> info = open(Menu.FIRST + 1, DeveloperInfoActivity.class);
		Dialog first = ShadowDialog.getLatestDialog();
		info.pause().stop();
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(1500);
		// One and a half seconds after stop, nothing is queued on the looper and the dialog is
		// already closed, so stopping both cancels the timer and dismisses the dialog.
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
		assertFalse(first.isShowing());

		// Coming back shows a new dialog, with a new timer that closes it after about three
		// seconds.
		info.restart().start().resume();
		Dialog second = ShadowDialog.getLatestDialog();
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(second.isShowing());
	}

	@Test
	public void developerInfoWithoutANetworkOffersTheWirelessSettings() {
		ConnectivityManager connectivity = (ConnectivityManager)
				RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network info means that the device has no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		DeveloperInfoActivity info = open(Menu.FIRST + 1, DeveloperInfoActivity.class).get();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Not cancelable, so back can't dismiss it; only its buttons close it.
		assertFalse(shadowOf(dialog).isCancelable());

		// The positive button closes the dialog and opens the wireless settings for a result.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS,
				shadowOf(info).getNextStartedActivityForResult().intent.getAction());
	}
}
