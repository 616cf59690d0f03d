/*
 * Shows a ranked attendee list, driven by the state it subscribes to from a_2.a(host.cursor); each
 * state sets the rows, the progress spinner, the pull-to-refresh indicator and the error panel.
 * The fragment must sit inside an AttendeesHostFragment, because onViewCreated casts its parent to
 * that type and later reads host.cursor and host.reload. Pull-to-refresh calls onRetry, which
 * subscribes to host.reload.run().
 */
package com.brivivel.android.app.fragments.attendees;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.ProgressLayout;
import com.f.a.c.a_2;

public class LeaderboardFragment extends BaseAppFragment {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    ViewGroup errorLayout;
    ProgressLayout progressLayout;
    AttendeesHostFragment host;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leaderboard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        host = (AttendeesHostFragment) getParentFragment();
        // The row text uses position + 1, so the attendee at adapter position 0 is shown as rank
        // 1.
        AttendeeFragment.Adapter adapter = new AttendeeFragment.Adapter(recyclerView, (attendee, position) ->
                getString(R.string.leaderboard_row, position + 1, attendee.name, attendee.points));
        swipeRefreshLayout.setOnRefreshListener(this::onRetry);
        addSubscription(a_2.a(host.cursor).subscribe(state -> {
            // none is true while no attendee list exists yet. Loading with no list shows the
            // full-screen spinner; loading with a list shows only the swipe indicator over the
            // existing rows.
            boolean none = state.attendees == null;
            adapter.setItems(state.ranked());
            progressLayout.switchState(none && state.loading ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
            swipeRefreshLayout.setRefreshing(!none && state.loading);
            errorLayout.setVisibility(state.failed ? View.VISIBLE : View.GONE);
        }));
    }

    void onRetry() {
        addSubscription(host.reload.run());
    }
}
