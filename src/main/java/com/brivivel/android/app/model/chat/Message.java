/*
 * Chat message holding an author and text, both plain public fields.
 */
package com.brivivel.android.app.model.chat;

public class Message {
    public String author, text;
}
