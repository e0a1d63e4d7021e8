/*
 * Builds one tab of the central menu from the layout resource id and title passed in its
 * arguments, and routes taps on that layout's cards to HomeCentralActivity. onCreateView inflates
 * the layout, sets the activity title and registers this fragment as click listener on each CARDS
 * id the layout contains. onClick maps the tapped id to a new fragment handed to moveFromItem, or
 * to the area page or logout. The fragment must be hosted by a HomeCentralActivity and created
 * with arguments holding "layout" and "title".
 */
package com.selvitro.homia.FragmentRoleCA;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;

/**
 * A tab's menu: the layout given under "layout" holds cv_* cards, and each card opens its screen
 * through HomeCentralActivity. Lists that read getArguments().size() get an empty Bundle.
 */
public class MenuFragment extends Fragment implements View.OnClickListener {

    /**
     * These are all the card ids any menu layout may hold. An id missing here gets no listener. An
     * id listed here without a case in onClick falls to the default branch and does nothing.
     */
    private static final int[] CARDS = {R.id.cv_property, R.id.cv_area, R.id.cv_all_room, R.id.cv_room_input,
            R.id.cv_central_admin, R.id.cv_employee, R.id.cv_calon_penghuni, R.id.cv_penghuni_baru,
            R.id.cv_penghuni_aktif, R.id.cv_penghuni_keluar, R.id.cv_income, R.id.cv_expense, R.id.cv_neraca,
            R.id.cv_deposit, R.id.cv_ijin, R.id.cv_operasional, R.id.cv_complaint, R.id.cv_emergency,
            R.id.cv_edit_profile, R.id.cv_logout};

    /**
     * The empty public constructor lets the framework re-create the fragment, so all inputs must
     * come through getArguments().
     */
    public MenuFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must already be set when the view is created, because it is dereferenced
        // here and again for the title.
        View view = inflater.inflate(getArguments().getInt("layout"), container, false);
        ((HomeCentralActivity) getActivity()).ChangeTitle(getArguments().getString("title"));

        // Each menu layout holds only the cards of its tab.
        for (int id : CARDS) {
            View card = view.findViewById(id);
            if (card != null) {
                card.setOnClickListener(this);
            }
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the host is HomeCentralActivity, as onCreateView also does.
        HomeCentralActivity home = (HomeCentralActivity) getActivity();
        switch (v.getId()) {
            case R.id.cv_property: home.moveFromItem(new Bundle(), new PropertyFragment()); break;
            // Unlike the other cards, area and logout call dedicated activity methods instead of
            // passing a fresh fragment to moveFromItem.
            case R.id.cv_area: home.DataMasterAreaPage(); break;
            case R.id.cv_all_room: home.moveFromItem(new Bundle(), new RoomFragment()); break;
            case R.id.cv_room_input: home.moveFromItem(new Bundle(), new RoomInputFragment()); break;
            case R.id.cv_central_admin: home.moveFromItem(new Bundle(), new CentralAdminFragment()); break;
            case R.id.cv_employee: home.moveFromItem(new Bundle(), new EmployeeFragment()); break;
            case R.id.cv_calon_penghuni: home.moveFromItem(new Bundle(), new CalonPenghuniFragment()); break;
            case R.id.cv_penghuni_baru: home.moveFromItem(new Bundle(), new PenghuniBaruFragment()); break;
            case R.id.cv_penghuni_aktif: home.moveFromItem(new Bundle(), new PenghuniAktifFragment()); break;
            case R.id.cv_penghuni_keluar: home.moveFromItem(new Bundle(), new PenghuniNonAktifFragment()); break;
            case R.id.cv_income: home.moveFromItem(new Bundle(), new IncomeFragment()); break;
            case R.id.cv_expense: home.moveFromItem(new Bundle(), new ExpenseFragment()); break;
            case R.id.cv_neraca: home.moveFromItem(new Bundle(), new NeracaFragment()); break;
            case R.id.cv_deposit: home.moveFromItem(new Bundle(), new DepositFragment()); break;
            case R.id.cv_ijin: home.moveFromItem(new Bundle(), new CutiFragment()); break;
            case R.id.cv_operasional: home.moveFromItem(new Bundle(), new OperationalFragment()); break;
            case R.id.cv_complaint: home.moveFromItem(new Bundle(), new ComplaintFragment()); break;
            case R.id.cv_emergency: home.moveFromItem(new Bundle(), new EmergencyFragment()); break;
            case R.id.cv_edit_profile: home.moveFromItem(new Bundle(), new ProfileEditFragment()); break;
            case R.id.cv_logout: home.logout(); break;
            default: break;
        }
    }
}
