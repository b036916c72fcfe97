// Stand-in for the support library's Fragment: the framework's Fragment, with its onCreateView,
// getContext, getActivity and getChildFragmentManager.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
