/*
 * Wraps the activity_splash_screen layout, whose LinearLayout root has no child views referenced,
 * so binding is only a null check and a cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrorel.provider.R;

import java.util.Objects;

public final class ActivitySplashScreenBinding {
    private final LinearLayout root;

    private ActivitySplashScreenBinding(LinearLayout root) {
        this.root = root;
    }

    public static ActivitySplashScreenBinding bind(View rootView) {
        // A null rootView fails here with a message naming the parameter; a root that is not a
        // LinearLayout fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivitySplashScreenBinding((LinearLayout) rootView);
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind always receives the inflated layout root itself.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
