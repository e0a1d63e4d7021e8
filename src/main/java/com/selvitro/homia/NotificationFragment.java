package com.selvitro.homia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The notification screen, shown by HomeBranchActivity and HomeCustActivity in content_frame3 over
 * the current screen. The API has no notification list, so it shows the empty state; Back closes
 * it.
 */
public class NotificationFragment extends Fragment {

    public NotificationFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.notification_fragment, container, false);
    }
}
