// Stand-in for the support Fragment: a part of an activity's screen with its own view.
package b.n.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity activity;
    private Bundle arguments;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public void setArguments(Bundle arguments) {
        // Unlike Fragment, this throws no exception once the fragment's state is saved.
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
