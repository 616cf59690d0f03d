package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.FloatLabelEditText;

public class ProfileVerificationFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private ProfileVerificationFragment target;

  private View viewVerifyButton;

  public ProfileVerificationFragment_ViewBinding(final ProfileVerificationFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", FloatLabelEditText.class);
    view = Utils.findRequiredView(source, R.id.verify_button, "method 'verify'");
    viewVerifyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verify();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileVerificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationCode = null;

    viewVerifyButton.setOnClickListener(null);
    viewVerifyButton = null;

    super.unbind();
  }
}
