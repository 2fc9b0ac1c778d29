/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: no ad is ever loaded or
 * shown. This class: the load state of a placement; there is never a top ad.
 */
package com.anythink.core.api;

public class ATAdStatusInfo {

    public ATAdInfo getATTopAdInfo() {
        return null;
    }
}
