/*
 * App widget provider for the compact player layout. On each update it builds a single view set
 * with no media and zero values. It applies that same RemoteViews instance to every requested id
 * and then notifies PlayerWidgetUpdater. The updater is also notified when the first widget is
 * enabled.
 */
package com.elbevex.app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

public final class CompactPlayerWidgetProvider extends AppWidgetProvider {

    @Override
    public void onEnabled(Context context) {
        PlayerWidgetUpdater.INSTANCE.onWidgetEnabled(context);
    }

    @Override
    public void onUpdate(
        Context context,
        AppWidgetManager appWidgetManager,
        int[] appWidgetIds
    ) {
        RemoteViews views = PlayerWidgetRenderer.INSTANCE.buildViews(
            context,
            PlayerWidgetKind.COMPACT,
            null,
            false,
            0L,
            0L,
            null
        );
        // An empty id array updates no widget but still notifies the updater.
        for (int id : appWidgetIds) {
            appWidgetManager.updateAppWidget(id, views);
        }
        PlayerWidgetUpdater.INSTANCE.onWidgetEnabled(context);
    }
}
