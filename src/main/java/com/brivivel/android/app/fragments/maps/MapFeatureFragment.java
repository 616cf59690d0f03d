/*
 * Shows a feature's places either on a map page or as a list of names; two buttons switch between
 * them on a pager the user cannot swipe. Both page views are created once in onViewCreated and
 * handed to the pager adapter as they are. Each config update refills the list with the names from
 * the feature matching the id in the arguments. The progress state shows until the first config
 * arrives.
 */
package com.brivivel.android.app.fragments.maps;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.App;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.widget.NonSwipeableViewPager;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.gms.maps.MapView;

public class MapFeatureFragment extends BaseAppFragment {

    @BindView(R.id.bottom_navigation_container) View bottomNavigationContainer;
    @BindView(R.id.pager) NonSwipeableViewPager mPager;
    @BindView(R.id.map_button) TextView mMapButton;
    @BindView(R.id.list_button) TextView mListButton;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    /**
     * The id and the name are kept as arguments, so they survive the fragment being recreated.
     */
    public static MapFeatureFragment newInstance(Feature feature) {
        MapFeatureFragment fragment = new MapFeatureFragment();
        Bundle args = new Bundle();
        args.putString("featureId", feature.id());
        args.putString("title", feature.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_feature;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString("title");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        ArrayAdapter<String> places = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        // Index 0 is the map and index 1 the list; onMapClick and onListClick select pages by
        // these indices.
        View[] pages = {new MapView(getActivity(), null), new ListView(getActivity())};
        ((ListView) pages[1]).setAdapter(places);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pager adds the existing page view instead of inflating a new one, and the
                // view itself is the key object, which isViewFromObject checks by identity.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // This only detaches the view; instantiateItem adds the same instance back later.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        addSubscription(App.get(getActivity()).getAppStageComponent().appConfigsProvider().appStageConfigUpdates()
                .subscribe(config -> {
                    Feature feature = config.data.getFeatureById(getArguments().getString("featureId"));
                    // ArrayAdapter's clear and add notify the list themselves, because
                    // notifyOnChange defaults to true.
                    places.clear();
                    if (feature != null) {
                        for (Place place : feature.places) {
                            places.add(place.getName());
                        }
                    }
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                }));
    }

    @OnClick(R.id.map_button)
    void onMapClick() {
        mPager.setCurrentItem(0);
    }

    @OnClick(R.id.list_button)
    void onListClick() {
        mPager.setCurrentItem(1);
    }
}
