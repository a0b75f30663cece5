// Stands in for MLKit's built log event (zztm): the model type and details it records.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zztm {
    public final zzpi modelType;
    public final Object details;

    zztm(zzpi modelType, Object details) {
        this.modelType = modelType;
        this.details = details;
    }
}
