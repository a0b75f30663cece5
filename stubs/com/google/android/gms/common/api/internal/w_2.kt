// Stands in for Play services' RemoteCall (obfuscated common.api.internal.w_2): runs a call on a client and
// completes the task source.
package com.google.android.gms.common.api.internal

import com.google.android.gms.tasks.TaskCompletionSource

interface w_2<A, R> {
    fun accept(t: A, u: TaskCompletionSource<R>)
}
