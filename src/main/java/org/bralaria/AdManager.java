package org.bralaria;

// The owner of the ad listeners (AdLoadedListener, AdFailedListener, AdFoundTracker, NoAdFoundTracker);
// nothing of it is used beyond its name, and no ad is ever served to report on.
class AdManager {
}
