/*
 * An abstract Notifier that adds no members of its own.
 */
package app.config;

import app.notify.Notifier;

public abstract class BaseListener implements Notifier {
}
