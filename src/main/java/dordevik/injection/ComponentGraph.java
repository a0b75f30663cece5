/*
 * Exposes two creation calls, one for a NavigatorHost and one for a ViewModelFactory.
 */
package dordevik.injection;

import connections.NavigatorHost;

import viewmodel.ViewModelFactory;

/** What the sheet's dependency graph hands out. */
public interface ComponentGraph {
    NavigatorHost createNavigator();

    ViewModelFactory createViewModelFactory();
}
