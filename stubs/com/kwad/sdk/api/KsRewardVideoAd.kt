// Plain stand-in for the KS ad SDK's reward video type; ad services are not rebuilt.
package com.kwad.sdk.api

class KsRewardVideoAd
