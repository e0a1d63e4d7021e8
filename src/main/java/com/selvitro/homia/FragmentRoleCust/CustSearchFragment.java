/*
 * Starts the customer search flow. On view creation it marks search as selected in
 * HomeCustActivity and hides its toolbar. A click on the area card replaces the content frame with
 * CustSearchAreaFragment, and the transaction goes on the back stack under "SearchArea", so Back
 * returns here.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;

public class CustSearchFragment extends Fragment {

    View myView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.customer_search_fragment, container, false);
        ButterKnife.bind(this,myView);
        ((HomeCustActivity) getActivity()).SelectSearch();
        ((HomeCustActivity) getActivity()).HideToolbar();
        return myView;
    }

    @OnClick(R.id.cv_area)
    public void search_area(){
        FragmentManager fragmentManager = getFragmentManager();
        // getFragmentManager is used, so the new fragment replaces this one in the activity's
        // content_frame rather than nesting inside it.
        fragmentManager.
                beginTransaction().
                replace(R.id.content_frame, new CustSearchAreaFragment(), "SearchArea").
                addToBackStack("SearchArea").
                commit();
    }

}
