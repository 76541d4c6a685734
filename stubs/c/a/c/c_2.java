package c.a.c;

import android.content.Context;

/** Stand-in for an outside call, shortened in the app, whose purpose is unknown: it does nothing. */
public class c_2 {

    public static void a(Context context) {
    }
}
