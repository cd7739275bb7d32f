// Plain stand-in for the TaoDou ad SDK's reward video type; ad services are not rebuilt.
package com.example.taodousdk.manager

class TDRewardVideoLoader
