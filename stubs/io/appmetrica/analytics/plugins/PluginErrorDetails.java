// Stand-in for AppMetrica's PluginErrorDetails: an error that a plugin reports.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
