package config;

/** Stand-in for an app configuration snapshot. */
public class AppConfig {
}
