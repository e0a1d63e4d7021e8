package com.selvitro.homia.FragmentRoleCA;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;

/**
 * Data Master Area: the area list (AreaListFragment, shown inside area_frame) and a button that
 * opens AreaInputFragment to add an area.
 */
public class AreaFragment extends Fragment {

    Button btnAdd;

    public AreaFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.central_area_fragment, container, false);

        btnAdd = view.findViewById(R.id.btn_add);
        btnAdd.setOnClickListener(goAdd);

        // Back from the add form brings the list fragment back with this view, so it is added once.
        if (getChildFragmentManager().findFragmentById(R.id.area_frame) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.area_frame, new AreaListFragment()).commit();
        }

        return view;
    }

    private View.OnClickListener goAdd = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((HomeCentralActivity) getActivity()).moveFromItem(new Bundle(), new AreaInputFragment());
        }
    };
}
