/*
 * Holds what a sheet event reporter is built from: the reporter mode, launch and sheet
 * configuration, a tracker and a coroutine context. The constructor only stores them in public
 * final fields.
 */
package reporting;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import kotlin.coroutines.CoroutineContext;

import launch.LaunchConfig;

import sheet.SheetConfig;

import tracking.Tracker;

public final class SheetEventReporter {
    public final EventReporter.Mode mode;
    public final LaunchConfig launchConfig;
    public final SheetConfig sheetConfig;
    public final Tracker tracker;
    public final CoroutineContext workContext;

    public SheetEventReporter(EventReporter.Mode mode, LaunchConfig launchConfig, SheetConfig sheetConfig, Tracker tracker, CoroutineContext workContext) {
        this.mode = mode;
        this.launchConfig = launchConfig;
        this.sheetConfig = sheetConfig;
        this.tracker = tracker;
        this.workContext = workContext;
    }
}
