/*
 * Full-screen ad page: on creation it picks one entry at random from AdListItems and uses its
 * image as the background. GoToApp opens that entry's store page and CloseAds finishes the
 * activity; both take a View, the signature used by layout click handlers.
 */
package draratro.gmaile.com.englishwords;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Random;

public class act_AdView extends Activity  {
	
	 List<AdRowTemplate> Items;
	 int AdID;
	 LinearLayout AdLaytout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	    requestWindowFeature(Window.FEATURE_NO_TITLE);	    
		setContentView(R.layout.ad_view);
		InitializeControl();
		SetAdBackground();


	}
	
	
	private void SetAdBackground()
	{
		// Depends on AdID and the layout reference set in InitializeControl, so that method must
		// run first.
		AdLaytout.setBackgroundResource(Items.get(AdID).ImageID);
	}
	
	
	private void InitializeControl()
	{
		Items = AdListItems.GetAdList();
		AdLaytout  = findViewById(R.id.AdLaytout);
		
		Random r = new Random();
		// nextInt(size) gives an index from 0 to size-1; with the two current entries it is 0 or
		// 1. An empty list would make nextInt throw.
		AdID  = r.nextInt(Items.size());
		
	}
	
	public void GoToApp(View view)
	{
		 try {
			Intent int_GoApp = new Intent(android.content.Intent.ACTION_VIEW,
			 		Uri.parse("https://play.google.com/store/apps/details?id=" + 
			 		Items.get(AdID).AppURL)
			 		);
			 view.getContext().startActivity(int_GoApp);
			} catch(Exception e) {
			    e.printStackTrace();
			    
			}		
	}
	
	public void CloseAds(View view)
	{
	   finish();
	}


	
	
}
