package com.google.android.gms.auth.api.identity;

import java.util.List;

/** Stand-in for Play services' AuthorizationResult: the access token and the scopes granted. */
public class AuthorizationResult {
    private final String accessToken;
    private final List<String> grantedScopes;

    public AuthorizationResult(String accessToken, List<String> grantedScopes) {
        this.accessToken = accessToken;
        this.grantedScopes = grantedScopes;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public List<String> getGrantedScopes() {
        return grantedScopes;
    }
}
