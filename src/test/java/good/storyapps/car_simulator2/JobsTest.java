/*
 * Robolectric tests that walk the app's screens, Preloader to Cars to Weather to Driving, against
 * the stub interstitial, which loads at once and closes the moment it is shown. Choices live in
 * static fields that carry over between activities, so reset restores the defaults, and each check
 * reads Driving's static players and its image views.
 */
package good.storyapps.car_simulator2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	@Before
	public void reset() {
		// Every media source is 1000 ms long and prepares with no delay, so a honk ends after one
		// second of looper time.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// As if Preloader had not run yet.
		MainParams.a_preload = 0;
		Cars.car = 1;
		Weather.weather = 1;
	}

	private static Intent opened(Activity from, Class<?> to) {
		// Takes and removes the next started intent, so each call checks a separate start; with
		// none started, next is null and the call fails.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), next.getComponent().getClassName());
		return next;
	}

	private static <T extends Activity> T open(Activity from, int button, Class<T> to) {
		from.findViewById(button).performClick();
		// Builds the target from the very intent the click started, taking it through create,
		// start and resume.
		return Robolectric.buildActivity(to, opened(from, to)).setup().get();
	}

	private static int image(Activity activity, int view) {
		// Gives the resource id the shown drawable came from; the view must be an ImageView.
		return shadowOf(((ImageView) activity.findViewById(view)).getDrawable()).getCreatedFromResId();
	}

	/** Runs the main looper until Driving shows its next frame and gives the time that took. */
	private static long frame(Driving driving) {
		ImageView road = driving.findViewById(R.id.main_bg);
		Drawable shown = road.getDrawable();
		long ms = 0;
		// A frame is a new drawable object; the 1000 ms cap keeps a stopped loop from spinning
		// forever and is what the call returns then.
		while (road.getDrawable() == shown && ms < 1000) {
			ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
			ms++;
		}
		return ms;
	}

	private static void assertEngine(int sound) {
		assertEquals(sound, shadowOf(Driving.mm).getSourceResId());
		assertTrue(Driving.mm.isPlaying());
		assertTrue(Driving.mm.isLooping());
	}

	private static Driving drive() {
		// Preloader first, so Driving finds a loaded ad, shows it, and starts driving when the
		// stub closes it at once.
		Robolectric.buildActivity(Preloader.class).setup();
		return Robolectric.buildActivity(Driving.class).setup().get();
	}

	@Test
	public void startLoadsTheInterstitialAndPlayOpensCars() {
		Preloader preloader = Robolectric.buildActivity(Preloader.class).setup().get();
		assertEquals(1, MainParams.a_preload);
		// Already loaded, since the stub's loadAd sets the flag at once.
		assertTrue(Preloader.mInterstitialAd.isLoaded());
		open(preloader, R.id.play, Cars.class);
	}

	@Test
	public void carsShowsTheInterstitialAndACarOpensWeather() {
		Preloader preloader = Robolectric.buildActivity(Preloader.class).setup().get();
		Cars cars = open(preloader, R.id.play, Cars.class);
		// Cars showed the ad that Preloader loaded, and showing clears the flag.
		assertFalse(Preloader.mInterstitialAd.isLoaded());
		// With none loaded, Cars requests one.
		cars = Robolectric.buildActivity(Cars.class).setup().get();
		assertTrue(Preloader.mInterstitialAd.isLoaded());
		open(cars, R.id.car3, Weather.class);
		assertEquals(3, Cars.car);
		cars.findViewById(R.id.back).performClick();
		// Both the back button and the system back open Preloader; opened is called twice because
		// each call takes one intent.
		opened(cars, Preloader.class);
		cars.onBackPressed();
		opened(cars, Preloader.class);
	}

	@Test
	public void closingTheInterstitialInCarsStartsNoDrive() {
		drive();
		MediaPlayer engine = Driving.mm;
		Robolectric.buildActivity(Cars.class).setup();
		// Showing the ad in Cars runs the listener Driving set, yet the engine player is the same
		// object, so no new drive began.
		assertSame(engine, Driving.mm);
	}

	@Test
	public void weatherButtonSetsTheWeatherAndOpensDriving() {
		Weather weather = Robolectric.buildActivity(Weather.class).setup().get();
		open(weather, R.id.weather4, Driving.class);
		assertEquals(4, Weather.weather);
	}

	@Test
	public void drivingWithNoLoadedInterstitialStartsAtOnce() {
		Preloader preloader = Robolectric.buildActivity(Preloader.class).setup().get();
		Cars cars = open(preloader, R.id.play, Cars.class);
		Driving driving = open(open(cars, R.id.car1, Weather.class), R.id.weather2, Driving.class);
		// Cars used up Preloader's ad, so Driving starts without one and requests none.
		assertFalse(Preloader.mInterstitialAd.isLoaded());
		assertEquals(R.drawable.car1, image(driving, R.id.whatcar));
		assertEquals(R.drawable.night, image(driving, R.id.weather));
		assertEngine(R.raw.car_normal);
	}

	@Test
	public void drivingStartsWhenTheLoadedInterstitialCloses() {
		Cars.car = 2;
		Driving driving = drive();
		// The listener requested the next interstitial.
		assertTrue(Preloader.mInterstitialAd.isLoaded());
		// Cars.car 2 gives the car3 image and, below, the rule2 frames.
		assertEquals(R.drawable.car3, image(driving, R.id.whatcar));
		assertEquals(R.drawable.day, image(driving, R.id.weather));
		assertEngine(R.raw.car_normal);
		// The first call only waits for the frame already due; the timed calls after it see 300 ms
		// per frame at normal speed, with bg1_1 and bg1_2 taking turns.
		frame(driving);
		assertEquals(R.drawable.bg1_1, image(driving, R.id.main_bg));
		assertEquals(R.drawable.rule2_1, image(driving, R.id.rule));
		assertEquals(300, frame(driving));
		assertEquals(R.drawable.bg1_2, image(driving, R.id.main_bg));
		assertEquals(R.drawable.rule2_2, image(driving, R.id.rule));
		assertEquals(300, frame(driving));
		assertEquals(R.drawable.bg1_1, image(driving, R.id.main_bg));
	}

	@Test
	public void car3ShowsCar2WithTheRule2Images() {
		Cars.car = 3;
		Driving driving = drive();
		assertEquals(R.drawable.car2, image(driving, R.id.whatcar));
		frame(driving);
		assertEquals(R.drawable.rule2_1, image(driving, R.id.rule));
	}

	@Test
	public void lightsSwitchOnAndOff() {
		Driving driving = drive();
		View fari = driving.findViewById(R.id.fari);
		assertEquals(View.INVISIBLE, fari.getVisibility());
		driving.findViewById(R.id.func1).performClick();
		assertEquals(View.VISIBLE, fari.getVisibility());
		driving.findViewById(R.id.func1).performClick();
		assertEquals(View.INVISIBLE, fari.getVisibility());
	}

	@Test
	public void hornPlaysHonk() {
		Driving driving = drive();
		driving.findViewById(R.id.func2).performClick();
		MediaPlayer honk = Driving.mn2;
		assertEquals(R.raw.honk, shadowOf(honk).getSourceResId());
		assertTrue(honk.isPlaying());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(honk).getState());
	}

	@Test
	public void speedSwitchesFramesAndEngineSound() {
		Driving driving = drive();
		MediaPlayer normal = Driving.mm;
		driving.findViewById(R.id.func3).performClick();
		assertFalse(normal.isPlaying());
		assertEngine(R.raw.car_speed);
		// Skips the frame scheduled at the old speed before timing one at the new 100 ms pace.
		frame(driving);
		assertEquals(100, frame(driving));
		MediaPlayer fast = Driving.mm;
		driving.findViewById(R.id.func3).performClick();
		assertFalse(fast.isPlaying());
		assertEngine(R.raw.car_normal);
		frame(driving);
		assertEquals(300, frame(driving));
	}

	@Test
	public void weatherCyclesAndStaysForTheNextDrive() {
		Driving driving = drive();
		// func4 steps the weather 1, 2, 3, 4 and back to 1; the last press leaves 2, which the new
		// drive below still shows.
		int[] weathers = { 2, 3, 4, 1, 2 };
		int[] images = { R.drawable.night, R.drawable.smoke, R.drawable.o_night, R.drawable.day, R.drawable.night };
		for (int i = 0; i < images.length; i++) {
			driving.findViewById(R.id.func4).performClick();
			assertEquals(weathers[i], Weather.weather);
			assertEquals(images[i], image(driving, R.id.weather));
		}
		assertEquals(R.drawable.night, image(drive(), R.id.weather));
	}

	@Test
	public void leavingStopsTheEngineAndTheFrames() {
		Driving driving = drive();
		MediaPlayer engine = Driving.mm;
		driving.findViewById(R.id.back).performClick();
		assertFalse(engine.isPlaying());
		opened(driving, Cars.class);
		ActivityController<Driving> paused = Robolectric.buildActivity(Driving.class).setup();
		assertTrue(Driving.mm.isPlaying());
		MediaPlayer secondEngine = Driving.mm;
		paused.pause();
		// Pausing releases the engine player, moving it to END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(secondEngine).getState());
		paused.stop().destroy();
		// No frame follows once the screen is gone.
		assertEquals(1000, frame(paused.get()));
	}

	@Test
	public void carsAndDrivingBeforePreloaderHandBack() {
		// Built with a_preload still 0 from reset, each sends the player back to Preloader.
		opened(Robolectric.buildActivity(Cars.class).setup().get(), Preloader.class);
		opened(Robolectric.buildActivity(Driving.class).setup().get(), Preloader.class);
	}
}
