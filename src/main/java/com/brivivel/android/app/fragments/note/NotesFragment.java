package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.brivivel.android.app.App;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.providers.BriefcaseHelper;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class NotesFragment extends BaseAppFragment {

    View mEmptyView;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    FloatingActionButton mNewNote, mShareNote, mDeleteNote;
    FloatingActionMenu mNoteActions;
    int mSecondaryColor;
    Drawable mShareIcon, mDeleteIcon;
    public String featureId;
    private final List<NoteBriefcase> notes = new ArrayList<>(), chosen = new ArrayList<>();
    private BriefcaseHelper helper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        helper = getBaseActivity().getBriefcaseHelper();
        mShareNote.setImageDrawable(Utils.tintedDrawable(mShareIcon, mSecondaryColor));
        mDeleteNote.setImageDrawable(Utils.tintedDrawable(mDeleteIcon, mSecondaryColor));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater()
                        .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                NoteBriefcase note = notes.get(position);
                CheckedTextView row = (CheckedTextView) holder.itemView;
                row.setText(note.attrs.text);
                row.setChecked(chosen.contains(note));
                row.setOnClickListener(v -> open(note.id));
                row.setOnLongClickListener(v -> {
                    if (!chosen.remove(note)) {
                        chosen.add(note);
                    }
                    show();
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return notes.size();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> call(helper.reload()));
        addSubscription(helper.getBriefcaseObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(briefcases -> {
            List<String> kept = new ArrayList<>();
            for (NoteBriefcase note : chosen) {
                kept.add(note.id);
            }
            notes.clear();
            chosen.clear();
            for (Briefcase briefcase : briefcases) {
                if (briefcase instanceof NoteBriefcase && (featureId == null || featureId.equals(briefcase.getFeatureId()))) {
                    notes.add((NoteBriefcase) briefcase);
                    if (kept.contains(briefcase.id)) {
                        chosen.add((NoteBriefcase) briefcase);
                    }
                }
            }
            show();
        }));
        call(helper.reload());
    }

    private void call(Observable<?> call) {
        addSubscription(call.observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> mSwipeRefreshLayout.setRefreshing(false))
                .subscribe(list -> { }, e -> Timber.e(e, "notes")));
    }

    private void show() {
        mEmptyView.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
        mNoteActions.setVisibility(chosen.isEmpty() ? View.GONE : View.VISIBLE);
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    void onNewNoteClick() {
        getBaseActivity().switchContent(new NewNoteFragment());
    }

    void shareNotes() {
        IntentUtils.shareWith(getBaseActivity(), Utils.buildNotesShareText(getActivity(), chosen));
    }

    void deleteNotes() {
        List<String> ids = new ArrayList<>();
        for (NoteBriefcase note : chosen) {
            ids.add(note.id);
        }
        call(helper.delete(ids));
    }

    private void open(String noteId) {
        ViewNoteFragment fragment = new ViewNoteFragment();
        fragment.noteId = noteId;
        fragment.clickableTags = true;
        App.get(getActivity()).getAppStageComponent().attendeesReload().run();
        getBaseActivity().switchContent(fragment);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notes);
    }
}
