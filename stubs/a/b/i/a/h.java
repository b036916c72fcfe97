// Stand-in for the support library's Fragment (obfuscated a.b.i.a.h), built on android.app.Fragment.
package a.b.i.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {
    /** The child fragment manager. */
    public m s_2;

    /** onCreateView. */
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    /** getContext. */
    public Context g() {
        return getContext();
    }

    /** getActivity. */
    public Activity d() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s_2 = new m(getChildFragmentManager());
        return a(inflater, container, savedInstanceState);
    }
}
