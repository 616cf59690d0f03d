/*
 * Renders the attendee list from the parent AttendeesHostFragment's e_2. On view creation it finds
 * the host, builds a text-only adapter, and redraws on each state that a_2.a(host.cursor) emits.
 * Each redraw chooses between the full progress view, the swipe spinner, the error layout and the
 * empty view. Retry and sign-up both reuse the host's reload epic. The parent must be an
 * AttendeesHostFragment, or the cast in onViewCreated throws.
 */
package com.brivivel.android.app.fragments.attendees;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.f.a.c.a_2;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func2;

public class AttendeeFragment extends BaseAppFragment {

    SwipeRefreshLayout mSwipeRefreshLayout;
    View mEmptyContainer;
    RecyclerView mRecyclerView;
    StickyHeaderLayout mStickyHeaderLayout;
    ViewGroup errorLayout;
    MaterialProgressView progressLayout;
    AttendeesHostFragment host;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        host = (AttendeesHostFragment) getParentFragment();
        // The row text is just the attendee's name. The position argument is ignored.
        Adapter adapter = new Adapter(mRecyclerView, (attendee, position) -> attendee.name);
        mSwipeRefreshLayout.setOnRefreshListener(this::onRetry);
        addSubscription(a_2.a(host.cursor).subscribe(state -> {
            List<Attendee> shown = state.shown();
            // none means no list has been loaded yet (a null field), which differs from a loaded
            // list that is empty.
            boolean none = state.attendees == null;
            adapter.setItems(shown);
            // The full-screen progress shows only for the first load. Once a list exists, a reload
            // shows the swipe spinner instead. For example, with attendees null and loading true,
            // progress is visible and the spinner is off.
            progressLayout.setVisibility(none && state.loading ? View.VISIBLE : View.GONE);
            mSwipeRefreshLayout.setRefreshing(!none && state.loading);
            errorLayout.setVisibility(state.failed ? View.VISIBLE : View.GONE);
            // The empty view appears only when a list is loaded but the filters match nobody, for
            // example search "zz" against 10 attendees.
            mEmptyContainer.setVisibility(!none && shown.isEmpty() ? View.VISIBLE : View.GONE);
        }));
    }

    void onSignUpClick() {
        // Runs the host's reload through flowUtils.loginedAction. The method reference discards
        // the Subscription that run returns.
        host.flowUtils.loginedAction(host.reload::run, getBaseActivity());
    }

    void onRetry() {
        // Starts a new reload request. Its Subscription is registered through addSubscription.
        addSubscription(host.reload.run());
    }

    /**
     * Its constructor attaches a LinearLayoutManager and this adapter to the given RecyclerView,
     * so creating one is enough to display it. text maps an attendee and its position to the row
     * label.
     */
    static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Func2<Attendee, Integer, String> text;
        private List<Attendee> items = new ArrayList<>();

        Adapter(RecyclerView view, Func2<Attendee, Integer, String> text) {
            this.text = text;
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
            view.setAdapter(this);
        }

        void setItems(List<Attendee> items) {
            // Keeps the caller's list reference without copying it, and redraws every row.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The root of
            // simple_list_item_1 is a TextView, which onBindViewHolder casts the itemView to.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(text.call(items.get(position), position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
