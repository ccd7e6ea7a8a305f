/*
 * Hosts a full-screen WebView that loads the game address read under the key url_game. One banner
 * is requested up front through the ad network named in VarriabelsData.status. MyWebViewClient
 * takes over every navigation: dial, message and mail links and two social-link patterns go to
 * other apps, two prefixed forms open in an outside viewer, and everything else loads back into
 * the same WebView. A load error swaps the page for a bundled error page. onCreate builds the
 * WebView and the click sound, so the later callbacks assume it has run.
 */
package com.valletro.bonanza.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletro.bonanza.R;
import com.valletro.bonanza.ads.VarriabelsData;
import com.valletro.bonanza.ads.admob.Admob_ads;
import com.valletro.bonanza.ads.max.ApplovinBanner;
import com.valletro.bonanza.ads.startapp.StartAppADS;
import com.valletro.bonanza.ads.unity.UnityBannerAd;
import com.valletro.bonanza.tools.Constant;

public class PlayGame extends AppCompatActivity {

    private WebView showContentWebView;

    Dialog dialog_exit_main;
    Activity activity;
    String _game_url;

    public ProgressDialog pd;


    /**
     * Created from R.raw.btn_click in onCreate and released in onDestroy.
     */
    MediaPlayer btnClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature request has to come before setContentView, since window features can't
        // be requested once content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        activity = this;
        // The banner follows whatever status holds at this moment, so a screen opened before the
        // settings arrive sees the default "off" and gets no banner.
        Show_2BannerAd(activity);
        _game_url = Constant.getString(this, "url_game");

        btnClick = MediaPlayer.create(this,R.raw.btn_click);

        dialog_exit_main = new Dialog(PlayGame.this);


        showContentWebView = findViewById(R.id.webview);
        // Setting this client routes every link click through MyWebViewClient instead of the
        // default browser.
        showContentWebView.setWebViewClient(new MyWebViewClient());

        WebSettings webSettings = showContentWebView.getSettings();
        // Scripts, file access and Web Storage are enabled for every page loaded here, including
        // the bundled error page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);

        showContentWebView.setWebChromeClient(new WebChromeClient() {
        });

        showContentWebView.loadUrl(_game_url);

    }


    /**
     * Points the app cache at the cache folder under the package's data directory, turns it on and
     * keeps the default cache mode.
     */
    private void enableHTML5AppCache() {

        showContentWebView.getSettings().setDomStorageEnabled(true);

        //Set application specific cache directory
        showContentWebView.getSettings().setAppCachePath("/data/data/" + getPackageName() + "/cache");

        showContentWebView.getSettings().setAppCacheEnabled(true);
        showContentWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }





    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Destroying the WebView stops the running page; after this the field must not be used
        // again.
        showContentWebView.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sound's native player, which is not recreated for this activity instance.
        btnClick.release();
    }


    /**
     * Tests each URL against the branches below in order and uses the first that matches. Every
     * branch returns true, so the WebView never loads a URL on its own; app hand-offs are followed
     * by view.reload().
     */
    private class MyWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // tel: links open the dialer
            if (url != null && url.startsWith("tel:")) {
                // ACTION_DIAL only fills in the number without calling; if no app handles it, a
                // short toast appears instead.
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(PlayGame.this,R.string.txt_this_function_is_not_support_here, Toast.LENGTH_SHORT).show();
                }
                view.reload();
                return true;
            }
            // sms: links open the messaging app
            else if (url != null && url.startsWith("sms:")) {
                Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(PlayGame.this,R.string.txt_this_function_is_not_support_here, Toast.LENGTH_SHORT).show();
                }
                view.reload();
                return true;
            }
            // mailto: links open the mail app
            else if (url != null && url.startsWith("mailto:")) {
                // ACTION_SENDTO with the mailto data limits the choice to apps that handle mail.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(PlayGame.this,R.string.txt_this_function_is_not_support_here, Toast.LENGTH_SHORT).show();
                }
                view.reload();
                return true;
            }
            else if (url != null && url.contains("instagram.com")) {
                Uri uri = Uri.parse(url);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                likeIng.setPackage("com.instagram.android");
                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            uri));
                }
                view.reload();
                return true;
            }
            else if (url != null && "t.me".equals(Uri.parse(url).getHost())) {
                Uri uri = Uri.parse(url);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                likeIng.setPackage("org.telegram.messenger");
                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            uri));
                }
                view.reload();
                return true;
            }
            //open url in browser
            else if (url != null && url.startsWith("external:http")) {
                // replace removes every occurrence of external:, not just the prefix. For
                // external:https followed by a path, the result begins with https.
                String url1 = url.replace("external:", "");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                view.getContext().startActivity(intent);
                return true;
            }
            //open url in browser
            else if (url != null && url.startsWith("file:///android_asset/external:http")) {
                // Same as above for the form a relative external: link takes on a page loaded from
                // android_asset. This branch has no return of its own and reaches the final return
                // true.
                String url1 = url.replace("file:///android_asset/external:", "");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                view.getContext().startActivity(intent);
            } else {
                // Any other URL, plain http and https included, loads into this same WebView.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Loads into the activity's field rather than the view argument; here both are the
            // same WebView.
            showContentWebView.loadUrl("file:///android_asset/error.html");
        }


    }



    /**
     * Nothing is shown for "off" or for any value outside the four cases.
     */
    public  void Show_2BannerAd(Activity mactivity) {
        switch (VarriabelsData.status) {
            case "max":
                new ApplovinBanner().Banner1(mactivity);
                break;

            case "admob":
                Admob_ads.banner_admob1(mactivity);
                break;

            case "unity":
                UnityBannerAd.banner_unity1(mactivity);
                break;

            case "startapp":
                StartAppADS.startAppBanner1(mactivity);
                break;


        }

    }


}
