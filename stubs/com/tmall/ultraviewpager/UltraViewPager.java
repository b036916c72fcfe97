// Stand-in for the ultra view pager's outer view: only its scroll modes.
package com.tmall.ultraviewpager;

public class UltraViewPager {
    public enum ScrollMode {
        HORIZONTAL, VERTICAL
    }
}
