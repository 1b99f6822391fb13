/* Stand-in for the support-chat plug-in's operating-hours range model (its core models are not in the tree and are not rebuilt); no file in the build reads its members. */
package com.zoyi.channel.plugin.android.model.rest

class TimeRange
