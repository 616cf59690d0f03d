/*
 * Connects TwitterQueryFragment to its layout. The constructor sets the empty-text field and
 * forwards list row clicks to onItemClick, unbind clears both, and the superclass binding handles
 * the shared views.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseQueryFragment_ViewBinding;

public class TwitterQueryFragment_ViewBinding extends BaseQueryFragment_ViewBinding {
  private TwitterQueryFragment target;

  private View view2131296649;

  public TwitterQueryFragment_ViewBinding(final TwitterQueryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id or the view is not a TextView.
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list, "method 'onItemClick'");
    view2131296649 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    TwitterQueryFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and the click listener stops the list and the fragment from referring to
    // each other after unbind.
    target.mEmptyTextView = null;

    ((AdapterView<?>) view2131296649).setOnItemClickListener(null);
    view2131296649 = null;

    super.unbind();
  }
}
