// Stands in for MLKit's barcode-scanner log details builder (zzqa): zzb sets the options, zzc builds.
package com.google.android.gms.internal.mlkit_vision_barcode;

public class zzqa {
    private zzpj options;

    public zzqa zzb(zzpj options) {
        this.options = options;
        return this;
    }

    /** The built details: the options they carry. */
    public zzpj zzc() {
        return options;
    }
}
