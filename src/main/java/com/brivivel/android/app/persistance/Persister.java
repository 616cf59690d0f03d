/*
 * Caches the attendee list as JSON in a file named attendees.json in the app's cache directory.
 * save overwrites the file with the whole list, and load reads it back through Gson as a list of
 * Attendee. Nothing is kept in memory between calls, so every load reads the file again.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;

import com.brivivel.android.app.model.attendee.Attendee;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import timber.log.Timber;

public class Persister {

    private final File file;

    public Persister(Context context) {
        file = new File(context.getCacheDir(), "attendees.json");
    }

    /**
     * Returns null when nothing has been saved yet, so callers must tell "no cache" apart from an
     * empty list. A read failure is thrown to the caller.
     */
    public List<Attendee> load() throws IOException {
        if (!file.exists()) {
            return null;
        }
        try (FileReader in = new FileReader(file)) {
            return new Gson().fromJson(in, new TypeToken<List<Attendee>>() { }.getType());
        }
    }

    /**
     * Unlike load, this does not throw: an IOException is only logged, and the caller gets no sign
     * that the write failed.
     */
    public void save(List<Attendee> attendees) {
        try (FileWriter out = new FileWriter(file)) {
            new Gson().toJson(attendees, out);
        } catch (IOException e) {
            Timber.e(e, "attendees cache");
        }
    }
}
