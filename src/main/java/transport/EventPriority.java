/*
 * Three send priorities for events; declaration order fixes each constant's ordinal, DEFAULT 0
 * through HIGHEST 2.
 */
package transport;

/**
 * Priority of an event to send.
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
