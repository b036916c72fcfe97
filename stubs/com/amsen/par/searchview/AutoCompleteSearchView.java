// Stand-in for the auto-complete search view library: the SearchView, without suggestions.
package com.amsen.par.searchview;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;

public class AutoCompleteSearchView extends SearchView {
    public AutoCompleteSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
