/*
 * Shows one tab per query string of a feature, each a TwitterQueryFragment made from the parent's
 * arguments plus that query and the type "twitter". newInstance packs the feature id, name and
 * query list into the arguments, and the title is the feature name. Selecting a page finds the
 * child fragment whose query matches and calls its onQuerySelected with the keen helper. Text
 * typed in the search view is published on searchObs, as null when the field is empty.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.App;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;

public class PagerFragment extends BaseAppFragment {

    /**
     * A BehaviorSubject replays its latest value to new subscribers; it starts with null, meaning
     * no search. The field is package-visible, so code in this package can subscribe to it.
     */
    final BehaviorSubject<String> searchObs = BehaviorSubject.create((String) null);

    public static PagerFragment newInstance(Feature feature) {
        PagerFragment fragment = new PagerFragment();
        Bundle args = new Bundle();
        args.putString(BaseQueryFragment.PARAM_ID, feature.id());
        args.putString(BaseQueryFragment.PARAM_FEATURE_NAME, feature.name());
        // The query list is copied into an ArrayList because putStringArrayList needs one;
        // feature.queries must not be null, or the copy throws.
        args.putStringArrayList(BaseQueryFragment.PARAM_ARG, new ArrayList<>(feature.queries));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(BaseQueryFragment.PARAM_FEATURE_NAME);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> queries = getArguments().getStringArrayList(BaseQueryFragment.PARAM_ARG);
        ViewPager pager = view.findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Copying the parent's arguments keeps PARAM_ID and PARAM_FEATURE_NAME for the
                // tab. PARAM_ARG is then overwritten: in the parent it holds the whole query list,
                // and for the tab it holds only the query at this position.
                Bundle args = new Bundle(getArguments());
                args.putString(BaseQueryFragment.PARAM_ARG, queries.get(position));
                args.putString(BaseQueryFragment.PARAM_TYPE, "twitter");
                Fragment tab = new TwitterQueryFragment();
                tab.setArguments(args);
                return tab;
            }

            @Override
            public int getCount() {
                return queries.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return queries.get(position);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Tabs are matched by their query string rather than by index, so every live child
                // whose query equals the selected one is notified, and a duplicate query notifies
                // several tabs.
                for (Fragment tab : getChildFragmentManager().getFragments()) {
                    if (queries.get(position).equals(tab.getArguments().getString(BaseQueryFragment.PARAM_ARG))) {
                        ((BaseQueryFragment) tab).onQuerySelected(App.get(getActivity()).getAppStageComponent().keenHelper(), queries.get(position));
                    }
                }
            }
        });
        // An empty field maps to null, the value searchObs starts with, so clearing the search
        // returns to the initial state.
        addSubscription(RxTextView.textChanges((TextView) view.findViewById(R.id.search_view))
                .map(text -> text.length() == 0 ? null : text.toString())
                .subscribe(searchObs::onNext));
    }
}
