package com.brivivel.android.app.fragments.chat;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.App;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.github.clans.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import timber.log.Timber;

public class ChatFragment extends BaseAppFragment {

    Toolbar toolbar;
    CustomToolbarTitle title;
    FloatingActionButton fabScrollDown;
    SwipeRefreshLayout mSwipeLayout;
    RecyclerView mRecyclerView;
    EditText messageEditText;
    View mEmptyView;
    ImageView sendButton;
    ColorStateList mSendButtonColorList;
    int fabColor;
    Drawable sendDrawable;

    private RpcApi rpcApi;
    private LineAdapter<Message> adapter;

    /**
     * Only the id and name go into the Bundle and survive recreation; the rest of the Attendee is
     * not kept.
     */
    public static ChatFragment newInstance(Attendee attendee) {
        Bundle args = new Bundle();
        args.putString("id", attendee.getId());
        args.putString("name", attendee.name);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        title.setText(getArguments().getString("name"));
        fabScrollDown.setColorNormal(fabColor);
        sendButton.setImageDrawable(sendDrawable);
        sendButton.setImageTintList(mSendButtonColorList);
        // Sets the send button's enabled state for any text already in the field, because no
        // change event has fired for it yet.
        onTextChanged(messageEditText.getText());
        // rpcApi is read from the app stage component here, not injected, so it is ready before
        // reload() runs a few lines below.
        rpcApi = App.get(getActivity()).getAppStageComponent().rpcApi();
        // onClick is null, so chat rows get no click listener.
        adapter = new LineAdapter<>(mRecyclerView, mEmptyView, m -> m.author + ": " + m.text, null);
        mSwipeLayout.setOnRefreshListener(this::reload);
        reload();
    }

    private void reload() {
        load(rpcApi.messages(getArguments().getString("id")));
    }

    private void load(Observable<List<Message>> messages) {
        addSubscription(adapter.load(messages, mSwipeLayout, this::showLatestMessage));
    }

    void onTextChanged(CharSequence text) {
        // Whitespace-only text counts as empty, matching the trim in send().
        sendButton.setEnabled(text.toString().trim().length() > 0);
    }

    void send() {
        String text = messageEditText.getText().toString().trim();
        if (!text.isEmpty()) {
            messageEditText.setText("");
            // The send call's result is treated as the full message list and replaces the adapter
            // contents, so the new message appears without a separate reload.
            load(rpcApi.send(getArguments().getString("id"), text));
        }
    }

    void showLatestMessage() {
        // Called after each successful load so the list ends on the last message, at index
        // getItemCount() - 1.
        mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * chosen and onChosen must be set before rows are created. onCreateViewHolder picks the
     * multiple-choice layout only when chosen is non-null, and onBindViewHolder then casts rows to
     * CheckedTextView. onChosen must also be non-null in that mode, because a long press calls it.
     */
    public static class LineAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final View emptyView;
        final Func1<T, String> text;
        final Action1<T> onClick;
        public List<T> chosen;
        public Action0 onChosen;
        public List<T> items = new ArrayList<>();

        /**
         * The adapter attaches itself to the RecyclerView here, so callers do not call setAdapter.
         */
        public LineAdapter(RecyclerView view, View emptyView, Func1<T, String> text, Action1<T> onClick) {
            this.emptyView = emptyView;
            this.text = text;
            this.onClick = onClick;
            view.setAdapter(this);
        }

        public void setItems(List<T> items) {
            this.items = items;
            // items must be non-null. An empty list shows emptyView instead of the rows.
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            notifyDataSetChanged();
        }

        Subscription load(Observable<List<T>> source, SwipeRefreshLayout swipe, Action0 loaded) {
            // doAfterTerminate turns the refresh indicator off after success or error, but not
            // when the subscription is cancelled.
            swipe.setRefreshing(true);
            return source.observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> swipe.setRefreshing(false))
                    .subscribe(list -> {
                        setItems(list);
                        loaded.call();
                    }, e -> {
                        Timber.e(e, "load");
                        // On error, setItems(items) re-applies the current list, so the rows stay
                        // as they were and the empty view is updated.
                        setItems(items);
                    });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(chosen == null
                    ? android.R.layout.simple_list_item_1 : android.R.layout.simple_list_item_multiple_choice, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each listener captures its own item, and a recycled holder gets new listeners for
            // its new item on every bind.
            T item = items.get(position);
            ((TextView) holder.itemView).setText(text.call(item));
            if (onClick != null) {
                holder.itemView.setOnClickListener(v -> onClick.call(item));
            }
            if (chosen != null) {
                ((CheckedTextView) holder.itemView).setChecked(chosen.contains(item));
                holder.itemView.setOnLongClickListener(v -> {
                    // remove returns false when the item was not chosen, so one long press adds it
                    // and the next removes it. Matching uses T.equals.
                    if (!chosen.remove(item)) {
                        chosen.add(item);
                    }
                    onChosen.call();
                    return true;
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
