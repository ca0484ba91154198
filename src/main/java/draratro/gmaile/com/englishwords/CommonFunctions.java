/*
 * Static helpers for checking connectivity and for testing and deleting files by path.
 */
package draratro.gmaile.com.englishwords;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.File;

public class CommonFunctions {
	
	/**
	 * Returns true only when an active network exists and reports connected; a null NetworkInfo
	 * gives false. Any exception also gives false, after a long toast is shown.
	 */
	public static boolean isNetworkAvailable(Context context) {
		Boolean status= false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		    // if no network is available networkInfo will be null, otherwise check if we are connected
		    status= networkInfo != null && networkInfo.isConnected() ;

		} catch (Exception ex) {
	        Toast.makeText(context, "يرجى الاتصال بالانترنت", Toast.LENGTH_LONG).show();
	        status= false;
		}
		
		return status;
	}

    public static boolean isFileExists(String filePath)
    {
        File F = new File(filePath);
       // isFile is false for directories and missing paths, so DeleteFile below never removes a
       // directory.
       return  F.isFile();

    }

    public static void DeleteFile(String filePath)
    {
        File F = new File(filePath);
        if(isFileExists(filePath))
            F.delete();
    }

}
