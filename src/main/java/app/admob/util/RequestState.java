/*
 * Four request states with no behavior attached: IDLE, IN_PROGRESS, READY and DENIED.
 */
package app.admob.util;

public enum RequestState {
    IDLE,
    IN_PROGRESS,
    READY,
    DENIED
}
