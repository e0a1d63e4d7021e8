/*
 * Builds the summary screen. It inflates its layout, updates the host HomeBranchActivity's
 * selection and title, then fills a ViewPager with three child fragments and links a TabLayout to
 * it. SectionsPagerAdapter decides the fragment and tab title for each position.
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
 * Summary tab, the property's finances: expenses, income and the balance sheet as three tabs.
 */
public class SummaryFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The two calls that follow cast the host, so this fragment only works inside a
        // HomeBranchActivity; any other host throws ClassCastException.
        View myView = inflater.inflate(R.layout.branch_summary_fragment, container, false);
        ((HomeBranchActivity) getActivity()).SelectSummary();
        ((HomeBranchActivity) getActivity()).ChangeTitle("Summary");

        ViewPager mViewPager = myView.findViewById(R.id.container);
        TabLayout tabLayout = myView.findViewById(R.id.tabs);
        // The child fragment manager owns the pages, since they live inside this fragment rather
        // than directly in the activity.
        mViewPager.setAdapter(new SectionsPagerAdapter(getChildFragmentManager()));
        // Creates one tab per adapter page, labels it from getPageTitle and keeps the selected tab
        // and the visible page in step.
        tabLayout.setupWithViewPager(mViewPager);
        return myView;
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when no fragment exists yet for the position; any position other than 0
            // or 1 gets NeracaFragment.
            switch (position) {
                case 0:
                    return new ExpenseFragment();
                case 1:
                    return new IncomeFragment();
                default:
                    return new NeracaFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle, which cover positions 0 to 2.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Pengeluaran";
                case 1:
                    return "Pemasukan";
                default:
                    return "Neraca";
            }
        }
    }
}
