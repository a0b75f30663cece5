// Stands in for Play services Wallet's service interface (internal.wallet.zzy): sends a request, completing the
// task source with the answer.
package com.google.android.gms.internal.wallet

import com.google.android.gms.tasks.TaskCompletionSource

interface zzy {
    fun zzs(request: wallet.WalletRequest, source: TaskCompletionSource<Any?>)
}
