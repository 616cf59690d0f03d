/*
 * Declares an empty class with no fields or methods.
 */
package com.brivivel.android.app.providers.datasets;

public class MyAttendeeDataset {
}
