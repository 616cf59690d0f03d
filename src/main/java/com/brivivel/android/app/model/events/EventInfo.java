/*
 * Plain event description: name, date, description, venue and address as strings.
 */
package com.brivivel.android.app.model.events;

public class EventInfo {
    public String name;
    public String date;
    public String description;
    public String venue;
    public String address;
}
