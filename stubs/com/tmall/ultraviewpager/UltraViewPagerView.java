// Stand-in for the ultra view pager: a plain ViewPager, without its multi-screen, loop and
// transformer effects.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class UltraViewPagerView extends ViewPager {
    public UltraViewPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This and the three setters below ignore their argument, unlike the library.
     */
    public void setScrollMode(UltraViewPager.ScrollMode mode) {
    }

    public void setMultiScreen(float ratio) {
    }

    public void setEnableLoop(boolean enable) {
    }

    public void setItemRatio(double ratio) {
    }
}
