/*
 * Supplies the hosting BaseActivity to social adapters and their holders.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.activities.BaseActivity;

public interface SocialAdapterContainer {
    BaseActivity getBaseActivity();
}
