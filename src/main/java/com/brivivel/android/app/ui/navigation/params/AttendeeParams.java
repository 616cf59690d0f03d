/*
 * Wraps one Attendee as a navigation parameter.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.Attendee;

public class AttendeeParams {
    public Attendee attendee;

    public static AttendeeParams create(Attendee attendee) {
        AttendeeParams params = new AttendeeParams();
        params.attendee = attendee;
        return params;
    }
}
