/*
 * Binds the photo-specific views of a PhotoViewHolder to its layout and sends a debounced click on
 * the show-more view to onShowMoreClick. The superclass binding runs first, so the fields declared
 * for ContentViewHolder are set before these. unbind reverses that order: it clears this class's
 * fields and listener, then delegates to the superclass.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class PhotoViewHolder_ViewBinding extends ContentViewHolder_ViewBinding {
  private PhotoViewHolder target;

  /**
   * The show-more view is bound only for its click and has no field on the holder. This reference
   * is what lets unbind detach the listener.
   */
  private View viewShowMore;

  public PhotoViewHolder_ViewBinding(final PhotoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'message'", TextView.class);
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mImageView'", ImageView.class);
    target.mHiddenLayout = Utils.findRequiredView(source, R.id.hidden_layout, "field 'mHiddenLayout'");
    target.mRetryHolder = Utils.findRequiredView(source, R.id.retry_holder, "field 'mRetryHolder'");
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", MaterialProgressView.class);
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
    PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing means a repeated unbind fails at the check above instead of
    // clearing twice.
    this.target = null;

    target.message = null;
    target.expandablePanel = null;
    target.mImageView = null;
    target.mHiddenLayout = null;
    target.mRetryHolder = null;
    target.mProgressWheel = null;

    viewShowMore.setOnClickListener(null);
    viewShowMore = null;

    super.unbind();
  }
}
