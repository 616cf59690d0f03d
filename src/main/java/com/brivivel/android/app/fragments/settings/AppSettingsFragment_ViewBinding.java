/*
 * ButterKnife view binding for AppSettingsFragment. The constructor finds each required view in
 * the inflated layout by id and stores the typed ones in the fragment's fields. It attaches
 * debouncing click listeners that call the fragment's @OnClick methods and resolves logoutColor.
 * Each clickable view is also kept in a private field so that unbind() can later clear its
 * listener. unbind() then nulls the fragment's fields, and it can run only once per binding.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SwitchCompatFix;

public class AppSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private AppSettingsFragment target;

  private View view2131296659;

  private View view2131296811;

  private View view2131296810;

  private View view2131296805;

  private View view2131296975;

  private View view2131296809;

  private View view2131296492;

  private View view2131296753;

  /**
   * findRequiredView throws if the id is absent from the layout, so the layout must contain all
   * eight views.
   */
  public AppSettingsFragment_ViewBinding(final AppSettingsFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is the text ButterKnife uses in its error message when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onLogoutClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    view2131296659 = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not, for example, start two logouts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onLogoutClick();
      }
    });
    // The switch gets a field but no click listener. Its change listener is set by the fragment in
    // onViewCreated.
    target.privateMessagesSwitch = Utils.findRequiredViewAsType(source, R.id.private_messages_switch, "field 'privateMessagesSwitch'", SwitchCompatFix.class);
    view = Utils.findRequiredView(source, R.id.profile_password_edit_settings, "field 'changePassword' and method 'changePassword'");
    target.changePassword = Utils.castView(view, R.id.profile_password_edit_settings, "field 'changePassword'", TextView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_email_edit_settings, "field 'changeEmail' and method 'changeEmail'");
    target.changeEmail = Utils.castView(view, R.id.profile_email_edit_settings, "field 'changeEmail'", TextView.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // castParam casts the clicked view to TextView for changeEmail's parameter. The clicked
        // view is the same profile_email_edit_settings view, whose label decides which screen
        // opens.
        target.changeEmail((android.widget.TextView) Utils.castParam(
          p0, "doClick", 0, "changeEmail", 0));
      }
    });
    // Views bound only for clicks have no fragment field and are kept here solely so unbind() can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'openPrivacyPolicy'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.openPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_of_services, "method 'openTermsOfServices'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.openTermsOfServices();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_edit_settings, "method 'onEditProfile'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.device_manage, "method 'manageDevices'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.manageDevices();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_settings, "method 'onEditNotifications'");
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onEditNotifications();
      }
    });
    // The color is taken from the layout's context with ContextCompat, which also works on older
    // API levels.
    Context context = source.getContext();
    target.logoutColor = ContextCompat.getColor(context, R.color.settings_logout_color);
  }

  @Override
  public void unbind() {
    AppSettingsFragment target = this.target;
    // A second unbind() fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after unbind, so any later use of
    // them throws NullPointerException.
    target.logout = null;
    target.privateMessagesSwitch = null;
    target.changePassword = null;
    target.changeEmail = null;

    // Removing the listeners drops the anonymous classes that reference the fragment, so the views
    // no longer keep the fragment alive.
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
  }
}
