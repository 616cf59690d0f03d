/*
 * Shows a list of attendees from rpcApi.conversations() through a ChatFragment.LineAdapter that
 * labels each row with the attendee's name and opens a ChatFragment for the tapped one. Both the
 * first load and pull-to-refresh go through reload(). createConversation() offers every attendee
 * from rpcApi.attendees() in a dialog, and picking one opens the same chat screen.
 */
package com.brivivel.android.app.fragments.chat;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.brivivel.android.app.App;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class ConversationsFragment extends BaseAppFragment {

    Toolbar toolbar;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    View newConversation, emptyView;

    private RpcApi rpcApi;
    private ChatFragment.LineAdapter<Attendee> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversations;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setSupportActionBar(toolbar);
        rpcApi = App.get(getActivity()).getAppStageComponent().rpcApi();
        // The adapter takes the list, the empty-state view, the row label and the click action; it
        // must exist before reload() runs, because reload() calls adapter.load.
        adapter = new ChatFragment.LineAdapter<>(recyclerView, emptyView, a -> a.name, this::open);
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        reload();
    }

    private void reload() {
        // The third argument is an empty callback, so no extra step follows a load here.
        addSubscription(adapter.load(rpcApi.conversations(), swipeRefreshLayout, () -> { }));
    }

    void createConversation() {
        // Results move to the main thread because the callback builds a dialog; errors are only
        // logged, so a failed fetch shows no dialog.
        addSubscription(rpcApi.attendees().observeOn(AndroidSchedulers.mainThread()).subscribe(attendees -> {
            // names keeps the order of attendees, so the dialog's index which maps straight back
            // to attendees.get(which).
            String[] names = new String[attendees.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = attendees.get(i).name;
            }
            new AlertDialog.Builder(getActivity())
                    .setItems(names, (dialog, which) -> open(attendees.get(which))).show();
        }, e -> Timber.e(e, "attendees")));
    }

    private void open(Attendee attendee) {
        getBaseActivity().switchContent(ChatFragment.newInstance(attendee));
    }
}
