/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry here serves: only what the app calls.
 */
package com.anythink.core.api;

/** What an ad event reports of the ad; the stand-in's ads carry nothing beyond their identity. */
public class ATAdInfo {
}
