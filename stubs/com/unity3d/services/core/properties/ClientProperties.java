package com.unity3d.services.core.properties;

/** Stand-in for Unity's client properties: holds the game id. */
public final class ClientProperties {
    public static volatile String gameId;

    public static String getGameId() {
        return gameId;
    }
}
