/*
 * Attaches a debounced click listener from the create-profile button to the holder's onClick, and
 * removes it again on unbind. No view fields of the holder are set.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class TimelineLoginViewHolder_ViewBinding implements Unbinder {
  private TimelineLoginViewHolder target;

  private View viewCreateProfileButton;

  public TimelineLoginViewHolder_ViewBinding(final TimelineLoginViewHolder target, View source) {
    this.target = target;

    View view;
    // Looked up only for the click, so the reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.create_profile_button, "method 'onClick'");
    viewCreateProfileButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here, so the listener is detached only on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCreateProfileButton.setOnClickListener(null);
    viewCreateProfileButton = null;
  }
}
