/*
 * Bundles a broadcast receiver with its intent filter; the empty constructor leaves both null
 * until they are set through the mutable properties.
 */
package com.peltara.eduai.objects.wrapper

import android.content.BroadcastReceiver
import android.content.IntentFilter

class ReceiverPair {

    var receiver: BroadcastReceiver? = null

    var filter: IntentFilter? = null

    constructor(receiver: BroadcastReceiver, filter: IntentFilter) {
        this.receiver = receiver
        this.filter = filter
    }

    constructor()
}
