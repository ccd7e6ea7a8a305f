/*
 * Fetches ad settings as JSON with one Volley GET to BaseURL.serverURL and copies the string
 * fields of the "ads" object into VarriabelsData. loaddata returns at once, and the fields change
 * later when the response arrives. Two small helpers log or toast a given string.
 */
package com.valletro.bonanza.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.valletro.bonanza.BaseURL;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerBaseAds {
    public static void mloger(String d){
        // Joining with the empty string turns a null argument into the text null, so Log.e always
        // gets a non-null message.
        Log.e("xdxd_",""+d);
    }
    public static void  mToast(Activity activity, String d){
        Toast.makeText(activity,d,Toast.LENGTH_SHORT).show();
    }
    public static void loaddata(Activity activity) {
        // Each call builds its own RequestQueue and stops it once answered.
        RequestQueue requestQueue = Volley.newRequestQueue(activity);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET, BaseURL.serverURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Stopping the queue on both success and error ends its worker threads
                        // once the single request is done.
                        requestQueue.stop();
                        try {
                            // getJSONObject and getString throw JSONException on a missing key.
                            // Copying stops at the first absent field, earlier fields keep their
                            // new values, and with no ads object nothing changes.
                            JSONObject object = response.getJSONObject("ads");

                            VarriabelsData.status = object.getString("_status_ads");
                            VarriabelsData.admob_application_id = object.getString("_admob_application_id");
                            VarriabelsData.admob_interstitial = object.getString("_admob_interstitial");
                            VarriabelsData.admob_banner_1 = object.getString("_admob_banner_1");
                            VarriabelsData.admob_banner_2 = object.getString("_admob_banner_2");
                            VarriabelsData.admob_Native = object.getString("_admob_Native");

                            VarriabelsData._test_mode_ = object.getString("_test_mode");
                            VarriabelsData._unityGameID_ = object.getString("_unityGameID");

                            VarriabelsData.applovin_interId = object.getString("_applovin_inter_id");
                            VarriabelsData.applovin_bannerId_1 = object.getString("_applovin_banner_id_1");
                            VarriabelsData.applovin_bannerId_2 = object.getString("_applovin_banner_id_2");
                            VarriabelsData.maxNative_id = object.getString("_maxNative_id");

                            VarriabelsData.startApp_ID = object.getString("_startApp_ID");
                            VarriabelsData.gameUrl_ =  object.getString("_gameUrl");


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Failures are ignored, so on a network error every field keeps its previous
                    // value.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                    }
                });

        // With Volley's response cache off, each launch reads the current settings from the
        // server.
        jsonObjectRequest.setShouldCache(false);
        // Adding JsonObject request to request queue
        requestQueue.add(jsonObjectRequest);


    }
}
