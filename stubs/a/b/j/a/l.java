// Stand-in for the support library's AppCompatActivity (obfuscated a.b.j.a.l): the framework Activity.
package a.b.j.a;

import android.app.Activity;

public class l extends Activity {
}
