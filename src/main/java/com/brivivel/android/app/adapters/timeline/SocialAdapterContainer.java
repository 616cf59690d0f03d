package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.activities.BaseActivity;

/**
 * The screen that shows a BaseSocialContentAdapter.
 */
public interface SocialAdapterContainer {
    BaseActivity getBaseActivity();
}
