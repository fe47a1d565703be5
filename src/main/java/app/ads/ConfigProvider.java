/*
 * Declares one accessor through which callers obtain an AppConfig.
 */
package app.ads;

import config.AppConfig;

public interface ConfigProvider {
    AppConfig getConfig();
}
