/*
 * Edits attendee filters held by the parent AttendeesHostFragment: a set of chosen social networks
 * and a set of chosen interests. The interest checkboxes are rebuilt from the union of all ranked
 * attendees' interests whenever that union changes, and the checks already made are kept. Checkbox
 * callbacks only edit the local sets. apply() copies the sets into the host cursor's state and
 * runs on showResults, which also closes the host panel, and on reset. The fragment must be a
 * child of AttendeesHostFragment, or the cast in onViewCreated throws.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.widget.BrivivelButton;
import com.f.a.c.a_2;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.apmem.tools.layouts.FlowLayout;

public class AttendeeFilterFragment extends BaseAppFragment {

    FlowLayout mInterestsLayout;
    CheckBox mTwitterCheckbox, mLinkedInCheckbox, mFacebookCheckbox, mGoogleCheckbox, mChatterCheckbox;
    View mInterestsHeader, mSocialsHeader;
    BrivivelButton mApplyButton;
    int smallMargin;

    /**
     * These sets hold pending choices; apply() stores copies, so later edits do not change the
     * state already applied.
     */
    private final Set<String> networks = new HashSet<>(), interests = new HashSet<>();
    private AttendeesHostFragment host;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_filter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        host = (AttendeesHostFragment) getParentFragment();
        addSubscription(a_2.a(host.cursor).map(state -> {
            // The TreeSet sorts the interests in natural String order and drops duplicates, so
            // distinctUntilChanged compares plain sets and the boxes appear sorted. Example:
            // interests [b, a] and [a, c] give {a, b, c}.
            Set<String> all = new TreeSet<>();
            for (Attendee attendee : state.ranked()) {
                all.addAll(attendee.interests);
            }
            return all;
        }).distinctUntilChanged().subscribe(this::showInterests));
    }

    private void showInterests(Set<String> all) {
        // Every box is recreated, so its checked state comes from interests and not from the old
        // views.
        mInterestsLayout.removeAllViews();
        mInterestsHeader.setVisibility(all.isEmpty() ? View.GONE : View.VISIBLE);
        for (String interest : all) {
            CheckBox box = new CheckBox(getActivity());
            box.setText(interest);
            box.setChecked(interests.contains(interest));
            box.setOnCheckedChangeListener((b, checked) -> check(interests, interest, checked));
            box.setPadding(0, 0, smallMargin, 0);
            mInterestsLayout.addView(box);
        }
    }

    /**
     * Removing and then adding makes repeated calls harmless: checking twice keeps one entry, and
     * unchecking a missing key does nothing.
     */
    private static void check(Set<String> set, String key, boolean checked) {
        set.remove(key);
        if (checked) {
            set.add(key);
        }
    }

    void onTwitterChecked(boolean checked) {
        check(networks, "twitter", checked);
    }

    void onLinkedInChecked(boolean checked) {
        check(networks, "linkedin", checked);
    }

    void onFacebookChecked(boolean checked) {
        check(networks, "facebook", checked);
    }

    void onGoogleChecked(boolean checked) {
        check(networks, "google", checked);
    }

    void onChatterChecked(boolean checked) {
        check(networks, "chatter", checked);
    }

    void showResults() {
        apply();
        host.openPanel(false);
    }

    void reset() {
        for (CheckBox box : new CheckBox[] {mTwitterCheckbox, mLinkedInCheckbox, mFacebookCheckbox, mGoogleCheckbox, mChatterCheckbox}) {
            box.setChecked(false);
        }
        for (int i = 0; i < mInterestsLayout.getChildCount(); i++) {
            ((CheckBox) mInterestsLayout.getChildAt(i)).setChecked(false);
        }
        // interests is also cleared directly, which drops choices whose box is no longer shown.
        interests.clear();
        // apply() runs at once, so a reset takes effect without pressing apply.
        apply();
    }

    private void apply() {
        // Fresh copies are stored so the cursor state never shares the sets this fragment keeps
        // editing.
        Attendees.update(host.cursor, s -> {
            s.networks = new HashSet<>(networks);
            s.interests = new HashSet<>(interests);
        });
    }
}
