// Stands in for a Play services marker interface (obfuscated common.internal.e_2) with no members called.
package com.google.android.gms.common.internal

interface e_2
