/*
 * Home screen: after setting the main layout it posts a Runnable that opens act_AdView two seconds
 * later. Each tapped category view passes its tag to act_Menu as the Category extra.
 */
package draratro.gmaile.com.englishwords;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

public class act_Main extends Base{

	
	private Handler mHandler = new Handler();
	private Runnable mRunnable;
	private Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SetLayout(R.layout.main);
		context = this;
		InitializeAdHandler();
        // 2000 ms delay; context is assigned before this line because the Runnable builds its
        // Intent from it.
        mHandler.postDelayed(mRunnable, 2000);
	}
	
	private void InitializeAdHandler()
	{
		  mRunnable = new Runnable() 
			{
			   @Override
			   public void run() {

		              Intent int_act_AdView = new Intent(context,act_AdView.class);
		      	      startActivity(int_act_AdView);

			   }
			};		
		
	}
	
	public void onClick(View v) {
	    
	      Intent int_act_Menu = new Intent(v.getContext(),act_Menu.class);
	      // The clicked view must carry a tag, or toString throws; act_Menu uses the value as a
	      // layout resource name.
	      int_act_Menu.putExtra("Category",v.getTag().toString());
		  startActivity(int_act_Menu);
	}


	

}
