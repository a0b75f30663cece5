// Stands in for MLKit's log event source (zztw): makes the event to log.
package com.google.android.gms.internal.mlkit_vision_barcode;

public interface zztw {
    zztm zza();
}
