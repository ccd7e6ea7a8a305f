package com.valletro.bonanza.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.valletro.bonanza.R;
import com.valletro.bonanza.ads.GoNextIntent;
import com.valletro.bonanza.ads.VarriabelsData;
import com.valletro.bonanza.ads._Controller;

/**
 * Age choice screen. Both buttons lead to Gender, and the choice itself is not stored.
 */
public class Age extends AppCompatActivity {

    Activity activity;
    public MediaPlayer btnClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_age);
        activity = this;
        btnClick = MediaPlayer.create(Age.this, R.raw.btn_click);

        _Controller.Show_BannerAd(activity);

        btn_click();
    }

    public void btn_click() {
        // With ads "off" Gender opens directly. Otherwise the intent is stored before the
        // interstitial call.
        View.OnClickListener next = v -> {
            btnClick.start();
            if (VarriabelsData.status.equals("off")) {
                startActivity(new Intent(activity, Gender.class));
            } else {
                GoNextIntent.NextIntent = new Intent(activity, Gender.class);
                _Controller.Show_statusInterstitialAd(activity);
            }
        };
        findViewById(R.id.btn_under_18).setOnClickListener(next);
        findViewById(R.id.btn_over_18).setOnClickListener(next);
    }

    @Override
    public void onResume() {
        super.onResume();
        _Controller.loadInterstitialAds(activity);
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen, then initializes the ad SDK for the current status.
        super.onBackPressed();
        _Controller.initialize_interstitial(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        btnClick.release();
    }
}
