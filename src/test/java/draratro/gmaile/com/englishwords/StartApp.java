/*
 * Finds the launcher activity through the package manager's launch intent, builds it with setup(),
 * and prints its title followed by an indented tree of its content views.
 */
package draratro.gmaile.com.englishwords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host, Robolectric: starts the launcher activity that the manifest names
 * and prints what its screen shows. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class named by the launch intent is loaded by reflection and narrowed to Activity; a
		// component that is not an Activity fails here with ClassCastException.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		System.out.println(activity.getTitle() + " (" + screen.getSimpleName() + ")");
		print(activity.findViewById(android.R.id.content), "");
	}

	private static void print(View v, String indent) {
		// Each line gives the view's class, its id entry name if it has one, and then either the
		// quoted text for a TextView or else the tag if one is set. Children are printed one tab
		// deeper.
		String name = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()) + " ";
		String shows = v instanceof TextView ? "\"" + ((TextView) v).getText() + "\"" : v.getTag() == null ? "" : "tag " + v.getTag();
		System.out.println(indent + v.getClass().getSimpleName() + " " + name + shows);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "\t");
	}
}
