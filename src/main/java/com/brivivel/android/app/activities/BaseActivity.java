/*
 * Hosts every screen in a content frame and offers a navigation drawer to switch between them. The
 * drawer starts with a fixed set of built-in screens, then adds one entry per feature each time
 * the app-stage config emits. Each entry is a fragment factory, so every click builds a new
 * fragment. switchContent is the path other screens use to navigate: root switches clear the back
 * stack, and other switches push onto it. The toolbar and the home button act as either a drawer
 * toggle or a back button, depending on whether the current fragment is modal.
 */
package com.brivivel.android.app.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brivivel.android.app.App;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.events.EventInfoFragment;
import com.brivivel.android.app.fragments.guide.GuideFeatureFragment;
import com.brivivel.android.app.fragments.guide.PagerFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Func0;

public class BaseActivity extends AppCompatActivity {

    /**
     * navigation and titles are parallel lists: index i in both describes the same drawer row, so
     * they must only change together, through addNavigation or paired subList clears.
     */
    private final List<Func0<Fragment>> navigation = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ArrayAdapter<String> navigationAdapter;
    /**
     * Number of built-in entries (six once onCreate has added them); entries from this index
     * onward come from the config and are rebuilt on every config emission.
     */
    private int fixedEntries;
    /**
     * Latest config from appStageConfigUpdates; it stays null until the first emission, and
     * switchContent(type, params) ignores feature requests until then.
     */
    private AppStageConfig config;
    private Subscription configSubscription;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        drawerLayout = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.activity_toolbar);

        // The adapter displays the titles list itself and has to exist before the first
        // addNavigation call, which notifies it.
        navigationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles);
        ListView navigationList = findViewById(R.id.navigation_list);
        navigationList.setAdapter(navigationAdapter);
        navigationList.setOnItemClickListener((parent, view, position, id) -> {
            drawerLayout.closeDrawers();
            // Row 0 is the timeline, which opens as the root and clears the back stack; every
            // other row is pushed so Back returns to the previous screen.
            switchContent(navigation.get(position).call(), position == 0);
        });
        addNavigation(getString(R.string.timeline), TimeLineFragment::new);
        addNavigation(getString(R.string.event_info), EventInfoFragment::new);
        addNavigation(getString(R.string.attendees), AttendeesHostFragment::new);
        addNavigation(getString(R.string.settings), AppSettingsFragment::newInstance);
        addNavigation(getString(R.string.conversations), ConversationsFragment::new);
        addNavigation(getString(R.string.notes), NotesFragment::new);
        fixedEntries = navigation.size();

        AppConfigsProvider configs = App.get(this).getAppStageComponent().appConfigsProvider();
        configSubscription = configs.appStageConfigUpdates().subscribe(config -> {
            this.config = config;
            // Dropping the earlier feature entries keeps repeated emissions from stacking
            // duplicates. With 6 fixed entries and 3 features, both lists go 9 → 6 → 9 on the next
            // update.
            navigation.subList(fixedEntries, navigation.size()).clear();
            titles.subList(fixedEntries, titles.size()).clear();
            for (Feature feature : config.data.features) {
                addNavigation(feature.name(), () -> featureScreen(feature));
            }
        });
        // Subscribing before calling reload makes sure the reloaded config reaches the handler
        // above.
        configs.reload();
        App.get(this).getAppStageComponent().appSettingsProvider().reload();
        // Only a fresh start shows the timeline; on recreation the fragment manager restores
        // whatever content was showing.
        if (savedInstanceState == null) {
            switchContent(new TimeLineFragment(), true);
        }
    }

    /**
     * Appends to both parallel lists, so the title and its screen factory share an index, and then
     * refreshes the drawer.
     */
    public void addNavigation(String title, Func0<Fragment> screen) {
        navigation.add(screen);
        titles.add(title);
        navigationAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the fragment from the feature's type: "map" and "twitter" get their own fragments,
     * and any other type falls back to a generic guide screen.
     */
    private Fragment featureScreen(Feature feature) {
        return "map".equals(feature.type()) ? MapFeatureFragment.newInstance(feature)
                : "twitter".equals(feature.type()) ? PagerFragment.newInstance(feature)
                : AbstractFeatureFragment.create(feature, GuideFeatureFragment.class, this);
    }

    @Override
    protected void onDestroy() {
        // Stops config emissions from reaching this activity once it is destroyed.
        configSubscription.unsubscribe();
        super.onDestroy();
    }

    public BriefcaseHelper getBriefcaseHelper() {
        return App.get(this).getAppStageComponent().briefcaseHelper();
    }

    public HoustonProvider getHoustonProvider() {
        return App.get(this).getAppStageComponent().houstonProvider();
    }

    public void switchContent(Fragment fragment) {
        switchContent(fragment, false);
    }

    /**
     * With asRoot, every back-stack entry is popped first and the replacement is not recorded, so
     * Back leaves the activity rather than returning to an earlier screen.
     */
    public void switchContent(Fragment fragment, boolean asRoot) {
        FragmentManager manager = getSupportFragmentManager();
        if (asRoot) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        android.support.v4.app.FragmentTransaction transaction = manager.beginTransaction()
                .replace(R.id.content_frame, fragment);
        if (!asRoot) {
            transaction.addToBackStack(null);
        }
        // Allows the commit even after state has been saved; the cost is that this change can be
        // lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * params depends on type: for ATTENDEE it must be AttendeeParams, and the details are shown in
     * an alert. For any other type, params is cast to a feature id String and opened only if the
     * current config contains that feature.
     */
    public void switchContent(ContentTypes type, Object params) {
        if (type == ContentTypes.ATTENDEE) {
            Attendee attendee = ((AttendeeParams) params).attendee;
            Utils.showAlert(this, attendee.name, getString(R.string.attendee_details, attendee.points, TextUtils.join(", ", attendee.interests)));
        } else if (config != null && config.data.getFeatureById((String) params) != null) {
            switchContent(featureScreen(config.data.getFeatureById((String) params)));
        }
    }

    /**
     * When shown, the toolbar becomes the support action bar and its home button is enabled, so
     * onOptionsItemSelected receives android.R.id.home.
     */
    public void showToolbar(boolean show, String title, boolean modal) {
        toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 0 keeps the theme's default up indicator for modal screens; otherwise the menu icon
            // signals that the drawer will open.
            actionBar.setHomeAsUpIndicator(modal ? 0 : R.drawable.ic_menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home works as Back when the current fragment reports modal mode, and opens the drawer
        // otherwise; returning true in both cases marks the tap as handled.
        if (item.getItemId() == android.R.id.home) {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (current instanceof BaseAppFragment && ((BaseAppFragment) current).startInModalMode()) {
                onBackPressed();
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
