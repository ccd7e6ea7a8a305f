package com.valletro.bonanza;

/**
 * Where Splash loads the ad settings from: "json_file" reads the JSON file at serverURL, and
 * "firebase" reads the Realtime Database.
 */
public class BaseURL {

    public static String json_or_firebase = "json_file";

    public static String serverURL = "http://localhost:8080/ads.json";
}
