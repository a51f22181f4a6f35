/*
 * Drives DrumMainActivity under Robolectric: each test instance builds its own controller, and
 * start() runs the full lifecycle and then idles the main looper long enough for the splash fade
 * to end. Tests find the drum view as the second child of the content root and the ad bar by id.
 * They feed it multi-touch events built by touch(), then read which samples played from the shadow
 * SoundPool, the menu's items, the started intents and transitions, and the FlurryAgent log lines.
 */
package identity.android.DrumPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.time.Duration;
import jp.co.cayto.appc.sdk.android.LinearFloatView;
import jp.co.cyberagent.applipromotion.AppliPromotionWallActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class DrumMainActivityTest {
	private final ActivityController<DrumMainActivity> controller =
			Robolectric.buildActivity(DrumMainActivity.class);
	/**
	 * This is the activity before any lifecycle call, so each test must drive the controller,
	 * through start() or explicit steps, before it touches views.
	 */
	private final DrumMainActivity activity = controller.get();

	/** Lets the splash's fade run to its end. */
	private void endSplash() {
		// Four seconds of the paused looper clock, not real waiting; if the fade ever runs longer,
		// tests that call start() would still see the splash.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
	}

	private void start() {
		controller.setup();
		endSplash();
	}

	private ViewGroup screen() {
		// This is the root of the activity's own layout; the splash ImageView is child 0 and,
		// after the fade, the drum view is child 1.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private LinearLayout adBar() {
		return (LinearLayout) activity.findViewById(R.id.llAppCView);
	}

	@Test
	public void splashEndsInTheDrumScreenWithItsAdBar() {
		controller.create().start().resume();
		assertTrue(screen().getChildAt(0) instanceof ImageView);
		// Before the activity is made visible and the fade ends, the layout has no ad bar, so the
		// lookup gives null.
		assertEquals(null, adBar());
		controller.visible();
		endSplash();
		assertTrue(screen().getChildAt(1) instanceof DrumMainActivity.DrumKitsView);
		assertTrue(adBar().getChildAt(0) instanceof LinearFloatView);
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
	}

	/** Fingers at (x, y) pairs; the last one is the finger that goes down. */
	private static MotionEvent touch(int action, int... xy) {
		// An odd number of values leaves the last one unused, since integer division drops it.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Puts the last pointer's index into the action's pointer-index bits, e.g. two fingers
		// with ACTION_POINTER_DOWN give 5 | (1 << 8) = 0x105, marking the second finger as the one
		// going down.
		action |= (count - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void aFingerDownPlaysTheDrumsUnderIt() {
		start();
		DrumMainActivity.DrumKitsView drums = (DrumMainActivity.DrumKitsView) screen().getChildAt(1);
		ShadowSoundPool sounds = shadowOf(drums.soundPool);

		// (150, 420) lies on none of the drums, so none of the nine samples may play.
		drums.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 150, 420));
		for (int raw : new int[] {R.raw.drum1_cymbal, R.raw.drum1_cymbal2, R.raw.drum1_snare, R.raw.drum1_hat,
				R.raw.drum1_bassdrum, R.raw.drum1_tom1, R.raw.drum1_tom2, R.raw.drum1_tom3, R.raw.drum1_ride1}) {
			assertFalse(sounds.wasResourcePlayed(raw));
		}

		// The top-left cymbal plays the second cymbal's sample, as the code maps its slots.
		drums.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 80, 100));
		assertTrue(sounds.wasResourcePlayed(R.raw.drum1_cymbal2));
		assertFalse(sounds.wasResourcePlayed(R.raw.drum1_cymbal));

		// A second finger on the bass drum; only the finger going down plays.
		sounds.clearPlayed();
		drums.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 80, 100, 190, 330));
		assertTrue(sounds.wasResourcePlayed(R.raw.drum1_bassdrum));
		assertFalse(sounds.wasResourcePlayed(R.raw.drum1_cymbal2));

		// The two toms overlap at (178, 200): both play.
		drums.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 178, 200));
		assertTrue(sounds.wasResourcePlayed(R.raw.drum1_tom1));
		assertTrue(sounds.wasResourcePlayed(R.raw.drum1_tom2));
	}

	@Test
	public void drumHitsExcludeTheEdges() {
		// The drum spans x 100–150 and y 200–230, and a hit must be strictly inside, so x 101–149
		// and y 201–229 count; each failing case below sits on one border.
		DrumKits drum = new DrumKits(100, 200, Bitmap.createBitmap(50, 30, Bitmap.Config.ARGB_8888));
		assertTrue(drum.onTouch(101, 201));
		assertTrue(drum.onTouch(149, 229));
		assertFalse(drum.onTouch(100, 210));
		assertFalse(drum.onTouch(150, 210));
		assertFalse(drum.onTouch(120, 200));
		assertFalse(drum.onTouch(120, 230));
	}

	@Test
	public void theMenuHoldsSettingsDeveloperInfoAndRecommendedApps() {
		start();
		activity.openOptionsMenu();
		Menu menu = shadowOf(activity).getOptionsMenu();
		// Three items: the base activity's two, plus a third added by the drum screen, which is
		// checked here by its title.
		assertEquals(3, menu.size());
		assertEquals(Menu.FIRST, menu.getItem(0).getItemId());
		assertEquals(Menu.FIRST + 1, menu.getItem(1).getItemId());
		assertEquals("おすすめアプリ", menu.getItem(2).getTitle());
	}

	@Test
	public void recommendedAppsOpensTheWallWithItsTransitions() {
		start();
		// Menu.FIRST + 2 is that third item's id.
		assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 2));
		assertEquals(AppliPromotionWallActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.anim.applipromotion_wall_animation_zoom_in_with_fade_in,
				shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.applipromotion_wall_animation_open_exit,
				shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void analyticsSessionFollowsStartAndStop() {
		start();
		// The FlurryAgent stub logs one line per session start and one per end, so the count goes
		// from 1 after start to 2 after stop.
		assertEquals(1, ShadowLog.getLogsForTag("FlurryAgent").size());
		controller.pause().stop();
		assertEquals(2, ShadowLog.getLogsForTag("FlurryAgent").size());
	}

	@Test
	public void destroyReleasesTheAd() {
		// Destroyed while the splash still shows: there is no ad bar yet.
		Robolectric.buildActivity(DrumMainActivity.class).create().destroy();
		start();
		// The bar is held before destroy so that its children can still be counted afterwards.
		LinearLayout adBar = adBar();
		controller.pause().stop().destroy();
		assertEquals(0, adBar.getChildCount());
	}
}
