/*
 * Shows one saved note. Once the view exists, it subscribes to the activity's briefcase stream,
 * takes the NoteBriefcase whose id equals noteId, and fills in the time, the text and one tag view
 * for the attached item. When clickableTags is set, tapping the tag opens that item. An attendee
 * is matched by id in the attendee list; other items go through NavigationParams, with an
 * analytics report first for GuideItem and Place. The menu offers share for the loaded note and
 * edit by noteId, and its icons follow the app colors. Any stream error is logged and closes the
 * fragment.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.f.a.e_2;

import java.util.Arrays;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ViewNoteFragment extends BaseAppFragment implements AppStageInjectable {

    @BindView(R.id.note_text) TextView mNoteText;
    @BindView(R.id.note_time) TextView mNoteTime;
    @BindView(R.id.note_tag_container) ViewGroup mNoteTagContainer;
    /**
     * Stays null until the first matching note arrives; share reads it.
     */
    private NoteBriefcase mNoteBriefcase;

    @AppId
    @Inject String appId;

    @Inject KeenHelper keenHelper;
    @Inject e_2<Attendees.State> attendeesCursor;

    /**
     * Must equal the id of an existing NoteBriefcase. If an emitted list has no such note, first()
     * signals an error and the fragment closes.
     */
    String noteId;
    /**
     * When false the tag is still shown but gets no click listener.
     */
    boolean clickableTags;

    public ViewNoteFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_note;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // flatMap runs once per emitted briefcase list, so the screen is refilled each time the
        // stream emits. observeOn moves the view updates to the main thread.
        addSubscription(getBaseActivity().getBriefcaseHelper().getBriefcaseObservable()
                .flatMap(briefcases -> Observable.from(briefcases).ofType(NoteBriefcase.class)
                        .first(briefcase -> briefcase.id.equals(noteId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((NoteBriefcase briefcase) -> {
                    mNoteBriefcase = briefcase;

                    LocalDateTime time = Utils.getDateTimeFromTimestamp(briefcase.timestamp);
                    String formattedTime = Utils.formatLocalDateTime(getBaseActivity(), time);
                    mNoteTime.setText(formattedTime);
                    mNoteText.setText(briefcase.attrs.text);


                    // Removing old views first keeps exactly one tag after repeated emissions
                    // rather than adding one per emission.
                    mNoteTagContainer.removeAllViews();
                    final Bookmarkable target = briefcase.getTarget();
                    if (target != null) {
                        View tagView = TagsHelper.createTagView(target, mNoteTagContainer);

                        if (clickableTags) {
                            tagView.setOnClickListener((v) -> {
                                if (target instanceof Attendee) {
                                    // Linear scan of the current attendee list, stopping at the
                                    // first id match; if no attendee matches, the tap does
                                    // nothing.
                                    for (Attendee item : attendeesCursor.a().attendees()) {
                                        if (item.getId().equals(target.getId())) {
                                            contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(item));
                                            break;
                                        }
                                    }
                                } else {
                                    // A non-attendee target navigates only when both
                                    // getFeatureClass and fromObjectItem return non-null;
                                    // otherwise the tap is ignored.
                                    if (Utils.getFeatureClass(target) != null) {
                                        NavigationParams params = NavigationParams.fromObjectItem(target);
                                        if (params != null) {
                                            if (target instanceof GuideItem) {
                                                GuideItem item = (GuideItem)target;
                                                // Reports with the source "notes" and a null fourth
                                                // argument. GuideItem values come from getters and
                                                // Place values from fields; other target types
                                                // navigate without a report.
                                                keenHelper.reportObjectDetails(item.getFeatureId(),
                                                        item.getType(), item.getId(), null, "notes");
                                            }
                                            else if (target instanceof Place) {
                                                Place item = (Place) target;
                                                keenHelper.reportObjectDetails(item.featureId,
                                                        item.type, item.id, null, "notes");
                                            }

                                            contentSwitcher().switchContent(params.contentType(), params.contentParams());
                                        }
                                    }
                                }
                            });
                        }

                        mNoteTagContainer.addView(tagView);
                    }
                }, throwable -> {
                    // Reached for any upstream error, including a list with no note matching
                    // noteId; the subscription ends, so the fragment is closed.
                    timber.log.Timber.e(throwable, "View note error");
                    closeFragment();
                }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_edit_share, menu);

        // toBlocking().first() waits on the calling thread for the saved colors, so the icons are
        // tinted before the menu appears; the pair's second value is the tint.
        int savedNavigationColor = getBaseActivity().getHoustonProvider().getSavedApplicationColors().toBlocking().first().second;
        MenuTint.colorIcons(getActivity(), menu, savedNavigationColor);

        // Each later color emission tints the same menu again; addSubscription tracks the
        // subscription with the fragment's others.
        addSubscription(getBaseActivity().getHoustonProvider().getApplicationColors()
                .subscribe(colors -> MenuTint.colorIcons(getBaseActivity(), menu, colors.second)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so both known items report handled; any other item defers to the
        // superclass.
        boolean handled = true;
        if (item.getItemId() == R.id.menu_share) {
            // Shares only the loaded note, wrapped in a one-element list for the shared-text
            // builder.
            IntentUtils.shareWith(getBaseActivity(), Utils.buildNotesShareText(getActivity(), Arrays.asList(mNoteBriefcase)));
        } else if (item.getItemId() == R.id.menu_edit) {
            // The editor is opened by noteId, not with the loaded briefcase object.
            getBaseActivity().switchContent(NewNoteFragment.newInstanceEditNote(getBaseActivity(), noteId));
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
