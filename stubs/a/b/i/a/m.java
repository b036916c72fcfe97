// Stand-in for the support library's FragmentManager (obfuscated a.b.i.a.m): wraps the framework's.
package a.b.i.a;

import android.app.FragmentManager;

public class m {
    public final FragmentManager fragmentManager;

    public m(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
