// Stands in for MLKit's barcode model type (zzpi): the thick (bundled) or thin (downloaded) model.
package com.google.android.gms.internal.mlkit_vision_barcode;

public enum zzpi {
    TYPE_THICK,
    TYPE_THIN
}
