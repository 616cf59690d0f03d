/*
 * Binds the notes list screen to its fragment: the empty view, recycler view, swipe refresh
 * layout, three floating action buttons and the action menu. The new, share and delete buttons are
 * wired to onNewNoteClick, shareNotes and deleteNotes. It also resolves one color and two
 * drawables from the root view's context and stores them on the fragment. unbind() clears the view
 * fields and the three listeners but leaves the color and icons set; a second call throws
 * IllegalStateException.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class NotesFragment_ViewBinding implements Unbinder {
  private NotesFragment target;

  /**
   * Held only so unbind() can detach this button's listener; the three view fields mirror the
   * three listeners set below.
   */
  private View viewFab;

  private View viewNoteShare;

  private View viewNoteDelete;

  public NotesFragment_ViewBinding(final NotesFragment target, View source) {
    this.target = target;

    View view;
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The fab id serves both the mNewNote field and the new-note click, so the view is looked up
    // once and then cast; castView throws if it is not a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mNewNote' and method 'onNewNoteClick'");
    target.mNewNote = Utils.castView(view, R.id.fab, "field 'mNewNote'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewNoteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_share, "field 'mShareNote' and method 'shareNotes'");
    target.mShareNote = Utils.castView(view, R.id.note_share, "field 'mShareNote'", FloatingActionButton.class);
    viewNoteShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNotes();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_delete, "field 'mDeleteNote' and method 'deleteNotes'");
    target.mDeleteNote = Utils.castView(view, R.id.note_delete, "field 'mDeleteNote'", FloatingActionButton.class);
    viewNoteDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteNotes();
      }
    });
    // The menu is bound as a plain required view of type FloatingActionMenu and gets no click
    // handler here.
    target.mNoteActions = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'mNoteActions'", FloatingActionMenu.class);

    // Resources are read from the root view's context, so the color and drawables follow the theme
    // of that context.
    Context context = source.getContext();
    target.mSecondaryColor = ContextCompat.getColor(context, R.color.dark_blue_sky);
    target.mShareIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_share);
    target.mDeleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_delete);
  }

  @Override
  public void unbind() {
    NotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mSecondaryColor, mShareIcon and mDeleteIcon are not reset here, so they outlive unbind() on
    // the fragment.
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNewNote = null;
    target.mShareNote = null;
    target.mDeleteNote = null;
    target.mNoteActions = null;

    // Each stored view loses its listener before its reference is dropped, in the same order the
    // listeners were attached.
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewNoteShare.setOnClickListener(null);
    viewNoteShare = null;
    viewNoteDelete.setOnClickListener(null);
    viewNoteDelete = null;
  }
}
