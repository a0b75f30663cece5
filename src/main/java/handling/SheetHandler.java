/*
 * Bundles the launch and sheet configs, a coroutine context for work, a network client and a
 * tracker into one holder. The fields are public and final and are set once by the constructor,
 * with no null checks.
 */
package handling;

import kotlin.coroutines.CoroutineContext;

import launch.LaunchConfig;

import networking.NetworkClient;

import sheet.SheetConfig;

import tracking.Tracker;

public final class SheetHandler {
    public final LaunchConfig launchConfig;
    public final SheetConfig sheetConfig;
    public final CoroutineContext workContext;
    public final NetworkClient networkClient;
    public final Tracker tracker;

    public SheetHandler(LaunchConfig launchConfig, SheetConfig sheetConfig, CoroutineContext workContext, NetworkClient networkClient, Tracker tracker) {
        this.launchConfig = launchConfig;
        this.sheetConfig = sheetConfig;
        this.workContext = workContext;
        this.networkClient = networkClient;
        this.tracker = tracker;
    }
}
