package com.brivivel.android.app.model.chat;

/**
 * A chat message and its author's name.
 */
public class Message {
    public String author, text;
}
