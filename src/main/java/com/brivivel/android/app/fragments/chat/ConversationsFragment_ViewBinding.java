/*
 * Binds a ConversationsFragment to its list layout. The constructor fills the toolbar, recycler
 * view, swipe refresh layout, new-conversation button and empty view fields, and sends debounced
 * clicks on the button to createConversation. unbind clears those fields and the listener, and
 * throws if run a second time.
 */
package com.brivivel.android.app.fragments.chat;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ConversationsFragment_ViewBinding implements Unbinder {
  private ConversationsFragment target;

  private View view2131296729;

  public ConversationsFragment_ViewBinding(final ConversationsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The new-conversation button is stored in the fragment as a plain View, so no type check is
    // made beyond the required lookup.
    view = Utils.findRequiredView(source, R.id.new_conversation_button, "field 'newConversation' and method 'createConversation'");
    target.newConversation = view;
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createConversation();
      }
    });
    // The empty view is required like the rest, so a layout without R.id.empty_text fails binding
    // here.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_text, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    ConversationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.newConversation = null;
    target.emptyView = null;

    // Removing the listener drops the anonymous instance that holds target, so the button no
    // longer references the fragment.
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
  }
}
