/*
 * Holds one ad entry: a drawable resource ID and the package name that is appended to a store
 * link.
 */
package draratro.gmaile.com.englishwords;

public class AdRowTemplate {

	public  int ImageID ;
	public  String AppURL;

	public  AdRowTemplate(int ImageID, String AppURL)
	{
		this.ImageID = ImageID;
		this.AppURL = AppURL;
	}
	
	
}
