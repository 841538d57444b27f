/*
 * Weather picker: each of four buttons stores its number in the static weather, which outlives
 * this screen, and then opens Driving. A view whose id matches no case keeps the old value but
 * still opens Driving.
 */
package good.storyapps.car_simulator2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Weather extends Activity {
	/**
	 * Selected weather, read by Driving: 1 day, 2 night, 3 smoke, 4 o_night.
	 */
	public static int weather=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weather);
	}
	public void choose_weather(View view){
		switch (view.getId()) {
		case R.id.weather1:
			weather=1;
			break;
		case R.id.weather2:
			weather=2;
			break;
		case R.id.weather3:
			weather=3;
			break;
		case R.id.weather4:
			weather=4;
			break;
		}
		start();
	}
	public void start(){
		Intent go_start=new Intent(this, Driving.class);
		startActivity(go_start);
	}
}
