/*
 * Declares the server endpoints as a Retrofit interface. Each method returns an RxJava Observable,
 * and the request is sent when that Observable is subscribed. POST methods marked FormUrlEncoded
 * send their Field parameters as a form body, while Query parameters go into the URL. Calls typed
 * Observable<Void> only signal success or failure.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.events.EventInfo;
import com.brivivel.android.app.model.profile.Device;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.settings.AppSettings;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface RpcApi {
    /**
     * Read by AppSettingsProvider, which splits the result into its access and appearance parts.
     */
    @GET("settings")
    Observable<AppSettings> settings();

    @GET("timeline")
    Observable<List<TimeLineItem>> timeline();

    @GET("profile")
    Observable<Profile> profile();

    /**
     * The same three form fields as signup; both answer with the logged-in profile.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<Profile> login(@Field("email") String email, @Field("password") String password,
                              @Field("access_code") String accessCode);

    @FormUrlEncoded
    @POST("signup")
    Observable<Profile> signup(@Field("email") String email, @Field("password") String password,
                               @Field("access_code") String accessCode);

    /**
     * Sends a code for the given email and answers with the profile.
     */
    @FormUrlEncoded
    @POST("profile/verify")
    Observable<Profile> verifyProfile(@Field("email") String email, @Field("code") String code);

    /**
     * The option is sent as an int in the form body.
     */
    @FormUrlEncoded
    @POST("polls/vote")
    Observable<QuickPollEntry> vote(@Field("id") String id, @Field("option") int option);

    @GET("events")
    Observable<List<EventInfo>> events();

    @GET("attendees")
    Observable<List<Attendee>> attendees();

    /**
     * Sets one named boolean profile setting per call.
     */
    @FormUrlEncoded
    @POST("profile/settings")
    Observable<Void> profileSettings(@Field("key") String key, @Field("value") boolean value);

    @POST("logout")
    Observable<Void> logout();

    @FormUrlEncoded
    @POST("profile/email")
    Observable<Void> changeEmail(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("profile/password")
    Observable<Void> changePassword(@Field("password") String password, @Field("new_password") String newPassword);

    /**
     * Sends name and company together, so both must be supplied even when only one changes.
     */
    @FormUrlEncoded
    @POST("profile")
    Observable<Void> editProfile(@Field("name") String name, @Field("company") String company);

    @GET("devices")
    Observable<List<Device>> devices();

    /**
     * Answers with a device list rather than Void.
     */
    @FormUrlEncoded
    @POST("devices/remove")
    Observable<List<Device>> removeDevice(@Field("id") String id);

    /**
     * The photo travels as a form string field.
     */
    @FormUrlEncoded
    @POST("photos")
    Observable<TimeLineItem> uploadPhoto(@Field("photo") String photo);

    /**
     * Answers with attendees, not messages; messages(attendeeId) then loads one conversation.
     */
    @GET("conversations")
    Observable<List<Attendee>> conversations();

    @GET("messages")
    Observable<List<Message>> messages(@Query("attendee") String attendeeId);

    /**
     * Answers with a message list after sending.
     */
    @FormUrlEncoded
    @POST("messages")
    Observable<List<Message>> send(@Field("attendee") String attendeeId, @Field("text") String text);

    /**
     * Answers with raw JSON objects so that BriefcaseHelper can pick the model class per item;
     * saveNote and deleteBriefcases answer the same way.
     */
    @GET("briefcases")
    Observable<List<JsonObject>> briefcases();

    @FormUrlEncoded
    @POST("notes")
    Observable<List<JsonObject>> saveNote(@Field("id") String id, @Field("text") String text);

    /**
     * The ids field holds the comma-joined ids built by BriefcaseHelper.delete.
     */
    @FormUrlEncoded
    @POST("briefcases/delete")
    Observable<List<JsonObject>> deleteBriefcases(@Field("ids") String ids);

    @GET("hub")
    Observable<Map<String, Boolean>> hubSettings();

    /**
     * The session id is passed as the "id" query parameter.
     */
    @GET("sessions/polls")
    Observable<List<QuickPollTimeLineItem>> sessionPolls(@Query("id") String sessionId);

    @GET("config")
    Observable<AppStageConfig> config();

    /**
     * Answers with a single Integer.
     */
    @GET("notifications")
    Observable<Integer> notifications();
}
