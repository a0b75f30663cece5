// Stands in for MLKit's log event factory (zzua): zzf builds the event of a builder.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzua {
    private zzua() {
    }

    public static zztm zzf(zzpl builder) {
        return new zztm(builder.modelType, builder.details);
    }
}
