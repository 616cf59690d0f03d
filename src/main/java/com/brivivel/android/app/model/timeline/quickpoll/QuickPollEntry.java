/*
 * One quick poll: its question, options, vote count, a stat map, and voted and votedAt fields.
 */
package com.brivivel.android.app.model.timeline.quickpoll;

import java.util.List;
import java.util.Map;

public class QuickPollEntry {
    public String id;
    public String question;
    public List<String> options;
    public boolean isPublic;
    public int votes;
    public Map<Integer, Integer> stat;
    public int voted;
    public long votedAt;
}
