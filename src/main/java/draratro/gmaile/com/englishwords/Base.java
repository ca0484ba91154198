/*
 * Shared parent activity for the screens: it sets a title-less layout, wires four header image
 * buttons, and provides banner and interstitial ad helpers. Subclasses must call SetLayout before
 * anything that looks up views, because the header lookup and showAds both call findViewById on
 * the current content. mInterstitialAd is left for subclasses to create before
 * requestNewInterstitial is called. NumberOfActions is a static counter shared by all instances
 * for the life of the process.
 */
package draratro.gmaile.com.englishwords;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Base extends Activity {


    protected ImageView imvHome;
    protected ImageView imvOurApps;
    protected ImageView imvShare;
    protected ImageView imvRate;
    /**
     * Static, so the count carries over between activities; act_Menu uses its parity to decide
     * when to show an interstitial.
     */
    public static int NumberOfActions = 0 ;//Count Number of user clicks on the menu whatever he
    // cancelled or not
    public InterstitialAd mInterstitialAd;


    /**
     * mInterstitialAd must be non-null here, or loadAd throws NullPointerException; each call
     * starts a fresh load, which lets an ad be shown again after one was closed.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * requestWindowFeature must come before setContentView, because Android rejects feature
     * requests once content is added; the handlers are attached last because they need the views
     * from this layout.
     */
    public void SetLayout(int layout_id) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout_id);

        setHeaderButtonnHandler();
    }


    /**
     * Each button is looked up in the current layout, so a layout missing any of these four IDs
     * leaves that field null and setOnClickListener throws.
     */
    public void setHeaderButtonnHandler() {
        InitializeHeaderControl();
        imvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent int_act_Home = new Intent(view.getContext(), act_Main.class);
                startActivity(int_act_Home);
            }
        });

        imvOurApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent int_OurApps = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(int_OurApps);
            }
        });


        imvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent int_sharing = new Intent(Intent.ACTION_SEND);
                    int_sharing.setType("text/plain");
                    // The shared text ends with this app's store listing, built from the running
                    // package name so it follows whatever application ID is installed.
                    int_sharing.putExtra(Intent.EXTRA_TEXT, view.getContext().getString(R.string.EXTRA_TEXT) + "\n" + "https://play.google.com/store/apps/details?id=" + view.getContext().getPackageName());
                    int_sharing.putExtra(Intent.EXTRA_SUBJECT, view.getContext().getString(R.string.AppName));
                    // A chooser lets the user pick the target app; any failure is caught and only
                    // logged.
                    view.getContext().startActivity(Intent.createChooser(int_sharing, "اختر طريقة النشر"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        imvRate.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {
                try {
                    // Opens the store page for this package; if no app handles the link,
                    // startActivity throws and the catch only logs it.
                    Intent int_Rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + v.getContext().getPackageName()));
                    v.getContext().startActivity(int_Rate);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                v.getContext().getPackageName();


            }
        });


    }

    private void InitializeHeaderControl() {
        imvHome = findViewById(R.id.imvHome);
        imvOurApps = findViewById(R.id.imvOurApps);
        imvShare = findViewById(R.id.imvShare);
        imvRate = findViewById(R.id.imvRate);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back finishes this activity explicitly before passing the key on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }



    public void showAds()
    {
        // Look up the AdView as a resource and load a request.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID");


        // The banner starts hidden so no empty space shows while it loads; the listener below
        // makes it visible only after a successful load.
        mAdView.setVisibility(View.GONE);

        // Display the view after ads is loaded or failed to load
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AdView mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdView mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.GONE);
            }
        });
    }


}
