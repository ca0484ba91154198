/*
 * Word page: loads the layout named by the Category extra, shows a banner, and shows a one-time
 * orientation hint tracked in shared preferences. SpeachText stores the tapped view and creates an
 * engine with this activity as its init listener; onInit then checks US English support and speaks
 * the view's tag. The engine is also shut down in onDestroy.
 */
package draratro.gmaile.com.englishwords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Locale;

public class act_Page extends Base implements TextToSpeech.OnInitListener {

	TextToSpeech tts;
	HashMap<String, String> map =  new HashMap<String, String> ();
	/**
	 * The last view passed to SpeachText; SpeachOut reads its tag as the word, so it must be set
	 * before the engine reports ready.
	 */
	View v ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle Extra = getIntent().getExtras();	
		int layout_id = getResources().getIdentifier(Extra.getString("Category"),"layout", getPackageName());
		SetLayout(layout_id);
		showAds();
        ShowFirstMessage();	
	}

    private void ShowFirstMessage()
    {
        SharedPreferences wmbPreference = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Defaults to true, so the dialog appears on the first opening of any word page, and the
        // flag is cleared right after.
        boolean isFirstRun = wmbPreference.getBoolean("firstrun", true);
        if (isFirstRun)
        {
            new AlertDialog.Builder(this)
                    .setMessage("لمشاهدة افضل يرجى وضع الجهاز بالوضع الافقي")
                    .setTitle("الوضع الافقي")
                    .setPositiveButton("اغلاق", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    })
                    .show();

            // commit writes synchronously; the flag is cleared as soon as the dialog is shown, not
            // when it is closed.
            wmbPreference.edit().putBoolean("firstrun", false).commit();
        }

    }
	

	public void SpeachText(View _v)
	{
		v = _v;
		// A new engine is made on every tap, after the previous one is shut down. Speech happens
		// only in onInit, after it reports SUCCESS.
		if (tts != null)
			tts.shutdown();
		tts = new TextToSpeech(this, this);
	}

	@Override
	protected void onDestroy() {
		if (tts != null)
			tts.shutdown();
		super.onDestroy();
	}

	
	private void SpeachOut()
	{

	    // The tag must be a String, or the cast throws ClassCastException.
	    String word = (String) v.getTag();
	    map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID");
	    tts.setLanguage(Locale.US);
	    // 0.5f is half the normal speaking rate.
	    tts.setSpeechRate(0.5f);
	    // QUEUE_ADD appends to the queue; because each tap gets a new engine, the queue holds only
	    // this word.
	    tts.speak(word, TextToSpeech.QUEUE_ADD, map);
        	    
	}


	
	
	@Override
	public void onInit(int status) {
		
        if (status == TextToSpeech.SUCCESS) {

            // The result only decides whether to speak; SpeachOut sets the same locale again
            // before speaking.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                SpeachOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

	}




}
