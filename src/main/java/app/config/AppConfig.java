/*
 * Holds one compile-time constant; as an interface field it is implicitly public, static and
 * final.
 */
package app.config;

/**
 * Build switches shared by the application and its screens.
 */
public interface AppConfig {
    boolean ANALYTICS_ENABLED = true;
}
