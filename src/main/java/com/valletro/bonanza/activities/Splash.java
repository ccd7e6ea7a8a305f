/*
 * Launch screen that starts the mobile ads SDK and fetches ad settings from the source named by
 * BaseURL.json_or_firebase. After a fixed 2000 ms delay it either opens Details or shows a
 * no-connection dialog. The settings fetch is asynchronous and nothing waits for it.
 * startMyActivity sets up interstitials from whatever VarriabelsData.status holds when the delay
 * ends.
 */
package com.valletro.bonanza.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valletro.bonanza.BaseURL;
import com.valletro.bonanza.R;
import com.valletro.bonanza.ads.FireBaseAds;
import com.valletro.bonanza.ads.ServerBaseAds;
import com.valletro.bonanza.ads._Controller;
import com.valletro.bonanza.tools.CustomDialogClass;

import java.util.Map;

public class Splash extends AppCompatActivity {


    Activity activity;
    Intent intent;
    Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        activity = this;


        try {

            // The listener only logs each adapter's name, description and latency under the tag
            // MyApp; no later step depends on it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.getDescription(), status.getLatency()));
                    }
                }
            });


        }catch (Exception e){
            // A failure here is printed and skipped, so the settings fetch and the delayed check
            // still go ahead.
            e.printStackTrace();

        }
        checkHosting();//check firebase or json file


        // Built here and started later by startMyActivity.
        intent = new Intent(this,Details.class);

        // The no-argument Handler posts to this thread's Looper, so is_connected runs on the main
        // thread 2000 ms later, unless the screen is destroyed first.
        handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                is_connected();
            }
        }, 2000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }


    private void is_connected() {

        ConnectivityManager connectivityManager =
                (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);


        // && binds tighter than ||, so this reads as (Wi-Fi present and connected) or (mobile
        // present and connected). Any other network type counts as offline.
        if (wifiInfo != null && wifiInfo.isConnected() || mobileInfo != null && mobileInfo.isConnected()) {
            startMyActivity();
        } else {
            check_your_internet();
        }
    }


    public void check_your_internet() {

        // The dialog is shown with no retry from here, and this screen stays open behind it.
        new CustomDialogClass(Splash.this).show();
    }



    /**
     * VarriabelsData.status is still "off" where the settings have not arrived yet. finish() keeps
     * Back from Details from returning here.
     */
    public  void startMyActivity(){

        _Controller.initialize_interstitial(this);
        startActivity(intent);
        this.finish();
    }



    /**
     * Any value other than these two starts no fetch, leaving status at "off".
     */
    public void checkHosting(){
        //if its set to json file open loaddata from serverBaseAds or set it to firebase to open it from file FireBase
        switch (BaseURL.json_or_firebase) {
            case "json_file":
                ServerBaseAds.loaddata(activity);
                break;

            case "firebase":
              FireBaseAds.getMyDatabase();
                break;
        }

    }


}
