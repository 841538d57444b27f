/*
 * Opening screen: onCreate builds the one shared interstitial and requests an ad, and play opens
 * Cars. startGame requests only while no ad is loaded, so a loaded ad is kept; showInterstitial
 * shows a loaded ad or else requests one.
 */
package good.storyapps.car_simulator2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Preloader extends Activity {
	/**
	 * Shared interstitial; Cars and Driving reach it through their own Preloader instances.
	 */
	public static InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preloader);
		// A new ad object on each onCreate, so any listener set on the previous one is dropped.
		mInterstitialAd = new InterstitialAd(this);
		startGame();
		// Set only now, because Driving sets its listener on mInterstitialAd when a_preload is 1.
		MainParams.a_preload=1;
	}
	/**
	 * Needs a Preloader's onCreate to have run, since mInterstitialAd is null until then.
	 */
	public static void startGame(){
		if(!mInterstitialAd.isLoaded()){
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}
	}
	public void showInterstitial(){
		if(mInterstitialAd.isLoaded()){
			mInterstitialAd.show();
		}else{
			startGame();
		}
	}
	public void play(View v){
		Intent go_start=new Intent(this, Cars.class);
		startActivity(go_start);
	}
}
