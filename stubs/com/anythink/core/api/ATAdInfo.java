/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: no ad is ever loaded or
 * shown. This class: the information about a shown ad (none here).
 */
package com.anythink.core.api;

public class ATAdInfo {
}
