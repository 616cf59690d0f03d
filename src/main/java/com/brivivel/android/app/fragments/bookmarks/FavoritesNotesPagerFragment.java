package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;

import rx.android.schedulers.AndroidSchedulers;

public class FavoritesNotesPagerFragment extends BaseAppFragment {
    String featureId;

    public static FavoritesNotesPagerFragment newInstance(Context context, String featureId) {
        FavoritesNotesPagerFragment fragment = new FavoritesNotesPagerFragment();
        fragment.featureId = featureId;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_notes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ViewPager) view).setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Both fragments are built on each call, but only the one for the position is
                // returned. FragmentPagerAdapter calls getItem only when no fragment for that
                // position exists yet.
                FavoritesFragment favorites = new FavoritesFragment();
                NotesFragment notes = new NotesFragment();
                favorites.featureId = notes.featureId = featureId;
                return position == 0 ? favorites : notes;
            }

            @Override
            public int getCount() {
                // Must match getItem and getPageTitle, which map 0 to favorites and every other
                // position to notes.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.favorites : R.string.notes);
            }
        });
    }

    @Override
    public boolean startInModalMode() {
        // BaseAppFragment.onViewCreated passes this to BaseActivity.showToolbar, because this
        // fragment has no parent fragment.
        return true;
    }

    /**
     * Page that lists the target names of the briefcases for featureId.
     */
    public static class FavoritesFragment extends BaseAppFragment {
        String featureId;

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_devices_manage;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
            ((ListView) view).setAdapter(adapter);
            addSubscription(getBaseActivity().getBriefcaseHelper().getBriefcaseObservable()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(briefcases -> {
                        // Clearing first makes each emission replace the whole list, so removed
                        // bookmarks disappear.
                        adapter.clear();
                        for (Briefcase briefcase : briefcases) {
                            // Note briefcases are left out; only briefcases whose feature id
                            // equals featureId are listed. featureId must be non-null, or equals
                            // throws.
                            if (!(briefcase instanceof NoteBriefcase) && featureId.equals(briefcase.getFeatureId())) {
                                adapter.add(briefcase.getTarget().getName());
                            }
                        }
                    }));
        }
    }
}
