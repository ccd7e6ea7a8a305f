// Stand-in for the Firebase Realtime Database (not served here): one tree of values in memory.
package com.google.firebase.database;

public class DatabaseError {
}
