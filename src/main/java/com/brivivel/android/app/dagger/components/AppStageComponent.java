package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;

/**
 * Injects the app's screens and adapters. DaggerAppStageComponent is its one implementation.
 */
public interface AppStageComponent {
    void inject(TimeLineAdapter adapter);

    void inject(BaseSocialContentAdapter adapter);
}
