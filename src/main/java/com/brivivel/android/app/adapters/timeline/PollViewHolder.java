/*
 * Base view holder for quick-poll cards. bindPollItem rebuilds one option view per poll option
 * through the subclass's createOptionView and bindOption, and in the same loop it builds a text
 * tally of votes. The result line shows a congratulation message or the tally, and it is visible
 * only in the cases chosen at the end of bindPollItem.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

public abstract class PollViewHolder extends TimeLineViewHolder {

    @BindView(R.id.poll_question)
    TextView question;

    @BindView(R.id.poll_result)
    TextView result;

    protected PollViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    protected abstract void bindOption(View view, QuickPollEntry poll, int index);

    protected abstract View createOptionView();

    protected static ViewGroup createRoot(ViewGroup parent) {
        return (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_card, parent, false);
    }

    /**
     * Removes all old option views first, so a recycled card never keeps options from the poll it
     * showed before.
     */
    protected void bindPollItem(QuickPollTimeLineItem item, Context context, ViewGroup options) {
        QuickPollEntry poll = item.entry;
        question.setText(poll.question);
        options.removeAllViews();
        StringBuilder tally = new StringBuilder();
        for (int i = 0; i < poll.options.size(); i++) {
            View option = createOptionView();
            options.addView(option);
            bindOption(option, poll, i);
            // Counts are looked up with 1-based keys, so option i = 0 reads key 1; a missing stat
            // or a missing key counts as 0. Options "A" and "B" with stat {1: 4} give "A: 4" and
            // "B: 0".
            Integer count = poll.stat == null ? null : poll.stat.get(i + 1);
            tally.append(poll.options.get(i)).append(": ").append(count == null ? 0 : count).append('\n');
        }
        boolean congrats = getBaseSocialContentAdapter().getCustomStore().containsKey("showCongratsFor:" + poll.id);
        // When the custom store holds "showCongratsFor:" plus the poll id, the congratulation text
        // replaces the tally; otherwise the total vote line is appended after the per-option
        // lines.
        result.setText(congrats ? context.getString(R.string.poll_congrats) : tally.append(context.getString(R.string.poll_votes, poll.votes)));
        // && binds tighter than ||, so the result shows for congrats, or for a public poll that
        // the user has voted in (voted > 0).
        result.setVisibility(congrats || poll.isPublic && poll.voted > 0 ? View.VISIBLE : View.GONE);
    }
}
