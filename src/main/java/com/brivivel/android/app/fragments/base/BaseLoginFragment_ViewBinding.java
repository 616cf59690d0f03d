/*
 * Looks up the email field of a BaseLoginFragment in the given view and assigns it. unbind nulls
 * that field and drops the fragment, and it may run only once per binding.
 */
package com.brivivel.android.app.fragments.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;

public class BaseLoginFragment_ViewBinding implements Unbinder {
  private BaseLoginFragment target;

  public BaseLoginFragment_ViewBinding(BaseLoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.email_edit_text is absent or is not a
    // FloatLabelEditText, and the quoted field name appears in that error.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", FloatLabelEditText.class);
  }

  @Override
  public void unbind() {
    BaseLoginFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
  }
}
