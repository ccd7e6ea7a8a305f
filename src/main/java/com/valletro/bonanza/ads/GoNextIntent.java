package com.valletro.bonanza.ads;

import android.content.Intent;

public class GoNextIntent {


    /**
     * App-wide Intent holder. Null until some code assigns it.
     */
    public static Intent NextIntent;
}
