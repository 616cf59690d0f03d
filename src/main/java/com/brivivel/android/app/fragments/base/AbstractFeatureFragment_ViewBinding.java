/*
 * Binds AbstractFeatureFragment's toolbar, fab, empty and no-content labels and sticky header to
 * its fields, and resolves the fab color from the dark_blue_sky resource using the layout's
 * context. The fab is optional: it is found without a requirement, and both its click listener for
 * onClick and its cleanup in unbind run only when it exists.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.github.clans.fab.FloatingActionButton;

public class AbstractFeatureFragment_ViewBinding implements Unbinder {
  private AbstractFeatureFragment target;

  private View view2131296541;

  public AbstractFeatureFragment_ViewBinding(final AbstractFeatureFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Plain findViewById returns null when the layout has no fab. castView then yields null,
    // because Class.cast accepts null, and the fragment checks mFab before using it.
    view = source.findViewById(R.id.fab);
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    if (view != null) {
      view2131296541 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
    }
    // These lookups are required, so every layout bound through this class, including a subclass's
    // content or extra layout, must supply these ids.
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    target.mNoContentTextView = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContentTextView'", TextView.class);
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);

    Context context = source.getContext();
    // Resolved once at bind time through the source view's context. Because mFabColor is a
    // primitive, unbind leaves it unchanged.
    target.mFabColor = ContextCompat.getColor(context, R.color.dark_blue_sky);
  }

  @Override
  public void unbind() {
    AbstractFeatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mFab = null;
    target.mEmptyTextView = null;
    target.mNoContentTextView = null;
    target.mStickyHeaderLayout = null;

    // Null when the layout had no fab, in which case no listener was set and there is nothing to
    // remove.
    if (view2131296541 != null) {
      view2131296541.setOnClickListener(null);
      view2131296541 = null;
    }
  }
}
