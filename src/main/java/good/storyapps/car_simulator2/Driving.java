/*
 * Runs the drive screen. It shows the car and weather chosen earlier, animates a two-frame
 * background with matching rule images, plays a looping engine sound and answers four control
 * buttons. onCreate sets if_car to 1. If a_preload is set, it shows Driving.preloader's
 * interstitial when one is loaded and starts the drive when the ad closes, or it calls start_func
 * at once. start_func runs only after setContentView, so the views it looks up exist. It calls
 * set_car_weather before start so that r1 and r2 are filled before the frame loop reads them. The
 * static player mm is shared by func_car, onPause and back.
 */
package good.storyapps.car_simulator2;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("deprecation")
public class Driving extends Activity {
	public static Preloader preloader=new Preloader();
	/**
	 * These hold the drawable names shown in the "rule" view on frames 1 and 2. For example, car 4
	 * gives rule3_1 and rule3_2, and cars 2 and 3 share the rule2 images.
	 */
	public static String r1,r2;
	private AdView mAdView;
	/**
	 * frame is the first frame of the background loop (1 or 2). frameDelay is the delay between frames
	 * in ms: 300 normally, 100 at speed.
	 */
	int frame=1,frameDelay=300,
			imgID = 0,fari=0,speed=0;
	/**
	 * mm is the looping engine player. It is replaced on each speed toggle and set to null in
	 * onPause. mn2 holds only the most recent honk.
	 */
	public static MediaPlayer mm,mn2;
	/**
	 * This Handler is created with the activity on the UI thread, so the frame runnables run there
	 * and may change views.
	 */
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.driving);
		MainParams.if_car=1;
		if(MainParams.a_preload==0){
			
			Intent go_back=new Intent(this, Preloader.class); //переход
			startActivity(go_back);
		}else{
				// The listener is attached before show() so that closing the ad first calls
				// Preloader.startGame and then starts the drive. The drive starts only if if_car
				// is still 1, because Cars sets it to 0.
				Driving.preloader.mInterstitialAd.setAdListener(new AdListener() {
				    @Override
				    public void onAdClosed() {
						Preloader.startGame();
						if(MainParams.if_car==1){
						start_func();
						}
				    }
				});

				// Without a loaded ad the drive starts at once instead of waiting for onAdClosed.
				if ((Driving.preloader.mInterstitialAd != null) && Driving.preloader.mInterstitialAd.isLoaded()){
					Driving.preloader.mInterstitialAd.show();
				} else {
					start_func();
				}

			}
		}
	private void start_func(){
		set_car_weather(Cars.car,Weather.weather);
		start(frame);
		mm = MediaPlayer.create(this, R.raw.car_normal);
		mm.setVolume(100, 100);
		mm.setLooping(true);
		mm.start();
		
		mAdView = findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));    
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	/**
	 * Images are found by name at run time with getIdentifier. Car 2 shows drawable car3 and car 3
	 * shows car2. A car or weather value outside 1 to 4 leaves that view and r1/r2 unchanged.
	 */
	private void set_car_weather(int car, int weather){
	    switch (car) {
	    case 1:
	    	imgID=getResources().getIdentifier("car1", "drawable", getPackageName());
	    	((ImageView) findViewById(getResources().getIdentifier("whatcar", "id", getPackageName()))).setImageResource(imgID);
	    	r1="rule1_1";r2="rule1_2";
	        break;
	    case 2:
	    	imgID=getResources().getIdentifier("car3", "drawable", getPackageName());
	    	((ImageView) findViewById(getResources().getIdentifier("whatcar", "id", getPackageName()))).setImageResource(imgID);
	    	r1="rule2_1";r2="rule2_2";
	        break;
	    case 3:
	    	imgID=getResources().getIdentifier("car2", "drawable", getPackageName());
	    	((ImageView) findViewById(getResources().getIdentifier("whatcar", "id", getPackageName()))).setImageResource(imgID);
	    	r1="rule2_1";r2="rule2_2";
	        break;
	    case 4:
	    	imgID=getResources().getIdentifier("car4", "drawable", getPackageName());
	    	((ImageView) findViewById(getResources().getIdentifier("whatcar", "id", getPackageName()))).setImageResource(imgID);
	    	r1="rule3_1";r2="rule3_2";
	        break;
		}
	    switch (weather) {
	    case 1:
	    	imgID=getResources().getIdentifier("day", "drawable", getPackageName());    	
	    	((ImageView) findViewById(getResources().getIdentifier("weather", "id", getPackageName()))).setImageResource(imgID);
	        break;
	    case 2:
	    	imgID=getResources().getIdentifier("night", "drawable", getPackageName());   	
	    	((ImageView) findViewById(getResources().getIdentifier("weather", "id", getPackageName()))).setImageResource(imgID);
	        break;
	    case 3:
	    	imgID=getResources().getIdentifier("smoke", "drawable", getPackageName());   	
	    	((ImageView) findViewById(getResources().getIdentifier("weather", "id", getPackageName()))).setImageResource(imgID);
	        break;
	    case 4:
	    	imgID=getResources().getIdentifier("o_night", "drawable", getPackageName());   	
	    	((ImageView) findViewById(getResources().getIdentifier("weather", "id", getPackageName()))).setImageResource(imgID);
	        break;
		}
	}
	
	/**
	 * Each run shows one frame and posts the other, giving 1, 2, 1, 2 with frameDelay ms between
	 * frames. frameDelay is read at each post, so a speed change applies from the next frame. The loop
	 * ends when the screen is destroyed.
	 */
	private void start(final int frame) {
	    handler.postDelayed(new Runnable() {
	        public void run() {
	    	    switch(frame){
	            case 1: 
	            	imgID=getResources().getIdentifier("bg1_1", "drawable", getPackageName());
	            	((ImageView) findViewById(getResources().getIdentifier("main_bg", "id", getPackageName()))).setImageResource(imgID);
	            	imgID=getResources().getIdentifier(""+r1, "drawable", getPackageName());
	            	((ImageView) findViewById(getResources().getIdentifier("rule", "id", getPackageName()))).setImageResource(imgID);
	            	// Each run posts exactly one follow-up, so a single loop keeps one pending
	            	// runnable. A second call to start from elsewhere would run a second loop
	            	// interleaved with the first. Example at 300 ms: bg1_1 appears at 300 ms,
	            	// bg1_2 at 600 ms, and bg1_1 again at 900 ms.
	            	start(2);
	            	break;
	            case 2:
	            	imgID=getResources().getIdentifier("bg1_2", "drawable", getPackageName());
	            	((ImageView) findViewById(getResources().getIdentifier("main_bg", "id", getPackageName()))).setImageResource(imgID);
	            	imgID=getResources().getIdentifier(""+r2, "drawable", getPackageName());
	            	((ImageView) findViewById(getResources().getIdentifier("rule", "id", getPackageName()))).setImageResource(imgID);
	            	start(1);
	            	break;
	    	    }
	        }
	    }, frameDelay);
	}
	/**
	 * func1 toggles the "fari" overlay, func2 honks, func3 switches speed, and func4 steps through
	 * the weather.
	 */
	public void func_car(View view){
		switch (view.getId()) { 
		
	    case R.id.func1://FARI
	        // fari mirrors the overlay's visibility. It starts at 0, so the first press shows the
	        // overlay.
	        if(fari==0){
	        	fari=1;
	        findViewById(getResources().getIdentifier("fari", "id", getPackageName())).setVisibility(View.VISIBLE);}
	        else{
	        	fari=0;
	           	findViewById(getResources().getIdentifier("fari", "id", getPackageName())).setVisibility(View.INVISIBLE);
	        }
	        break;
	    case R.id.func2:
	    	// A new player is created on every press, so honks can overlap. Each is released when done.
	    	mn2 = MediaPlayer.create(this, R.raw.honk);
	    	mn2.setVolume(100, 100);
	    	mn2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	    		public void onCompletion(MediaPlayer mp) {
	    			mp.release();
	    		}
	    	});
			mn2.start(); 
	        break;
	    case R.id.func3:
	    	// Swaps the frame delay and the looping engine sound. The old player is stopped and
	    	// released first so two loops never play together.
	    	if(speed==0){
	    		speed=1;
	    		frameDelay=100; 
	    		if (mm != null) {
					mm.stop();
					mm.release();
				}
	    		mm = MediaPlayer.create(this, R.raw.car_speed);
				mm.setVolume(100, 100);
				mm.setLooping(true);
				mm.start();
	    	}else{
	    		speed=0;
	    		frameDelay=300; 
	    		if (mm != null) {
					mm.stop();
					mm.release();
					}
	    		mm = MediaPlayer.create(this, R.raw.car_normal);
				mm.setVolume(100, 100);
				mm.setLooping(true);
				mm.start();
	    	}
	        break;
	    case R.id.func4:
	    	// The weather cycles 1→2→3→4→1 (day, night, smoke, o_night), and each step is written
	    	// back to Weather.weather, so the next drive starts with it. Any other value changes
	    	// nothing.
	    	switch (Weather.weather) {
	        case 1:
	        	Weather.weather=2;   	
		    	imgID=getResources().getIdentifier("night", "drawable", getPackageName());   	
		    	((ImageView) findViewById(getResources().getIdentifier("weather", "id", getPackageName()))).setImageResource(imgID);
	            break;
	        case 2:
	        	Weather.weather=3;   	
	    		imgID=getResources().getIdentifier("smoke", "drawable", getPackageName());   	
	    		((ImageView) findViewById(getResources().getIdentifier("weather", "id", getPackageName()))).setImageResource(imgID);
	            break;
	        case 3:
	        	Weather.weather=4;
	        	imgID=getResources().getIdentifier("o_night", "drawable", getPackageName());   	
	    		((ImageView) findViewById(getResources().getIdentifier("weather", "id", getPackageName()))).setImageResource(imgID);
	    		break;
	        case 4:
	        	Weather.weather=1;
	        	imgID=getResources().getIdentifier("day", "drawable", getPackageName());  
	    		((ImageView) findViewById(getResources().getIdentifier("weather", "id", getPackageName()))).setImageResource(imgID);
	    		break;
		}
	        break;
		}
		
	}
	/**
	 * Stops and releases the engine sound. The frame loop keeps posting until onDestroy.
	 */
	public void onPause() {
		super.onPause();
		if (mm != null) {
			mm.stop();
			mm.release();
			// Setting mm to null makes the null checks in func_car and back skip the released
			// player.
			mm = null;
			}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending frame runnable, which ends the loop that start began.
		handler.removeCallbacksAndMessages(null);
	}
	
	/**
	 * This only stops the engine. The release happens in onPause, which runs as Cars opens.
	 */
	public void back(View v){
		if (mm != null) {
			mm.stop();
			}
		Intent go_start=new Intent(this, Cars.class);
		startActivity(go_start);
	}
}
