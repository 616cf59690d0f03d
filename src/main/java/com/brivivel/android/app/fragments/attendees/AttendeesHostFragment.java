/*
 * Hosts the attendee tabs and the filter panel, and owns the shared state: the injected e_2, the
 * reload and restoreFromCache epics, and FlowUtils. The child AttendeeFragment reads all of these
 * through the host. On view creation it wires the search box to State.search, adds the child
 * fragments only on first creation, then starts the cache restore followed by the network reload.
 * Switching tabs replaces the content fragment and shows or hides the search icon and fab
 * according to the tab type.
 */
package com.brivivel.android.app.fragments.attendees;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.f.a.e_2;
import com.github.clans.fab.FloatingActionButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

public class AttendeesHostFragment extends BaseAppFragment implements AppStageInjectable {

    Toolbar toolbar;
    FrameLayout frameLayout;
    TextView titleView;
    CheckedTextView peopleView, leaderboardView;
    ViewGroup titleLayout;
    ImageView titleArrow, sortByView, leaderboardInfo, searchView;
    SlidingUpPanelLayout slidingUpPanelLayout;
    FloatingActionButton mFab;
    EditText searchEdit;

    /**
     * Public so that child fragments can subscribe to it and read state from it.
     */
    public e_2<Attendees.State> cursor;
    AppStageEpic reload, restoreFromCache;
    FlowUtils flowUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendees_host;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        titleLayout.setOnClickListener(v -> openPanel(true));
        searchEdit = view.findViewById(R.id.search_edit);
        // skip(1) drops the value textChanges emits on subscribe, so only real edits update the
        // search. Each edit re-filters through State.shown.
        addSubscription(RxTextView.textChanges(searchEdit).skip(1)
                .subscribe(text -> Attendees.update(cursor, s -> s.search = text.toString())));
        Fragment tab = getChildFragmentManager().findFragmentById(R.id.attendee_content);
        // The child fragment manager restores its fragments after recreation. The tab and filter
        // fragments are added only when none exists, which avoids stacking duplicates.
        if (tab == null) {
            tab = new AttendeeFragment();
            getChildFragmentManager().beginTransaction().add(R.id.attendee_content, tab)
                    .add(R.id.filter_content, new AttendeeFilterFragment()).commit();
        }
        showTab(tab);
        // The restore starts first, but its cache read happens on Schedulers.io, while reload sets
        // loading right away. If the network result lands first, the cached list is skipped.
        addSubscription(restoreFromCache.run());
        addSubscription(reload.run());
    }

    void onPeopleClicked() {
        switchTab(new AttendeeFragment());
    }

    void onLeaderboardClicked() {
        switchTab(new LeaderboardFragment());
    }

    private void switchTab(Fragment tab) {
        getChildFragmentManager().beginTransaction().replace(R.id.attendee_content, tab).commit();
        showTab(tab);
    }

    private void showTab(Fragment tab) {
        // Any tab that is not an AttendeeFragment is treated as the leaderboard. Search and the
        // fab apply only to the people tab.
        boolean people = tab instanceof AttendeeFragment;
        peopleView.setChecked(people);
        leaderboardView.setChecked(!people);
        int shown = people ? View.VISIBLE : View.GONE;
        searchView.setVisibility(shown);
        mFab.setVisibility(shown);
    }

    void onFavoritesClick() {
        // The favoritesOnly toggle is passed through flowUtils.loginedAction, which decides when
        // it runs.
        flowUtils.loginedAction(() -> Attendees.update(cursor, s -> s.favoritesOnly = !s.favoritesOnly), getBaseActivity());
    }

    void onSearchClick() {
        // Clearing the text before hiding the box fires the textChanges subscription, which resets
        // search to "". A hidden box therefore does not keep filtering.
        if (searchEdit.isShown()) {
            searchEdit.setText("");
        }
        // setText does not change visibility, so isShown still reflects the state from before this
        // click and the box toggles.
        searchEdit.setVisibility(searchEdit.isShown() ? View.GONE : View.VISIBLE);
    }

    void onSpaceClicked() {
        openPanel(false);
    }

    public void openPanel(boolean open) {
        slidingUpPanelLayout.setPanelState(open ? PanelState.EXPANDED : PanelState.COLLAPSED);
        // The arrow is rotated 180 degrees while the panel is expanded and 0 while it is
        // collapsed.
        titleArrow.setRotation(open ? 180 : 0);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Injects only this fragment. AttendeeFragment is not injected and reads its dependencies
        // from the host.
        component.inject(this);
    }
}
