/*
 * Selects which player widget layout the renderer builds: compact or lyrics.
 */
package com.elbevex.app.widget;

public enum PlayerWidgetKind {
    COMPACT,
    LYRICS,
}
