// Stand-in (stubs/) for the Enhance ad connector, an ad service: it shows no ad and logs one line
// for each interstitial ad requested.
package co.enhance;

import android.util.Log;
import com.google.appinventor.components.runtime.Form;

public class EnhanceConnector {
    public EnhanceConnector(Form container) {
    }

    public void ShowInterstitialAd() {
        Log.i("EnhanceConnector", "interstitial ad requested (stand-in: no ad shown)");
    }
}
