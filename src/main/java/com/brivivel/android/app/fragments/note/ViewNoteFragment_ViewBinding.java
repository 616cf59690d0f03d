/*
 * Binds the note text, time and tag container views of a ViewNoteFragment to its fields, and
 * clears them again on unbind.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ViewNoteFragment_ViewBinding implements Unbinder {
  private ViewNoteFragment target;

  public ViewNoteFragment_ViewBinding(ViewNoteFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // field name appears in that error.
    target.mNoteText = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'mNoteText'", TextView.class);
    target.mNoteTime = Utils.findRequiredViewAsType(source, R.id.note_time, "field 'mNoteTime'", TextView.class);
    target.mNoteTagContainer = Utils.findRequiredViewAsType(source, R.id.note_tag_container, "field 'mNoteTagContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ViewNoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check above instead of
    // nulling fields again.
    this.target = null;

    target.mNoteText = null;
    target.mNoteTime = null;
    target.mNoteTagContainer = null;
  }
}
