/*
 * Copies ad settings from the myData/myads node of the Firebase Realtime Database into the static
 * fields of VarriabelsData. The listener stays attached, so every later change to the node
 * overwrites the fields again while the app runs. If the node is missing, placeholder values are
 * written to it. That write changes the data under myData and fires the listener again, and the
 * second pass copies the placeholders into the fields.
 */
package com.valletro.bonanza.ads;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class FireBaseAds {

/**
 * Both references are built once, when the class is first used.
 */
public static FirebaseDatabase database = FirebaseDatabase.getInstance();
public static DatabaseReference myRef = database.getReference("myData");

 public static void getMyDatabase(){



     // addValueEventListener fires once with the current data and again on every change. Each call
     // to getMyDatabase adds one more listener, so repeated calls repeat the copying.
     myRef.addValueEventListener(new ValueEventListener() {
         @Override
         public void onDataChange(@NonNull DataSnapshot snapshot) {
             try {

                 if (snapshot.child("myads").exists()) {
                     // getValue returns null for a missing child, so any absent key leaves its
                     // field null, status included.
                     VarriabelsData.status = snapshot.child("myads").child("_status_ads").getValue(String.class);

                     VarriabelsData.admob_application_id = snapshot.child("myads").child("_admob_application_id").getValue(String.class);
                     VarriabelsData.admob_interstitial = snapshot.child("myads").child("_admob_interstitial").getValue(String.class);
                     VarriabelsData.admob_banner_1 = snapshot.child("myads").child("_admob_banner_1").getValue(String.class);
                     VarriabelsData.admob_banner_2 = snapshot.child("myads").child("_admob_banner_2").getValue(String.class);
                     VarriabelsData.admob_Native = snapshot.child("myads").child("_admob_Native").getValue(String.class);


                     VarriabelsData._test_mode_ = snapshot.child("myads").child("_test_mode").getValue(String.class);
                     VarriabelsData._unityGameID_ = snapshot.child("myads").child("_unityGameID").getValue(String.class);


                     VarriabelsData.applovin_interId = snapshot.child("myads").child("_applovin_inter_id").getValue(String.class);
                     VarriabelsData.applovin_bannerId_1 = snapshot.child("myads").child("_applovin_banner_id_1").getValue(String.class);
                     VarriabelsData.applovin_bannerId_2 = snapshot.child("myads").child("_applovin_banner_id_2").getValue(String.class);
                     VarriabelsData.maxNative_id = snapshot.child("myads").child("_maxNative_id").getValue(String.class);

                     VarriabelsData.startApp_ID = snapshot.child("myads").child("_startApp_ID").getValue(String.class);

                     VarriabelsData.gameUrl_ = snapshot.child("myads").child("_gameUrl").getValue(String.class);

                 } else {
                     // The comments beside these writes give the accepted values for status and
                     // test mode.
                     myRef.child("myads").child("_status_ads").setValue("admob");  // admob, max, unity, startapp
                     myRef.child("myads").child("_admob_application_id").setValue("YOUR_ADMOB_APPLICATION_ID");
                     myRef.child("myads").child("_admob_interstitial").setValue("YOUR_ADMOB_INTERSTITIAL_ID");
                     myRef.child("myads").child("_admob_banner_1").setValue("YOUR_ADMOB_BANNER_ID");
                     myRef.child("myads").child("_admob_banner_2").setValue("YOUR_ADMOB_BANNER_ID");
                     myRef.child("myads").child("_admob_Native").setValue("YOUR_ADMOB_NATIVE_ID");


                     myRef.child("myads").child("_test_mode").setValue("yes"); // yes or no
                     myRef.child("myads").child("_unityGameID").setValue("YOUR_UNITY_GAME_ID");
                     myRef.child("myads").child("_applovin_inter_id").setValue("YOUR_APPLOVIN_INTERSTITIAL_ID");
                     myRef.child("myads").child("_applovin_banner_id_1").setValue("YOUR_APPLOVIN_BANNER_ID");
                     myRef.child("myads").child("_applovin_banner_id_2").setValue("YOUR_APPLOVIN_BANNER_ID");
                     myRef.child("myads").child("_maxNative_id").setValue("YOUR_APPLOVIN_NATIVE_ID");

                     myRef.child("myads").child("_startApp_ID").setValue("YOUR_STARTAPP_ID");

                     myRef.child("myads").child("_gameUrl").setValue("https://showcase.example/games/hurdles/");
                 }


             } catch (Exception e) {
                 // An exception stops the copy part-way; fields assigned before it keep their new
                 // values.
                 e.printStackTrace();
             }
         }

         // On cancellation the fields keep whatever they held before.
         @Override
         public void onCancelled(@NonNull DatabaseError error) {

         }
     });


}

}
