// Stand-in for the billing library's processor (obfuscated b.d.a.a.a.c): there is no store here,
// so the service is unavailable and nothing is ever bought.
package b.d.a.a.a;

import android.app.Activity;
import android.content.Context;

public class c_2 {
    /** The purchase handler. */
    public interface c_3 {
        void b();

        void a();

        void a(int i, Throwable th);

        void a(String str, h details);
    }

    public c_2(Context context, String licenseKey, c_3 handler) {
    }

    /** Whether the billing service is available. */
    public static boolean a(Context context) {
        return false;
    }

    /** initialize. */
    public void d() {
    }

    /** loadOwnedPurchases. */
    public void f() {
    }

    /** isSubscribed. */
    public boolean b(String productId) {
        return false;
    }

    /** Starts a subscription purchase; without a store it never starts. */
    public boolean subscribe(Activity activity, String productId) {
        return false;
    }
}
