/*
 * Binds the submit button and options group of a PollQuestionTimeLineViewHolder after the
 * PollViewHolder binding has run, and sends debounced taps on submit to submit(). unbind clears
 * these two fields and the listener, then hands off to the superclass to clear the rest.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class PollQuestionTimeLineViewHolder_ViewBinding extends PollViewHolder_ViewBinding {
  private PollQuestionTimeLineViewHolder target;

  private View viewSubmitButton;

  public PollQuestionTimeLineViewHolder_ViewBinding(final PollQuestionTimeLineViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The submit button is both stored on the holder and given the click listener, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'submit'");
    target.mSubmitButton = view;
    viewSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.mPollQuestions = Utils.findRequiredViewAsType(source, R.id.votes_group, "field 'mPollQuestions'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PollQuestionTimeLineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitButton = null;
    target.mPollQuestions = null;

    // The listener is removed through the saved reference, since mSubmitButton on the holder was
    // nulled just above.
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;

    super.unbind();
  }
}
