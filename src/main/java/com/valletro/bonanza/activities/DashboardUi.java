/*
 * Main menu screen: it plays background music and a click sound, shows a banner ad, and keeps the
 * play button disabled until a timed progress dialog fills. After that the button goes to
 * PlayGame, directly or through an interstitial depending on VarriabelsData.status. The play,
 * sound and exit handlers all share mMediaPlayer: each either stops it or swaps in a fresh looping
 * instance, while imagesound records whether music should come back. An info dialog offers share,
 * store, feedback and privacy actions, and the back key opens an exit dialog instead of leaving.
 */
package com.valletro.bonanza.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valletro.bonanza.R;
import com.valletro.bonanza.ads.GoNextIntent;
import com.valletro.bonanza.ads.VarriabelsData;
import com.valletro.bonanza.ads._Controller;
import com.valletro.bonanza.ads.max.Applovin_Initalization;
import com.valletro.bonanza.ads.startapp.StartAppADS;
import com.valletro.bonanza.ads.unity.Initial_UnityAds;

public class DashboardUi extends AppCompatActivity {

    Activity activity;
    TextView btn_ply;
    ImageView btn_sound;
    ImageButton btn_exit_clos;
    ImageButton btn_exit_ok;
    TextView tv_btnEnable;
    /**
     * One click-sound player, created in onCreate and restarted by every button handler here,
     * including those in both dialogs.
     */
    public MediaPlayer btnClick;
    // add music media player
    public MediaPlayer mMediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dashboard_ui);
        btnClick = MediaPlayer.create(DashboardUi.this, R.raw.btn_click);
        // This first music player is started without setLooping, so it plays the track once; only
        // players recreated by the sound button or the exit dialog loop.
        mMediaPlayer = MediaPlayer.create(DashboardUi.this, R.raw.music);
        mMediaPlayer.start(); // no need to call prepare(); create() does that for you
        activity = this;

        btn_ply = findViewById(R.id.btn_play);
        btn_sound = findViewById(R.id.bnt_sound);

        // Play stays disabled until the thread in showProg fills the progress dialog and
        // re-enables it on the UI thread.
        btn_ply.setEnabled(false);
        _Controller.Show_BannerAd(activity);

        btn_click();
        showProg();
    }

    /**
     * Tracks whether the user wants music on; the sound button changes it.
     */
    boolean imagesound = true;

    public void btn_click() {

        findViewById(R.id.btn_play).setOnClickListener(v -> {
            btnClick.start();
            // Music is only stopped here, not released, so a stopped player remains when the user
            // returns, until the sound button or exit dialog replaces it.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // status must be non-null because equals is called on it; the value "off" skips ads
            // and opens PlayGame directly.
            if (VarriabelsData.status.equals("off")) {
                startActivity(new Intent(activity, PlayGame.class));
            } else {
                // Any other status puts the PlayGame intent in the shared GoNextIntent.NextIntent
                // field before the interstitial call, so that field holds this screen's target
                // while _Controller runs.
                GoNextIntent.NextIntent = new Intent(activity, PlayGame.class);
                _Controller.Show_statusInterstitialAd(activity);
            }
        });

        findViewById(R.id.btn_info).setOnClickListener(v -> {
            btnClick.start();
            showDialog_info();
        });

        findViewById(R.id.bnt_sound).setOnClickListener(v -> {
            btnClick.start();

            // Turning music off only stops the player; turning it on releases the stopped one and
            // creates a new one, because a stopped MediaPlayer can't be started again without
            // being prepared anew.
            if (imagesound) {
                mMediaPlayer.stop();
                imagesound = false;
            } else {
                mMediaPlayer.release();
                mMediaPlayer = MediaPlayer.create(DashboardUi.this, R.raw.music);
                mMediaPlayer.start(); // no need to call prepare(); create() does that for you
                mMediaPlayer.setLooping(true);
                imagesound = true;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not just the first, so interstitial loading runs again whenever
        // the user comes back to this screen.
        _Controller.loadInterstitialAds(activity);
    }

    public ProgressDialog progressDialog;
    public Handler handle;
    public void showProg(){
        // The Handler is created on the UI thread, so handleMessage runs there and the bar is only
        // advanced on that thread.
        handle = new Handler(){
            public void handleMessage(Message msg){
                super.handleMessage(msg);
                progressDialog.incrementProgressBy(2);
            }
        };

        progressDialog = new ProgressDialog(DashboardUi.this);
        // A max of 40 with steps of 2 takes 20 messages; at one every 200 ms the bar fills in
        // about 4 seconds.
        progressDialog.setMax(40);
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
                    // Increments land later on the UI thread, so the equality check may only
                    // succeed on a pass after the last message; since progress can't exceed max,
                    // the loop ends only through the break or an exception.
                    while (progressDialog.getProgress() <= progressDialog.getMax()){
                        Thread.sleep(200);
                        handle.sendMessage(handle.obtainMessage());
                        if(progressDialog.getProgress() ==progressDialog.getMax()){
                            progressDialog.dismiss();
                            // Views are touched only on the UI thread; the loop ends here.
                            runOnUiThread(() -> {
                                btn_ply.setEnabled(true);
                                btn_ply.setText("Continue");
                            });
                            break;
                        }
                    }
                }catch (Exception e){
                    // An exception, such as an interrupted sleep, ends the thread here and the
                    // play button stays disabled.
                    e.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * Counts down Time milliseconds with a 500 ms tick; both callbacks are empty.
     */
    public void dash_initCountDownTimer ( int Time){
        new CountDownTimer(Time, 500) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
            }
        }.start();
    }

    /**
     * A new non-cancelable dialog is built on each call; only btn_close dismisses it, and the
     * other actions leave it open under the screen they start.
     */
    public void showDialog_info () {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_info);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        ImageView btn_close = dialog.findViewById(R.id.btn_close);
        TextView tv_share = dialog.findViewById(R.id.tv_share_app);
        TextView btn_priv = dialog.findViewById(R.id.tv_privacy_app);
        TextView tv_more_app = dialog.findViewById(R.id.tv_more_app);
        TextView btn_feed = dialog.findViewById(R.id.tv_feedback);

        btn_close.setOnClickListener(v -> {
            btnClick.start();
            dialog.dismiss();
        });

        tv_share.setOnClickListener(v -> {
            btnClick.start();
            ShareApp_Link();
        });

        tv_more_app.setOnClickListener(v -> {
            btnClick.start();
            final String appName = getPackageName();
            try {
                // The market scheme targets the store app; if nothing handles it, the
                // ActivityNotFoundException branch opens the store web page for the same package
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
            }
        });

        btn_feed.setOnClickListener(v -> {
            btnClick.start();
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/email");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.feedback_email)});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
            startActivity(Intent.createChooser(emailIntent, "Send Feedback:"));
        });

        btn_priv.setOnClickListener(v -> {
            btnClick.start();

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy))));
            overridePendingTransition(R.anim.face_in, R.anim.face_out);
        });
        //show dialog on screen
        dialog.show();
    }


    //share app
    public void ShareApp_Link () {

        String link_data = activity.getPackageName();

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String shareBody = "Hey my friend check out this party" + "\n https://play.google.com/store/apps/details?id="
                + link_data + " \n";

        share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        share.putExtra(Intent.EXTRA_TEXT, shareBody);


        activity.startActivity(Intent.createChooser(share, "Share via"));
    }


    public void showDialog_exit () {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        ImageButton btn_close = dialog.findViewById(R.id.btn_exit_clos);
        ImageButton btn_ok = dialog.findViewById(R.id.btn_exit_ok);

        btn_close.setOnClickListener(v -> {
            btnClick.start();
            dialog.dismiss();

            // onBackPressed() stops the music before this dialog opens, so the player is normally
            // not playing here, and closing the dialog starts a new looping player where the sound
            // is on.
            if(mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            } else if (imagesound) {
                mMediaPlayer.release();
                mMediaPlayer = MediaPlayer.create(DashboardUi.this, R.raw.music);
                mMediaPlayer.start(); // no need to call prepare(); create() does that for you
                mMediaPlayer.setLooping(true);
            }
        });

        btn_ok.setOnClickListener(v -> {
            btnClick.start();
            // Sends the task to the background and then ends the whole process, rather than
            // finishing the activity.
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            dialog.dismiss();
        });

        //show dialog on screen
        dialog.show();

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this screen; it only stops the music and
        // shows the exit dialog.
        mMediaPlayer.stop();
        showDialog_exit();
    }


    /**
     * Starts the ad SDK named by VarriabelsData.status: "max", "unity" and "startapp" each call
     * their initializer, "admob" only logs, and any other value, such as "off", does nothing.
     */
    public void inter() {

        switch (VarriabelsData.status) {
            case "max":
                Applovin_Initalization.Init(activity);
                break;
            case "unity":
                Initial_UnityAds.init_UnityAds(activity);
                break;
            case "startapp":
                StartAppADS.initialStartApp(activity);
                break;
            case "admob":
                Log.e("xdxd_", VarriabelsData.status);
                break;
        }
    }
}
