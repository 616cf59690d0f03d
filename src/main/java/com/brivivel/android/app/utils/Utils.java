package com.brivivel.android.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;

import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Helpers that the screens share.
 */
public final class Utils {

    private Utils() {
    }

    public static void showAlert(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showAlert(Context context, String message) {
        showAlert(context, null, message);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The drawable, mutated and tinted with color. */
    public static Drawable tintedDrawable(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return tinted;
    }

    /** Epoch seconds as local date and time. */
    public static LocalDateTime getDateTimeFromTimestamp(long timestamp) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamp), ZoneId.systemDefault());
    }

    public static String formatLocalDateTime(Context context, LocalDateTime time) {
        return time.format(DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm"));
    }

    /** The feature screen that shows target; none has one yet. */
    public static Class<?> getFeauteClass(Bookmarkable target) {
        return null;
    }

    /** Each note's time and text; a null note is left out. */
    public static String buildNotesShareText(Context context, List<NoteBriefcase> notes) {
        String text = "";
        for (NoteBriefcase note : notes) {
            if (note != null) {
                text += formatLocalDateTime(context, getDateTimeFromTimestamp(note.timestamp)) + "\n" + note.attrs.text + "\n\n";
            }
        }
        return text.trim();
    }
}
