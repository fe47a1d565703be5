package com.unity3d.ads.core.data.datasource;

import kotlin.coroutines.Continuation;
import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for Unity Ads' App Set id source: a resumes the waiting coroutine with the id. */
public class AndroidAppSetIdDataSource {
    public static void a(Continuation<Object> continuation, Object result) {
        continuation.resumeWith(((AppSetIdInfo) result).getId());
    }
}
