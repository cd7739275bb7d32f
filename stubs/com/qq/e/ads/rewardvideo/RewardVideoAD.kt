// Plain stand-in for the GDT ad SDK's reward video type; ad services are not rebuilt.
package com.qq.e.ads.rewardvideo

class RewardVideoAD
