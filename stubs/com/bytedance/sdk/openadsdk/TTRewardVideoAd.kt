// Plain stand-in for the CSJ ad SDK's reward video type; ad services are not rebuilt.
package com.bytedance.sdk.openadsdk

class TTRewardVideoAd
