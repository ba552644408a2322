/*
 * Reads and writes two settings, the language type and an ads-and-network flag, in the shared
 * preferences file "settings". Also reports whether an active network exists.
 */
package uz.sidmush.koreyschagaplashing;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SystemHelper {

    public static final String settings="settings";
    private static String LOCALE;
    private Context context;


    private SystemHelper (Context context) {
        this.context=context;
    }



    /**
     * Each call builds a new helper. Values live only in the preferences file, so separate helpers
     * see the same settings.
     */
    public static SystemHelper getInstance(Context context){
        return new SystemHelper(context);
    }

    private SharedPreferences getPreferenses(){
        return context.getSharedPreferences(settings,context.MODE_MULTI_PROCESS);
    }




    /**
     * Returns "" until setLanguageType has stored a value; MainActivity treats that as not yet
     * chosen.
     */
    public String getLanguageType(){
        return getPreferenses().getString("languagetype", "");
    }

    public boolean isCheckAdsAndNetwork(){
        return getPreferenses().getBoolean("checkadsandnetwork", true);
    }

    /**
     * commit writes synchronously, and its success result is ignored.
     */
    public void setAdsAndNetwork(boolean value){
        SharedPreferences.Editor edit=getPreferenses().edit();
        edit.putBoolean("checkadsandnetwork", value);
        edit.commit();
    }

    public void setLanguageType(String languageType){
        SharedPreferences.Editor edit=getPreferenses().edit();
        edit.putString("languagetype", languageType);
        edit.commit();
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager conn=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo=conn.getActiveNetworkInfo();
        // Returns true whenever the system reports an active network, without checking that it is
        // connected.
        if(netInfo==null)
            return false;
        else
            return true;
    }



}
