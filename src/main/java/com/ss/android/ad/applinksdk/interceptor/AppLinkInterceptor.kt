/*
 * Subtype of Interceptor2 that adds no members; the chain accepts either type.
 */
package com.ss.android.ad.applinksdk.interceptor

internal interface AppLinkInterceptor : Interceptor2
