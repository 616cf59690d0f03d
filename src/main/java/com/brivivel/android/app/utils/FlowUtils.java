package com.brivivel.android.app.utils;

/**
 * Flows that the screens share.
 */
public class FlowUtils {
}
