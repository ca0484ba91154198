/*
 * Category submenu: the layout is chosen by name from the Category extra, then a banner and an
 * interstitial ad are prepared. A tap records the tapped view's tag and increments the shared
 * counter; on an even count with a loaded interstitial the ad is shown and act_Page opens only
 * after it closes, otherwise act_Page opens at once. When focus changes, views with IDs img1, img2
 * and so on are made square.
 */
package draratro.gmaile.com.englishwords;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class act_Menu extends Base {

	String SelectedCategory  = "";



    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle Extra = getIntent().getExtras();	
		// getIdentifier returns 0 when no layout has that name; a Category of X resolves to
		// R.layout.X only if such a layout exists.
		int layout_id = getResources().getIdentifier(Extra.getString("Category"),"layout", getPackageName());
		 SetLayout(layout_id);
		 FixLayoutParam();

        // Create the InterstitialAd and set the adUnitId.
        showInterstitialAd();
        //Show ads for page
        showAds();
        // Prepare an Interstitial Ad Listener
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new ad is requested on close so a later even-numbered tap can show one;
                // openNextActivity runs only after the ad is dismissed, using the SelectedCategory
                // saved by the tap.
                requestNewInterstitial();
                openNextActivity();
            }
        });

        // Load ads into Interstitial Ads
        requestNewInterstitial();
	}

     public void openNextActivity()
     {
         Intent int_act_Page = new Intent(this, act_Page.class);
         int_act_Page.putExtra("Category", SelectedCategory);
         startActivity(int_act_Page);
     }

	private void FixLayoutParam()
	{
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{	  
	    super.onWindowFocusChanged(hasFocus);	    
		// Probes img1, img2 and so on in order and stops at the first missing ID, so a gap in the
		// numbering leaves later images unchanged. Done here because the views have been laid out
		// and have real widths by the time the window gains focus.
		int p = 1;
		boolean ContinLoop =  true;
	    while (ContinLoop)
	    {
		
	    	int resID = getResources().getIdentifier("img"+p, "id", getPackageName());
	        ImageView img = findViewById(resID);
	        if(img == null)// means this field was not found
	        {
	        	ContinLoop =  false;
	        }       
	        else
	        {
	          LinearLayout.LayoutParams params = 
	                new LinearLayout.LayoutParams(img.getWidth(),img.getWidth());
	          
	          // New LinearLayout params replace the old ones, so each image must sit in a
	          // LinearLayout and its weight and margins are reset. Its height becomes its current
	          // width.
	          img.setLayoutParams(params);
	          p++;
	        }
		
	    }


	}


    public void showInterstitialAd() {
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }


    public void onClick(View v) {
        SelectedCategory = v.getTag().toString();
        Base.NumberOfActions++ ;
        // Example: the first tap makes the count 1 (odd), so the page opens directly; the second
        // makes it 2, and the ad shows if it is loaded. The counter is static, so taps on other
        // menu screens share the parity.
        if (mInterstitialAd.isLoaded() && Base.NumberOfActions%2 == 0 ) mInterstitialAd.show();
        else openNextActivity();

    }





}
