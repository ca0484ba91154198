/*
 * Builds the fixed list of ad entries, each pairing a drawable with a package name, from which
 * act_AdView picks one at random.
 */
package draratro.gmaile.com.englishwords;

import java.util.ArrayList;
import java.util.List;

public class AdListItems {

	public static List<AdRowTemplate> GetAdList()
	{
		List<AdRowTemplate> Items = new ArrayList<AdRowTemplate>();
		
		Items.add(new AdRowTemplate(R.drawable.rukya,"com.example.rukyaandsher"));
		Items.add(new AdRowTemplate(R.drawable.ad_anbyaa,"com.example.anbyaa"));

		return Items;
	}
	
}
