/*
 * Shows a single-choice poll in the timeline and sends the chosen option to the server. bindView
 * passes the item and the options group to bindPollItem, and the createOptionView and bindOption
 * overrides supply the option buttons. The choice is kept in the adapter's custom store under
 * "poll:" plus the poll id, so it is picked again when the holder is rebound. Tapping an option
 * checks it, unchecks the rest, enables submit and saves the index. submit checks connectivity and
 * runs the vote through the adapter's loginedAction. On success it updates the entry's counts in
 * place and asks the adapter for a polls update.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.QuickPollButton;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

public class PollQuestionTimeLineViewHolder extends PollViewHolder {

    /**
     * Index of the checked option within mPollQuestions, or -1 while nothing is checked. submit
     * sends nothing while it is -1.
     */
    private int selected = -1;
    /**
     * The poll currently shown. It is replaced on each bind, and submit uses it for the id.
     */
    private QuickPollEntry mQuickPollEntry;

    @BindView(R.id.votes_group)
    ViewGroup mPollQuestions;

    @BindView(R.id.submit_button)
    View mSubmitButton;

    @Override
    protected void bindOption(View view, QuickPollEntry poll, int index) {
        bindOptionButton((QuickPollButton) view, poll, index);
    }

    @Override
    protected View createOptionView() {
        return createOptionButton();
    }

    protected PollQuestionTimeLineViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, createView(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    protected void bindView(TimeLineItem timeLineItem, Context context) {

        QuickPollTimeLineItem quickPollTimeLineItem = (QuickPollTimeLineItem) timeLineItem;

        bindPollItem(quickPollTimeLineItem, context, mPollQuestions);

        mQuickPollEntry = quickPollTimeLineItem.entry;

        // Reset before restoring, since a recycled holder may still carry the previous poll's
        // choice and an enabled submit button.
        selected = -1;
        mSubmitButton.setEnabled(false);

        // Restore the option picked earlier for this poll
        Integer previous = (Integer) getBaseSocialContentAdapter().getCustomStore().get("poll:" + mQuickPollEntry.id);
        // previous is a child index saved by itemClicked. Passing its view re-runs the click
        // logic, which re-enables submit and writes the same value to the store again.
        if (previous != null) {
            itemClicked(mPollQuestions.getChildAt(previous), mQuickPollEntry);
        }
    }

    protected void bindOptionButton(QuickPollButton optionView, QuickPollEntry entry, final int index) {
        // Unchecked here; only itemClicked sets the checked state.
        optionView.setText(entry.options.get(index));
        optionView.setChecked(false);
        // entry is captured per button, so a click stores the choice under that poll's id.
        optionView.setOnClickListener(view -> itemClicked(view, entry));
    }

    protected QuickPollButton createOptionButton() {
        return (QuickPollButton) layoutInflater.inflate(R.layout.adapter_item_poll_question, mPollQuestions, false);
    }

    private static View createView(LayoutInflater inflater, ViewGroup parent) {
        // Inflates into the root from createRoot and attaches it, so the returned view is that
        // root, not the poll layout itself.
        return inflater.inflate(R.layout.timeline_poll_question, createRoot(parent), true);
    }

    private void itemClicked(View v, QuickPollEntry entry) {
        // Walks every option, checking the tapped one and unchecking the others, so at most one
        // stays checked.
        for (int i = 0; i < mPollQuestions.getChildCount(); i++) {
            QuickPollButton checkButton = (QuickPollButton) mPollQuestions.getChildAt(i);
            if (v == checkButton) {
                selected = i;
                checkButton.setChecked(true);
                mSubmitButton.setEnabled(true);
                // Example: tapping the third option stores 2 under "poll:" plus the entry id, and
                // bindView reads it back.
                getBaseSocialContentAdapter().getCustomStore().put("poll:" + entry.id, i);
            } else {
                checkButton.setChecked(false);
            }
        }
    }

    @OnClick
    protected void submit() {
        Context context = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
        // Without a network the vote is not attempted and only an alert is shown.
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
        } else {
            getBaseSocialContentAdapter().loginedAction(() -> {
                // With nothing picked the action does nothing.
                if (selected >= 0) {
                    QuickPollEntry entry = mQuickPollEntry;
                    // Options are sent to the server 1-based
                    int selectedItem = selected + 1;
                    // Example: the third option has selected 2 and is sent as 3.
                    getBaseSocialContentAdapter().rpcApi.vote(mQuickPollEntry.id, selectedItem)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(v -> {

                                entry.voted = selectedItem;
                                final long votedAt = System.currentTimeMillis();
                                entry.votedAt = votedAt;
                                // stat maps a 1-based option number to its vote count. It is
                                // created on the first vote if absent, and a missing count starts
                                // at zero, so option 3 with no entry becomes 1.
                                if (entry.stat == null) {
                                    entry.stat = new HashMap<>();
                                }
                                Integer count = entry.stat.get(entry.voted);
                                if (count == null) count = 0;
                                entry.stat.put(entry.voted, count + 1);

                                // For a non-public poll, the vote time is recorded in the custom
                                // store under "showCongratsFor:" plus the poll id.
                                if (!entry.isPublic) {
                                    getBaseSocialContentAdapter()
                                            .getCustomStore()
                                            .put("showCongratsFor:" + entry.id, votedAt);
                                }
                                entry.votes++;
                                // Asks the adapter for a polls update after the counts in the
                                // entry have been changed locally.
                                getBaseSocialContentAdapter().requestUpdate(BaseSocialContentAdapter.UpdateRequest.POLLS);


                                timber.log.Timber.d("Submited quick poll item %d for %s", selectedItem, mQuickPollEntry.id);
                            }, error -> {
                                timber.log.Timber.e(error, "Error while voting for %s with selected item %d",
                                        entry.id, selectedItem);
                                // On failure the entry is left unchanged and only a generic alert
                                // is shown.
                                Utils.showAlert(getBaseSocialContentAdapter().getContext(),
                                        getBaseSocialContentAdapter().getContext().getString(R.string.failed));
                            });
                }
            });
        }
    }
}
