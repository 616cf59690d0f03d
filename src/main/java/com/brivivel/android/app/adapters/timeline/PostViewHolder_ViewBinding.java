/*
 * Binds a PostViewHolder's message, expandable panel and hidden layout on top of the
 * ContentViewHolder binding, and sends a debounced click on the show-more view to onShowMoreClick.
 * unbind clears these fields and the listener, then calls the superclass unbind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;

public class PostViewHolder_ViewBinding extends ContentViewHolder_ViewBinding {
  private PostViewHolder target;

  private View viewShowMore;

  public PostViewHolder_ViewBinding(final PostViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'message'", TextView.class);
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    target.hiddenLayout = Utils.findRequiredView(source, R.id.hidden_layout, "field 'hiddenLayout'");
    // The show-more view has no holder field. It is looked up only to attach the click, and kept
    // in viewShowMore so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.expandable_layout_show_more, "method 'onShowMoreClick'");
    viewShowMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    PostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check instead of running again.
    this.target = null;

    target.message = null;
    target.expandablePanel = null;
    target.hiddenLayout = null;

    viewShowMore.setOnClickListener(null);
    viewShowMore = null;

    super.unbind();
  }
}
