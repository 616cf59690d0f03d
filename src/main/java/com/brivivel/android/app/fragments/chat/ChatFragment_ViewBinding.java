/*
 * Binds a ChatFragment to its chat layout and resources. The constructor fills the toolbar, title,
 * list, swipe layout, input and button fields. It forwards clicks on the scroll-down and send
 * buttons to showLatestMessage and send, and forwards each text change in the message field to
 * onTextChanged. It then reads a color state list, a color and a drawable into the fragment.
 * unbind clears the view fields, click listeners and text watcher, and throws if the binding was
 * already cleared.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.github.clans.fab.FloatingActionButton;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View view2131296543;

  private View view2131296704;

  /**
   * The watcher is stored because removeTextChangedListener needs the exact instance that was
   * added.
   */
  private TextWatcher view2131296704TextWatcher;

  private View view2131296895;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", CustomToolbarTitle.class);
    view = Utils.findRequiredView(source, R.id.fab_scroll_down, "field 'fabScrollDown' and method 'showLatestMessage'");
    target.fabScrollDown = Utils.castView(view, R.id.fab_scroll_down, "field 'fabScrollDown'", FloatingActionButton.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLatestMessage();
      }
    });
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The input is also held untyped, so adding and removing the watcher casts it to TextView,
    // which EditText extends.
    view = Utils.findRequiredView(source, R.id.messageEditText, "field 'messageEditText' and method 'onTextChanged'");
    target.messageEditText = Utils.castView(view, R.id.messageEditText, "field 'messageEditText'", EditText.class);
    view2131296704 = view;
    // Only onTextChanged forwards, and it passes just the new text; start, before and count are
    // dropped, and the other two callbacks do nothing.
    view2131296704TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296704TextWatcher);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_text, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'send'");
    target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", ImageView.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    // These resources are resolved once, at bind time, from the root view's context; unbind leaves
    // all three values set.
    Context context = source.getContext();
    target.mSendButtonColorList = ContextCompat.getColorStateList(context, R.color.color_list_chat_send_button);
    target.fabColor = ContextCompat.getColor(context, R.color.dark_blue_sky);
    target.sendDrawable = ContextCompat.getDrawable(context, R.drawable.ic_send);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target already taken, a second unbind fails here before reaching any view field or
    // listener.
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.fabScrollDown = null;
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
    target.messageEditText = null;
    target.mEmptyView = null;
    target.sendButton = null;

    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    ((TextView) view2131296704).removeTextChangedListener(view2131296704TextWatcher);
    // The watcher reference is dropped only after the removal above, which needs it.
    view2131296704TextWatcher = null;
    view2131296704 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
  }
}
