/*
 * Ad listener that keeps the given Context and overrides no callbacks.
 */
package good.storyapps.car_simulator2;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
	private Context mContext;

	public ToastAdListener(Context context) {
		this.mContext = context;
	}
}
