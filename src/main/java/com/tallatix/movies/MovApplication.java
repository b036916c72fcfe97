/*
 * Application entry point that prepares multidex, starts the ad network and sets up the c_2 object
 * from stored keys. When a channel key is stored, it creates c_2 with empty callbacks, calls d and
 * f, then stores the result of b(subKey) as the "vip" flag, a boolean key of the same name that
 * MainActivity reads.
 */
package com.tallatix.movies;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.widget.Toast;

import app.movies.common.util.Preferences;
import b.d.a.a.a.c_2;
import b.d.a.a.a.h;
import b.f.k;

import com.facebook.ads.AudienceNetworkAds;

public class MovApplication extends Application {

    public static c_2 sdk;
    public static String subKey = "";
    public static String channelKey = "";

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing multidex here, before any other application code runs, lets classes in
        // secondary dex files load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        k.n();
        MultiDex.install(getApplicationContext());
        AudienceNetworkAds.initialize(this);
        // Both keys default to empty strings when not stored.
        subKey = new Preferences(getApplicationContext()).getString("sub_key", "");
        channelKey = new Preferences(getApplicationContext()).getString("key_chanel", "");
        new Preferences(getApplicationContext()).getString("key_chanel", "");
        if (!c_2.a(this)) {
            // 0 is Toast.LENGTH_SHORT; the toast text is empty.
            Toast.makeText(this, "", 0).show();
        }
        // A channel key of length 0 or 1 skips this block, so the stored "vip" value is left
        // unchanged.
        if (channelKey.length() > 1) {
            sdk = new c_2(getApplicationContext(), channelKey, new c_2.c_3() {
                @Override
                public void b() {
                }

                @Override
                public void a() {
                }

                @Override
                public void a(int i, Throwable th) {
                }

                @Override
                public void a(String str, h details) {
                }
            });
            sdk.d();
            sdk.f();

            // The flag is written on every launch where a key is present, so a false result
            // replaces an earlier true.
            if (sdk.b(subKey)) {
                new Preferences(getApplicationContext()).putBoolean("vip", true);
            } else {
                new Preferences(getApplicationContext()).putBoolean("vip", false);
            }
        }
    }
}
