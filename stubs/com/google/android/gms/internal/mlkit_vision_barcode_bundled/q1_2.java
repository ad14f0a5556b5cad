// Stand-in for the barcode library's result marker.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface q1_2 {
}
