/*
 * Binds PollViewHolder's question and result views from a source view and clears them on unbind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class PollViewHolder_ViewBinding implements Unbinder {
  private PollViewHolder target;

  public PollViewHolder_ViewBinding(PollViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so the source layout must
    // contain both views.
    target.question = Utils.findRequiredViewAsType(source, R.id.poll_question, "field 'question'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.poll_result, "field 'result'", TextView.class);
  }

  @Override
  public void unbind() {
    PollViewHolder target = this.target;
    // A repeated unbind fails here, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.result = null;
  }
}
