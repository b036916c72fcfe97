// Stand-in for the multidex installer (obfuscated a.b.g.a): nothing to install on the JVM.
package a.b.g;

import android.content.Context;

public class a_2 {
    public static void b(Context context) {
    }
}
