/*
 * Extends the base login binding. The superclass binds its fields first; this class then binds the
 * app bar, toolbar, progress layout, password and access-code inputs, forgot-password text, help
 * view, login button and sign-up switch container, and reads one margin dimension. The login
 * button calls loginWithEmail and the switch container calls showSignupFragment. unbind() clears
 * this class's fields and listeners before calling super.unbind(), so teardown runs in reverse
 * order of setup.
 */
package com.brivivel.android.app.fragments.profile;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

public class LoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  /**
   * Separate from whatever the superclass keeps; it guards only this class's part of unbind().
   */
  private LoginFragment target;

  private View viewSwitchActionContainer;

  private View viewLoginButton;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    // Java requires super first, so base fields are bound before these, and a failed base lookup
    // stops binding before any field here is set.
    super(target, source);

    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", FloatLabelEditText.class);
    target.forgotPasswordTV = Utils.findRequiredViewAsType(source, R.id.forgot_password_text_view, "field 'forgotPasswordTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'loginWithEmail'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", BrivivelButton.class);
    viewLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWithEmail();
      }
    });
    target.accessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'accessCode'", FloatLabelEditText.class);
    target.accessCodeLayout = Utils.findRequiredView(source, R.id.access_code_layout, "field 'accessCodeLayout'");
    view = Utils.findRequiredView(source, R.id.switch_action_container, "field 'switchActionContainer' and method 'showSignupFragment'");
    // Bound as a plain View with no cast, whereas loginButton must be a BrivivelButton or castView
    // throws.
    target.switchActionContainer = view;
    viewSwitchActionContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSignupFragment();
      }
    });
    target.needHelpIV = Utils.findRequiredView(source, R.id.need_help, "field 'needHelpIV'");

    // getDimensionPixelSize converts the dimension to whole pixels for the current density. For
    // example, a 4dp value at density 2.0 gives 8. This value is not reset by unbind().
    target.forgotPasswordMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.margin_tiny);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws here before super.unbind() is reached, so the base fields are cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.mProgressLayout = null;
    target.passwordEditText = null;
    target.forgotPasswordTV = null;
    target.loginButton = null;
    target.accessCode = null;
    target.accessCodeLayout = null;
    target.switchActionContainer = null;
    target.needHelpIV = null;

    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
    viewSwitchActionContainer.setOnClickListener(null);
    viewSwitchActionContainer = null;

    // Runs last, after this class's fields and listeners are gone.
    super.unbind();
  }
}
