// Stands in for MLKit's log event builder (zzpl): zze sets the model type, zzh the scanner details.
package com.google.android.gms.internal.mlkit_vision_barcode;

public class zzpl {
    zzpi modelType;
    Object details;

    public zzpl zze(zzpi modelType) {
        this.modelType = modelType;
        return this;
    }

    public zzpl zzh(Object details) {
        this.details = details;
        return this;
    }
}
