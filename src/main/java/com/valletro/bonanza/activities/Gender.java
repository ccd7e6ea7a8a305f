/*
 * Gender choice screen: both buttons lead to DashboardUi, directly when VarriabelsData.status is
 * "off" and otherwise through an interstitial, and the choice itself is not stored here. A banner
 * shows on create, interstitial loading runs on each resume, and back finishes the screen before
 * starting the ad SDK named by the status.
 */
package com.valletro.bonanza.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.valletro.bonanza.R;
import com.valletro.bonanza.ads.GoNextIntent;
import com.valletro.bonanza.ads.VarriabelsData;
import com.valletro.bonanza.ads._Controller;
import com.valletro.bonanza.ads.max.Applovin_Initalization;
import com.valletro.bonanza.ads.startapp.StartAppADS;
import com.valletro.bonanza.ads.unity.Initial_UnityAds;

public class Gender extends AppCompatActivity {

    Activity activity;
    public MediaPlayer btnClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gender);
        activity = this;
        btnClick =MediaPlayer.create(Gender.this,R.raw.btn_click);

        _Controller.Show_BannerAd(activity);

        btn_click();
    }

    public void btn_click(){
        findViewById(R.id.btn_female).setOnClickListener(v -> {
            btnClick.start();
            if (VarriabelsData.status.equals("off")) {
            startActivity(new Intent(activity, DashboardUi.class));
            } else {
                // Stores DashboardUi as the shared GoNextIntent.NextIntent target before the
                // interstitial call; the male handler below does the same.
                GoNextIntent.NextIntent = new Intent(activity, DashboardUi.class);
                _Controller.Show_statusInterstitialAd(activity);
            }
        });
        findViewById(R.id.btn_male).setOnClickListener(v -> {
            btnClick.start();
            if (VarriabelsData.status.equals("off")) {
            startActivity(new Intent(activity, DashboardUi.class));
            } else {
                GoNextIntent.NextIntent = new Intent(activity, DashboardUi.class);
                _Controller.Show_statusInterstitialAd(activity);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        _Controller.loadInterstitialAds(activity);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after super.onBackPressed(); "admob" only logs, and statuses with no case start
        // nothing.
        switch (VarriabelsData.status) {
            case "max":
                Applovin_Initalization.Init(activity);
                break;
            case "admob":
                Log.e("xdxd_", VarriabelsData.status);
                break;
            case "unity":
                Initial_UnityAds.init_UnityAds(activity);
                break;
            case "startapp":
                StartAppADS.initialStartApp(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the click player created in onCreate; no handler on this screen can play the sound
        // after this.
        btnClick.release();
    }


}
