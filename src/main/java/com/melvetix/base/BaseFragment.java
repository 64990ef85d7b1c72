/*
 * Fragment base that adds a shortcut to start an activity by its class, using the fragment's own
 * context.
 */
package com.melvetix.base;

import android.content.Intent;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(getContext(), activityClass));
    }
}
