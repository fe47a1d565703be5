/*
 * Marker subtype of ListenerBase that adds no members of its own.
 */
package app.ads;

public interface Listener extends ListenerBase {
}
