// Stand-in for the Google ads SDK, which is not served here: a banner view that shows nothing and
// reports every load as loaded, later on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		post(new Runnable() {
			@Override
			public void run() {
				// onAdFailedToLoad is never called, unlike the SDK.
				if (listener != null) listener.onAdLoaded();
			}
		});
	}
}
