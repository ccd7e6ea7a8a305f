/*
 * Detail screen shown before Age. It saves the game URL from VarriabelsData through Constant,
 * shows a banner, and keeps the enter button disabled behind a timed progress dialog. After that
 * the button opens Age, directly or via an interstitial depending on VarriabelsData.status. Back
 * finishes the screen and then starts the ad SDK named by the status.
 */
package com.valletro.bonanza.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletro.bonanza.R;
import com.valletro.bonanza.ads.GoNextIntent;
import com.valletro.bonanza.ads.VarriabelsData;
import com.valletro.bonanza.ads._Controller;
import com.valletro.bonanza.ads.max.Applovin_Initalization;
import com.valletro.bonanza.ads.startapp.StartAppADS;
import com.valletro.bonanza.ads.unity.Initial_UnityAds;
import com.valletro.bonanza.tools.Constant;

public class Details extends AppCompatActivity {
    public int progress = 0;
    Activity activity;
    TextView btn_enter;
    public MediaPlayer btnClick;
    public MediaPlayer mMediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_details);
        activity = this;
        // Stores VarriabelsData.gameUrl_ under the key url_game on every create, so the value
        // saved is whatever the shared field holds at that moment.
        Constant.setString(this, "url_game", VarriabelsData.gameUrl_);
        btn_enter = findViewById(R.id.btn_enter);
        btnClick =MediaPlayer.create(Details.this,R.raw.btn_click);
        // Enter stays disabled until showProg's thread fills the dialog and enables it on the UI
        // thread.
        btn_enter.setEnabled(false);

        _Controller.Show_BannerAd(activity);

        btn_click();

            showProg();
    }




    public void btn_click(){
        findViewById(R.id.btn_enter).setOnClickListener(v -> {
            btnClick.start();
            if (VarriabelsData.status.equals("off")) {
            startActivity(new Intent(activity, Age.class));
            } else {
                // As on the other screens, the Age intent is placed in GoNextIntent.NextIntent
                // before the interstitial call.
                GoNextIntent.NextIntent = new Intent(activity, Age.class);
                _Controller.Show_statusInterstitialAd(activity);
            }
        });

        findViewById(R.id.btn_dlike).setOnClickListener(v -> {
            btnClick.start();
            // The thank-you toast appears only when status is "off"; with ads on, the click just
            // calls the interstitial and leaves GoNextIntent.NextIntent holding whatever intent
            // was stored last.
            if (VarriabelsData.status.equals("off")) {
            Toast.makeText(activity, "Thank you, your review has been successfully added", Toast.LENGTH_SHORT).show();
            } else {
                _Controller.Show_statusInterstitialAd(activity);
            }
        });

        findViewById(R.id.btn_like).setOnClickListener(v -> {
            btnClick.start();
            if (VarriabelsData.status.equals("off")) {
            Toast.makeText(activity, "Thank you, your review has been successfully added", Toast.LENGTH_SHORT).show();
            } else {
                _Controller.Show_statusInterstitialAd(activity);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so interstitial loading repeats every time the user returns here.
        _Controller.loadInterstitialAds(activity);
    }

    public ProgressDialog progressDialog;
    public Handler handle;
    public void showProg(){
        handle = new Handler(){
            public void handleMessage(Message msg){
                super.handleMessage(msg);
                progressDialog.incrementProgressBy(1);
            }
        };

        progressDialog = new ProgressDialog(Details.this);
        // A max of 60 with steps of 1 needs 60 messages at 200 ms apart, so the wait lasts about
        // 12 seconds.
        progressDialog.setMax(60);
        progressDialog.setTitle("Loading Data");
        progressDialog.setMessage("Please Wait...");
        progressDialog.setIcon(getResources().getDrawable(R.mipmap.ic_launcher));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        progressDialog.setCancelable(false);




            new Thread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // Progress is read on this thread while increments run later on the UI
                        // thread; progress never passes max, so only the break or an exception
                        // ends the loop.
                        while (progressDialog.getProgress() <= progressDialog.getMax()){
                            Thread.sleep(200);
                            handle.sendMessage(handle.obtainMessage());
                            if(progressDialog.getProgress() ==progressDialog.getMax()){
                                progressDialog.dismiss();
                                // Views are touched only on the UI thread; the loop ends here.
                                runOnUiThread(() -> {
                                    btn_enter.setEnabled(true);
                                    btn_enter.setText("Continue");
                                });
                                break;
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }).start();


    }


    @Override
    public void onBackPressed() {
        // super runs first, so the screen finishes before the switch; a null status would make the
        // String switch throw NullPointerException.
        super.onBackPressed();

        // "admob" only logs, and values with no case, such as "off", start no SDK.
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


}
