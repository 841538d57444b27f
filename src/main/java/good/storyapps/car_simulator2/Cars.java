/*
 * Lets the user pick one of four cars and passes the choice to the Weather screen through the
 * static field car. onCreate sends the user back to Preloader while MainParams.a_preload is 0.
 * Otherwise start_func runs, which sets if_car to 0, asks this class's Preloader to show its
 * interstitial, and loads the banner. Both the back button and the system back key open Preloader.
 */
package good.storyapps.car_simulator2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("deprecation")
public class Cars extends Activity {
	/**
	 * Read by Driving.set_car_weather, where each value from 1 to 4 picks a car drawable and its
	 * rule images.
	 */
	public static int car=1; 
	private AdView mAdView;
	public static Preloader preloader=new Preloader();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cars);
		if(MainParams.a_preload==0){
			Intent go_back=new Intent(this, Preloader.class); //переход
			startActivity(go_back);
		}else{
			start_func();	
			
		}
		}
	private void start_func(){
		// Marks the car list as the open screen. Driving's ad-close listener starts a drive only
		// while if_car is 1.
		MainParams.if_car=0;
		preloader.showInterstitial();
		
		mAdView = findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));    
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	/**
	 * Each of the four buttons sets car from 1 to 4, and the method then always opens Weather. An
	 * id outside these cases leaves the previous car in place.
	 */
	public void choose_car(View view){
		switch (view.getId()) { 
		
	    case R.id.car1:
			car=1; 
	        break;
	    case R.id.car2:
	    	car=2; 
	        break;
	    case R.id.car3:
	    	car=3; 
	        break;
	    case R.id.car4:
	    	car=4; 
	        break;
		}
		start();
	}
	public void start(){
		Intent go_start=new Intent(this, Weather.class); //переход
		startActivity(go_start);
	}
	public void back(View v){
		Intent go_start=new Intent(this, Preloader.class);
		startActivity(go_start);
	}
	@Override
	public void onBackPressed() {
		Intent go_back=new Intent(this, Preloader.class);
		startActivity(go_back);
	    return;
	}
}
