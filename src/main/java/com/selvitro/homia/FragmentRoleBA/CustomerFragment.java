/*
 * Shows the customer list as three swipeable tabs. onCreateView inflates the layout, asks
 * HomeBranchActivity to mark the customer entry as selected and to set the title, then puts a
 * SectionsPagerAdapter on the ViewPager and links the TabLayout to it. The adapter maps positions
 * 0, 1 and 2 to PenghuniBaruFragment, PenghuniAktifFragment and PenghuniKeluarFragment, and gives
 * each a tab title in the same order.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;

/**
 * Customer tab: the new (to check in), active (to check out) and former tenants as three tabs.
 */
public class CustomerFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View myView = inflater.inflate(R.layout.branch_customer_fragment, container, false);
        ((HomeBranchActivity) getActivity()).SelectCustomer();
        ((HomeBranchActivity) getActivity()).ChangeTitle("Customer List");

        ViewPager mViewPager = myView.findViewById(R.id.container);
        TabLayout tabLayout = myView.findViewById(R.id.tabs);
        // Child manager: the three lists live inside this fragment.
        mViewPager.setAdapter(new SectionsPagerAdapter(getChildFragmentManager()));
        // Must come after setAdapter: setupWithViewPager builds one tab per page from the
        // adapter's getCount and getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);
        return myView;
    }

    /**
     * getItem is called only when a position has no page yet; FragmentPagerAdapter keeps each page
     * it creates in the child fragment manager and reuses it for that position.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position past 1 falls to the default, so position 2, the last of the three
            // counted below, is the former-tenant list.
            switch (position) {
                case 0:
                    return new PenghuniBaruFragment();
                case 1:
                    return new PenghuniAktifFragment();
                default:
                    return new PenghuniKeluarFragment();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles must follow the same order as getItem, or a tab label would sit over the
            // wrong list.
            switch (position) {
                case 0:
                    return "Baru";
                case 1:
                    return "Aktif";
                default:
                    return "Keluar";
            }
        }
    }
}
