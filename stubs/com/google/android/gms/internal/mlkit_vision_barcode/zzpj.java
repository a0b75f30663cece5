// Stands in for MLKit's barcode scanner options as logged (zzpj); only passed on.
package com.google.android.gms.internal.mlkit_vision_barcode;

public class zzpj {
}
