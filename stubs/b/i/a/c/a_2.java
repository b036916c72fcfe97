// Stand-in for the ultra view pager's page transformer (obfuscated b.i.a.c.a): no animation here.
package b.i.a.c;

import android.support.v4.view.ViewPager;

public class a_2 implements ViewPager.PageTransformer {
}
