/*
 * Connects AttendeeFilterFragment to its layout. The constructor looks up each required view and
 * stores it in the fragment's fields. It forwards the five checkbox changes and the apply and
 * reset clicks to fragment methods, and it reads the small margin in pixels. Each view that gets a
 * listener is also kept here, so unbind can detach it; unbind may run only once.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;

import org.apmem.tools.layouts.FlowLayout;

/**
 * There is no superclass binding here, so unbind clears every field itself.
 */
public class AttendeeFilterFragment_ViewBinding implements Unbinder {
  private AttendeeFilterFragment target;

  /**
   * Views whose listeners unbind must remove; the apply and reset buttons are kept for the same
   * reason.
   */
  private View view2131297025;

  private View view2131296647;

  private View view2131296546;

  private View view2131296573;

  private View view2131296414;

  private View view2131296318;

  private View view2131296845;

  public AttendeeFilterFragment_ViewBinding(final AttendeeFilterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing, and castView also throws if the view
    // has the wrong type.
    target.mInterestsLayout = Utils.findRequiredViewAsType(source, R.id.interests_layout, "field 'mInterestsLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.twitter_checkbox, "field 'mTwitterCheckbox' and method 'onTwitterChecked'");
    target.mTwitterCheckbox = Utils.castView(view, R.id.twitter_checkbox, "field 'mTwitterCheckbox'", CheckBox.class);
    view2131297025 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTwitterChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.linked_in_checkbox, "field 'mLinkedInCheckbox' and method 'onLinkedInChecked'");
    target.mLinkedInCheckbox = Utils.castView(view, R.id.linked_in_checkbox, "field 'mLinkedInCheckbox'", CheckBox.class);
    view2131296647 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onLinkedInChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_checkbox, "field 'mFacebookCheckbox' and method 'onFacebookChecked'");
    target.mFacebookCheckbox = Utils.castView(view, R.id.facebook_checkbox, "field 'mFacebookCheckbox'", CheckBox.class);
    view2131296546 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onFacebookChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_checkbox, "field 'mGoogleCheckbox' and method 'onGoogleChecked'");
    target.mGoogleCheckbox = Utils.castView(view, R.id.google_checkbox, "field 'mGoogleCheckbox'", CheckBox.class);
    view2131296573 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGoogleChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatter_checkbox, "field 'mChatterCheckbox' and method 'onChatterChecked'");
    target.mChatterCheckbox = Utils.castView(view, R.id.chatter_checkbox, "field 'mChatterCheckbox'", CheckBox.class);
    view2131296414 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChatterChecked(p1);
      }
    });
    // Both headers are stored as plain views, so no cast is needed.
    target.mInterestsHeader = Utils.findRequiredView(source, R.id.interests_category_text_view, "field 'mInterestsHeader'");
    target.mSocialsHeader = Utils.findRequiredView(source, R.id.social_category_text_view, "field 'mSocialsHeader'");
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'mApplyButton' and method 'showResults'");
    target.mApplyButton = Utils.castView(view, R.id.apply_button, "field 'mApplyButton'", BrivivelButton.class);
    view2131296318 = view;
    // The debouncing listener suppresses repeat clicks that come in quick succession, so a double
    // tap does not run showResults twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showResults();
      }
    });
    // Reset has only a click handler and no field in the fragment.
    view = Utils.findRequiredView(source, R.id.reset_button, "method 'reset'");
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    // Reads the dimension resource as whole pixels for the current screen density.
    target.smallMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.margin_small);
  }

  @Override
  public void unbind() {
    AttendeeFilterFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment lives on.
    target.mInterestsLayout = null;
    target.mTwitterCheckbox = null;
    target.mLinkedInCheckbox = null;
    target.mFacebookCheckbox = null;
    target.mGoogleCheckbox = null;
    target.mChatterCheckbox = null;
    target.mInterestsHeader = null;
    target.mSocialsHeader = null;
    target.mApplyButton = null;

    ((CompoundButton) view2131297025).setOnCheckedChangeListener(null);
    // Each listener is set to null on its view before the stored reference is dropped; otherwise
    // the views would keep calling into the unbound fragment.
    view2131297025 = null;
    ((CompoundButton) view2131296647).setOnCheckedChangeListener(null);
    view2131296647 = null;
    ((CompoundButton) view2131296546).setOnCheckedChangeListener(null);
    view2131296546 = null;
    ((CompoundButton) view2131296573).setOnCheckedChangeListener(null);
    view2131296573 = null;
    ((CompoundButton) view2131296414).setOnCheckedChangeListener(null);
    view2131296414 = null;
    // Plain click listeners need no cast, unlike the checkbox listeners above.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
  }
}
