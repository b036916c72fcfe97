// Stand-in for the support library's MultiDex: nothing to install on the JVM.
package android.support.multidex;

import android.content.Context;

public class MultiDex {
    /**
     * Empty here; the library loads the extra dex files on Android before 5.0.
     */
    public static void install(Context context) {
    }
}
