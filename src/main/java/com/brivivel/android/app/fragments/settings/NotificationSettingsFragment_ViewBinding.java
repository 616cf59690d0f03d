/*
 * Binds the push-notification and sound switches of a NotificationSettingsFragment and clears them
 * on unbind.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SwitchCompatFix;

public class NotificationSettingsFragment_ViewBinding implements Unbinder {
  private NotificationSettingsFragment target;

  public NotificationSettingsFragment_ViewBinding(NotificationSettingsFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the view or is not a SwitchCompatFix.
    target.pushNotificationsSwitch = Utils.findRequiredViewAsType(source, R.id.push_notifications_switch, "field 'pushNotificationsSwitch'", SwitchCompatFix.class);
    target.soundsSwitch = Utils.findRequiredViewAsType(source, R.id.sounds_switch, "field 'soundsSwitch'", SwitchCompatFix.class);
  }

  @Override
  public void unbind() {
    NotificationSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.pushNotificationsSwitch = null;
    target.soundsSwitch = null;
  }
}
