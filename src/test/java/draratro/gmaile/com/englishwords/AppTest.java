/*
 * Drives the app's screens under Robolectric and checks the intents, views, dialogs, ads and
 * speech they produce. Each test starts from the main screen that start() builds and taps views
 * found by tag or id. The menu() and page() helpers chain screens: each builds the next activity
 * from the intent the last one started. The main looper moves only when idle() advances it, so
 * posted and delayed work runs exactly when a test asks. The last tests call the CommonFunctions
 * helpers directly.
 */
package draratro.gmaile.com.englishwords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Prefix of Play Store app links; the tests append a package name or an AppURL and compare the
	 * result with an intent's data string.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private act_Main main;

	@Before
	public void start() {
		// This static counter is shared across screens. Without the reset, a count left by an
		// earlier test would change which picture tap goes through the interstitial.
		Base.NumberOfActions = 0;
		main = Robolectric.buildActivity(act_Main.class).setup().get();
	}

	private static void idle(long millis) {
		// Under Robolectric's paused looper, posted and delayed messages run only when idled. For
		// example, idleFor(0) runs the ones already due, such as the stub ads' posted callbacks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The intent that the screen started last, checked to open the given screen. */
	private static Intent started(Activity from, Class<?> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// getNextStartedActivity consumes the intent, so each call checks the next one. If nothing
		// was started, the null makes this line fail with a NullPointerException rather than an
		// assertion.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static <T extends Activity> T open(Activity from, Class<T> screen) {
		return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
	}

	private static View tagged(Activity screen, String tag) {
		return screen.getWindow().getDecorView().findViewWithTag(tag);
	}

	private act_Menu menu(String category) {
		tagged(main, category).performClick();
		return open(main, act_Menu.class);
	}

	private act_Page page(act_Menu menu, String picture) {
		// The picture is found by resource name, so "img1" resolves to R.id.img1. idle(0) follows
		// because an even-numbered tap opens the page only after the stub interstitial posts
		// onAdClosed.
		menu.findViewById(menu.getResources().getIdentifier(picture, "id", menu.getPackageName())).performClick();
		idle(0);
		return open(menu, act_Page.class);
	}

	@Test
	public void launchShowsHeaderAndCategoriesThenTheHouseAd() {
		assertNotNull(main.findViewById(R.id.imvHome));
		assertNotNull(tagged(main, "cat_animals"));
		assertNotNull(tagged(main, "cat_food"));
		// The house ad starts after more than 1900 ms and by 2000 ms: nothing is started at 1900,
		// and act_AdView is started after 100 more.
		idle(1900);
		assertNull(shadowOf(main).getNextStartedActivity());
		idle(100);
		started(main, act_AdView.class);
	}

	@Test
	public void categoryTapOpensItsLayout() {
		tagged(main, "cat_food").performClick();
		Intent intent = started(main, act_Menu.class);
		assertEquals("cat_food", intent.getStringExtra("Category"));
		act_Menu menu = Robolectric.buildActivity(act_Menu.class, intent).setup().get();
		assertEquals("page_fruits", menu.findViewById(R.id.img1).getTag());
	}

	@Test
	public void houseAdLinksTheShownEntryAndCloses() {
		idle(2000);
		act_AdView ad = open(main, act_AdView.class);
		// AdID indexes Items, so it picks the entry on show; the layout's background and the store
		// link must both come from that entry.
		AdRowTemplate shown = ad.Items.get(ad.AdID);
		ViewGroup layout = ad.findViewById(R.id.AdLaytout);
		assertEquals(shown.ImageID, shadowOf(layout.getBackground()).getCreatedFromResId());
		// Child 0 opens the entry's store page, and child 1 finishes the screen.
		layout.getChildAt(0).performClick();
		assertEquals(STORE + shown.AppURL, shadowOf(ad).getNextStartedActivity().getDataString());
		layout.getChildAt(1).performClick();
		assertTrue(ad.isFinishing());
	}

	@Test
	public void headerBarOpensHomeOurAppsShareAndRate() {
		act_Page page = page(menu("cat_animals"), "img1");
		page.findViewById(R.id.imvHome).performClick();
		started(page, act_Main.class);
		page.findViewById(R.id.imvOurApps).performClick();
		assertTrue(shadowOf(page).getNextStartedActivity().getDataString().contains("/store/apps/developer?id="));
		page.findViewById(R.id.imvShare).performClick();
		// Sharing goes through a chooser, so the send intent is read from EXTRA_INTENT. Its text
		// is the EXTRA_TEXT string, a newline, then the store link.
		Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(page.getString(R.string.EXTRA_TEXT) + "\n" + STORE + page.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(page.getString(R.string.AppName), share.getStringExtra(Intent.EXTRA_SUBJECT));
		page.findViewById(R.id.imvRate).performClick();
		assertEquals(STORE + page.getPackageName(), shadowOf(page).getNextStartedActivity().getDataString());
	}

	@Test
	public void backKeyClosesTheScreen() {
		act_Menu menu = menu("cat_animals");
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void categoryScreenSquaresPicturesAndShowsTheBannerOnceLoaded() {
		tagged(main, "cat_animals").performClick();
		// Only create() runs at first, so the banner can be seen as GONE before the stub AdView
		// posts onAdLoaded. The rest of the lifecycle and idle(0) then deliver that callback,
		// which makes the banner VISIBLE.
		ActivityController<act_Menu> controller = Robolectric.buildActivity(act_Menu.class, started(main, act_Menu.class)).create();
		View banner = controller.get().findViewById(R.id.adView);
		assertEquals(View.GONE, banner.getVisibility());
		controller.start().resume().visible();
		idle(0);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// Picture sizes are checked only after window focus arrives; each picture must then be
		// square, with a positive width.
		controller.windowFocusChanged(true);
		for (int id : new int[] {R.id.img1, R.id.img2}) {
			ViewGroup.LayoutParams params = controller.get().findViewById(id).getLayoutParams();
			assertTrue(params.width > 0);
			assertEquals(params.width, params.height);
		}
	}

	@Test
	public void pictureOpensPageAtOnceOnOddCountsAndAfterTheAdOnEvenCounts() {
		act_Menu menu = menu("cat_animals");
		menu.findViewById(R.id.img1).performClick();
		assertEquals("page_pets", started(menu, act_Page.class).getStringExtra("Category"));
		menu.findViewById(R.id.img2).performClick();
		// On the second tap (an even count) nothing starts until idle(0) runs the stub
		// interstitial's posted onAdClosed.
		assertNull(shadowOf(menu).getNextStartedActivity());
		idle(0);
		assertEquals("page_farm", started(menu, act_Page.class).getStringExtra("Category"));
		// The stub's show() clears the loaded flag and only loadAd sets it again, so this holds
		// only if the ad is reloaded after closing.
		assertTrue(menu.mInterstitialAd.isLoaded());
		assertEquals(2, Base.NumberOfActions);
	}

	@Test
	public void pageShowsItsWordsBannerAndTheHintOnlyOnce() {
		act_Menu menu = menu("cat_food");
		act_Page page = page(menu, "img2");
		assertNotNull(tagged(page, "Carrot"));
		assertEquals(View.VISIBLE, page.findViewById(R.id.adView).getVisibility());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Opening a second page shows no new hint dialog, so one dialog is shown in all.
		page(menu, "img1");
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void tappedWordIsSpokenInUsEnglish() {
		act_Page page = page(menu("cat_animals"), "img1");
		tagged(page, "Dog").performClick();
		// US is registered as available, then the init callback is fired by hand with SUCCESS; the
		// word and language are checked after that.
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		shadowOf(page.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("Dog", shadowOf(page.tts).getLastSpokenText());
		assertEquals(Locale.US, shadowOf(page.tts).getCurrentLanguage());
		TextToSpeech first = page.tts;
		tagged(page, "Cat").performClick();
		// Each tap replaces the engine and shuts the previous one; onDestroy shuts the current
		// one.
		assertTrue(shadowOf(first).isShutdown());
		page.onDestroy();
		assertTrue(shadowOf(page.tts).isShutdown());
	}

	@Test
	public void nothingIsSpokenWithoutTheLanguageOrWhenTheEngineFails() {
		act_Page page = page(menu("cat_animals"), "img1");
		// The first pass has SUCCESS but no language registered, and the second has ERROR. Neither
		// speaks, and each logs once under the TTS tag, which gives two entries.
		for (int status : new int[] {TextToSpeech.SUCCESS, TextToSpeech.ERROR}) {
			tagged(page, "Cat").performClick();
			shadowOf(page.tts).getOnInitListener().onInit(status);
			assertNull(shadowOf(page.tts).getLastSpokenText());
		}
		assertEquals(2, ShadowLog.getLogsForTag("TTS").size());
	}

	@Test
	public void networkIsAvailableOnlyWhenConnected() {
		Context app = RuntimeEnvironment.getApplication();
		assertTrue(CommonFunctions.isNetworkAvailable(app));
		// With no active network the check turns false. A context whose getSystemService throws
		// also gives false and leaves the toast asserted below.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(CommonFunctions.isNetworkAvailable(app));
		Context broken = new ContextWrapper(app) {
			@Override
			public Object getSystemService(String name) {
				throw new SecurityException();
			}
		};
		assertFalse(CommonFunctions.isNetworkAvailable(broken));
		assertEquals("يرجى الاتصال بالانترنت", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteFileRemovesOnlyRegularFiles() throws Exception {
		File file = folder.newFile();
		File dir = folder.newFolder();
		// isFileExists is true only for regular files, so a directory counts as absent. DeleteFile
		// leaves the directory in place and passes over the missing path.
		assertTrue(CommonFunctions.isFileExists(file.getPath()));
		assertFalse(CommonFunctions.isFileExists(dir.getPath()));
		CommonFunctions.DeleteFile(file.getPath());
		CommonFunctions.DeleteFile(dir.getPath());
		CommonFunctions.DeleteFile(new File(dir, "missing").getPath());
		assertFalse(file.exists());
		assertTrue(dir.isDirectory());
	}
}
